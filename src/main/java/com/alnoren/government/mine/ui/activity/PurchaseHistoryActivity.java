/*
 * Lists purchase records for one month, page by page, with the month chosen through a time-picker
 * dialog. The fields page and currentTime are shared by the picker callback, the refresh and
 * load-more listeners, and the historyData observer. Each request sets page before calling
 * loadData, so the observer can tell a first page, which replaces the list, from a later page,
 * which is appended. Each response also fills the second text with its total amount.
 */
package com.alnoren.government.mine.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirio.nft.common.dialog.TimePickerDialog;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.ShoppingHistoryBean;
import com.alnoren.government.mine.ui.viewmodel.PurchaseHistoryViewModel;

import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityPurchaseHistoryBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.EmptyViewHelper;
import unnamed.PurchaseHistoryAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/mine/PurchaseHistory")
public class PurchaseHistoryActivity extends BaseMvvmActivity<ActivityPurchaseHistoryBinding, PurchaseHistoryViewModel> implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Query month written as year, dash, month, without zero padding; for example, month 3 gives
     * "<year>-3", not "-03".
     */
    private String currentTime;
    private PurchaseHistoryAdapter mAdapter;
    /**
     * Number of the last requested page, starting at 1. Every fresh query resets it to 1 and each
     * load-more increments it.
     */
    private int page;
    private int year, month;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_purchase_history;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("消费记录");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12 for both the query string and
        // the label.
        month = calendar.get(Calendar.MONTH) + 1;
        currentTime = year + "-" + month;
        mBinding.firstText.setText(year+"年"+month+"月");

        mBinding.contentLayout.setOnClickListener(this);

        mAdapter = new PurchaseHistoryAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.contentLayout.getId()) {
            TimePickerDialog timePickerDialog = new TimePickerDialog();
            timePickerDialog.setConfirmListener(new TimePickerDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String selectedTime) {
                    Log.e("TimePicker2Dialog", "time==" + selectedTime);
                    // Splits the picked value on dashes, taking the year from the first part and
                    // the month from the second. A value without a dash fails on str[1].
                    String[] str = selectedTime.split("-");
                    month = Integer.parseInt(str[1]);
                    year = Integer.parseInt(str[0]);
                    currentTime = year + "-" + month;
                    mBinding.firstText.setText(year+"年"+month+"月");
                    // A new month starts again at page 1, so the observer replaces the list
                    // instead of appending to it.
                    page=1;
                    mViewModel.loadData(page,currentTime);
                }
            });
            timePickerDialog.show(getSupportFragmentManager());
        }
    }

    @Override
    public void initData() {
        super.initData();
        page=1;
        mViewModel.loadData(page,currentTime);
        // The observer is registered after the first request is sent, but LiveData still delivers
        // a value set earlier once the activity is active.
        mViewModel.historyData.observe(this, new Observer<ShoppingHistoryBean>() {
            @Override
            public void onChanged(ShoppingHistoryBean shoppingHistoryBean) {
                if(shoppingHistoryBean!=null){
                    // Both animations are ended whichever gesture triggered the load, since the
                    // observer does not know which one did.
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    mBinding.secondText.setText(""+shoppingHistoryBean.getTotalAmount());
                    // Page 1 first clears the adapter, then adds the rows or shows the empty view
                    // if the list is null or empty. Later pages append any non-null list, so an
                    // empty later page adds nothing.
                    if(page==1){
                        mAdapter.setNewInstance(null);
                        if(shoppingHistoryBean.getPage().getList()!=null && shoppingHistoryBean.getPage().getList().size()>0){
                            mAdapter.addData(shoppingHistoryBean.getPage().getList());
                        }else{
                            EmptyViewHelper.getInstance().showEmptyView(mAdapter,PurchaseHistoryActivity.this);
                        }
                    }else if(shoppingHistoryBean.getPage().getList()!=null){
                        mAdapter.addData(shoppingHistoryBean.getPage().getList());
                    }

                }else{
                    // A null result on page 1 shows the empty view; on later pages the list is
                    // left as it was.
                    if(page==1){
                        EmptyViewHelper.getInstance().showEmptyView(mAdapter,PurchaseHistoryActivity.this);
                    }
                }

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        mViewModel.loadData(page,currentTime);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before the request so that it matches the page the observer receives.
        // For example, after pages 1 and 2, a load-more asks for page 3.
        page++;
        mViewModel.loadData(page,currentTime);
    }
}
