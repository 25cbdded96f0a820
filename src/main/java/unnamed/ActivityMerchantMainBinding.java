/*
 * Abstract binding for the merchant main layout. It holds the frame passed to its constructor and
 * the view model; a subclass supplies the setter, and ActivityMerchantMainBindingImpl's setter
 * only stores the model.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.main.ui.MerchantMainViewModel;

/**
 * Binding of activity_merchant_main: the frame that holds the merchant fragment.
 */
public abstract class ActivityMerchantMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @Bindable
    protected MerchantMainViewModel viewModel;

    protected ActivityMerchantMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @Nullable
    public MerchantMainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MerchantMainViewModel viewModel);
}
