/*
 * Static resource lookups. Every method except getDimensionPixel goes through
 * ContextUtils.getContext(), so that context must be available before they are called.
 * getDimensionPixel uses the caller's context instead.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Reads the app's resources through the application context.
 */
public class ResourceUtils {

    public static String getString(int id) {
        return ContextUtils.getContext().getString(id);
    }

    public static int getColor(int id) {
        // Returns the resolved colour value, not the resource id.
        return ContextCompat.getColor(ContextUtils.getContext(), id);
    }

    public static Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(ContextUtils.getContext(), id);
    }

    public static int getDimensionPixelSize(int id) {
        // getDimensionPixelSize converts to whole pixels, rounding, and gives at least 1 for a
        // non-zero size.
        return ContextUtils.getContext().getResources().getDimensionPixelSize(id);
    }

    public static int getDimensionPixel(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }
}
