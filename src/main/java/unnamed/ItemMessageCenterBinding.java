/*
 * Binds one message-center list item layout (R.layout.mine_item_message_center) and exposes its
 * outer ConstraintLayout. It has no view model. The static bind and inflate overloads without a
 * component pass DataBindingUtil's default one on to ViewDataBinding.bind or inflateInternal and
 * cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.mine.R;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  /**
   * The item's outer container, reachable as a public field for handling the whole row.
   */
  public final ConstraintLayout rootLayout;

  protected ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ShapeableImageView shapeableImageView, TextView tvContent,
      TextView tvTime, TextView tvTitle, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public static ItemMessageCenterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterBinding bind(View view, Object component) {
    // The given view must come from this layout for the cast to hold.
    return (ItemMessageCenterBinding)bind(component, view, R.layout.mine_item_message_center);
  }

  @Deprecated
  public static ItemMessageCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ItemMessageCenterBinding)inflateInternal(inflater, R.layout.mine_item_message_center, root, attachToRoot, component);
  }

  public static ItemMessageCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the row's layout params are not applied; the three-argument overload with a
    // parent and attachToRoot false keeps them.
    return (ItemMessageCenterBinding)inflateInternal(inflater, R.layout.mine_item_message_center, null, false, component);
  }
}
