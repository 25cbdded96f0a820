/*
 * Abstract data-binding class for the information bulletin list layout. It exposes the list's
 * RecyclerView and SmartRefreshLayout as final fields and holds the view model that a subclass
 * binds. Every static inflate and bind factory resolves to the same layout resource and casts the
 * result to this type, and the shorter ones pass DataBindingUtil's default component. getViewModel
 * returns only what has been stored in mViewModel, which stays null until set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.InformationBulletinListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class InformationBulletinListBinding extends ViewDataBinding {

    // bindings
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    // variables
    protected InformationBulletinListViewModel mViewModel;

    /**
     * Called by the concrete subclass with the views it located in the inflated layout; the field
     * count is passed to ViewDataBinding for its observable-field slots.
     */
    protected InformationBulletinListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    public static InformationBulletinListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationBulletinListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (InformationBulletinListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equity_activity_information_bulletin_list, root, attachToRoot, component);
    }

    public static InformationBulletinListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationBulletinListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return (InformationBulletinListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equity_activity_information_bulletin_list, null, false, component);
    }

    public static InformationBulletinListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InformationBulletinListBinding bind(View view, Object component) {
        // Binds views already inflated from this same layout instead of inflating new ones.
        return (InformationBulletinListBinding) ViewDataBinding.bind(component, view, R.layout.equity_activity_information_bulletin_list);
    }

    public abstract void setViewModel(InformationBulletinListViewModel viewModel);

    /**
     * Returns null until a view model has been stored.
     */
    public InformationBulletinListViewModel getViewModel() {
        return mViewModel;
    }

}
