/*
 * Implements the app lifecycle callback for the home module, with empty onCreate and onStop
 * handlers.
 */
package com.alnoren.government.home;

import android.app.Application;

import unnamed.AppLifecycleCallback;

public class HomeAppLifecycle implements AppLifecycleCallback {

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onStop() {

    }
}
