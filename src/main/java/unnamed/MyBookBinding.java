/*
 * Holds typed references to the list, refresh layout and empty-state text of the
 * mine_activity_my_book layout, along with the MyBookViewModel bound to it. Callers get an
 * instance from an inflate or bind factory and then pass the view model to setViewModel. That
 * method is abstract, so how the layout reacts to the model lives in a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MyBookViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MyBookBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView emptyView;

  /**
   * getViewModel returns whatever subclass code has stored here, and null until something assigns
   * it.
   */
  protected MyBookViewModel mViewModel;

  protected MyBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(MyBookViewModel viewModel);

  public MyBookViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to DataBindingUtil's process-wide default component; the deprecated overload below
   * is the one that actually inflates.
   */
  public static MyBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<MyBookBinding>inflateInternal(inflater, R.layout.mine_activity_my_book, parent, attachToParent, component);
  }

  public static MyBookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and never attaches, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<MyBookBinding>inflateInternal(inflater, R.layout.mine_activity_my_book, null, false, component);
  }

  public static MyBookBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBookBinding bind(View view, Object component) {
    // Binds an existing view tree instead of inflating one; the view is expected to be the root of
    // mine_activity_my_book.
    return (MyBookBinding)bind(component, view, R.layout.mine_activity_my_book);
  }
}
