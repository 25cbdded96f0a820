/*
 * Binds the collection detail layout, keeping final references to its app bar, collapsing toolbar,
 * images, web view, list, countdown text and text views, plus a bindable view model slot. Callers
 * get an instance from one of the inflate or bind factories. Each of these ends in a
 * ViewDataBinding call that receives the mine_activity_collection_detail layout and a binding
 * component. The overloads without a component pass the default one from DataBindingUtil. The
 * concrete subclass stores the view model through setViewModel, and getViewModel reads it back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.galvirio.nft.common.widget.CountDownTextView;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.CollectionDetailViewModel;

public abstract class ActivityCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final WebView detailWeb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the model last passed to setViewModel; it stays null, the Java field default, until a
   * subclass assigns it.
   */
  @Bindable
  protected CollectionDetailViewModel viewModel;

  /**
   * Each view argument goes into the field of the same name, except titleText, which receives the
   * argument passed as nickNameText.
   */
  protected ActivityCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ImageView coverImage, ShapeableImageView avatarImage, RecyclerView recyclerView,
      LinearLayout container, Toolbar statusToolbar, CountDownTextView countDownText,
      TextView nickNameText, TextView numberText, TextView priceText, TextView statusText,
      WebView detailWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.container = container;
    this.countDownText = countDownText;
    this.titleText = nickNameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.detailWeb = detailWeb;
  }

  /**
   * Implemented by the concrete subclass, so callers set the model here rather than writing the
   * protected field directly.
   */
  public abstract void setViewModel(@Nullable CollectionDetailViewModel viewModel);

  @Nullable
  public CollectionDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached; delegates to the component overload
   * below.
   */
  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // container.
    return  (ActivityCollectionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_collection_detail, null, false, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return  (ActivityCollectionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_collection_detail, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the view is expected to be the
   * root of mine_activity_collection_detail.
   */
  @NonNull
  public static ActivityCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return  (ActivityCollectionDetailBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.mine_activity_collection_detail);
  }
}
