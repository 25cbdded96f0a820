// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions), which is not served here.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Reports runtime permissions as an Observable. This stand-in shows no request dialog: each
 * permission is checked with the framework when the Observable is subscribed to.
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission per name, in order, then completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<Observable<Permission>>() {
            @Override
            public Observable<Permission> call() {
                List<Permission> result = new ArrayList<>();
                for (String name : permissions) {
                    boolean granted = ContextCompat.checkSelfPermission(activity, name)
                            == PackageManager.PERMISSION_GRANTED;
                    boolean rationale = !granted
                            && ActivityCompat.shouldShowRequestPermissionRationale(activity, name);
                    result.add(new Permission(name, granted, rationale));
                }
                return Observable.fromIterable(result);
            }
        });
    }
}
