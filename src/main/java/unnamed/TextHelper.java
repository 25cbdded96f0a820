package unnamed;

/**
 * StringUtils2 under the name UpdateDialog uses.
 */
public class TextHelper extends StringUtils2 {
}
