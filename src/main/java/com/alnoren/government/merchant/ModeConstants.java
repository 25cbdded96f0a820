/*
 * Integer mode codes: 0 is the default mode and 7 the sub-account mode.
 */
package com.alnoren.government.merchant;

public class ModeConstants {
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SUB_ACCOUNT = 7;
}
