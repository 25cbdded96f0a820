package com.alnoren.government.account;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes, judged by how much of the window's
 * content view the visible frame leaves uncovered.
 */
public class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentView;
    private KeyboardListener listener;
    private boolean shown;

    public KeyboardWatcher(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = contentView.getRootView().getHeight();
        int keyboardHeight = screenHeight - visible.bottom;
        // Less than a quarter of the screen hidden is taken to be system bars, not a keyboard.
        boolean nowShown = keyboardHeight > screenHeight / 4;
        if (nowShown == shown || listener == null) {
            shown = nowShown;
            return;
        }
        shown = nowShown;
        if (nowShown) {
            listener.onKeyboardShown(keyboardHeight);
        } else {
            listener.onKeyboardClosed();
        }
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardClosed();
    }
}
