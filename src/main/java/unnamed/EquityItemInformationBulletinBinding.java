/*
 * Gives typed access to the equity_item_information_bulletin layout, keeping only the root
 * ConstraintLayout as a field. Its static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.equity.R;

public abstract class EquityItemInformationBulletinBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected EquityItemInformationBulletinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCover, ConstraintLayout rootLayout,
      TextView tvDesc, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the concrete subclass will register,
    // passed through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static EquityItemInformationBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquityItemInformationBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding generated for this layout extends this class.
    return (EquityItemInformationBulletinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equity_item_information_bulletin, root, attachToRoot, component);
  }

  @NonNull
  public static EquityItemInformationBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquityItemInformationBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return (EquityItemInformationBulletinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equity_item_information_bulletin, null, false, component);
  }

  @NonNull
  public static EquityItemInformationBulletinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquityItemInformationBulletinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (EquityItemInformationBulletinBinding) ViewDataBinding.bind(component, view, R.layout.equity_item_information_bulletin);
  }
}
