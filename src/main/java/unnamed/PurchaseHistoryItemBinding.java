package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of mine_item_purchase_history, a layout with no binding expressions.
 */
public class PurchaseHistoryItemBinding extends PlainLayoutBinding {

    public PurchaseHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
