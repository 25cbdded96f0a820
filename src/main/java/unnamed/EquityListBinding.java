/*
 * Abstract bridge with no members of its own; its constructor forwards the component, root, field
 * count, list and refresh layout unchanged to EquityListFragmentBinding.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * EquityListFragmentBinding under the name its generated implementation extends.
 */
public abstract class EquityListBinding extends EquityListFragmentBinding {

    protected EquityListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount, recyclerView, refreshLayout);
    }
}
