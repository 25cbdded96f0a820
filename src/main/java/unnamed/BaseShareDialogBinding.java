/*
 * Typed binding handle for the share-user layout. The constructor stores twelve views in public
 * final fields, and the static inflate and bind overloads hand R.layout.mine_activity_share_user
 * to ViewDataBinding. The layout has no variables, so there is no view model field or setter. All
 * content therefore reaches the views directly through these fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for mine_activity_share_user: the profile poster (layoutShare) with avatar, names, counts,
 * signature and QR code, and the save, QQ, WeChat and close buttons. The layout has no variables.
 */
public abstract class BaseShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout btnShareQq;

  @NonNull
  public final CardView layoutShare;

  @NonNull
  public final LinearLayout btnShareWechat;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSpaceTitle;

  @NonNull
  public final TextView tvSign;

  /**
   * Arguments are bound by position: six TextViews, two LinearLayouts and two ImageViews share
   * types, so swapping two of them compiles but wires a field to the wrong view.
   */
  protected BaseShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSave,
      ShapeableImageView ivAvatar,
      ImageView ivQrCode,
      LinearLayout btnShareQq,
      CardView layoutShare,
      LinearLayout btnShareWechat,
      TextView btnClose,
      TextView tvFollowCount,
      TextView tvLikeCount,
      TextView tvNickName,
      TextView tvSpaceTitle,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.btnShareQq = btnShareQq;
    this.layoutShare = layoutShare;
    this.btnShareWechat = btnShareWechat;
    this.btnClose = btnClose;
    this.tvFollowCount = tvFollowCount;
    this.tvLikeCount = tvLikeCount;
    this.tvNickName = tvNickName;
    this.tvSpaceTitle = tvSpaceTitle;
    this.tvSign = tvSign;
  }

  @NonNull
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseShareDialogBinding>inflateInternal(inflater, R.layout.mine_activity_share_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached; the caller adds it wherever
    // it is shown.
    return ViewDataBinding.<BaseShareDialogBinding>inflateInternal(inflater, R.layout.mine_activity_share_user, null, false, component);
  }

  public static BaseShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (BaseShareDialogBinding) bind(component, view, R.layout.mine_activity_share_user);
  }
}
