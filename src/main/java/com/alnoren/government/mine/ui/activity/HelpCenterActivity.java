/*
 * Help center screen that titles the toolbar and hands its RecyclerView to the view model's
 * loadData during initData.
 */
package com.alnoren.government.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.HelpCenterViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.BaseHelpCenterBinding;

@Route(path = "/mine/help_center")
public class HelpCenterActivity extends BaseMvvmActivity<BaseHelpCenterBinding, HelpCenterViewModel> {
    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_help_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("帮助中心");
    }

    @Override
    public void initData() {
        super.initData();
        // The list view itself is passed to the view model, rather than an adapter being set here.
        mViewModel.loadData(mBinding.recyclerView);
    }
}
