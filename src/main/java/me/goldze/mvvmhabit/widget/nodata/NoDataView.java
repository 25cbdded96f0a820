/*
 * Shows an empty-result panel inside this RelativeLayout with an image, a main text, a refresh
 * text and a second text that appears once it is given text. Fixed inner click listeners forward
 * to the caller's listener fields, which are read at click time. Listeners set at any point
 * therefore take effect and survive a call to setLayout.
 */
package me.goldze.mvvmhabit.widget.nodata;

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

public class NoDataView extends RelativeLayout implements INoDataView {
    private ImageView mIvNoData;
    private TextView mTvNoData,mTvNoDataSecond,mTvRefresh;
    /**
     * Both start null; a click with no listener set is ignored.
     */
    private OnClickListener mOnClickListener, mOnRefreshClickListener;

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(R.layout.baseui_no_data_view);
    }

    /**
     * 初始化View
     *
     * @param layoutId
     */
    private void initView(int layoutId) {
        // The given layout must hold iv_no_data, tv_no_data, tv_no_data_second and tv_refresh,
        // since the listeners are attached without null checks.
        inflate(getContext(), layoutId, this);
        mIvNoData = (ImageView) findViewById(R.id.iv_no_data);
        mTvNoData = (TextView) findViewById(R.id.tv_no_data);
        mTvNoDataSecond = (TextView) findViewById(R.id.tv_no_data_second);
        mTvRefresh = (TextView) findViewById(R.id.tv_refresh);
        mTvNoData.setOnClickListener(new OnClickListener() {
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
        // Only positive ids swap the layout. The old children are cleared first so two layouts
        // never stack, and any earlier text or image settings must be applied again.
        if (layoutId > 0) {
            removeAllViews();
            initView(layoutId);
        }
    }

    @Override
    public void setNoDataImageSize(int width, int height) {
        // Width and height are in pixels, as for any LayoutParams; the cast holds only while the
        // image sits directly in this RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams ) mIvNoData.getLayoutParams();
        params.width = width;
        params.height = height;
        mIvNoData.setLayoutParams(params);
    }

    @Override
    public void setNoDataSecondText(String noDataSecondText) {
        this.mTvNoDataSecond.setText(noDataSecondText);
        // Setting empty text after showing it clears the text but keeps the view visible.
        if(!TextUtils.isEmpty(noDataSecondText)){
            mTvNoDataSecond.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setNoDataSrc(int resId) {
        this.mIvNoData.setImageResource(resId);
    }

    @Override
    public void setNoDataText(String noDataText) {
        this.mTvNoData.setText(noDataText);
    }

    @Override
    public void setRrefreshClickListener(OnClickListener onRefreshClickListener) {
        this.mOnRefreshClickListener = onRefreshClickListener;
    }

    @Override
    public void setRrefreshEnable(boolean enable) {
        // GONE rather than INVISIBLE, so the hidden refresh text takes no space.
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
    public void setNoDataSrc(Drawable drawable){
        this.mIvNoData.setImageDrawable(drawable);
    }
}
