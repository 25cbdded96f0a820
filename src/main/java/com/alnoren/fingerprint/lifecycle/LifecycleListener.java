package com.alnoren.fingerprint.lifecycle;

public interface LifecycleListener {
    /**
     * Callback for when {@link android.app.Activity#onStart()} or {@link android.app.Fragment#onStart()} is called.
     */
    void onStart();

    /**
     * Callback for when {@link android.app.Activity#onStop()} or {@link android.app.Fragment#onStop()} is called.
     */
    void onStop();

    /**
     * Callback for when {@link android.app.Activity#onDestroy()} or {@link android.app.Fragment#onDestroy()} is called.
     */
    void onDestroy();


    /**
     * Callback for when {@link android.app.Activity#onPause()} or {@link android.app.Fragment#onPause()} is called.
     */
    void onPause();

    /**
     * Callback for when {@link android.app.Activity#onResume()} or {@link android.app.Fragment#onResume()} is called.
     */
    void onResume();
}
