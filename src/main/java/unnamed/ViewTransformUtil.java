package unnamed;

import android.widget.ImageView;

/**
 * Moves and resizes a view along a path: each call places it at the given fraction (0 = start,
 * 1 = end) between a start and an end value.
 */
public class ViewTransformUtil {

    /**
     * Scales the view about its centre from startSize to endSize.
     */
    public static void scaleView(ImageView view, int startSize, int endSize, float percent) {
        if (startSize == 0) {
            return;
        }
        float size = startSize + (endSize - startSize) * percent;
        float scale = size / startSize;
        view.setScaleX(scale);
        view.setScaleY(scale);
    }

    public static void setViewX(ImageView view, float startX, float endX, float percent) {
        view.setX(startX + (endX - startX) * percent);
    }

    public static void setViewY(ImageView view, float startY, float endY, float percent) {
        view.setY(startY + (endY - startY) * percent);
    }
}
