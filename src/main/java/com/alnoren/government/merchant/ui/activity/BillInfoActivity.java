/*
 * Shows the detail of one bill. initView reads the "id" extra sent by BillActivity, and initData
 * passes it to the view model. initView must run before initData for billId to be set.
 */
package com.alnoren.government.merchant.ui.activity;

import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.ui.viewmodel.BillDetailViewModel;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.BaseBillDetailBinding;

public class BillInfoActivity extends BaseMvvmActivity<BaseBillDetailBinding, BillDetailViewModel> {

    private String billId;
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("账单详情");

        // Null when the activity is started without an "id" extra.
        billId = getIntent().getStringExtra("id");

    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getDetail(billId);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bill_info;
    }
}
