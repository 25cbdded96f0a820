/*
 * Loads the follower list into followAdapter and keeps a count line in step with it, ending the
 * refresh on success and failure alike.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.FollowListBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.EmptyViewHelper;
import unnamed.FollowAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class FollowListViewModel extends BaseViewModel<MineRepository> {

    public FollowAdapter followAdapter;
    /**
     * The text reads "共有N个人关注了", N being the list size, and starts at 0 before any load.
     */
    public ObservableField<String> followCountText=new ObservableField<>("共有0个人关注了");
    public FollowListViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }


    public void loadData() {
        model.getLikeList()
                .observe(getLifecycleProvider(), new ResponseObserver<List<FollowListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ending the refresh here as well as on success stops the refresh
                        // indicator even when the request fails.
                        getUC().getRefreshFinishEvent().call();
                        EmptyViewHelper.getInstance().showEmptyView(followAdapter, getActivity());
                    }
                    @Override
                    public void onChanged(List<FollowListBean> list) {
                        getUC().getRefreshFinishEvent().call();

                        // A null or empty list shows the empty view and resets the count to 0;
                        // five entries set the text to 共有5个人关注了.
                        if (list != null && list.size() != 0) {
                            followAdapter.setList(list);
                            followCountText.set("共有"+list.size()+"个人关注了");
                        } else {
                            EmptyViewHelper.getInstance().showEmptyView(followAdapter, getActivity());
                            followCountText.set("共有0个人关注了");
                        }

                    }
                });
    }
}
