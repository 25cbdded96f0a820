// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which is not served here.
package net.lucode.hackware.magicindicator;

import java.util.List;

import unnamed.PositionData;

/**
 * Position helpers for indicators.
 */
public class FragmentContainerHelper {

    private FragmentContainerHelper() {
    }

    /**
     * Returns the tab bounds at index. An index past either end gets imitated bounds: the nearest
     * end tab shifted by its own width once per missing tab, so an indicator can move toward it.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData edge;
        int shift;
        if (index < 0) {
            edge = positionDataList.get(0);
            shift = index * edge.width();
        } else {
            edge = positionDataList.get(positionDataList.size() - 1);
            shift = (index - positionDataList.size() + 1) * edge.width();
        }
        PositionData result = new PositionData();
        result.left = edge.left + shift;
        result.top = edge.top;
        result.right = edge.right + shift;
        result.bottom = edge.bottom;
        result.contentLeft = edge.contentLeft + shift;
        result.contentTop = edge.contentTop;
        result.contentRight = edge.contentRight + shift;
        result.contentBottom = edge.contentBottom;
        return result;
    }
}
