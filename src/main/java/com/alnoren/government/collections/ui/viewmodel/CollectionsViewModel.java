/*
 * Backs the collections screen. It builds the two-tab pager, loads banners into LiveData and
 * exposes click commands for sharing, the message center, real-name authentication and copying the
 * address. initAdapter must run before adapter is used, and it creates both tab fragments around
 * one shared RefreshLayout. Network calls go through the CollectionsRepository singleton and
 * publish their results either into banners or straight into a route.
 */
package com.alnoren.government.collections.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.collections.CollectionsRepository;
import com.alnoren.government.collections.bean.BannerBean;
import com.alnoren.government.collections.ui.fragment.BlindBoxListFragment;
import com.alnoren.government.collections.ui.fragment.CollectionsListFragment;
import com.alnoren.share.ShareUserBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.ClipboardUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TabPagerAdapter;

public class CollectionsViewModel extends BaseViewModel<CollectionsRepository> {
    /**
     * copyAddressCommand reads the address from here, so it does nothing until a UserInfoBean is
     * set.
     */
    public ObservableField<UserInfoBean> userInfo = new ObservableField<>();
    public ObservableBoolean isAuth = new ObservableBoolean(false);
    public MutableLiveData<List<BannerBean>> banners = new MutableLiveData<>();
    public ObservableField<Integer> defaultHead = new ObservableField<>();
    /**
     * Null until initAdapter runs; after that it holds the same instance that method returned.
     */
    public TabPagerAdapter adapter;


    public CollectionsViewModel(@NonNull Application application) {
        super(application, CollectionsRepository.getInstance());
    }

    public FragmentPagerAdapter initAdapter(FragmentManager fragmentManager, RefreshLayout refresher) {
        // Titles pair with fragments by index, so both arrays must keep the same length and order.
        String[] tabTitles = {"我的数字藏品", "我的盲盒"};
        // Both fragments receive the same RefreshLayout, and setRefreshLayout returns a Fragment,
        // which lets each call sit directly in the array initializer.
        Fragment[] fragments = {new CollectionsListFragment(0).setRefreshLayout(refresher),
                new BlindBoxListFragment().setRefreshLayout(refresher)};
        adapter = new TabPagerAdapter(fragmentManager, tabTitles, fragments);
        return adapter;
    }

    public void loadBanner() {
        model.getBannerList()
                .observe(getLifecycleProvider(), new ResponseObserver<List<BannerBean>>() {
                    @Override
                    public void onChanged(@Nullable List<BannerBean> bannerBeans) {
                        // The list is forwarded as received, null included.
                        banners.setValue(bannerBeans);
                    }
                });
    }

    public void loadData() {

    }

    /**
     * Wraps shareUser so that a binding can trigger the same action that code calls directly.
     */
    public BindingCommand shareUserCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            shareUser();
        }
    });

    public void shareUser() {
        model.getPersonalInfo()
                .observe(getLifecycleProvider(), new ResponseObserver<ShareUserBean>() {
                    @Override
                    public void onChanged(@Nullable ShareUserBean authenticationBean) {
                        // The profile is serialized to JSON with the library's shared Gson
                        // instance and passed to the share route as a string.
                        AppRouter.routeShareUser(me.goldze.mvvmhabit.MvvmHabit.gson().toJson(authenticationBean));
                    }
                });
    }

    public BindingCommand messageCenterCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeMessageCenter();
        }
    });

    public BindingCommand realNameCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeRealNameAuthentication(true);
        }
    });

    public BindingCommand copyAddressCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The null check guards the getAddress call, so a tap before userInfo is populated
            // copies nothing.
            if (userInfo.get() != null)
                ClipboardUtils.copyToPaster(userInfo.get().getAddress());
        }
    });
}
