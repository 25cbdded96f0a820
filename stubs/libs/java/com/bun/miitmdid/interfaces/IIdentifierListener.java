// Stand-in for the MSA OAID SDK (miit_mdid), which is not served here.
package com.bun.miitmdid.interfaces;

/**
 * Receives the result of MdidSdkHelper.InitSdk.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier supplier);
}
