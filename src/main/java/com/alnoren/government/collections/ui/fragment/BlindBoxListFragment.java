/*
 * Fragment for the blind-box tab: it fills a RecyclerView through the view model's adapter and
 * reports the item total to the host. The host injects a shared RefreshLayout with
 * setRefreshLayout and calls onRefresh or onLoadMore. The view model then fires refresh-finish or
 * load-more-finish events, which this fragment uses to close the layout's spinner, show an empty
 * view and post a CollectionsCountBean with position 1 so the host can retitle that tab.
 */
package com.alnoren.government.collections.ui.fragment;

import androidx.lifecycle.Observer;

import com.alnoren.government.collections.R;
import com.alnoren.government.collections.bean.CollectionsCountBean;
import com.alnoren.government.collections.ui.viewmodel.BlindBoxListViewModel;
import com.alnoren.government.collections.BR;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.BlindBoxAdapter;
import unnamed.BlindBoxListFragmentBinding;
import unnamed.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.EmptyViewHelper;

public class BlindBoxListFragment extends BaseMvvmFragment<BlindBoxListFragmentBinding, BlindBoxListViewModel> {
    private RefreshLayout refreshLayout;
    private String mType;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load uses the same flags as onRefresh.
        mViewModel.loadData(true,false);
    }

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            mType = getArguments().getString("type", "");
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter lives on the view model, and the observers below read its item count from
        // there.
        mViewModel.adapter = new BlindBoxAdapter();
        mBinding.recyclerView.setAdapter(mViewModel.adapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                // Zero items after a refresh shows the empty view; a non-empty result leaves the
                // list as it is.
                if (mViewModel.adapter.getItemCount() == 0) {
                    EmptyViewHelper.getInstance().showEmptyView(mViewModel.adapter, getContext());
                }
                // Position 1 is the blind-box tab title, and the total is posted even when
                // refreshLayout is null.
                EventBus.getDefault().post(new CollectionsCountBean(1, mViewModel.listModel.totalCount));
            }
        });


        mViewModel.getUC().getLoadMoreFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean next) {
                // The layout is shared with the other tab, so only the shown (resumed) tab sets
                // its state.
                if (refreshLayout != null && isResumed()) {
                    // A true value means more pages remain, so any no-more-data state from an
                    // earlier last page is cleared before finishing.
                    if (next) {
                        refreshLayout.setNoMoreData(false);
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                EventBus.getDefault().post(new CollectionsCountBean(1, mViewModel.listModel.totalCount));
            }
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.collections_fragment_blindbox_list;
    }

    public void onLoadMore() {
        if (mViewModel != null) {
            mViewModel.loadData(false, false);
        }
    }

    public void onRefresh() {
        if (mViewModel != null) {
            mViewModel.loadData(true, false);
        }
    }

    /**
     * Returns this so it can be chained after construction; until it is called, the finish calls
     * above are skipped.
     */
    public BlindBoxListFragment setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }
}
