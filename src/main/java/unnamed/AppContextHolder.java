package unnamed;

/**
 * ContextUtils under the name DeviceIdManager uses.
 */
public class AppContextHolder extends ContextUtils {
}
