package unnamed;

import android.view.View;

public interface WindowInsetsListener {
        /**
         * Gets the view and its insets and returns a WindowInsetsWrapper for them.
         */
        WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
    }
