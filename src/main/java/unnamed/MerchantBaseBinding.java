/*
 * Abstract binding for the merchant screen: it keeps the scan button, settings layout, tab bar and
 * view pager as final fields, plus a bindable MerchantViewModel. A concrete subclass passes the
 * looked-up views to the constructor and implements setViewModel; no inflate or bind helpers are
 * declared here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alnoren.government.merchant.ui.viewmodel.MerchantViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_merchant: the merchant card, the scan button and the order tabs.
 */
public abstract class MerchantBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView scanButton;

    @NonNull
    public final LinearLayout settingLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until a model is stored; getViewModel returns it as is.
     */
    @Bindable
    protected MerchantViewModel viewModel;

    /**
     * The views cannot be swapped after construction.
     */
    protected MerchantBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView scanButton, LinearLayout settingLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanButton = scanButton;
        this.settingLayout = settingLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Nullable
    public MerchantViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable MerchantViewModel viewModel);
}
