package unnamed;

/**
 * ContextDrawableUtils under the name one binding uses.
 */
public class DrawableLoader extends ContextDrawableUtils {
}
