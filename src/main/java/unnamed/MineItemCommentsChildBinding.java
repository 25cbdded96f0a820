/*
 * Abstract data-binding class for a child comment row layout, with no bindable variable and no
 * exposed view fields. The bind overloads wrap a row already inflated from that layout, and the
 * inflate overloads create one. Every path ends in a single library call keyed by the layout
 * resource, with the default binding component used when none is given.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.widget.ExpandableTextView;
import com.alnoren.government.mine.R;

public abstract class MineItemCommentsChildBinding extends ViewDataBinding {

  protected MineItemCommentsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView userIcon, ExpandableTextView textView,
      TextView comment, TextView name, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MineItemCommentsChildBinding bind(@NonNull View view) {
    // Expects the row's root view; the cast assumes that the binding found for it belongs to this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static MineItemCommentsChildBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MineItemCommentsChildBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.mine_item_comments_child);
  }

  @NonNull
  public static MineItemCommentsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row that parent's layout parameters
    // without attaching it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemCommentsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemCommentsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row is detached and has no parent layout parameters.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MineItemCommentsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MineItemCommentsChildBinding)inflateInternal(inflater, R.layout.mine_item_comments_child, root, attachToRoot, bindingComponent);
  }
}
