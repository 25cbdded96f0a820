/*
 * Loads a single InformationBulletinListBean by id, either through postNewsDetail or through
 * postAdvDetail of EquityRepository, and publishes it on newsDetailData. The two loaders share
 * that one LiveData and differ only in which request they make.
 */
package com.alnoren.government.equity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.equity.EquityRepository;
import com.alnoren.government.equity.bean.InformationBulletinListBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class NewsDetailsViewModel extends BaseViewModel<EquityRepository> {
    /**
     * Written by both loaders, so if both are started, observers see whichever response arrives
     * last.
     */
    public MutableLiveData<InformationBulletinListBean> newsDetailData = new MutableLiveData<>();

    public NewsDetailsViewModel(@NonNull Application application) {
        super(application, EquityRepository.getInstance());
    }


    public void loadData(String id) {
        // The id is passed through unchecked, and newsDetailData changes only when a result
        // reaches onChanged.
        model.postNewsDetail(id).observe(getLifecycleProvider(), new ResponseObserver<InformationBulletinListBean>() {
            @Override
            public void onChanged(InformationBulletinListBean informationBulletinListBean) {
                newsDetailData.setValue(informationBulletinListBean);
            }
        });

    }

    public void loadAdvData(String id) {
        model.postAdvDetail(id).observe(getLifecycleProvider(), new ResponseObserver<InformationBulletinListBean>() {

            @Override
            public void onChanged(InformationBulletinListBean informationBulletinListBean) {
                newsDetailData.setValue(informationBulletinListBean);
            }
        });
    }
}
