/*
 * Abstract binding for demo_item_layout, holding a DemoItem for a subclass to bind. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with the layout id and cast the result.
 * setItemViewModel is left to the concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvirio.nft.common.R;
import com.galvirio.nft.common.demo.DemoItem;

public abstract class DemoItemBinding extends ViewDataBinding {
  protected DemoItem itemViewModel;

  public static DemoItemBinding bind(View view) {
    // Calls the component overload with the app's default DataBindingComponent, which may be null
    // when none is set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DemoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DemoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DemoItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return (DemoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.demo_item_layout, (ViewGroup)null, false, component);
  }

  @Deprecated
  public static DemoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (DemoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.demo_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DemoItemBinding bind(View view, Object component) {
    // Binds a view that already exists; the cast holds only if the view was inflated from
    // demo_item_layout.
    return (DemoItemBinding)ViewDataBinding.bind(component, view, R.layout.demo_item_layout);
  }

  public DemoItem getItemViewModel() {
    return this.itemViewModel;
  }

  /**
   * Implementations store the model in itemViewModel and schedule a rebind.
   */
  public abstract void setItemViewModel(DemoItem itemViewModel);

  protected DemoItemBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
}
