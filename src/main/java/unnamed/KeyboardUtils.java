/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager system
 * service. Every call catches any exception and only logs it with Logger.d, so failures never
 * reach the caller. The Force variants defer the work on a newly created Timer, 200 ms for hiding
 * and 300 ms for showing. That work then runs on the timer's own thread rather than the caller's.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Timer;
import java.util.TimerTask;

public class KeyboardUtils {
    public static InputMethodManager getInputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hide(final Activity activity) {
        try {
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED on screen.
            // getCurrentFocus is null when nothing has focus, and the resulting
            // NullPointerException is caught and logged.
            getInputMethodManager(activity).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Logger.d("Hide input method window failed. Exception: " + e);
        }
    }

    public static void hide(Context context, View view) {
        try {
            getInputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            Logger.d("Hide input method window failed. Exception: " + e);
        }
    }

    public static void hideForce(final View view) {
        // Each call creates its own Timer, so repeated calls schedule independent tasks.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                // Flags of 0, unlike HIDE_NOT_ALWAYS, also hide a keyboard that was shown with
                // SHOW_FORCED.
                try {
                    ((InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                } catch (Exception e) {
                    Logger.d("Hide input method window failed. Exception: " + e);
                }
            }
        }, 200L);
    }

    public static void show(Context context, View view) {
        try {
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which the flag 0 in
            // hideForce can undo.
            getInputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } catch (Exception e) {
            Logger.d("Show input method window failed. Exception: " + e);
        }
    }

    public static void showForce(final View view) {
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    ((InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE))
                            .showSoftInput(view, InputMethodManager.SHOW_FORCED);
                } catch (Exception e) {
                    Logger.d("Show input method window failed. Exception: " + e);
                }
            }
        }, 300L);
    }
}
