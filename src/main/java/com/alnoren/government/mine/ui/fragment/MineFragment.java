/*
 * Shows the signed-in user's profile screen, with a horizontal tab row and an optional tip banner
 * of three images. When the fragment becomes visible, it routes to code login if no access token
 * is stored, and otherwise asks MineViewModel to reload. The view model's tokenTip LiveData drives
 * the banner and sets mergeId, which the banner's click handler uses to open the merge web page.
 * User info posted as UserInfoBean events on EventBus is copied into the view model.
 */
package com.alnoren.government.mine.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galvirio.nft.common.bean.UserInfoBean;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.TokenTipBean;
import com.alnoren.government.mine.ui.viewmodel.MineViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.SpUtils;
import unnamed.EventBus;
import unnamed.MineBinding;
import unnamed.AppRouter;
import unnamed.EventConsumer;

@Route(path = "/user_fragment/Mine")
public class MineFragment extends BaseMvvmFragment<MineBinding, MineViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_fragment_mine;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            // Checked only when the fragment is shown again after being hidden. An empty stored
            // accessToken sends the user to log in before any data is loaded.
            if (TextUtils.isEmpty(SpUtils.getInstance().getString("accessToken"))){
                AppRouter.routeCodeLogin();
            }else {
                mViewModel.loadData();
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The default head resource is handed to the view model for the layout to bind.
        mViewModel.defaultHead.set(R.mipmap.ic_default_head);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvTabs.setLayoutManager(manager);
        mBinding.btnTipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner for this view only; the next tokenTip value with a non-zero
                // state and at least three items shows it again.
                mBinding.layoutTip.setVisibility(View.GONE);
            }
        });
        mBinding.layoutTipClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A value of -1 means no tip has been received, so taps do nothing until tokenTip
                // supplies an id.
                if (mergeId != -1){
                    AppRouter.routeMergeWeb("" + mergeId);
                }
            }
        });
    }
    /**
     * Id of the first tip item, passed as text to the merge web route; it stays -1 until a
     * qualifying tokenTip arrives.
     */
    private int mergeId = -1;
    @Override
    public void initData() {
        super.initData();
        mViewModel.tokenTip.observe(this, new Observer<TokenTipBean>() {
            @Override
            public void onChanged(TokenTipBean tokenTipBean) {
                // State 0 hides the banner. Any other state shows it only when the list has at
                // least three items; with fewer, the banner's visibility and mergeId stay as they
                // were.
                if (tokenTipBean.getState() == 0){
                    mBinding.layoutTip.setVisibility(View.GONE);
                }else {
                    // Only the first three entries are shown; for example, a five-item list shows
                    // items 0 to 2.
                    if (tokenTipBean.getList() != null && tokenTipBean.getList().size() >= 3){
                        mBinding.layoutTip.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(tokenTipBean.getList().get(0).getAssetUrl()).into(mBinding.ivTip1);
                        Glide.with(getActivity()).load(tokenTipBean.getList().get(1).getAssetUrl()).into(mBinding.ivTip2);
                        Glide.with(getActivity()).load(tokenTipBean.getList().get(2).getAssetUrl()).into(mBinding.ivTip3);
                        mergeId = tokenTipBean.getList().get(0).getId();
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The subscription is added to mViewDisposables along with the fragment's other view
        // subscriptions. Each UserInfoBean event replaces userInfo on the view model.
        mViewDisposables.add(EventBus.getDefault().toObservable(UserInfoBean.class).subscribe(new EventConsumer<UserInfoBean>() {
            @Override
            public void accept(UserInfoBean userInfoBean) throws Exception {
                mViewModel.userInfo.set(userInfoBean);
            }
        }));
    }
}
