/*
 * Binds the collections list layout to a CollectionsListViewModel and exposes its RecyclerView.
 * The bind and inflate overloads that take no component fetch DataBindingUtil's default component
 * and delegate to the component-taking versions, which pass the layout id to ViewDataBinding and
 * cast the result. A concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.collections.R;
import com.alnoren.government.collections.ui.viewmodel.CollectionsListViewModel;

public abstract class CollectionsListBinding extends ViewDataBinding {
    public final RecyclerView collectionsList;
    /**
     * Null until setViewModel stores a model; getViewModel only reads it back.
     */
    protected CollectionsListViewModel viewModel;

    protected CollectionsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView collectionsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionsList = collectionsList;
    }

    public static CollectionsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is passed on as the attach-to-parent flag, so false returns the inflated root
     * without adding it to viewGroup.
     */
    public static CollectionsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public CollectionsListViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(CollectionsListViewModel viewModel);

    @Deprecated
    public static CollectionsListBinding bind(View view, Object obj) {
        return (CollectionsListBinding) ViewDataBinding.bind(obj, view, R.layout.collections_fragment_collections_list);
    }

    @Deprecated
    public static CollectionsListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CollectionsListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.collections_fragment_collections_list, viewGroup, z, obj);
    }

    public static CollectionsListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CollectionsListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attach set to false, so no parent layout params are applied
        // and the root stays detached.
        return (CollectionsListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.collections_fragment_collections_list, null, false, obj);
    }
}
