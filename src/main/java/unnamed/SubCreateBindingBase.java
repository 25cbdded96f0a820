/*
 * Holds the SubCreateViewModel of the sub-account creation layout. getViewModel returns the stored
 * field, and a concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.merchant.ui.viewmodel.SubCreateViewModel;

/**
 * Binding of activity_sub_account_create; every view is bound by tag.
 */
public abstract class SubCreateBindingBase extends ViewDataBinding {
    @Bindable
    protected SubCreateViewModel mViewModel;

    protected SubCreateBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SubCreateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable SubCreateViewModel viewModel);
}
