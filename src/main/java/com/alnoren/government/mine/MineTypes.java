/*
 * Three int type codes. Their values, 0, 4 and 7, are not consecutive.
 */
package com.alnoren.government.mine;

public class MineTypes {

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_ACTIVE = 4;

    public static final int TYPE_CLOSED = 7;
}
