/*
 * Holds the time and title TextViews of the message row layout, each set once by the constructor.
 * Every inflate overload ends in inflateInternal with mine_item_message_list, and bind turns an
 * existing view into this binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.alnoren.government.mine.R;

/**
 * Binding for mine_item_message_list: a system message row with title and time.
 */
public abstract class TitleTimeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in the order given, time first and then title. Both are TextViews, so
   * swapped arguments would still compile.
   */
  protected TitleTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleTimeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent with attachToRoot false when the parent adds the view itself, as a
    // RecyclerView does; the row then still gets layout params from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleTimeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleTimeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleTimeBaseBinding>inflateInternal(inflater, R.layout.mine_item_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleTimeBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleTimeBaseBinding>inflateInternal(inflater, R.layout.mine_item_message_list, null, false, component);
  }

  public static TitleTimeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleTimeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleTimeBaseBinding) bind(component, view, R.layout.mine_item_message_list);
  }
}
