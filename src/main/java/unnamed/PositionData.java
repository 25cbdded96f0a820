package unnamed;

/**
 * Bounds of one tab title in a MagicIndicator navigator, in the navigator's content coordinates.
 * left/top/right/bottom are the title view's bounds; the content fields are the bounds of its
 * text (equal to the view bounds when the title is not a TextView).
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
