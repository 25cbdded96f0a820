package me.goldze.mvvmhabit.widget.nodata;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The empty view of a list page: an image, a message with an optional second line, and a
 * refresh button.
 */
public interface INoDataView {
    View getView();

    void setLayout(int layoutId);

    void setNoDataSrc(int resId);

    void setNoDataSrc(Drawable drawable);

    void setNoDataText(String noDataText);

    void setNoDataSecondText(String noDataSecondText);

    void setNoDataImageSize(int width, int height);

    void setRrefreshEnable(boolean enable);

    void setRrefreshClickListener(View.OnClickListener onRefreshClickListener);

    void setTextClickListener(View.OnClickListener onClickListener);
}
