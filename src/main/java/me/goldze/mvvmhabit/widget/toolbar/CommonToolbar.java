/*
 * Builds a title bar by inflating a layout of back icon, title, right text, right icon and divider
 * line, and adds it to this RelativeLayout at full size. This view is the click listener for the
 * three buttons and routes each click by view id to a caller listener. For back it falls back to
 * finishing the hosting Activity. Setters and the two theme methods act on the inflated children,
 * and setLayout replaces them while keeping the listener fields.
 */
package me.goldze.mvvmhabit.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.R;

/**
 * 通用Toolbar额外封装Toolbar：左边ImageView|中间TextView|右边ImageView
 */
public class CommonToolbar extends RelativeLayout implements View.OnClickListener, IToolbar {
    /**
     * Kept for finishing the Activity on back and for loading colors in the theme methods.
     */
    private final Context mContext;
    /**
     * Root of the inflated layout; backgrounds are set on it rather than on this view.
     */
    private View mView;
    private View mDivideLine;
    private ImageView mIvBack, mIvRightBtn;
    private TextView mTvTitle, mTvRightBtn;
    /**
     * The back listener's boolean result decides whether the default finish runs; the results of
     * the other two are not used.
     */
    private OnViewClickListener mRightTextClickListener, mRightIconClickListener, mBackClickListener;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        // The two shorter constructors resolve the default style from R.attr.toolbarStyle.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(R.layout.baseui_layout_toolbar);
    }

    private void initView(int layoutId) {
        // Inflating with no parent drops the root's XML layout params, so the view is attached
        // below with MATCH_PARENT for both sides.
        this.mView = LayoutInflater.from(getContext()).inflate(layoutId, null);
        mIvBack = (ImageView) mView.findViewById(R.id.iv_toolbar_back);
        mTvTitle = (TextView) mView.findViewById(R.id.tv_toolbar_title);
        mTvRightBtn = (TextView) mView.findViewById(R.id.tv_toolbar_right_text);
        mIvRightBtn = (ImageView) mView.findViewById(R.id.iv_toolbar_right_icon);
        mDivideLine = mView.findViewById(R.id.toolbar_divide_line);
        // A custom layout must contain these same ids, because onClick matches the clicked view
        // against them.
        mIvBack.setOnClickListener(this);
        mTvRightBtn.setOnClickListener(this);
        mIvRightBtn.setOnClickListener(this);
        LayoutParams layoutParams = new LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.addView(mView, layoutParams);
    }

    @Override
    public View getDivideLine() {
        return mDivideLine;
    }

    @Override
    public ImageView getIvBack() {
        return mIvBack;
    }

    @Override
    public ImageView getIvRightBtn() {
        return mIvRightBtn;
    }

    @Override
    public TextView getTvRightBtn() {
        return mTvRightBtn;
    }

    @Override
    public TextView getTvTitle() {
        return mTvTitle;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_toolbar_back) {
            // A back listener returning true consumes the click. With no listener or a false
            // result, the hosting Activity is finished, but only when the context passed in is
            // itself an Activity; a wrapped context does nothing.
            if (mBackClickListener != null
                    && mBackClickListener.onClick(v)) {
                return;
            }
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        } else if (v.getId() == R.id.tv_toolbar_right_text) {
            if (mRightTextClickListener != null) {
                mRightTextClickListener.onClick(v);
            }
        } else if (v.getId() == R.id.iv_toolbar_right_icon) {
            if (mRightIconClickListener != null) {
                mRightIconClickListener.onClick(v);
            }
        }
    }

    @Override
    public void setBackClickListener(OnViewClickListener listener) {
        mBackClickListener = listener;
    }

    @Override
    public void setBackIcon(int resId) {
        mIvBack.setImageResource(resId);
    }

    @Override
    public void setBackIcon(Drawable backDrawable) {
        mIvBack.setImageDrawable(backDrawable);
    }

    @Override
    public void setBackVisibility(int visibility) {
        mIvBack.setVisibility(visibility);
    }

    /**
     * Overrides View's method to color the inflated root, which covers this view because it fills
     * it.
     */
    @Override
    public void setBackgroundColor(int color) {
        mView.setBackgroundColor(color);
    }

    /**
     * Dark content on a light bar: black back icon, white background and the baseui_color_333333
     * color for title and right text.
     */
    @Override
    public void setDarkTheme() {
        setBackIcon(R.drawable.baseui_toolbar_back_black);
        setBackgroundColor(mContext.getResources().getColor(R.color.white));
        setTitleTextColor(mContext.getResources().getColor(R.color.baseui_color_333333));
        setRightTextColor(mContext.getResources().getColor(R.color.baseui_color_333333));
    }

    @Override
    public void setDivideLineVisibility(int visibility) {
        mDivideLine.setVisibility(visibility);
    }

    @Override
    public void setLayout(int layoutId) {
        if (layoutId > 0) {
            // Clears the old bar before reinflating, so title, icons, colors and visibility set
            // earlier are lost and must be applied again; the listener fields remain and keep
            // working.
            removeAllViews();
            initView(layoutId);
        }
    }

    @Override
    public void setLightTheme() {
        setBackIcon(R.drawable.baseui_toolbar_back_white);
        setTitleTextColor(mContext.getResources().getColor(android.R.color.white));
        setRightTextColor(mContext.getResources().getColor(android.R.color.white));
    }

    @Override
    public void setRightIcon(int resId) {
        mIvRightBtn.setImageResource(resId);
    }

    @Override
    public void setRightIcon(Drawable rightDrawable) {
        mIvRightBtn.setImageDrawable(rightDrawable);
    }

    @Override
    public void setRightIconClickListener(OnViewClickListener listener) {
        mRightIconClickListener = listener;
    }

    @Override
    public void setRightIconVisibility(int visibility) {
        mIvRightBtn.setVisibility(visibility);
    }

    @Override
    public void setRightText(CharSequence text) {
        mTvRightBtn.setText(text);
    }

    @Override
    public void setRightTextClickListener(OnViewClickListener listener) {
        mRightTextClickListener = listener;
    }

    @Override
    public void setRightTextColor(int color) {
        mTvRightBtn.setTextColor(color);
    }

    @Override
    public void setRightTextColor(ColorStateList colors) {
        mTvRightBtn.setTextColor(colors);
    }

    @Override
    public void setRightTextSize(float size) {
        // TextView.setTextSize(float) takes scaled-pixel units.
        mTvRightBtn.setTextSize(size);
    }

    @Override
    public void setRightTextVisibility(int visibility) {
        mTvRightBtn.setVisibility(visibility);
    }

    @Override
    public void setTitle(CharSequence text) {
        mTvTitle.setText(text);
    }

    @Override
    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    @Override
    public void setTitleTextColor(ColorStateList colors) {
        mTvTitle.setTextColor(colors);
    }

    @Override
    public void setTitleTextSize(float size) {
        mTvTitle.setTextSize(size);
    }

    @Override
    public void setTitleVisibility(int visibility) {
        mTvTitle.setVisibility(visibility);
    }

    @Override
    public View getView() {
        return this;
    }
}
