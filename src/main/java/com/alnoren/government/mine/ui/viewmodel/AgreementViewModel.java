/*
 * Fetches one of two agreement texts, chosen by a type string, and publishes its content for the
 * view to display.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.AgreementBean;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class AgreementViewModel extends BaseViewModel<MineRepository> {
    /**
     * Holds only the text of the latest response; a later loadData call overwrites it.
     */
    public MutableLiveData<String> agreementContent = new MutableLiveData<>();

    public AgreementViewModel(Application application) {
        super(application, MineRepository.getInstance());
        new MutableLiveData<>();
        new BindingCommand(new BindingAction() {
            @Override
            public void call() {

            }
        });
    }

    public void loadData(String type) {
        // Only the exact string "user" selects postAgreementU; any other value falls through to
        // postAgreementP, and a null type throws before any request is made.
        if (type.equals("user")) {
            model.postAgreementU()
                    .observe(getLifecycleProvider(), new ResponseObserver<AgreementBean>() {
                        @Override
                        public void onChanged(AgreementBean agreementBean) {
                            // Only the content text of the reply is kept, not the rest of the
                            // bean.
                            agreementContent.setValue(agreementBean.getContent());
                        }
                    });
        } else {
            model.postAgreementP()
                    .observe(getLifecycleProvider(), new ResponseObserver<AgreementBean>() {
                        @Override
                        public void onChanged(AgreementBean agreementBean) {
                            agreementContent.setValue(agreementBean.getContent());
                        }
                    });
        }
    }
}
