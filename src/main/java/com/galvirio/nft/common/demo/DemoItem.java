package com.galvirio.nft.common.demo;

import androidx.databinding.ObservableField;

/**
 * A row of the demo list: just a text.
 */
public class DemoItem {
    public final ObservableField<String> text = new ObservableField<>();
}
