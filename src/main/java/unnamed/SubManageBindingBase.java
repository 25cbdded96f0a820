/*
 * Keeps the recycler view of the sub-account management layout and the bound SubManageViewModel.
 * getViewModel reads the field, and SubManageBinding implements setViewModel by assigning the
 * field and requesting a rebind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.merchant.ui.viewmodel.SubManageViewModel;

/**
 * Binding of activity_sub_account_manage: the sub-account list and the add button.
 */
public abstract class SubManageBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Protected so that the subclass writes it directly; it stays null until setViewModel is
     * called.
     */
    @Bindable
    protected SubManageViewModel viewModel;

    protected SubManageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public SubManageViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SubManageViewModel viewModel);
}
