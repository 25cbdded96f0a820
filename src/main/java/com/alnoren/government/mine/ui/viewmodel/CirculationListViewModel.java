/*
 * Requests one page of an asset's circulation records and republishes each reply, or null on
 * failure, through circulationList.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.CirculationBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class CirculationListViewModel extends BaseViewModel<MineRepository> {
    /**
     * Holds just the latest reply; each setValue replaces it, so pages are not accumulated here.
     */
    public MutableLiveData<CirculationBean> circulationList = new MutableLiveData<>();

    public CirculationListViewModel(Application application) {
        super(application, MineRepository.getInstance());
        new ObservableField<>();
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    /**
     * assetId and anInt go to the repository unchanged.
     */
    public void loadList(String assetId, int anInt) {
        model.postCirculationList(assetId, anInt)
                .observe(getLifecycleProvider(), new ResponseObserver<CirculationBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed request ends the refresh and load-more as an empty reply does.
                        circulationList.setValue(null);
                    }

                    @Override
                    public void onChanged(CirculationBean circulationBean) {
                        // A null bean from a successful reply is passed on too, so observers
                        // cannot tell it apart from a failure.
                        circulationList.setValue(circulationBean);
                    }
                });
    }
}
