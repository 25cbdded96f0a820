/*
 * Abstract binding for the settings screen that exposes no view fields, only the settings view
 * model. A subclass must implement setViewModel to store the model and refresh the views.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.merchant.ui.viewmodel.SettingViewModel;

/**
 * Binding of activity_setting (merchant settings); every view is bound by tag.
 */
public abstract class BindingBase extends ViewDataBinding {
    @Bindable
    protected SettingViewModel viewModel;

    protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
