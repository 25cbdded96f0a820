/*
 * Account component that App registers for lifecycle callbacks. Both its onCreate and onStop do
 * nothing.
 */
package com.alnoren.government.account;

import android.app.Application;

import unnamed.AppLifecycleCallback;

public class AccountModule implements AppLifecycleCallback {

    @Override
    public void onCreate(Application application) {
    }

    @Override
    public void onStop() {

    }
}
