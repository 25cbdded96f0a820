/*
 * Binds the mine_item_follow layout through the inflate and bind factories. Each factory passes
 * the layout and a binding component to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. No view references are kept as fields, so callers reach the avatar,
 * close, name, description and follow views through the root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alnoren.government.mine.R;

public abstract class MineItemFollowBinding extends ViewDataBinding {
  /**
   * The avatar, close, name, description and follow views are accepted here, but only the
   * component, root and local field count reach the superclass.
   */
  protected MineItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, ImageView closeImage, TextView nameText, TextView descText,
      TextView followText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates against root with the default component; when attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and the default component, delegating to the overload that takes a
   * component.
   */
  @NonNull
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent and false returns a detached root view that has no container layout
    // parameters.
    return  (MineItemFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_follow, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return  (MineItemFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_follow, root, attachToRoot, _bindingComponent);
  }

  /**
   * Binds a view that is already inflated, expected to be the root of mine_item_follow, using the
   * default binding component.
   */
  @NonNull
  public static MineItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemFollowBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return  (MineItemFollowBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.mine_item_follow);
  }
}
