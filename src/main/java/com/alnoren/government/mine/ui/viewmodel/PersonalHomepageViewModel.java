/*
 * Backs a user homepage with one collections tab, showing either the signed-in user's own profile
 * or another user's profile. initAdapter creates the collections fragment, so it has to run before
 * loadData or like, whose list results are written into that fragment. Each refresh reloads the
 * header bean into homePageInfo and the like flag into likeState, while the paged asset list runs
 * through the shared listModel cursor.
 */
package com.alnoren.government.mine.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alnoren.government.mine.bean.PersonalCollectionBean;
import com.alnoren.government.mine.bean.PersonalHomePageBean;
import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.ui.fragment.HomepageCollectionsListFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ListModel;

import unnamed.AppRouter;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.StateLiveData;
import unnamed.TabPagerAdapter;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class PersonalHomepageViewModel extends BaseViewModel<MineRepository> {

    /**
     * Paging cursor shared by both list requests. A refresh resets currPage to 0 before the
     * request reads it; load-more calls pass the cursor on unchanged.
     */
    public ListModel listModel = new ListModel();
    public ObservableField<PersonalHomePageBean> homePageInfo = new ObservableField<>();
    public int pageType;    //1:"我的" 2:别人家的"我的"
    public String userId;
    private HomepageCollectionsListFragment collectionsFragment;

    /**
     * Holds the like flag as observable state. It is overwritten from every homepage bean that
     * arrives, including the reload after like().
     */
    public class LikeState {
        public StateLiveData<Boolean> isLike = new StateLiveData<>();
    }

    public LikeState likeState = new LikeState();

    public ObservableField<Integer> tabIndex = new ObservableField<>();

    /** The avatar shown while none is loaded. */
    public ObservableField<Integer> defaultHead = new ObservableField<>();

    /**
     * Opening the follow list only works on the user's own page (pageType 1); on another user's
     * page the tap does nothing.
     */
    public BindingCommand followListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (pageType == 1) {
                AppRouter.routeFollowList();
            }
        }
    });

    /**
     * Serializes whatever homePageInfo holds at tap time to JSON, using the library's shared Gson,
     * and hands the string to the share route.
     */
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String content = me.goldze.mvvmhabit.MvvmHabit.gson().toJson(homePageInfo.get());
            AppRouter.routeShareUser(content);
        }
    });

    public PersonalHomepageViewModel(@NonNull Application application) {
        super(application, MineRepository.getInstance());
    }

    /**
     * Builds a single-tab pager and keeps the fragment in collectionsFragment. Calling this again
     * replaces that reference, so later results go only to the newest fragment.
     */
    public FragmentPagerAdapter initAdapter(FragmentManager fm){
        String[] tabStrArr = {"我的数字藏品"};
        Fragment[] fragments = new Fragment[tabStrArr.length];
        collectionsFragment = new HomepageCollectionsListFragment();
        fragments[0] = collectionsFragment;
        return new TabPagerAdapter(fm, tabStrArr, fragments);
    }

    /**
     * Posts a like for userId and, on success, runs a full refresh as another user's page (type 2)
     * with the progress dialog. That refresh refetches the homepage, so isLike is updated from the
     * server rather than flipped locally.
     */
    public void like(){
        MineRepository.getInstance().postOtherUserLike(userId).observe(getLifecycleProvider(), new ResponseObserver<Object>() {
            @Override
            public void onChanged(Object o) {
                loadData(true, true, 2);
            }
        });
    }

    /**
     * isRefresh chooses between reloading page one (header plus list) and appending the next list
     * page. showProgress pairs a show-dialog event here with a dismiss in the list callback. type
     * 1 reads the signed-in user's endpoints and any other value reads userId's; the header and
     * list requests run independently.
     */
    public void loadData(boolean isRefresh, boolean showProgress, int type) {

        if (type == 1) {
            if (showProgress) {
                getUC().getShowDialogEvent().call();
            }
            if (isRefresh) {
                // Reset before getUserAssetList reads listModel, so a refresh always asks for the
                // first page.
                listModel.currPage = 0;
                model.getPersonalInfo().observe(getLifecycleProvider(), new ResponseObserver<PersonalHomePageBean>() {
                    @Override
                    public void onChanged(PersonalHomePageBean homePageBean) {
                        homePageInfo.set(homePageBean);
                        likeState.isLike.setValue(homePageBean.isLike());
                    }
                });
            }
            model.getUserAssetList(listModel).observe(getLifecycleProvider(), new ResponseObserver<ListModel<PersonalCollectionBean>>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    // The dismiss is guarded by the same flag as the show, so the events stay
                    // paired. A failed load-more posts TRUE, as when there is no list.
                    if (showProgress) {
                        getUC().getDismissDialogEvent().call();
                    }
                    if (isRefresh) {
                        getUC().getRefreshFinishEvent().call();
                    } else {
                        getUC().getLoadMoreFinishEvent().postValue(Boolean.TRUE);
                    }
                }

                // The parameter shadows the listModel field, so inside this callback listModel is
                // the response page, not the request cursor.
                @Override
                public void onChanged(ListModel<PersonalCollectionBean> listModel) {
                    if (showProgress) {
                        getUC().getDismissDialogEvent().call();
                    }
                    // A missing page still closes the pending refresh or load-more, so the list
                    // stops its spinner.
                    if (listModel == null || listModel.getList() == null) {
                        if (isRefresh) {
                            getUC().getRefreshFinishEvent().call();
                        } else {
                            getUC().getLoadMoreFinishEvent().postValue(Boolean.TRUE);
                        }
                        return;
                    }

                    // On refresh the page replaces the fragment's data (append false). For
                    // example, a first page with more=false posts refresh-finish and then FALSE to
                    // the load-more event.
                    if (isRefresh) {
                        collectionsFragment.setData(false, listModel.getList(), type, userId);
                        getUC().getRefreshFinishEvent().call();
                        if (!listModel.more) {
                            getUC().getLoadMoreFinishEvent().postValue(Boolean.FALSE);
                        }
                    } else {
                        // Load-more appends the page and posts the page's own more flag.
                        collectionsFragment.setData(true, listModel.getList(), type, userId);
                        getUC().getLoadMoreFinishEvent().postValue(listModel.more);
                    }
                }
            });
        } else {
            if (showProgress) {
                getUC().getShowDialogEvent().call();
            }
            if (isRefresh) {
                model.getOtherUserHomepage(userId).observe(getLifecycleProvider(), new ResponseObserver<PersonalHomePageBean>() {
                    @Override
                    public void onChanged(PersonalHomePageBean homePageBean) {
                        homePageInfo.set(homePageBean);
                        likeState.isLike.setValue(homePageBean.isLike());
                    }
                });
                // This reset comes after the header request is started, which is harmless because
                // only the asset request below reads listModel.
                listModel.currPage = 0;
            }
            model.getOtherUserAssetList(listModel, userId).observe(getLifecycleProvider(), new ResponseObserver<ListModel<PersonalCollectionBean>>() {
                @Override
                public void onError(Throwable t) {
                    super.onError(t);
                    if (showProgress) {
                        getUC().getDismissDialogEvent().call();
                    }
                    if (isRefresh) {
                        getUC().getRefreshFinishEvent().call();
                    } else {
                        getUC().getLoadMoreFinishEvent().postValue(Boolean.TRUE);
                    }
                }

                @Override
                public void onChanged(ListModel<PersonalCollectionBean> listModel) {
                    if (showProgress) {
                        getUC().getDismissDialogEvent().call();
                    }
                    if (listModel == null || listModel.getList() == null) {
                        if (isRefresh) {
                            getUC().getRefreshFinishEvent().call();
                        } else {
                            getUC().getLoadMoreFinishEvent().postValue(Boolean.TRUE);
                        }
                        return;
                    }

                    if (isRefresh) {
                        collectionsFragment.setData(false, listModel.getList(), type, userId);
                        getUC().getRefreshFinishEvent().call();
                        if (!listModel.more) {
                            getUC().getLoadMoreFinishEvent().postValue(Boolean.FALSE);
                        }
                    } else {
                        collectionsFragment.setData(true, listModel.getList(), type, userId);
                        getUC().getLoadMoreFinishEvent().postValue(listModel.more);
                    }
                }
            });
        }


    }

    /**
     * Reloads only the signed-in user's header and like flag, leaving the list and cursor
     * untouched.
     */
    public void loadPersonalInfo() {
        model.getPersonalInfo().observe(getLifecycleProvider(), new ResponseObserver<PersonalHomePageBean>() {
            @Override
            public void onChanged(PersonalHomePageBean homePageBean) {
                homePageInfo.set(homePageBean);
                likeState.isLike.setValue(homePageBean.isLike());
            }
        });
    }
}
