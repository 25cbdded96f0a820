/*
 * Implements the app lifecycle callback; its onCreate and onStop have empty bodies, so neither
 * event does anything.
 */
package com.alnoren.government.main;

import android.app.Application;

import unnamed.AppLifecycleCallback;

public class AppLifecycleObserver implements AppLifecycleCallback {

    @Override
    public void onCreate(Application app) {

    }

    @Override
    public void onStop() {

    }
}
