package unnamed;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts dp to pixels, rounded to the nearest pixel.
 */
public class DensityUtils {

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
