/*
 * Pages through the orders with status orderStatus, using listModel for the paging state, fills
 * the adapter, and reports when a refresh or load-more has finished through UC events. A refresh
 * resets currPage to 0 and replaces the adapter data; a load-more appends to it. An optional
 * loading dialog is shown before the request and dismissed on both success and failure.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;


import com.alnoren.government.mine.bean.OrderListBean;
import com.alnoren.government.mine.MineRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ListModel;

import unnamed.OrderListAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class OrderListViewModel extends BaseViewModel<MineRepository> {

    /**
     * The status filter sent with every request; set it before the first loadData.
     */
    public int orderStatus;
    public OrderListAdapter adapter;
    /**
     * Carries currPage between calls, so successive load-more requests continue from the same
     * paging state.
     */
    public ListModel listModel = new ListModel();


    public OrderListViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData(final boolean refresh, final boolean showDialog) {
        if(showDialog){
            getUC().getShowDialogEvent().call();
        }
        if(refresh){
            // Resetting before the request makes a refresh always fetch the first page.
            listModel.currPage = 0;
        }

        model.getOrderList(listModel,orderStatus).observe(getLifecycleProvider(), new ResponseObserver<ListModel<OrderListBean>>() {
            @Override
            public void onError(Throwable e) {
                // On error the dialog is dismissed and a refresh is ended. A failed load-more
                // posts true, as a null result does.
                super.onError(e);
                if(showDialog){
                    getUC().getDismissDialogEvent().call();
                }
                if(refresh){
                    getUC().getRefreshFinishEvent().call();
                }else{
                    getUC().getLoadMoreFinishEvent().postValue(true);
                }
            }

            @Override
            public void onChanged(ListModel<OrderListBean> orderListBeanListModel) {
                if(showDialog){
                    getUC().getDismissDialogEvent().call();
                }
                // A null result or null list ends the current operation without touching the
                // adapter; a load-more then posts true.
                if(orderListBeanListModel == null || orderListBeanListModel.getList() == null){
                    if(refresh){
                        getUC().getRefreshFinishEvent().call();
                    }else{
                        getUC().getLoadMoreFinishEvent().postValue(true);
                    }
                }else{
                    if(refresh){
                        // A refresh replaces the rows. If more is false, false is posted right
                        // after the refresh ends; if more is true, no load-more event is sent.
                        adapter.setNewInstance(orderListBeanListModel.getList());
                        getUC().getRefreshFinishEvent().call();
                        if(orderListBeanListModel.more == false){
                            getUC().getLoadMoreFinishEvent().postValue(false);
                        }
                    }else{
                        adapter.addData(orderListBeanListModel.getList());
                        // A load-more posts the value of more itself, for example false when the
                        // server reports no further pages.
                        getUC().getLoadMoreFinishEvent().postValue(orderListBeanListModel.more);
                    }
                }
            }
        });
    }

}
