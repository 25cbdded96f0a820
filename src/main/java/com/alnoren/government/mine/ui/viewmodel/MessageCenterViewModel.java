/*
 * Backs the message center: loadData sends two independent requests, one filling chatAdapter with
 * the chat list and one putting the first system message's title into lastSystemTitle. Only the
 * chat request ends the pull-to-refresh, on success and on error alike. The two commands open the
 * system message list and the order message list.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.mine.bean.MessageCenterBean;
import com.alnoren.government.mine.bean.SystemMsgBean;
import com.alnoren.government.mine.MineRepository;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.MessageCenterAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class MessageCenterViewModel extends BaseViewModel<MineRepository> {

    /**
     * Holds the title of the first system message returned; it keeps its earlier value when the
     * list is empty.
     */
    public ObservableField<String> lastSystemTitle = new ObservableField<>();

    public MessageCenterViewModel(Application application) {
        super(application, MineRepository.getInstance());
        new MutableLiveData<>();
    }

    /**
     * Must be assigned before loadData, because the chat callback calls it directly.
     */
    public MessageCenterAdapter chatAdapter;

    public BindingCommand messageListCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeMessageList();
        }
    });

    public BindingCommand orderMessageCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AppRouter.routeOrderMessageList();
        }
    });

    public void loadData() {
        model.getChatList().observe(getLifecycleProvider(), new ResponseObserver<List<MessageCenterBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The refresh is ended on failure as well, so the refresh indicator does not keep
                // spinning.
                getUC().getRefreshFinishEvent().call();
            }

            @Override
            public void onChanged(List<MessageCenterBean> messageCenterBeanList) {
                getUC().getRefreshFinishEvent().call();
                // setList replaces the whole adapter content with the new chat list.
                chatAdapter.setList(messageCenterBeanList);
            }
        });

        model.postSystemMessage().observe(getLifecycleProvider(), new ResponseObserver<List<SystemMsgBean>>() {
            @Override
            public void onChanged(List<SystemMsgBean> messages) {
                // A null or empty list returns early and leaves the previous title in place.
                if (messages == null || messages.size() <= 0) {
                    return;
                }
                lastSystemTitle.set(messages.get(0).getTitle());
            }
        });
    }
}
