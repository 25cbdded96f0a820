/*
 * Holds columnCount, set to 7 in a static initializer, so it is not a compile-time constant and
 * other classes read it at runtime.
 */
package com.alnoren.government.equity;

public class EquityConstants {

    public static final int columnCount;

    static {
        columnCount = 7;
    }
}
