package unnamed;

/**
 * A message that may carry content other than text; the message list shows an {@link Image}
 * message's picture.
 */
public interface ContentType {

    interface Image {
        /** The picture's URL, or null when the message has none. */
        String getImageUrl();
    }
}
