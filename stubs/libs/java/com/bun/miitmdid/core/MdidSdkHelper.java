// Stand-in for the MSA OAID SDK (miit_mdid), which is not served here.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * Reads the device's OAID. This stand-in has no vendor id service behind it, so every device is
 * reported as not supported: the listener gets isSupport false and a supplier with an empty OAID,
 * and the call returns the "device not supported" error code.
 */
public class MdidSdkHelper {
    private static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, new UnsupportedSupplier());
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }

    private static class UnsupportedSupplier implements IdSupplier {

        @Override
        public String getOAID() {
            return "";
        }

        @Override
        public boolean isSupported() {
            return false;
        }
    }
}
