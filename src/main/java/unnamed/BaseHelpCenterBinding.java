/*
 * Typed binding handle for mine_activity_help_center. It keeps the question RecyclerView and the
 * view model, and leaves setViewModel to a subclass. Every static inflate and bind overload goes
 * to ViewDataBinding with that layout id, and overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.HelpCenterViewModel;

/**
 * Binding for mine_activity_help_center: the question list.
 */
public abstract class BaseHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Named mViewModel here rather than viewModel; the subclass's setViewModel assigns it and
   * getViewModel reads it.
   */
  @Bindable
  protected HelpCenterViewModel mViewModel;

  protected BaseHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable HelpCenterViewModel mViewModel);

  @Nullable
  public HelpCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaseHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseHelpCenterBinding>inflateInternal(inflater, R.layout.mine_activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout params from the XML until the caller adds it to a
    // parent.
    return ViewDataBinding.<BaseHelpCenterBinding>inflateInternal(inflater, R.layout.mine_activity_help_center, null, false, component);
  }

  public static BaseHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (BaseHelpCenterBinding) bind(component, view, R.layout.mine_activity_help_center);
  }
}
