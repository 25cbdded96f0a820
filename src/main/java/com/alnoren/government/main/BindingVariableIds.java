package com.alnoren.government.main;

/**
 * Data binding variable id of "viewModel".
 */
public class BindingVariableIds {

    /**
     * Must match the "viewModel" entry (7) in BrIdNames.
     */
    public static final int viewModelId = 7;
}
