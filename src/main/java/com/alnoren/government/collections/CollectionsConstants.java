/*
 * Shared integer constants for the collections module: zero, four and seven.
 */
package com.alnoren.government.collections;

public class CollectionsConstants {
    public final static int codeZero = 0;
    public final static int codeFour = 4;  //标识数字4
    public final static int codeSeven = 7;  //标识数字7

}
