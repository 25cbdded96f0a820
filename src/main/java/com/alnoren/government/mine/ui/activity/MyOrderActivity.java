/*
 * Shows orders in tabs: the view model builds a pager adapter from the fragment manager, and the
 * tab layout binds it to the view pager.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.MyOrderViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.MineActivityMyOrderBinding;

@Route(path = "/mine/my_order")
public class MyOrderActivity extends BaseMvvmActivity<MineActivityMyOrderBinding, MyOrderViewModel> {


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("我的订单");
        mBinding.tabLayout.bind(mViewModel.initAdapter(getSupportFragmentManager()), mBinding.viewPager, true);
        // Keeping four pages on each side of the current one means that, with up to five tabs,
        // every page stays alive and none is rebuilt when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(4);

    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_my_order;
    }
}
