/*
 * Shows a paged list of cash-payment orders for one selected month, with a total count and a month
 * label above it. page, month and year form the query that every request sends to the view model.
 * First load, pull-to-refresh and a month change reset page to 1, while load-more advances it. A
 * single observer on cashList handles every response: a page-1 response replaces the list and
 * updates the count, and any later page is appended.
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
import com.alnoren.government.merchant.ui.viewmodel.OrderCashViewModel;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.EmptyViewHelper;
import unnamed.FragmentCashBinding;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.OrderCashAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TimePickerDialog;

public class OrderCashFragment extends BaseMvvmFragment<FragmentCashBinding, OrderCashViewModel> implements OnItemClickListener, View.OnClickListener,OnRefreshLoadMoreListener {

    private OrderCashAdapter mAdapter;

    /**
     * Query state shared by all requests: page is 1-based, month runs 1 to 12 and year is the full
     * calendar year.
     */
    private int page;
    private int month;
    private int year;

    @Override
    public void initData() {
        super.initData();
        page = 1;
        // Sends whatever month and year hold at this point; initView fills them from the current
        // date.
        mViewModel.getList(page, month, year);
        mViewModel.cashList.observe(this, new Observer<OrderCashBean>() {
            @Override
            public void onChanged(OrderCashBean orderCashBean) {
                // Both indicators are closed on every response, since the observer cannot tell
                // whether a refresh or a load-more started it.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // For page 1 the old rows are dropped with setNewInstance(null) and the new ones
                // added below, so a refresh or month change replaces the list. For page 2 and on,
                // rows are appended: 10 rows from page 1 plus 10 from page 2 show 20. The empty
                // view is requested only when the first page is null or has no rows.
                if (page == 1) {
                    if (orderCashBean == null || orderCashBean.getList().size() == 0) {
                        EmptyViewHelper.getInstance().showEmptyView(mAdapter, getActivity());
                    }
                    if (orderCashBean != null) {
                        mBinding.firstText.setText(orderCashBean.getCount() + "");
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
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderCashAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mBinding.linearLayout.setOnClickListener(this);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added: a raw value of 0 becomes month 1 for both
        // the label and the query.
        month = calendar.get(Calendar.MONTH) + 1;
        mBinding.secondText.setText(year + "年" + month + "月");
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_cash;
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
        if (v.getId() == mBinding.linearLayout.getId()) {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.setConfirmListener(new TimePickerDialog.TimeConfirmListener() {
                @Override
                public void onConfirm(String time) {
                    Log.e("TimePicker2Dialog", "time==" + time);
                    // Expects the picker to return year and month as the first two dash-separated
                    // parts; a month part like "07" parses to 7. A string with fewer parts throws
                    // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException. A new month restarts at page 1.
                    String[] s = time.split("-");
                    month = Integer.parseInt(s[1]);
                    year = Integer.parseInt(s[0]);
                    mBinding.secondText.setText(year + "年" + month + "月");
                    page = 1;
                    mViewModel.getList(page, month, year);
                }
            });
            dialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is increased before the request and is not rolled back, so a failed or empty
        // load-more still moves the next request one page further.
        page++;
        mViewModel.getList(page, month, year);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        mViewModel.getList(page, month, year);
    }
}
