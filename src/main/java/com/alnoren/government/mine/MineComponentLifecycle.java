/*
 * Implements AppLifecycleCallback with empty onCreate and onStop hooks, so this component does no
 * work at application start or stop.
 */
package com.alnoren.government.mine;

import android.app.Application;

import unnamed.AppLifecycleCallback;

public class MineComponentLifecycle implements AppLifecycleCallback {

    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onStop() {

    }
}
