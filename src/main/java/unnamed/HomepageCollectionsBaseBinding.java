/*
 * Abstract data binding for the homepage collections list layout. It holds the layout's
 * RecyclerView and a @Bindable HomepageCollectionsListViewModel, and leaves setViewModel to a
 * subclass. The static inflate overloads all go through ViewDataBinding.inflateInternal with
 * mine_fragment_homepage_collections_list, and bind goes through ViewDataBinding.bind with that
 * same layout id. The forms without a component use DataBindingUtil's default component and then
 * call the deprecated forms that take one.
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
import com.alnoren.government.mine.ui.viewmodel.HomepageCollectionsListViewModel;

/**
 * Binding for mine_fragment_homepage_collections_list: one list of a homepage tab.
 */
public abstract class HomepageCollectionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected HomepageCollectionsListViewModel viewModel;

  protected HomepageCollectionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Subclasses decide whether storing the view model also marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable HomepageCollectionsListViewModel viewModel);

  @Nullable
  public HomepageCollectionsListViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomepageCollectionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageCollectionsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageCollectionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view to
    // the parent itself.
    return ViewDataBinding.<HomepageCollectionsBaseBinding>inflateInternal(inflater, R.layout.mine_fragment_homepage_collections_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomepageCollectionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params
    // yet.
    return ViewDataBinding.<HomepageCollectionsBaseBinding>inflateInternal(inflater, R.layout.mine_fragment_homepage_collections_list, null, false, component);
  }

  public static HomepageCollectionsBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageCollectionsBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the result is cast back to
    // this type.
    return (HomepageCollectionsBaseBinding) bind(component, view, R.layout.mine_fragment_homepage_collections_list);
  }
}
