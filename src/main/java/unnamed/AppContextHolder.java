package unnamed;

/**
 * Second name of {@link ContextUtils}.
 */
public class AppContextHolder extends ContextUtils {
}
