package unnamed;

public class StringUtils2 {

    /**
     * True for null, "" and text of only white space.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
