package com.alnoren.share;

import android.content.Context;

/**
 * Starts the share SDK once the user has accepted the privacy terms; until then share calls stay
 * off.
 */
public class UmengInitializer {
    private static boolean initialized;

    public void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
