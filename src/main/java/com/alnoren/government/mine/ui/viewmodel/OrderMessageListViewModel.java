/*
 * Fetches the order message list from the shared MineRepository on each loadData call and puts the
 * result into messageAdapter, which the owning screen must assign before a response arrives. Every
 * outcome ends the pull-to-refresh first, then either fills the adapter or shows the empty view.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alnoren.government.mine.bean.OrderMsgListBean;
import com.alnoren.government.mine.MineRepository;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.EmptyViewHelper;
import unnamed.OrderMsgListAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class OrderMessageListViewModel extends BaseViewModel<MineRepository> {

    public OrderMsgListAdapter messageAdapter;

    public OrderMessageListViewModel(@NonNull Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData() {
        model.getOrderMsgList().observe(getLifecycleProvider(), new ResponseObserver<List<OrderMsgListBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                getUC().getRefreshFinishEvent().call();
                // A failed request is shown the same way as an empty list.
                EmptyViewHelper.getInstance().showEmptyView(messageAdapter, getActivity());
            }

            @Override
            public void onChanged(List<OrderMsgListBean> data) {
                getUC().getRefreshFinishEvent().call();
                // A null list and an empty list both go to the empty view, so the adapter never
                // receives null. A non-empty result replaces the whole list rather than appending
                // to it.
                if (data != null && data.size() > 0) {
                    messageAdapter.setList(data);
                } else {
                    EmptyViewHelper.getInstance().showEmptyView(messageAdapter, getActivity());
                }
            }
        });
    }


}
