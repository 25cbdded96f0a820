/*
 * Abstract binding for the Mine fragment layout. It keeps the tip banner, the tip's click area,
 * its three pictures, its close button and the token RecyclerView as final fields, plus a bindable
 * MineViewModel. MineFragmentBinding is the subclass that looks these views up and implements
 * setViewModel. The static inflate and bind overloads create or attach it through ViewDataBinding
 * using mine_fragment_mine.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MineViewModel;

/**
 * Binding for mine_fragment_mine: the user card, the merge tip with its three pictures, the equity
 * token row and the menu entries, each bound to a command of MineViewModel.
 */
public abstract class MineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnTipClose;

  @NonNull
  public final ImageView ivTip1;

  @NonNull
  public final ImageView ivTip2;

  @NonNull
  public final ImageView ivTip3;

  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout layoutTipClick;

  @NonNull
  public final RecyclerView rvTabs;

  @Bindable
  protected MineViewModel viewModel;

  /**
   * MineFragmentBinding's super call follows this parameter order, so the close button comes first
   * and the list comes last.
   */
  protected MineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnTipClose,
      ImageView ivTip1,
      ImageView ivTip2,
      ImageView ivTip3,
      LinearLayout layoutTip,
      LinearLayout layoutTipClick,
      RecyclerView rvTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTipClose = btnTipClose;
    this.ivTip1 = ivTip1;
    this.ivTip2 = ivTip2;
    this.ivTip3 = ivTip3;
    this.layoutTip = layoutTip;
    this.layoutTipClick = layoutTipClick;
    this.rvTabs = rvTabs;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    // Returns the model last stored by setViewModel, or null.
    return viewModel;
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mine_fragment_mine and returns the binding created for it, typed to
    // MineBinding by the explicit type argument.
    return ViewDataBinding.<MineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MineBinding>inflateInternal(inflater, R.layout.mine_fragment_mine, null, false, component);
  }

  public static MineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int), because the component is the first
    // argument.
    return (MineBinding) bind(component, view, R.layout.mine_fragment_mine);
  }
}
