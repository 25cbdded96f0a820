package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, else posted to it.
 */
public class UiThreadHelper {
    private static UiThreadHelper instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized void init() {
        if (instance == null) {
            instance = new UiThreadHelper();
        }
    }

    public static UiThreadHelper getInstance() {
        init();
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
