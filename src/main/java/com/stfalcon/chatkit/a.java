package com.stfalcon.chatkit;

/**
 * The chat module's data-binding variable ids under the short name ChatActivity reads.
 */
public class a {

    /** The "viewModel" variable (BR.viewModel). */
    public static final int a = BR.viewModel;
}
