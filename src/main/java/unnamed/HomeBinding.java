/*
 * Binds the home screen layout to a HomeViewModel and exposes its banner pager, list and
 * pull-to-refresh container as fields. The overloads that take no component use DataBindingUtil's
 * default one and delegate to the component-taking versions. Those versions pass the home layout
 * id to ViewDataBinding's bind or inflateInternal and cast the result. Callers reach views through
 * the fields and supply data through setViewModel, which a concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.home.R;
import com.alnoren.government.home.ui.viewmodel.HomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HomeBinding extends ViewDataBinding {
    public final BannerViewPager bannerView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    protected HomeViewModel viewModel;

    /**
     * The view references are kept for callers, and the local field count goes straight to the
     * base class.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerViewPager bannerView, ConstraintLayout titleIcon, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static HomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is the attach-to-parent flag handed to the inflater; with true the inflated
     * layout is added to viewGroup.
     */
    public static HomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public HomeViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    @Deprecated
    public static HomeBinding bind(View view, Object obj) {
        // Meant for a view inflated from the home layout; the cast assumes the binding built for
        // that layout is a HomeBinding.
        return (HomeBinding) ViewDataBinding.bind(obj, view, R.layout.home_fragment_home);
    }

    @Deprecated
    public static HomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment_home, viewGroup, z, obj);
    }

    public static HomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (HomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_fragment_home, null, false, obj);
    }
}
