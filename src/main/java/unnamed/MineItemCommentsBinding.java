/*
 * Abstract data-binding class for the mine_item_comments layout. It has no view model. The
 * constructor receives the avatar, reply list, text views and ExpandableTextView but stores none
 * of them, so this class gives no direct access to those views. The inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.mine_item_comments.
 * Only the root, component and field count reach the superclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.widget.ExpandableTextView;
import com.alnoren.government.mine.R;

public abstract class MineItemCommentsBinding extends ViewDataBinding {

  /**
   * The view parameters are accepted here but never assigned to fields.
   */
  protected MineItemCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, RecyclerView replyList, TextView nameText, TextView timeText,
      ExpandableTextView contentText, TextView likeText, TextView replyText, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static MineItemCommentsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When no component is given, DataBindingUtil.getDefaultComponent() is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineItemCommentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemCommentsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MineItemCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_comments, root, attachToRoot, component);
  }

  @Deprecated
  public static MineItemCommentsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and no attachment.
    return (MineItemCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_comments, null, false, component);
  }

  public static MineItemCommentsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemCommentsBinding bind(View view, Object component) {
    // Casts the binding found for an already inflated view.
    return (MineItemCommentsBinding) ViewDataBinding.bind(component, view, R.layout.mine_item_comments);
  }
}
