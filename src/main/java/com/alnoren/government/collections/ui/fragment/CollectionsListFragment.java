/*
 * List fragment for a collectibles tab whose mType, fixed in the constructor, is passed with every
 * load and picks the tab position it reports. Like the blind-box list, it fills a RecyclerView
 * through the view model's adapter, closes the shared RefreshLayout injected by setRefreshLayout
 * when loads finish, and posts a CollectionsCountBean with the total. Item child clicks open a
 * merge page, a detail page, or a transfer flow. That flow asks for an SMS code and then an
 * operation password before calling the view model's transfer, whose result shows a tip dialog.
 */
package com.alnoren.government.collections.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alnoren.government.collections.R;
import com.alnoren.government.collections.bean.CollectionsCountBean;
import com.alnoren.government.collections.bean.CollectionsListBean;
import com.alnoren.government.collections.ui.viewmodel.CollectionsListViewModel;
import com.alnoren.government.collections.BR;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.CollectionsListAdapter;
import unnamed.SpUtils;
import unnamed.EventBus;
import unnamed.CollectionsListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.EmptyViewHelper;
import unnamed.PasswordDialog;
import unnamed.SmsCodeDialog;
import unnamed.TipDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import unnamed.AppRouter;

public class CollectionsListFragment extends BaseMvvmFragment<CollectionsListBinding, CollectionsListViewModel> implements OnItemChildClickListener {
    private RefreshLayout refreshLayout;
    private int mType;

    public CollectionsListFragment(int type) {
        this.mType = type;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // mType is passed to every loadData call, including those from onRefresh and onLoadMore.
        mViewModel.loadData(true, false, mType);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();

        mViewModel.adapter = new CollectionsListAdapter();
        mBinding.collectionsList.setAdapter(mViewModel.adapter);
        // Only these three child views raise onItemChildClick; any other view id inside an item is
        // not handled.
        mViewModel.adapter.addChildClickViewIds(R.id.tv_synthesis, R.id.iv_logo, R.id.tv_send);
        mViewModel.adapter.setOnItemChildClickListener(this);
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
                if (mViewModel.adapter.getItemCount() == 0) {
                    EmptyViewHelper.getInstance().showEmptyView(mViewModel.adapter, getContext());
                }
                // mType 0 reports to tab 0 and any other value reports to tab 2; for example,
                // mType 1 with a total of 7 retitles tab 2 with 7.
                EventBus.getDefault().post(new CollectionsCountBean(mType == 0 ? 0 : 2, mViewModel.listModel.totalCount));
            }
        });


        mViewModel.getUC().getLoadMoreFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean next) {
                // Both tabs share the layout, so only the shown (resumed) tab sets its state.
                if (refreshLayout != null && isResumed()) {
                    // A true value clears any no-more-data state left by an earlier last page
                    // before finishing; false marks the list as complete.
                    if (next) {
                        refreshLayout.setNoMoreData(false);
                        refreshLayout.finishLoadMore();
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
                EventBus.getDefault().post(new CollectionsCountBean(mType == 0 ? 0 : 2, mViewModel.listModel.totalCount));
            }
        });

        // Every emission of transferResult shows a tip dialog; the emitted value itself is not
        // read.
        mViewModel.transferResult.observe(this,s -> {
            new TipDialog().show(getActivity().getSupportFragmentManager(), "");
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.collections_fragment_collections_list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, whose items are CollectionsListBean.
        CollectionsListBean bean = (CollectionsListBean) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.tv_synthesis) {
            AppRouter.routeMergeWeb(bean.getId() + "");

        } else if (id == R.id.iv_logo) {
            AppRouter.routeMyCollectionDetail(bean.getId());
        } else if (id == R.id.tv_send) {
            SmsCodeDialog smsDialog = new SmsCodeDialog();

            smsDialog.setListener(smsCode -> {
                // The password step runs only when the stored is_operate_pwd flag is true;
                // otherwise routeModifyPhoneThree(2) is called, no transfer is made and the SMS
                // dialog is left open.
                if (SpUtils.getInstance().getBoolean("is_operate_pwd")){
                    smsDialog.dismiss();
                    PasswordDialog passwordDialog = new PasswordDialog();
                    passwordDialog.setListener(password -> {
                        // The SMS code captured by the outer listener and the password are sent
                        // together with the item id as a string.
                        mViewModel.transfer(String.valueOf(bean.getId()),smsCode,password);
                    });
                    passwordDialog.show(getActivity().getSupportFragmentManager(), "");
                }else {
                    AppRouter.routeModifyPhoneThree(2);
                }
            });
            smsDialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    public void onLoadMore() {
        if (mViewModel != null) {
            mViewModel.loadData(false, false, mType);
        }
    }

    public void onRefresh() {
        if (mViewModel != null) {
            mViewModel.loadData(true, false, mType);
        }
    }

    /**
     * Returns this for chaining; while refreshLayout is null, the finish calls are skipped but
     * counts are still posted.
     */
    public CollectionsListFragment setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }
}
