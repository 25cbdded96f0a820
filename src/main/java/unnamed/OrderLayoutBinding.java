package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of mine_item_order_layout, a layout with no binding expressions.
 */
public class OrderLayoutBinding extends PlainLayoutBinding {

    public OrderLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
