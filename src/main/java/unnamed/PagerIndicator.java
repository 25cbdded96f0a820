package unnamed;

import java.util.List;

/**
 * The indicator of a MagicIndicator CommonNavigator. An implementation that is a View is laid out
 * over the whole navigator content; it gets the tab bounds and the pager's scroll events.
 */
public interface PagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
