package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
        /**
         * Gets the view and its insets and returns the insets to apply.
         */
        WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
    }
