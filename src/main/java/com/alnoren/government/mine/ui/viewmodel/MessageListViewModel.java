/*
 * Fetches system messages and publishes the result unchanged, null included, through the messages
 * LiveData for the view to observe.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.mine.bean.SystemMsgBean;
import com.alnoren.government.mine.MineRepository;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class MessageListViewModel extends BaseViewModel<MineRepository> {

    public MutableLiveData<List<SystemMsgBean>> messages = new MutableLiveData<>();

    public MessageListViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData(){
        model.postSystemMessage().observe(getLifecycleProvider(),new ResponseObserver<List<SystemMsgBean>>(){
            @Override
            public void onChanged(List<SystemMsgBean> messages) {
                // The qualified this is needed because the parameter shadows the field of the same
                // name.
                MessageListViewModel.this.messages.setValue(messages);
            }
        });
    }
}
