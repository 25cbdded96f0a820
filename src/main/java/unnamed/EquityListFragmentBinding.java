/*
 * Abstract binding base that holds the award list's RecyclerView and its SmartRefreshLayout as
 * final fields, set once in the constructor. It also holds an EquityListViewModel field that
 * getViewModel reads; assigning that field is left to the subclass's setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.equity.viewmodel.EquityListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding base of equity_fragment_equity_list: the award list and its refresh layout.
 */
public abstract class EquityListFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    /**
     * Null until a subclass assigns it.
     */
    protected EquityListViewModel viewModel;

    protected EquityListFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public EquityListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EquityListViewModel viewModel);
}
