/*
 * Abstract data binding for a help-center question row. It holds the row's root layout, its expand
 * arrow, its help icon and its question text as final views, and leaves the binding logic to a
 * subclass. Each static inflate goes through ViewDataBinding.inflateInternal with the
 * mine_item_help_center_parent layout, and each bind goes through ViewDataBinding.bind with that
 * same layout id. The overloads without a component fill in DataBindingUtil's default component
 * and then call the deprecated forms, which do the work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.mine.R;

/**
 * Binding for mine_item_help_center_parent: a question row with its icon and expand arrow.
 */
public abstract class HelpItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView ivHelpIcon;

  @NonNull
  public final TextView tvQuestion;

  /**
   * The views come in already found by the subclass; _localFieldCount tells the base class how
   * many observables the subclass will register.
   */
  protected HelpItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ImageView imgExpand,
      ImageView ivHelpIcon,
      TextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgExpand = imgExpand;
    this.ivHelpIcon = ivHelpIcon;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static HelpItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then hands off to the deprecated four-argument overload, which
    // does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params, and the caller adds
    // the view to the parent itself.
    return ViewDataBinding.<HelpItemBaseBinding>inflateInternal(inflater, R.layout.mine_item_help_center_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the inflated root gets no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.<HelpItemBaseBinding>inflateInternal(inflater, R.layout.mine_item_help_center_parent, null, false, component);
  }

  public static HelpItemBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, so the result is cast back to
    // this type.
    return (HelpItemBaseBinding) bind(component, view, R.layout.mine_item_help_center_parent);
  }
}
