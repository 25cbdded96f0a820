/*
 * Lists a user's collection items in a RecyclerView, whose rows are filled from outside through
 * setData, and handles taps on each row's like and comment controls. On first use, setData creates
 * the PersonalCollectionAdapter, stores it on the view model and registers this fragment as its
 * child-click listener. It then either appends a page or replaces the list. A tap finds the
 * clicked PersonalCollectionBean by position. It then either asks the view model to like that item
 * by id or routes to the comments page by asset id.
 */
package com.alnoren.government.mine.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.PersonalCollectionBean;
import com.alnoren.government.mine.ui.viewmodel.HomepageCollectionsListViewModel;
import com.alnoren.government.mine.BR;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.PersonalCollectionAdapter;
import unnamed.HomepageCollectionsBaseBinding;
import unnamed.EmptyViewHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.AppRouter;

public class HomepageCollectionsListFragment extends BaseMvvmFragment<HomepageCollectionsBaseBinding, HomepageCollectionsListViewModel>implements OnItemChildClickListener {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_fragment_homepage_collections_list;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
    /**
     * Read from the "type" argument, defaulting to empty text; it stays null if the fragment has
     * no arguments.
     */
    private String mType;
    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            mType = getArguments().getString("type", "");
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current data, so the bean matches the tapped row.
        PersonalCollectionBean personalCollectionBean = (PersonalCollectionBean) adapter.getData().get(position);
        if (view.getId() == R.id.iv_likes){
            mViewModel.like(String.valueOf(personalCollectionBean.getId()));
        }else if (view.getId() == R.id.iv_comments){
            // The comment icon and the comment text both open comments for the item's asset id,
            // not for its own id.
            AppRouter.routeComments(String.valueOf(personalCollectionBean.getAssetId()));
        }else if (view.getId() == R.id.tv_comments){
            AppRouter.routeComments(String.valueOf(personalCollectionBean.getAssetId()));
        }
    }
    public void setData(boolean isLoadMore, List<PersonalCollectionBean> list, int totalPage, String msg){
        // If the view model is not created yet, the call returns at once and that page of data is
        // dropped.
        if (mViewModel == null){
            return;
        }
        // The adapter lives on the view model and is built only once. The child view ids must be
        // registered so that the listener receives taps on those views.
        if (mViewModel.collectionAdapter == null){
            mViewModel.collectionAdapter = new PersonalCollectionAdapter();
            mBinding.recyclerView.setAdapter(mViewModel.collectionAdapter);
            mViewModel.collectionAdapter.addChildClickViewIds(R.id.iv_likes, R.id.iv_comments, R.id.tv_comments);
            mViewModel.collectionAdapter.setOnItemChildClickListener(this);
        }
        // A load-more page is appended to the existing rows; otherwise the incoming list replaces
        // them.
        if (isLoadMore){
            mViewModel.collectionAdapter.addData(list);
        }else {
            // A null or empty list clears the current items and shows the empty view.
            if (list == null || list.size() == 0){
                mViewModel.collectionAdapter.setList(list);
                EmptyViewHelper.getInstance().showEmptyView(mViewModel.collectionAdapter, getContext());
                return;
            }
            mViewModel.collectionAdapter.setList(list);
        }
    }
}
