package me.goldze.mvvmhabit.widget.neterror;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The load-failed view of a page: an image, a message with an optional second line, and a
 * refresh button.
 */
public interface INetErrorView {
    View getView();

    void setLayout(int layoutId);

    void setNetErrorSrc(int resId);

    void setNetErrorSrc(Drawable drawable);

    void setNetErrorText(String netErrorText);

    void setNetErrorSecondText(String netSecondText);

    void setNetErrorImageSize(int width, int height);

    void setRrefreshEnable(boolean enable);

    void setRrefreshClickListener(View.OnClickListener onRefreshClickListener);

    void setTextClickListener(View.OnClickListener onClickListener);
}
