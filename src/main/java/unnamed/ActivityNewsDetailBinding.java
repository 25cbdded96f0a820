/*
 * Declares the data-binding base for the news-detail layout: it holds the three text views found
 * in that layout and the NewsDetailsViewModel variable, while a concrete subclass implements
 * setViewModel and the binding logic. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and both bind overloads call
 * ViewDataBinding.bind with it, so callers get the binding instance registered for that layout.
 * The overloads without a component pass DataBindingUtil's default component.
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

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.NewsDetailsViewModel;

public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView subtitleText;

    protected NewsDetailsViewModel mViewModel;

    @NonNull
    public final TextView titleText;

    /**
     * Receives the views already located by the subclass; localFieldCount is the number of
     * observable fields the subclass will register listeners for.
     */
    protected ActivityNewsDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView actionText, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equity_activity_news_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return (ActivityNewsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.equity_activity_news_detail, null, false, component);
    }

    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree; the layout id selects which binding class data binding
        // creates for it.
        return (ActivityNewsDetailBinding)ViewDataBinding.bind(component, view, R.layout.equity_activity_news_detail);
    }

    /**
      * Get the viewmodel.
      */
    public NewsDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
      * Sets the viewmodel.
      *
      * @param viewModel the viewModel
      */
    public abstract void setViewModel(@Nullable NewsDetailsViewModel viewModel);

}
