// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which is not served here.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Entry point of the share SDK. This stand-in talks to no platform and opens no connection, so
 * there is never a share result to deliver.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Forwarded from Activity.onActivityResult. No share was started by this stand-in, so there
     * is nothing to complete and the call is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
