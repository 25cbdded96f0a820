/*
 * Loads one page of purchase history from MineRepository, filtered by a start time, and publishes
 * the bean through historyData for the screen to observe. Each loadData call starts its own
 * request, and each result replaces the previous value.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.galvirio.nft.common.dialog.TimePickerAltDialog;
import com.alnoren.government.mine.bean.ShoppingHistoryBean;
import com.alnoren.government.mine.MineRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class PurchaseHistoryViewModel extends BaseViewModel<MineRepository> {

    /**
     * Holds only the latest bean. No list merging happens here, so paging is left to the observer.
     */
    public MutableLiveData<ShoppingHistoryBean> historyData = new MutableLiveData<>();

    public PurchaseHistoryViewModel(@NonNull Application application) {
        super(application, MineRepository.getInstance());
    }

    /**
     * pageIndex and startTime go straight to the repository call. Only successful results reach
     * historyData, since onError is not overridden.
     */
    public void loadData(int pageIndex, String startTime) {
        model.postShoppingHistoryList(pageIndex, startTime).observe(getLifecycleProvider(), new ResponseObserver<ShoppingHistoryBean>() {
            @Override
            public void onChanged(ShoppingHistoryBean shoppingHistoryBean) {
                historyData.setValue(shoppingHistoryBean);
            }
        });
    }

    {
        // The picker command is built on construction but not kept
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                TimePickerAltDialog durationDialog = new TimePickerAltDialog();
                durationDialog.setConfirmListener(new TimePickerAltDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String times) {
                        Log.e("macro","tttt=="+times);
                    }
                });
                durationDialog.show(getActivity().getSupportFragmentManager());
            }
        });
    }
}
