/*
 * Gives typed access to the views of the share-collection layout; each public field holds one view
 * and is set once by the constructor. Every inflate overload ends in inflateInternal with
 * mine_activity_share_collection, and bind turns an existing view into this binding. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the
 * views, and this class only keeps them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

/**
 * Binding for mine_activity_share_collection: the collection poster (captureView) with its image
 * and QR code, and the save, QQ, WeChat, close and cancel buttons. The layout has no variables.
 */
public abstract class ShareCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final LinearLayout qqButton;

  @NonNull
  public final LinearLayout captureView;

  @NonNull
  public final LinearLayout weixinButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView moreText;

  /**
   * The views are stored exactly in argument order, so any caller must keep that order: several
   * arguments share a type, and a swapped pair of them would still compile.
   */
  protected ShareCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView saveButton,
      ImageView closeButton,
      ImageView imageView,
      ImageView qrCodeView,
      LinearLayout qqButton,
      LinearLayout captureView,
      LinearLayout weixinButton,
      TextView cancelButton,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.qrCodeView = qrCodeView;
    this.qqButton = qqButton;
    this.captureView = captureView;
    this.weixinButton = weixinButton;
    this.cancelButton = cancelButton;
    this.moreText = moreText;
  }

  @NonNull
  public static ShareCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareCollectionBinding>inflateInternal(inflater, R.layout.mine_activity_share_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ShareCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a parent until the caller adds it to one.
    return ViewDataBinding.<ShareCollectionBinding>inflateInternal(inflater, R.layout.mine_activity_share_collection, null, false, component);
  }

  public static ShareCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating a new one. The layout id tells the
    // library which binding to create for that view.
    return (ShareCollectionBinding) bind(component, view, R.layout.mine_activity_share_collection);
  }
}
