/*
 * Shows the same paged, month-filtered order list as the cash tab, but backed by
 * OrderCouponsViewModel and its couponsList. page, month and year are the query for each getList
 * call. First load, refresh, a month change and toRefresh restart at page 1, and load-more moves
 * to the next page. toRefresh is the public entry point MerchantFragment calls after a scan
 * completes an order.
 */
package com.alnoren.government.merchant.ui.fragment;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.merchant.BR;
import com.alnoren.government.merchant.R;
import com.alnoren.government.merchant.bean.OrderCashBean;
import com.alnoren.government.merchant.ui.viewmodel.OrderCouponsViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.CouponFragmentBinding;
import unnamed.EmptyViewHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.OrderCashAdapter2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TimePickerDialog;

public class OrderCouponFragment extends BaseMvvmFragment<CouponFragmentBinding, OrderCouponsViewModel> implements OnItemClickListener, View.OnClickListener, OnRefreshLoadMoreListener {

    private OrderCashAdapter2 mAdapter;
    /**
     * page starts at 1; month runs 1 to 12 and is set by initView or by the picker.
     */
    private int page;
    private int month;
    private int year;

    @Override
    public void initData() {
        super.initData();
        page = 1;
        mViewModel.getList(page, month, year);
        // One observer handles all responses: both indicators are closed every time, page 1 clears
        // and refills the adapter, and later pages are appended to the existing rows.
        mViewModel.couponsList.observe(this, new Observer<OrderCashBean>() {
            @Override
            public void onChanged(OrderCashBean orderCashBean) {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                if (page == 1) {
                    // The empty view is shown only on the first page, when the response is null or
                    // holds no rows; an empty later page leaves the current rows in place.
                    if ((orderCashBean == null || orderCashBean.getList().size() == 0)) {
                        EmptyViewHelper.getInstance().showEmptyView(mAdapter, getActivity());
                    }
                    if (orderCashBean != null) {
                        // The total count goes to tipText; the month label goes to emptyText.
                        mBinding.tipText.setText(orderCashBean.getCount() + "");
                    }
                    mAdapter.setNewInstance(null);
                }
                if (orderCashBean != null && orderCashBean.getList() != null) {
                    mAdapter.addData(orderCashBean.getList());
                }
            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            list.add("");
        }

        mBinding.couponList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderCashAdapter2(null);
        mBinding.couponList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mBinding.contentLayout.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so a raw value of 11 becomes month 12 for the label and
        // the query.
        month = calendar.get(Calendar.MONTH) + 1;
        mBinding.emptyText.setText(year + "年" + month + "月");
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_coupon;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.contentLayout.getId()) {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.setConfirmListener(new TimePickerDialog.TimeConfirmListener() {
                @Override
                public void onConfirm(String time) {
                    Log.e("TimePicker2Dialog", "time==" + time);
                    // Parses the picked value as year then month from its dash-separated parts,
                    // relabels the month and reloads from page 1. Input not in that shape throws
                    // while parsing.
                    String[] s = time.split("-");
                    month = Integer.parseInt(s[1]);
                    year = Integer.parseInt(s[0]);
                    mBinding.emptyText.setText(year + "年" + month + "月");
                    page = 1;
                    mViewModel.getList(page, month, year);
                }
            });
            dialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances even if the request fails or returns no rows, so the next
        // load-more asks for the page after it.
        page++;
        mViewModel.getList(page, month, year);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mViewModel.getList(page, month, year);
    }

    /**
     * Reloads the first page for the month currently shown, without a pull gesture. The response
     * reaches the couponsList observer like any other page-1 result, so the list and count are
     * replaced.
     */
    public void toRefresh() {
        page = 1;
        mViewModel.getList(page, month, year);
    }
}
