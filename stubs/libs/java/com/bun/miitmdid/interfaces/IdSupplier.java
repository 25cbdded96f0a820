// Stand-in for the MSA OAID SDK (miit_mdid), which is not served here.
package com.bun.miitmdid.interfaces;

/**
 * The device identifiers found by the SDK.
 */
public interface IdSupplier {

    String getOAID();

    boolean isSupported();
}
