package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens the soft keyboard of an activity for one input.
 */
public class SoftKeyboardHelper {
    private final InputMethodManager inputMethodManager;

    public SoftKeyboardHelper(Activity activity) {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * Focuses the input and shows the keyboard for it.
     */
    public void showSoftKeyboard(EditText editText) {
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
