/*
 * Implements the app lifecycle callback with empty onCreate and onStop, so neither event does any
 * work here.
 */
package com.alnoren.government.equity;

import android.app.Application;

import unnamed.AppLifecycleCallback;

public class EquityLifecycle implements AppLifecycleCallback {

    @Override
    public void onCreate(Application app) {

    }

    @Override
    public void onStop() {

    }
}
