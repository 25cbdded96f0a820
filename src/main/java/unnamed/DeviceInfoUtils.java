package unnamed;

import android.os.Build;

/**
 * Facts about the device that requests send to the server.
 */
public class DeviceInfoUtils {

    /** The device model, such as "Pixel 7"; sent as the device of a login. */
    public static String getModel() {
        return Build.MODEL;
    }
}
