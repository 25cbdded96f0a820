/*
 * Declares an abstract binding for a banner detail screen that exposes three text views and a
 * protected view model slot, with static factories that inflate or bind the banner detail layout.
 * The factories without a component argument use DataBindingUtil's default component. The
 * deprecated overloads take one explicitly, and all of them cast the result to this type.
 * Subclasses must implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alnoren.government.equity.R;
import com.alnoren.government.equity.viewmodel.BannerDetailsViewModel;

public abstract class BannerDetailBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can store it; getViewModel returns it, null if none was stored.
     */
    protected BannerDetailsViewModel viewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    protected BannerDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, TextView subtitleText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public static BannerDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the deprecated overload with the default component, so both inflate the same
     * layout.
     */
    public static BannerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the layout's binding class extends this type; otherwise it fails
        // with ClassCastException.
        return (BannerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equity_activity_banner_detail, parent, attachToParent, bindingComponent);
    }

    public static BannerDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the root is inflated detached.
        return (BannerDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equity_activity_banner_detail, null, false, bindingComponent);
    }

    @Deprecated
    public static BannerDetailBinding bind(View view, Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one.
        return (BannerDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.equity_activity_banner_detail);
    }

    public BannerDetailsViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(BannerDetailsViewModel viewModel);
}
