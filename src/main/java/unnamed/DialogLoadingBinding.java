/*
 * Binding for the loading dialog layout; having no variables or mapped views, its constructor just
 * hands the component and root to PlainLayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_loading, a layout with no variables.
 */
public class DialogLoadingBinding extends PlainLayoutBinding {

    public DialogLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
