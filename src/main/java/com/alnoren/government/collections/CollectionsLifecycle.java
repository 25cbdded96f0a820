/*
 * Implements the app lifecycle callback for the collections module. Both onCreate and onStop are
 * empty.
 */
package com.alnoren.government.collections;

import android.app.Application;

import unnamed.AppLifecycleCallback;

public class CollectionsLifecycle implements AppLifecycleCallback {

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onStop() {

    }
}
