/*
 * Abstract base that the fragment's binding extends: it holds the list view handed in by the
 * subclass and the bindable view model, and leaves setViewModel to the subclass.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.collections.ui.viewmodel.BlindBoxListViewModel;

/**
 * Binding of collections_fragment_blindbox_list: the list of my blind boxes.
 */
public abstract class BlindBoxListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BlindBoxListViewModel viewModel;

    protected BlindBoxListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @Nullable
    public BlindBoxListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable BlindBoxListViewModel viewModel);
}
