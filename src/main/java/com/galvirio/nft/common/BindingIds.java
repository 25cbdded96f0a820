package com.galvirio.nft.common;

/**
 * The common module's data-binding ids, under the names its bindings and dialogs use.
 */
public class BindingIds {
    public static final int viewModel = BR.viewModel;
    /** The variable of a list row's layout. */
    public static final int item = BR.itemViewModel;
    public static final int BR_itemViewModel = BR.itemViewModel;
    /** A change of an ObservableField itself is reported under the id of all properties. */
    public static final int BR_content = BR._all;
}
