/*
 * One shared instance wraps a private preferences file. Each call looks the file up again through
 * ContextUtils.getContext(), so that context must be set before the first read or write. Writes
 * use apply(), which changes the in-memory values at once and saves them to disk in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (SharedPreferences file "sp_utils"). Missing keys read as "", -1 or
 * false.
 */
public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The file of the current application context (Android keeps one instance per file).
     */
    private SharedPreferences sp() {
        return ContextUtils.getContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key) {
        // A missing key returns -1, so a stored -1 cannot be told apart from no value; the same
        // holds for getLong.
        return sp().getInt(key, -1);
    }

    public long getLong(String key) {
        return sp().getLong(key, -1L);
    }

    public boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }
}
