/*
 * Binding type for the mine_item_order_msg_layout layout, offering the same inflate and bind
 * factories as the other bindings here. It exposes no typed view fields and no view model, so
 * callers reach child views through the binding's root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.mine.R;

public abstract class OrderMsgBinding extends ViewDataBinding {

  /**
   * The eleven view arguments match the layout, but only the component, root and local field count
   * are passed on to the base class.
   */
  protected OrderMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivLogo, TextView tvName, TextView tvType, TextView tvPrice,
      TextView tvPolicy, TextView tvOpenTime, TextView tvOpenNum, TextView tvActTime,
      TextView tvLimitNum, TextView tvBuyLimit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static OrderMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderMsgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<OrderMsgBinding>inflateInternal(inflater, R.layout.mine_item_order_msg_layout, parent, attachToParent, component);
  }

  public static OrderMsgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderMsgBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attachment, the caller is responsible for adding the root view to
    // a container.
    return ViewDataBinding.<OrderMsgBinding>inflateInternal(inflater, R.layout.mine_item_order_msg_layout, null, false, component);
  }

  public static OrderMsgBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderMsgBinding bind(View view, Object component) {
    // Expects the view to be the root of mine_item_order_msg_layout.
    return (OrderMsgBinding)bind(component, view, R.layout.mine_item_order_msg_layout);
  }
}
