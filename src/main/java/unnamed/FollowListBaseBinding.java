package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The follow list binding (ActivityFollowListBinding) under the name its generated class extends.
 */
public abstract class FollowListBaseBinding extends ActivityFollowListBinding {
  protected FollowListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount, recyclerView, refreshLayout);
  }
}
