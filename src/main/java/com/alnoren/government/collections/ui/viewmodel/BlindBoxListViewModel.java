/*
 * Loads the blind box list page by page into an adapter while driving the base view model's
 * loading dialog, pull-to-refresh and load-more events. A screen assigns adapter, then calls
 * loadData with isRefresh true for the first page and false for later pages. listModel carries the
 * paging state into the repository request and is shared by every call on this instance.
 */
package com.alnoren.government.collections.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnoren.government.collections.CollectionsRepository;
import com.alnoren.government.collections.bean.CollectionsListBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ListModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.BlindBoxAdapter;

public class BlindBoxListViewModel extends BaseViewModel<CollectionsRepository> {
    /**
     * Only the reset to 0 on refresh touches currPage here, so load-more calls send whatever page
     * it already holds.
     */
    public ListModel listModel = new ListModel();
    /**
     * Must be assigned before a successful response arrives, because onChanged calls setList or
     * addData on it without a null check.
     */
    public BlindBoxAdapter adapter;

    public BlindBoxListViewModel(@NonNull Application application) {
        super(application, CollectionsRepository.getInstance());
    }

    public void loadData(boolean isRefresh, boolean showDialog) {
        if (showDialog)
            getUC().getShowDialogEvent().call();
        if (isRefresh)
            listModel.currPage = 0;
        model.getBoxList(listModel)
                .observe(getLifecycleProvider(), new ResponseObserver<ListModel<CollectionsListBean>>() {
                    @Override
                    public void onError(Throwable ex) {
                        // The dialog is dismissed on both the error and the success path, so a
                        // dialog opened by this call closes whether the request fails or succeeds.
                        super.onError(ex);
                        if (showDialog)
                            getUC().getDismissDialogEvent().call();
                        // On failure a refresh only ends the refresh indicator, while a load-more
                        // posts true, the same value a response with more set to true would post.
                        if (isRefresh)
                            getUC().getRefreshFinishEvent().call();
                        else
                            getUC().getLoadMoreFinishEvent().postValue(true);
                    }

                    @Override
                    public void onChanged(@Nullable ListModel<CollectionsListBean> collectionsListBeanListModel) {
                        if (showDialog)
                            getUC().getDismissDialogEvent().call();
                        // A null response or null list leaves the adapter untouched, so on a
                        // refresh the old rows stay on screen.
                        if (collectionsListBeanListModel != null && collectionsListBeanListModel.getList() != null) {
                            if (isRefresh) {
                                adapter.setList(collectionsListBeanListModel.getList());
                                getUC().getRefreshFinishEvent().call();
                                // When the first page is also the last, load-more is turned off,
                                // and otherwise on again.
                                getUC().getLoadMoreFinishEvent().postValue(collectionsListBeanListModel.more);
                            } else {
                                // Load-more appends to the rows already in the adapter, whereas a
                                // refresh replaces them.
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
}
