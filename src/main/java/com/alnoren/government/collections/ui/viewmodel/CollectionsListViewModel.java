/*
 * Pages collection assets of one type into an adapter and submits asset transfers. loadData shows
 * an optional dialog, resets the page on refresh and requests getAssetList with the type. It then
 * replaces or appends rows and reports refresh and load-more completion through the base view
 * model's events. transfer sends a transfer request and hands the string reply to transferResult
 * for the screen to observe.
 */
package com.alnoren.government.collections.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.collections.CollectionsRepository;
import com.alnoren.government.collections.bean.CollectionsListBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ListModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.CollectionsListAdapter;

public class CollectionsListViewModel extends BaseViewModel<CollectionsRepository> {
    /**
     * Shared paging state: only a refresh resets currPage here, so load-more requests reuse its
     * current value.
     */
    public ListModel listModel = new ListModel();
    /**
     * Has to be set before results arrive, since both success branches call it directly.
     */
    public CollectionsListAdapter adapter;
    public MutableLiveData<String> transferResult = new MutableLiveData<>();

    public CollectionsListViewModel(@NonNull Application application) {
        super(application, CollectionsRepository.getInstance());
    }

    /**
     * type goes unchanged to getAssetList on every call, so if it changes between a refresh and a
     * load-more, the appended page comes from a different type than the rows already shown.
     */
    public void loadData(boolean isRefresh, boolean showDialog, int type) {
        if (showDialog)
            getUC().getShowDialogEvent().call();
        if (isRefresh)
            listModel.currPage = 0;
        model.getAssetList(listModel, type)
                .observe(getLifecycleProvider(), new ResponseObserver<ListModel<CollectionsListBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // Closing the dialog on error as well as on success keeps a dialog opened
                        // by this call from staying up.
                        if (showDialog)
                            getUC().getDismissDialogEvent().call();
                        // A failed load-more posts true, matching what a response with more pages
                        // would post.
                        if (isRefresh)
                            getUC().getRefreshFinishEvent().call();
                        else
                            getUC().getLoadMoreFinishEvent().postValue(true);
                    }

                    @Override
                    public void onChanged(@Nullable ListModel<CollectionsListBean> collectionsListBeanListModel) {
                        if (showDialog)
                            getUC().getDismissDialogEvent().call();
                        // Without a list the adapter keeps its rows, and only the matching finish
                        // event fires.
                        if (collectionsListBeanListModel != null && collectionsListBeanListModel.getList() != null) {
                            if (isRefresh) {
                                adapter.setList(collectionsListBeanListModel.getList());
                                getUC().getRefreshFinishEvent().call();
                                // A refresh that already returns the last page turns load-more
                                // off; one with more pages turns it back on.
                                getUC().getLoadMoreFinishEvent().postValue(collectionsListBeanListModel.more);
                            } else {
                                adapter.addData(collectionsListBeanListModel.getList());
                                getUC().getLoadMoreFinishEvent().postValue(collectionsListBeanListModel.more);
                            }
                        } else {
                            if (isRefresh)
                                getUC().getRefreshFinishEvent().call();
                            else
                                getUC().getLoadMoreFinishEvent().postValue(true);
                        }
                    }
                });
    }

    /**
     * careId, assetId and fee go to postTransfer as given, with no check in this method.
     */
    public void transfer(String careId, String assetId, String fee) {
        model.postTransfer(careId, assetId, fee)
                .observe(getLifecycleProvider(), new ResponseObserver<String>() {

                    // Only a successful reply writes transferResult; with no onError override
                    // here, failures are left to ResponseObserver's own handling.
                    @Override
                    public void onChanged(@Nullable String s) {
                        transferResult.setValue(s);
                    }
                });
    }
}
