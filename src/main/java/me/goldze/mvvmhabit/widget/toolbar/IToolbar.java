/*
 * Contract for the shared screen toolbar. Getters expose the back, title, right-text and
 * right-icon views and the divider for direct changes, while setters adjust icons, text, colors,
 * sizes, visibility and click handling.
 */
package me.goldze.mvvmhabit.widget.toolbar;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The toolbar of the screens: a back button, a title, and a right-hand text and icon.
 */
public interface IToolbar {
    View getView();

    View getDivideLine();

    ImageView getIvBack();

    ImageView getIvRightBtn();

    TextView getTvRightBtn();

    TextView getTvTitle();

    /**
     * Back and right-side clicks take OnViewClickListener rather than View.OnClickListener, so a
     * handler returns a boolean.
     */
    void setBackClickListener(OnViewClickListener listener);

    void setBackIcon(int resId);

    void setBackIcon(Drawable backDrawable);

    void setBackVisibility(int visibility);

    void setBackgroundColor(int color);

    void setDarkTheme();

    void setLightTheme();

    void setDivideLineVisibility(int visibility);

    void setLayout(int layoutId);

    void setRightIcon(int resId);

    void setRightIcon(Drawable rightDrawable);

    void setRightIconClickListener(OnViewClickListener listener);

    void setRightIconVisibility(int visibility);

    void setRightText(CharSequence text);

    void setRightTextClickListener(OnViewClickListener listener);

    void setRightTextColor(int color);

    /**
     * Color setters come in int and ColorStateList overloads; the latter allows a different color
     * per view state, such as pressed.
     */
    void setRightTextColor(ColorStateList colors);

    void setRightTextSize(float size);

    void setRightTextVisibility(int visibility);

    void setTitle(CharSequence text);

    void setTitleTextColor(int color);

    void setTitleTextColor(ColorStateList colors);

    void setTitleTextSize(float size);

    void setTitleVisibility(int visibility);
}
