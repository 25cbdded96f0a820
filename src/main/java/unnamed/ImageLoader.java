package unnamed;

import android.widget.ImageView;

/**
 * Loads a picture of the message list (an avatar or an image message) into a view, showing the
 * placeholder until it has arrived.
 */
public interface ImageLoader {
    void loadImage(ImageView imageView, String url, int placeholderRes, Object payload);
}
