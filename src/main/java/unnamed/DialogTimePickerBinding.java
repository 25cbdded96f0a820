/*
 * Abstract binding base for the time picker dialog. It holds the picker, the two button texts and
 * a bindable BaseViewModel that a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.widget.pickerview.TimePickerView;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding of dialog_time_picker. The dialogs read the two buttons under two pairs of names
 * (cancelView/confirmView and cancelText/confirmText); both pairs hold the same views.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
    @NonNull
    public final TimePickerView timePicker;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    /**
     * Typed as BaseViewModel, so any view model built on the mvvmhabit base class can be bound
     * here.
     */
    @Bindable
    protected BaseViewModel viewModel;

    protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TimePickerView timePicker, TextView cancelView, TextView confirmView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timePicker = timePicker;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        // These are aliases, not extra views: cancelText is the same object as cancelView, and
        // confirmText the same as confirmView. A listener set through either name therefore acts
        // on the same button.
        this.cancelText = cancelView;
        this.confirmText = confirmView;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
}
