package com.alnoren.government.home;

/**
 * Data binding variable ids of this module, matching the ids in the binder mapper's BR lookup.
 */
public class ViewConstants {

    /**
     * Ids 0, 4 and 7 map to _all, itemViewModel and viewModel in the mapper.
     */
    public static final int ZERO_VALUE = 0;

    public static final int FOUR_VALUE = 4;

    public static final int SEVEN_VALUE = 7;
}
