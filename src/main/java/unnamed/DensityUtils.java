/*
 * Converts dp to pixels by the screen density, rounding half up: 10dp at density 2.75 gives
 * (int)(27.5 + 0.5) = 28.
 */
package unnamed;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(float dp) {
        return dip2px(ContextUtils.getContext(), dp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
