/*
 * Fetches the involvement list and shows it in the adapter. The caller must assign adapter before
 * loadData, because the response callback uses it without a null check.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.mine.bean.BookListBean;
import com.alnoren.government.mine.MineRepository;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.InvolvementAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class InvolvementViewModel extends BaseViewModel<MineRepository> {

    public InvolvementAdapter adapter;

    public InvolvementViewModel(Application application) {
        super(application, MineRepository.getInstance());
        new MutableLiveData<>();
        new MutableLiveData<>();
        new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
            }
        });
    }

    public void loadData(){
        model.getInvolveList().observe(getLifecycleProvider(), new ResponseObserver<List<BookListBean>>() {
            @Override
            public void onChanged(List<BookListBean> list) {
                // Clearing with setNewInstance(null) and then calling addData makes every load
                // replace the list rather than append to it.
                adapter.setNewInstance(null);
                adapter.addData(list);
            }
        });
    }
}
