/*
 * Holds two shared integer constants, zero and seven, for account code.
 */
package com.alnoren.government.account;

public class AccountConstants {

    public static final int ZERO_VALUE = 0;
    public static final int SEVEN_VALUE = 7;
}
