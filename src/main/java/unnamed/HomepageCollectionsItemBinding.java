/*
 * Concrete binding for the homepage collections item layout. All of its behaviour comes from
 * PlainLayoutBinding; this class only adds the public constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of mine_item_homepage_collections_layout, a layout with no binding expressions.
 */
public class HomepageCollectionsItemBinding extends PlainLayoutBinding {

    public HomepageCollectionsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
