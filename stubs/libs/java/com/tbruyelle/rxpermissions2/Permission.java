// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions), which is not served here.
package com.tbruyelle.rxpermissions2;

/**
 * The state of one runtime permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
