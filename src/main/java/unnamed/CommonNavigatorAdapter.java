package unnamed;

import android.content.Context;

/**
 * Builds the tab titles and the indicator of a MagicIndicator CommonNavigator. Title views and
 * indicators that are Views are added to the navigator.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract SelectionListener getTitleView(Context context, int index);

    public abstract PagerIndicator getIndicator(Context context);
}
