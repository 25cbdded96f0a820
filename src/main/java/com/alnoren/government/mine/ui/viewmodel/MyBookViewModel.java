/*
 * Loads a book list filtered by bookType and topicId and publishes it through books. When bookType
 * is 2, it also loads a topic description into topicDescription. The caller sets bookType and
 * topicId before calling loadData.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.mine.bean.BookListBean;
import com.alnoren.government.mine.bean.TopicDesBean;
import com.alnoren.government.mine.MineRepository;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BookListAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class MyBookViewModel extends BaseViewModel<MineRepository> {
    public int topicId;
    public BookListAdapter adapter;
    public ObservableInt bookType = new ObservableInt();
    /**
     * Receives null both on a failed request and on a null response, so observers must handle
     * null.
     */
    public MutableLiveData<List<BookListBean>> books = new MutableLiveData<>();
    public MutableLiveData<TopicDesBean> topicDescription = new MutableLiveData<>();
    public MyBookViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData(){
        model.getBookList(bookType.get(),topicId).observe(getLifecycleProvider(), new ResponseObserver<List<BookListBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Null is published on failure so observers still get a value and can finish their
                // loading state.
                books.setValue(null);
            }

            @Override
            public void onChanged(List<BookListBean> bookListBeans) {
                if(bookListBeans != null){
                    books.setValue(bookListBeans);
                }else{
                    books.setValue(null);
                }
            }
        });

        // Only type 2 requests the description; for any other type topicDescription keeps whatever
        // it held.
        if(bookType.get() == 2){
            // The topic id goes to this call as a string, while getBookList takes the int.
            model.getTopicDes(String.valueOf(topicId)).observe(getLifecycleProvider(), new ResponseObserver<TopicDesBean>() {
                @Override
                public void onChanged(TopicDesBean topicDesBean) {
                    topicDescription.setValue(topicDesBean);
                }
            });
        }
    }
}
