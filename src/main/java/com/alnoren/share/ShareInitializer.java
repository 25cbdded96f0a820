package com.alnoren.share;

import android.app.Application;

/**
 * Start-up of the share module: keeps the application for the share calls. The share SDK itself
 * starts only once the user has consented (UmengInitializer).
 */
public class ShareInitializer {
    private static Application application;

    public void initInApp(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
