/*
 * Loads the SubUserListBean list from MerchantApi each time the view model resumes and publishes
 * it through subUsers. addSubCommand starts SubAccountCreateActivity from the bound view.
 */
package com.alnoren.government.merchant.ui.viewmodel;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.merchant.bean.SubUserListBean;
import com.alnoren.government.merchant.MerchantApi;
import com.alnoren.government.merchant.ui.activity.SubAccountCreateActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class SubManageViewModel extends BaseViewModel<MerchantApi> {
    /**
     * Holds the last non-null list received. A null response leaves the earlier value in place.
     */
    public MutableLiveData<List<SubUserListBean>> subUsers = new MutableLiveData<>();

    public BindingCommand addSubCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // getActivity() is both the launching context and the Intent's package context.
            // Nothing waits for a result from the new screen, and the list is reloaded by the next
            // onResume.
            getActivity().startActivity(new Intent(getActivity(), SubAccountCreateActivity.class));
        }
    });

    public SubManageViewModel(Application application) {
        super(application, MerchantApi.getInstance());
        // Observable that is created but never kept
        new ObservableField<>();
    }

    public void getList() {
        // The observer is tied to getLifecycleProvider(), so updates only reach subUsers while
        // that lifecycle is active.
        model.getSubList().observe(getLifecycleProvider(), new ResponseObserver<List<SubUserListBean>>() {
            @Override
            public void onChanged(List<SubUserListBean> subUserListBeans) {
                if (subUserListBeans != null) {
                    subUsers.setValue(subUserListBeans);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not only once, means sub-accounts added elsewhere show up
        // when this screen returns.
        getList();
    }
}
