/*
 * Writes debug messages to Logcat, under the fixed tag "Logger" unless a tag is given.
 */
package unnamed;

import android.util.Log;

public class Logger {
    private static final String TAG = "Logger";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
