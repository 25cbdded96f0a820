package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel;

/**
 * Binding of activity_bill_info; every view is bound by tag, so no view has a field here.
 */
public abstract class BaseBillDetailBinding extends ViewDataBinding {
    @Bindable
    protected BillDetailViewModel mViewModel;

    protected BaseBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public BillDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable BillDetailViewModel viewModel);
}
