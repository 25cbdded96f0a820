/*
 * Hooks a refresh layout up to a CoordinatorLayout. When the given view is one, nested scrolling
 * on the provider's refresh layout is switched off, and every AppBarLayout child then reports each
 * offset change to the listener. Any error is caught and its stack trace printed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorLayoutUtils {


    public static void checkCoordinatorLayout(View view, RefreshLayoutProvider provider, CoordinatorUpdateListener listener) {
        try {
            if (view instanceof CoordinatorLayout) {
                provider.getRefreshLayout().setEnableNestedScroll(false);

                ViewGroup vg = (ViewGroup) view;
                for (int i = vg.getChildCount() - 1; i >= 0; i--) {
                    final View child = vg.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        AppBarLayout abl = (AppBarLayout) child;
                        abl.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // The first flag means fully expanded and the second fully
                                // collapsed; with a scroll range of 300, offset 0 gives (true,
                                // false), -300 gives (false, true) and -150 gives (false, false).
                                listener.onCoordinatorUpdate(verticalOffset >= 0, verticalOffset + appBarLayout.getTotalScrollRange() <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
