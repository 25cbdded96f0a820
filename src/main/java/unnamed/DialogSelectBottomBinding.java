/*
 * Abstract binding base for the bottom choice dialog. It holds the choices RecyclerView and the
 * cancel text as final views, plus a bindable SelectBottomViewModel that the concrete subclass
 * assigns through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirio.nft.common.viewmodel.SelectBottomViewModel;

/**
 * Binding of common_dialog_select_bottom: the list of choices and the cancel text.
 */
public abstract class DialogSelectBottomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Null until assigned, so code that calls getViewModel must handle a missing model.
     */
    @Bindable
    protected SelectBottomViewModel viewModel;

    protected DialogSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @Nullable
    public SelectBottomViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left to the generated subclass, which decides how a new model is pushed into the views.
     */
    public abstract void setViewModel(@Nullable SelectBottomViewModel viewModel);
}
