/*
 * Shows one month's bills page by page, with a month total, and lets the user pick another month.
 * initView builds the list and defaults to the current month. initData requests page 1 and the
 * total, then observes billList. Pull-to-refresh, load-more and the date picker all re-request
 * through the view model. The shared page field tells the observer whether a result replaces the
 * list or extends it. Tapping a row opens BillInfoActivity with that bill's id.
 */
package com.alnoren.government.merchant.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.BillBean;
import com.alnoren.government.merchant.ui.viewmodel.MyBillViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.BillAdapter;
import unnamed.BillBinding;
import unnamed.EmptyViewHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TimePickerDialog;

public class BillActivity extends BaseMvvmActivity<BillBinding, MyBillViewModel> implements OnItemClickListener, OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Read by the observer when a result arrives, so it must be set before the matching getList
     * call.
     */
    private int page;
    private BillAdapter mAdapter;
    /**
     * month holds 1 to 12, not Calendar's zero-based value.
     */
    private int month , year;
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("我的账单");

        List<String> list = new ArrayList<>();
        for (int i = 0 ;i<9;i ++ ){
            list.add("");
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BillAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mBinding.dateView.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so the fourth month reads 3 and becomes 4.
        month = calendar.get(Calendar.MONTH) +1;
        mBinding.yearText.setText(String.valueOf(year));
        mBinding.monthText.setText(String.valueOf(month));

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        page = 1;
        mViewModel.getList(page , month , year);
        mViewModel.getSum(month , year);
        // Each emission ends whichever refresh or load-more spinner is running before the rows are
        // updated.
        mViewModel.billList.observe(this, new Observer<BillBean>() {
            @Override
            public void onChanged(BillBean billBean) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // On page 1 the old rows are cleared, and the empty view is set when the result is
                // null or has no entries. Switching months therefore drops the previous month's
                // rows.
                if (page == 1){
                    if (billBean == null || billBean.getList().size() == 0){
                        EmptyViewHelper.getInstance().showEmptyView(mAdapter,BillActivity.this);
                    }
                    mAdapter.setNewInstance(null);
                }
                // Pages after the first are appended to the rows already shown.
                if (billBean != null && billBean.getList() != null) {
                    mAdapter.addData(billBean.getList());
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes the adapter's current data, which holds BillBean.ListBean rows.
        BillBean.ListBean listBean =  (BillBean.ListBean)adapter.getData().get(position);
        startActivity(new Intent(BillActivity.this , BillInfoActivity.class).putExtra("id" , listBean.getId()));
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bill;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mViewModel.getList(page , month , year);
        mViewModel.getSum(month , year);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request: after two load-mores, page is 3.
        page ++;
        mViewModel.getList(page , month , year);
        mViewModel.getSum(month , year);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.dateView.getId()){
            TimePickerDialog timePicker = new TimePickerDialog();
            timePicker.setConfirmListener(new TimePickerDialog.TimeConfirmListener() {
                @Override
                public void onConfirm(String time) {
                    Log.e("TimePicker2Dialog", "time=="+time);
                    // Index 0 of the picker text is parsed as the year and index 1 as the month,
                    // so "05" becomes 5.
                    String[] strings = time.split("-");
                    month = Integer.parseInt(strings[1]);
                    year = Integer.parseInt(strings[0]);
                    mBinding.yearText.setText(String.valueOf(year));
                    mBinding.monthText.setText(String.valueOf(month));
                    // Resetting to page 1 makes the observer replace the rows instead of appending
                    // them.
                    page = 1;
                    mViewModel.getList(page , month , year);
                    mViewModel.getSum(month , year);
                }
            });
            timePicker.show(getSupportFragmentManager());
        }
    }
}
