/*
 * Loads one InformationBulletinListBean for a detail screen, either through postNewsDetail or
 * through postAdvDetail of EquityRepository, and posts it to detailData. Both loaders write the
 * same LiveData, so observers see whichever response arrives last.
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

public class BannerDetailsViewModel extends BaseViewModel<EquityRepository> {

    /**
     * Set only from the two onChanged callbacks below.
     */
    public MutableLiveData<InformationBulletinListBean> detailData = new MutableLiveData<>();

    public BannerDetailsViewModel(@NonNull Application application) {
        super(application, EquityRepository.getInstance());
    }

    public void loadData(String ids) {
        // Each call starts a new request with a new observer tied to the lifecycle provider, so
        // repeated calls can deliver several values in turn.
        model.postNewsDetail(ids).observe(getLifecycleProvider(), new ResponseObserver<InformationBulletinListBean>() {
            @Override
            public void onChanged(InformationBulletinListBean informationBulletinListBean) {
                detailData.setValue(informationBulletinListBean);
            }
        });

    }

    public void loadAdvData(String id) {
        model.postAdvDetail(id).observe(getLifecycleProvider(), new ResponseObserver<InformationBulletinListBean>() {

            @Override
            public void onChanged(InformationBulletinListBean informationBulletinListBean) {
                detailData.setValue(informationBulletinListBean);
            }
        });
    }

}
