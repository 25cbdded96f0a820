/*
 * Fetches the award list from EquityRepository through postAwardList and publishes it on
 * awardListData. On error it posts null, which EquityListFragment treats like an empty list, so
 * every request ends with a value and the refresh indicator stops.
 */
package com.alnoren.government.equity.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.equity.EquityRepository;
import com.alnoren.government.equity.bean.AwardListBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class EquityListViewModel extends BaseViewModel<EquityRepository> {


    public MutableLiveData<List<AwardListBean>>  awardListData = new MutableLiveData<>();

    public EquityListViewModel(@NonNull Application application) {
        super(application, EquityRepository.getInstance());
    }

    public void loadData() {
        model.postAwardList().observe(getLifecycleProvider(), new ResponseObserver<List<AwardListBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Posting null instead of skipping the update tells observers about the failure,
                // after the base error handling has run.
                awardListData.setValue(null);
            }

            @Override
            public void onChanged(List<AwardListBean> awardListBeans) {
                awardListData.setValue(awardListBeans);
            }
        });

    }

}
