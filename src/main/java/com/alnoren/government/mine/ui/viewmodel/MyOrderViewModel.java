/*
 * Builds a tabbed pager of four order-list fragments, each given a "type" argument holding the
 * status filter for its tab. Each call to initAdapter creates new fragment instances.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.ui.fragment.OrderListFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.TabPagerAdapter;

public class MyOrderViewModel extends BaseViewModel<MineRepository> {

    public MyOrderViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    private Fragment generateFragment(int status){
        Fragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        // The status is stored under the key "type" in the fragment's arguments.
        bundle.putInt("type",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FragmentPagerAdapter initAdapter(FragmentManager fm) {
        String[] tabs = new String[]{"全部","待支付","已支付","已取消"};
        // Tabs and fragments are paired by index: All gets -1, Pending payment gets 0, Paid gets 2
        // and Cancelled gets 4. Both arrays must keep the same length and order.
        Fragment[] fragments = new Fragment[]{generateFragment(-1),generateFragment(0),generateFragment(2),generateFragment(4)};
        return new TabPagerAdapter(fm,tabs,fragments);
    }

}
