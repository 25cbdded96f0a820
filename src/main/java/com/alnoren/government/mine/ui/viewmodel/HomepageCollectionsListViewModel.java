/*
 * Loads the user's collections into collectionAdapter, using listModel as the request argument,
 * and sends likes that refresh the hosting homepage screen when they succeed.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;


import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.PersonalCollectionBean;
import com.alnoren.government.mine.ui.activity.PersonalHomepageActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ListModel;

import unnamed.EmptyViewHelper;
import unnamed.PersonalCollectionAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class HomepageCollectionsListViewModel extends BaseViewModel<MineRepository> {
    public PersonalCollectionAdapter collectionAdapter;
    /**
     * Sent with every load; the onChanged parameter of the same name shadows it, so replies never
     * write back into this field.
     */
    public ListModel listModel = new ListModel();

    public HomepageCollectionsListViewModel(Application application) {
        super(application, MineRepository.getInstance());
    }

    /**
     * On success the activity is cast to PersonalHomepageActivity, so this view model only works
     * under that activity; another host would throw ClassCastException.
     */
    public void like(String assetId) {
        model.postAssetLike(assetId)
                .observe(getLifecycleProvider(), new ResponseObserver<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        ((PersonalHomepageActivity) getActivity()).update();
                    }
                });
    }

    public void loadData() {
        model.getUserAssetList(listModel)
                .observe(getLifecycleProvider(), new ResponseObserver<ListModel<PersonalCollectionBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        EmptyViewHelper.getInstance().showEmptyView(collectionAdapter, getActivity());
                    }

                    @Override
                    public void onChanged(ListModel<PersonalCollectionBean> listModel) {
                        // A null reply, a null list or an empty list all show the empty view, as a
                        // failed request does.
                        if (listModel == null || listModel.getList() == null || listModel.getList().size() == 0) {
                            EmptyViewHelper.getInstance().showEmptyView(collectionAdapter, getActivity());
                        } else {
                            // Only a non-empty list reaches the adapter.
                            collectionAdapter.setList(listModel.getList());
                        }

                    }
                });
    }
}
