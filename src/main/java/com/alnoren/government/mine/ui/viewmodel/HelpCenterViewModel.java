/*
 * Fetches the help questions and, on each reply, builds a fresh adapter, attaches it to the given
 * RecyclerView and fills it. The adapter's scroll requests are routed back to that same
 * RecyclerView.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.HelpCenterItemBean;
import com.alnoren.government.mine.bean.HelpCenterMultiBean;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.EmptyViewHelper;
import unnamed.HelpCenterAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class HelpCenterViewModel extends BaseViewModel<MineRepository> {
    /**
     * Null until the first reply arrives and replaced on every reply, so a reference taken earlier
     * points at a detached adapter.
     */
    public HelpCenterAdapter helpAdapter ;
    public HelpCenterViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    /*获取列表数据*/
    public void loadData(RecyclerView recyclerView) {

        // Without an onError override, a failed request leaves the RecyclerView's previous adapter
        // in place.
        model.getAskList()
                .observe(getLifecycleProvider(), new ResponseObserver<List<HelpCenterItemBean>>() {

                    @Override
                    public void onChanged(List<HelpCenterItemBean> list) {
                        // A new adapter per reply means a reload replaces the old rows instead of
                        // adding to them.
                        helpAdapter=new HelpCenterAdapter(new ArrayList<>());
                        helpAdapter.setOnScrollListener(new HelpCenterAdapter.OnScrollToListener() {
                            @Override
                            public void scrollTo(int i) {
                                recyclerView.scrollToPosition(i);
                            }
                        });
                        recyclerView.setAdapter(helpAdapter);
                        if (list != null && list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                // Each question is wrapped with item type 0 and its index as a
                                // string, so the third one carries "2".
                                helpAdapter.addData(new HelpCenterMultiBean(0,list.get(i),""+i));
                            }
                        } else {
                            EmptyViewHelper.getInstance().showEmptyView(helpAdapter ,getActivity());
                        }

                    }
                });
    }


}
