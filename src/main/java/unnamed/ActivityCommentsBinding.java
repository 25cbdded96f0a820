/*
 * Holds typed references to the comment screen's input field and list, plus a bindable comments
 * view model, and offers static factories that inflate or attach the mine_activity_comments
 * layout. The short inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setViewModel is abstract, so the
 * concrete subclass decides how a new view model is stored and rebound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.CommentsViewModel;

public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RecyclerView commentsList;

  @Bindable
  protected CommentsViewModel viewModel;

  /**
   * Takes views the subclass has already located in the inflated layout and passes the component,
   * root and field count straight to ViewDataBinding.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput, ImageView imageView, RecyclerView commentsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.commentsList = commentsList;
  }

  @Nullable
  public CommentsViewModel getViewModel() {
    // Returns the protected field as it stands, so the result is null until a subclass assigns it.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CommentsViewModel viewModel);

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; either way the binding comes
    // back typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view is not attached anywhere and container layout params are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, com.alnoren.government.mine.R.layout.mine_activity_comments, null, false, component);
  }

  public static ActivityCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a mine_activity_comments layout, because the
    // lookup is keyed by that layout id.
    return (ActivityCommentsBinding) ViewDataBinding.bind(component, view, com.alnoren.government.mine.R.layout.mine_activity_comments);
  }
}
