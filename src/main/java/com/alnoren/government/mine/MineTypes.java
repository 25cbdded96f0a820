package com.alnoren.government.mine;

/**
 * These type codes are sparse (0, 4, 7), so don't treat them as a contiguous range or as array
 * indexes.
 */
public class MineTypes {

    public static final int TYPE_DEFAULT = 0;

    public static final int TYPE_ACTIVE = 4;

    public static final int TYPE_CLOSED = 7;

    /** The viewModel binding variable (BR.viewModel), as the screens name it. */
    public static final int viewModel = TYPE_CLOSED;

    public static final int variableId = TYPE_CLOSED;

    public static final int VIEW_MODEL = TYPE_CLOSED;

    /** BR._all: a change of the whole observable. */
    public static final int TYPE_ALL = TYPE_DEFAULT;
}
