package unnamed;

/**
 * StringUtils2 under the name some screens use.
 */
public class StringUtils extends StringUtils2 {
}
