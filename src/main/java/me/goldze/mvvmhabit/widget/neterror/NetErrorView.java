/*
 * Shows an error panel inflated into this RelativeLayout: an image, a main text, an optional
 * second text and a refresh text. Clicks on the main text and the refresh text go through fixed
 * inner listeners. Those forward to whatever listeners the caller last set, so the setters may be
 * called before or after setLayout swaps the layout. Each setter writes straight to the current
 * child views.
 */
package me.goldze.mvvmhabit.widget.neterror;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.R;

/**
 * 通用加载失败界面
 */
public class NetErrorView extends RelativeLayout implements INetErrorView {
    private ImageView mIvNetError;
    private TextView mTvNetError,mTvNetSecondError,mTvRefresh;
    /**
     * Caller listeners; either may stay null, in which case the matching click does nothing.
     */
    private OnClickListener mOnClickListener, mOnRefreshClickListener;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(R.layout.baseui_net_error_view);
    }

    /**
     * 初始化View
     *
     * @param layoutId
     */
    private void initView(int layoutId) {
        // Attaches the inflated children to this view, so the lookups below must find each of the
        // four ids in the given layout.
        inflate(getContext(), layoutId, this);
        mIvNetError = (ImageView) findViewById(R.id.iv_net_error);
        mTvNetError = (TextView) findViewById(R.id.tv_net_error);
        mTvNetSecondError = (TextView) findViewById(R.id.tv_net_error_second);
        mTvRefresh = (TextView) findViewById(R.id.tv_refresh);
        mTvNetError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(v);
                }
            }
        });
        mTvRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRefreshClickListener != null) {
                    mOnRefreshClickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setLayout(int layoutId) {
        // Zero or negative ids are ignored. Otherwise the old children are removed before
        // reinflating, so text, image and visibility set earlier are lost, while the listener
        // fields are kept.
        if (layoutId > 0) {
            removeAllViews();
            initView(layoutId);
        }
    }

    @Override
    public void setNetErrorImageSize(int width, int height) {
        // The cast requires the image to carry RelativeLayout params, which holds when it is a
        // direct child of this view.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams ) mIvNetError.getLayoutParams();
        params.width = width;
        params.height = height;
        mIvNetError.setLayoutParams(params);
    }

    @Override
    public void setNetErrorSecondText(String netSecondText) {
        this.mTvNetSecondError.setText(netSecondText);
        // Null or empty text leaves visibility untouched; this line only ever shows the second
        // text and never hides it.
        if(!TextUtils.isEmpty(netSecondText)){
            mTvNetSecondError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNetErrorSrc(int resId) {
        this.mIvNetError.setImageResource(resId);
    }

    @Override
    public void setNetErrorText(String netErrorText) {
        this.mTvNetError.setText(netErrorText);
    }

    @Override
    public void setRrefreshClickListener(OnClickListener onRefreshClickListener) {
        this.mOnRefreshClickListener = onRefreshClickListener;
    }

    @Override
    public void setRrefreshEnable(boolean enable) {
        this.mTvRefresh.setVisibility(enable?VISIBLE:GONE);
    }

    @Override
    public void setTextClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setNetErrorSrc(Drawable drawable) {
        this.mIvNetError.setImageDrawable(drawable);
    }
}
