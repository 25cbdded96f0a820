/*
 * Abstract data binding for the step-three phone-change layout, holding its phone input, hint and
 * confirm views plus a ModifyPhoneThreeViewModel. The static factories either inflate the layout
 * resource or attach to an already inflated view, then cast the result to this type. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete
 * subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.account.R;
import com.alnoren.government.account.ui.viewmodel.ModifyPhoneThreeViewModel;

public abstract class ActivityModifyPhoneThreeBinding extends ViewDataBinding {
    public final TextView confirmText;
    public final TextView hintText;
    public final EditText phoneInput;
    /**
     * Protected so the subclass that implements setViewModel can store the model; getViewModel
     * returns it as is, null until stored.
     */
    protected ModifyPhoneThreeViewModel viewModel;

    public abstract void setViewModel(ModifyPhoneThreeViewModel viewModel);

    /**
     * The three views are found in the layout before this runs and are kept final; the local field
     * count is passed unchanged to ViewDataBinding.
     */
    protected ActivityModifyPhoneThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText phoneInput, TextView hintText, TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.hintText = hintText;
        this.confirmText = confirmText;
    }

    public ModifyPhoneThreeViewModel getViewModel() {
        return this.viewModel;
    }

    public static ActivityModifyPhoneThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPhoneThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityModifyPhoneThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_modify_phone_three, root, attachToRoot, component);
    }

    public static ActivityModifyPhoneThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPhoneThreeBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // add it to a hierarchy.
        return (ActivityModifyPhoneThreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_activity_modify_phone_three, null, false, component);
    }

    public static ActivityModifyPhoneThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityModifyPhoneThreeBinding bind(View view, Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (ActivityModifyPhoneThreeBinding) ViewDataBinding.bind(component, view, R.layout.account_activity_modify_phone_three);
    }
}
