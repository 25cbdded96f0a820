/*
 * Base for style objects built from a view's Context. It keeps the Context and its Resources and
 * offers final helpers that turn color, dimension and drawable resource ids, or a theme color
 * attribute, into concrete values for subclasses. The AttributeSet given to the constructor is not
 * read here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.stfalcon.chatkit.R;

public abstract class ChatStyleBase {

    protected Context mContext;
    protected Resources mResources;

    protected ChatStyleBase(Context context, AttributeSet attrs) {
        mContext = context;
        mResources = context.getResources();
    }

    protected final int getColor(@ColorRes int res) {
        return ContextCompat.getColor(mContext, res);
    }

    protected final int getDimension(@DimenRes int res) {
        return mResources.getDimensionPixelSize(res);
    }

    protected final Drawable getDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(mContext, res);
    }

    protected final int getAccentColor() {
        return resolveColorAttr(R.attr.colorAccent);
    }

    /**
     * Reads one attribute through a one-entry styled-attributes array. An unresolved attribute
     * yields 0, and the TypedArray is recycled before the color is returned.
     */
    protected final int resolveColorAttr(@AttrRes int resId) {
        TypedValue outValue = new TypedValue();
        TypedArray array = mContext.obtainStyledAttributes(outValue.data, new int[]{resId});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    protected final Drawable getResDrawable(@DrawableRes int res) {
        return ContextCompat.getDrawable(mContext, res);
    }
}
