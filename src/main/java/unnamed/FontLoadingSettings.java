package unnamed;

@Deprecated
public class FontLoadingSettings {
    /**
     * Process-wide flag shared by every caller; false until set.
     */
    private static boolean synchronousFontLoading;

    /**
     * Sets whether the fonts should be loaded synchronously.
     *
     * @param shouldLoadFontSynchronously Boolean.
     */
    public static void setShouldLoadFontSynchronously(boolean shouldLoadFontSynchronously) {
        synchronousFontLoading = shouldLoadFontSynchronously;
    }

    /**
     * Returns whether the fonts should be loaded synchronously or not.
     *
     * @return Boolean.
     */
    public static boolean shouldLoadFontSynchronously() {
        return synchronousFontLoading;
    }
}
