package com.alnoren.government.equity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alnoren.government.equity.EquityRepository;
import com.alnoren.government.equity.bean.InformationBulletinListBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

import unnamed.ObservableList;

public class InformationBulletinListViewModel extends BaseViewModel<EquityRepository> {
    public ObservableList bulletinItems;

    public InformationBulletinListViewModel(@NonNull Application application) {
        super(application, EquityRepository.getInstance());
    }

    /**
     * refresh decides whether results replace bulletinItems and whether the refresh-finish or the
     * load-more-finish event fires. showDialog pairs the show event here with a dismiss event in
     * both callbacks.
     */
    public void loadData(boolean refresh ,boolean showDialog) {
        if (showDialog) {
            getUC().getShowDialogEvent().call();
        }
        model.getNewsList().observe(getLifecycleProvider(), new ResponseObserver<List<InformationBulletinListBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (showDialog) {
                    getUC().getDismissDialogEvent().call();
                }
                if (refresh) {
                    getUC().getRefreshFinishEvent().call();
                } else {
                    getUC().getLoadMoreFinishEvent().postValue(Boolean.TRUE);
                }
            }

            @Override
            public void onChanged(List<InformationBulletinListBean> bulletinItemBeans) {
                if (showDialog) {
                    getUC().getDismissDialogEvent().call();
                }
                // A null or empty result leaves bulletinItems as it was. The list comes whole, so a
                // load-more ends with no more data.
                if (bulletinItemBeans == null || bulletinItemBeans.size() == 0) {
                    if (refresh) {
                        getUC().getRefreshFinishEvent().call();
                    } else {
                        getUC().getLoadMoreFinishEvent().postValue(Boolean.FALSE);
                    }
                    return;
                } else {
                    // Only a refresh call replaces the list. Results without refresh are not
                    // applied.
                    if (refresh) {
                        bulletinItems.setList(bulletinItemBeans);
                        getUC().getRefreshFinishEvent().call();
                    } else {
                        getUC().getLoadMoreFinishEvent().postValue(Boolean.FALSE);
                    }
                }
            }
        });

    }

}
