/*
 * Backs the equity home screen. It builds the pager adapter with its single award-list tab,
 * fetches the news list into newsListData for the fragment's title ticker, and exposes a command
 * that routes to the information bulletin screen. initAdapter builds new fragment instances on
 * every call.
 */
package com.alnoren.government.equity.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.equity.EquityRepository;
import com.alnoren.government.equity.bean.InformationBulletinListBean;
import com.alnoren.government.equity.fragment.EquityListFragment;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.EquityPagerAdapter;

public class EquityViewModel extends BaseViewModel<EquityRepository> {
    public MutableLiveData<List<InformationBulletinListBean>> newsListData = new MutableLiveData<>();

    public EquityViewModel(@NonNull Application application) {
        super(application, EquityRepository.getInstance());
    }

    /**
     * Routes on each invocation of the command and keeps no state between calls.
     */
    public BindingCommand routeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeInformationBulletin();
        }
    });

    public FragmentPagerAdapter initAdapter(FragmentManager fragmentManager) {
        // Titles and fragments are parallel arrays, so index 0 of each forms the one tab; adding a
        // tab means adding to both arrays at the same position.
        String[] strings = {"权益列表"};
        Fragment[] fragments = new Fragment[]{generateFragment("1")};
        EquityPagerAdapter adapter = new EquityPagerAdapter(fragmentManager, strings, fragments);
        return adapter;
    }

    private Fragment generateFragment(String type) {
        Fragment fragment = new EquityListFragment();
        Bundle bundle = new Bundle();
        // Passed as the "type" argument, which EquityListFragment reads in initParam; the only
        // value passed here is "1".
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadData() {
        // newsListData is set only in onChanged, so a failed request leaves it unchanged, and the
        // fragment's current ticker keeps running.
        model.getNewsList().observe(getLifecycleProvider(), new ResponseObserver<List<InformationBulletinListBean>>() {
            @Override
            public void onChanged(List<InformationBulletinListBean> bulletinItems) {
                newsListData.setValue(bulletinItems);
            }
        });
    }

}
