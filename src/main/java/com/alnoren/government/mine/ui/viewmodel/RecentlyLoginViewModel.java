/*
 * Pages through recent login records and feeds them into loginLogAdapter, which the screen must
 * set before the first response. A refresh resets the shared listModel cursor and replaces the
 * adapter list, while a load-more appends. Dialog, refresh-finish and load-more-finish events go
 * out through the base UI channel so the screen can stop its indicators.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alnoren.government.mine.bean.RecentlyLoginListBean;
import com.alnoren.government.mine.MineRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ListModel;

import unnamed.LoginRecordAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class RecentlyLoginViewModel extends BaseViewModel<MineRepository> {

    /**
     * Request cursor. Only a refresh resets currPage here.
     */
    public ListModel listModel = new ListModel();

    public LoginRecordAdapter loginLogAdapter;

    public RecentlyLoginViewModel(@NonNull Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData(boolean isRefresh, boolean showProgress) {

        if (showProgress) {
            getUC().getShowDialogEvent().call();
        }
        if (isRefresh) {
            // Reset before getLoginLogList reads the cursor, so a refresh fetches the first page.
            listModel.currPage = 0;
        }
        model.getLoginLogList(listModel).observe(getLifecycleProvider(), new ResponseObserver<ListModel<RecentlyLoginListBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The dismiss is guarded by the same flag as the show, so the events stay paired.
                // A failed load-more posts TRUE, as when there is no list.
                if (showProgress) {
                    getUC().getDismissDialogEvent().call();
                }
                if (isRefresh) {
                    getUC().getRefreshFinishEvent().call();
                } else {
                    getUC().getLoadMoreFinishEvent().postValue(Boolean.TRUE);
                }
            }

            // The parameter shadows the field, so listModel here is the response page.
            @Override
            public void onChanged(ListModel<RecentlyLoginListBean> listModel) {
                if (showProgress) {
                    getUC().getDismissDialogEvent().call();
                }
                // A null page or a null list still ends the pending refresh or load-more, so no
                // indicator is left spinning.
                if (listModel == null || listModel.getList() == null) {
                    if (isRefresh) {
                        getUC().getRefreshFinishEvent().call();
                    } else {
                        getUC().getLoadMoreFinishEvent().postValue(Boolean.TRUE);
                    }
                    return;
                }

                // For example, a refresh whose page has more=false sets the list, ends the refresh
                // and posts FALSE to load-more-finish. A load-more page instead posts its own more
                // flag.
                if (isRefresh) {
                    loginLogAdapter.setList(listModel.getList());
                    getUC().getRefreshFinishEvent().call();
                    if (!listModel.more) {
                        getUC().getLoadMoreFinishEvent().postValue(Boolean.FALSE);
                    }
                } else {
                    loginLogAdapter.addData(listModel.getList());
                    getUC().getLoadMoreFinishEvent().postValue(listModel.more);
                }
            }
        });

    }

}
