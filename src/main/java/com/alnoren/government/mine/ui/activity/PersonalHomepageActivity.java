/*
 * Shows a user's homepage with a collapsing app bar, a tab bar bound to a view pager,
 * pull-to-refresh with load-more, and a follow button. initView copies the routed userId and type
 * into the view model and wires the listeners. initData starts the first load, and the refresh and
 * load-more gestures call loadData with different flags. Events from the view model end the
 * refresh layout's animations and keep the button text in step with the follow state. When type is
 * 1 the button becomes an edit-homepage button that routes to account settings; otherwise it
 * toggles following through the view model.
 */
package com.alnoren.government.mine.ui.activity;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.PersonalHomepageViewModel;
import com.scwang.smart.refresh.header.MaterialHeader;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.AppRouter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.PersonalHomepageBinding;
import unnamed.RouterManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

@Route(path = "/mine/personal_homepage")
public class PersonalHomepageActivity extends BaseMvvmActivity<PersonalHomepageBinding, PersonalHomepageViewModel> implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Mirrors the last observed follow state and is set to false whenever type is 1.
     */
    private boolean isFollow = false;

    @Autowired
    public String userId;
    @Autowired
    public int type;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_personal_homepage;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    protected boolean isEnableFullScreen() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }

    @Override
    public void initView() {
        // Must run before the next two lines, because they copy userId and type into the view
        // model and need the routed values already in place.
        RouterManager.getInstance().inject(this);
        mViewModel.userId = userId;
        mViewModel.pageType = type;
        mViewModel.defaultHead.set(R.mipmap.ic_default_head);

        // The view model builds the pager adapter from this activity's fragment manager, and the
        // tab layout is bound to the same pager.
        mBinding.tabLayout.bind(mViewModel.initAdapter(getSupportFragmentManager()), mBinding.viewPager);

        MaterialHeader header = new MaterialHeader(this);
        mBinding.refreshLayout.setRefreshHeader(header);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The app bar offset runs from 0 when expanded down to minus the total scroll
                // range when collapsed, so percent goes from 0 to 1. For example, an offset of
                // -150 with a range of 300 gives 0.5, and the title bar gets half of the primary
                // colour's alpha.
                float percent = Math.abs(verticalOffset * 1.0F) / appBarLayout.getTotalScrollRange();
                mBinding.titleBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), percent));
            }
        });

        mBinding.followButton.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /*刷新完成*/
        mViewModel.getUC().getRefreshFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
        /*加载更多完成*/
        mViewModel.getUC().getLoadMoreFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isRefresh) {
                // A true payload means more pages may follow, so the no-more-data flag is cleared
                // before the load-more animation ends. A false payload ends loading and marks the
                // list as exhausted.
                if (isRefresh) {
                    mBinding.refreshLayout.setNoMoreData(false);
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        /*关注情况*/
        mViewModel.likeState.isLike.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isGz) {
                // When type is 1 the follow state is ignored and the button always offers homepage
                // editing.
                if (type == 1) {
                    mBinding.followButton.setText("编辑主页");
                    isFollow = false;
                } else {
                    if (isGz) {
                        mBinding.followButton.setText("已关注");
                        isFollow = true;
                    } else {
                        mBinding.followButton.setText("+关注");
                        isFollow = false;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The first load passes true as the second argument, while refresh and load-more pass
        // false. The first argument is false only in onLoadMore.
        mViewModel.loadData(true, true, type);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.loadData(true, false, type);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.loadData(false, false, type);
    }

    /**
     * 给颜色设置透明度
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void onClick(View v) {
        // The button's meaning depends on type: 1 opens account settings, and any other value asks
        // the view model to toggle following.
        if (v.getId() == mBinding.followButton.getId()) {
            if (type == 1) {
                AppRouter.routeAccountSettings();
            } else {
                mViewModel.like();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Sends the same request as a pull-to-refresh, but can be called directly instead of from the
     * refresh gesture.
     */
    public void update() {
        mViewModel.loadData(true, false, type);
    }
}
