package com.alnoren.government.token;

import android.app.Application;

import unnamed.AppLifecycleCallback;

/**
 * The token module's lifecycle hooks; like the other modules' hooks, they do nothing.
 */
public class TokenAppInitializer implements AppLifecycleCallback {

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onStop() {
    }
}
