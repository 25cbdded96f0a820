/*
 * Loads an asset's comment tree into an adapter, counts the comments across three levels, and
 * posts a new comment, signalling success through sendResult. assetId and commentAdapter have to
 * be set before loadData runs.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.CommentsBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.CommentsAdapter;
import unnamed.EmptyViewHelper;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class CommentsViewModel extends BaseViewModel<MineRepository> {
    public String assetId;
    public CommentsAdapter commentAdapter;
    /**
     * Emits the asset id after each successful post; LiveData dispatches even when the same id is
     * set twice, so every send can trigger a reload.
     */
    public MutableLiveData<Long> sendResult = new MutableLiveData<>();
    /**
     * Left unchanged when the list comes back empty or the request fails.
     */
    public ObservableField<String> commentCount = new ObservableField<>();

    public CommentsViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    public void loadData() {
        model.getAssentCommentList(assetId)
                .observe(getLifecycleProvider(), new ResponseObserver<List<CommentsBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EmptyViewHelper.getInstance().showEmptyView(commentAdapter, getActivity());
                    }

                    @Override
                    public void onChanged(List<CommentsBean> list) {
                        // A null or empty list shows the empty view, the same as a failed request.
                        if (list != null && list.size() > 0) {
                            commentAdapter.setList(list);
                            // Counts top-level comments, their replies and the replies to those:
                            // two top comments, one with three replies of which one has a reply,
                            // gives 2 + 3 + 1 = 6.
                            int num = list.size();
                            for (CommentsBean bean : list) {
                                if (bean.getChildren() != null) {
                                    num+=bean.getChildren().size();
                                    for (CommentsBean.ChildrenEntity entity : bean.getChildren()) {
                                        if (entity.getChildren() != null) {
                                            num+=entity.getChildren().size();
                                        }
                                    }
                                }
                            }
                            commentCount.set(String.valueOf(num));
                        } else {
                            EmptyViewHelper.getInstance().showEmptyView(commentAdapter, getActivity());
                        }

                    }
                });
    }


    public void sendComment(long assentId, long parentId, String message, String replayId) {
        model.postAssentComment(assentId, parentId, message, replayId)
                .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        // The id passed in is echoed back, not one taken from the reply.
                        sendResult.setValue(assentId);
                    }
                });

    }
}
