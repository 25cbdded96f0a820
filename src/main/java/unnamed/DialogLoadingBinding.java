package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_loading, a layout with no variables.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {

    protected DialogLoadingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
