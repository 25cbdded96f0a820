/*
 * Decides where the app starts. If the "umeng" preferences already hold uminit "1", it waits one
 * second and then routes on. Otherwise it shows PermissionDialog. Confirming stores the flag, runs
 * UmengInitializer, routes on and dismisses the dialog; cancelling kills the process. Without an
 * access token the route goes to code login; otherwise login_type 1 goes to the main screen with
 * type 1, and any other value to the merchant screen.
 */
package com.alnoren.government.main.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alnoren.share.SharedPreferencesHelper;
import com.alnoren.share.UmengInitializer;

import unnamed.AppRouter;
import unnamed.SpUtils;

public class SplashActivity extends AppCompatActivity {
    SharedPreferencesHelper sharedPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        sharedPrefs = new SharedPreferencesHelper(this, "umeng");
        // The default "" means a first launch has no flag and always gets the dialog.
        String uminit = sharedPrefs.getSharedPreference("uminit", "");
        if (uminit.equals("1")) {
            // The Handler is created on the main thread in onCreate, so inMain runs there after
            // the 1000 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    inMain();
                }
            }, 1000);

        } else {
            //弹窗
            dialog();
        }


    }

    private void inMain() {
        if (TextUtils.isEmpty(SpUtils.getInstance().getString("accessToken"))) {
            AppRouter.routeCodeLogin();
        } else {
            // Only a stored value of 1 picks the user main screen; every other value goes to the
            // merchant screen.
            if (SpUtils.getInstance().getInt("login_type") == 1) {
                AppRouter.routeMain(1);
            } else {
                AppRouter.routeMerchantMain();
            }
        }
        // The splash finishes after routing, so Back on the next screen does not return to it.
        finish();
    }

    @SuppressLint("ResourceType")
    public void dialog() {
        PermissionDialog permissionDialog = new PermissionDialog();
        permissionDialog.setListener(new PermissionDialog.PermissionDialogListener() {
            @Override
            public void onConfirm() {
                // The flag is saved before anything else, so the next launch skips the dialog.
                sharedPrefs.put("uminit", "1");
                UmengInitializer umeng = new UmengInitializer();
                umeng.init(getApplicationContext());
                inMain();
                permissionDialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Declining ends the whole process, so the app cannot be used without confirming.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        permissionDialog.show(getSupportFragmentManager(), "");
    }
}
