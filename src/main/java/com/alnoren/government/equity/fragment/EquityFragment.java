/*
 * Shows the equity home screen: a tab layout bound to the pager from EquityViewModel.initAdapter,
 * and a text view that cycles through bulletin titles. Each time the fragment becomes visible,
 * onHiddenChanged asks the view model to load the news list. The newsListData observer turns that
 * list into titles and starts an RxJava interval that shows the next title every two seconds. The
 * disposable field is shared by the observer, onDestroyView and stopTime, and stopTime runs before
 * each new interval starts, so only one ticker runs at a time.
 */
package com.alnoren.government.equity.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.equity.BR;
import com.alnoren.government.equity.R;
import com.alnoren.government.equity.bean.InformationBulletinListBean;
import com.alnoren.government.equity.viewmodel.EquityViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseMvvmFragment;

import unnamed.EquityFragmentBinding;
import unnamed.EventConsumer;
import unnamed.SchedulerProvider;

/**
 * 权益首页
 */

@Route(path = "/equity_fragment/Equity")
public class EquityFragment extends BaseMvvmFragment<EquityFragmentBinding, EquityViewModel> {
    /**
     * Subscription of the running title ticker; stopTime sets it back to null.
     */
    private Disposable disposable;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.equity_fragment_equity;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("权益");
        mToolbar.setBackVisibility(View.GONE);
        // The child fragment manager is used so that the pager's pages belong to this fragment
        // rather than to the activity.
        mBinding.tabLayout.bind(mViewModel.initAdapter(getChildFragmentManager()), mBinding.viewPager);

    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.newsListData.observe(this, new Observer<List<InformationBulletinListBean>>() {
            @Override
            public void onChanged(List<InformationBulletinListBean> beans) {
                // Stops the previous ticker first so that an old interval never keeps running
                // beside a new one; a null or empty list leaves no ticker running.
                stopTime();
                if (beans != null && !beans.isEmpty()) {
                    List<String> titles = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        titles.add(beans.get(i).getTitle());
                    }
                    // cycle through the titles every two seconds
                    disposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                            .observeOn(SchedulerProvider.mainThread())
                            .subscribe(new EventConsumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // The first tick comes at once because the initial delay is 0,
                                    // and the modulo wraps the tick count: with 3 titles, ticks 0,
                                    // 1, 2, 3, 4 show indexes 0, 1, 2, 0, 1. The titles list is
                                    // captured from this onChanged call, so a later list needs a
                                    // new interval.
                                    int idx = (int) (aLong % titles.size());
                                    mBinding.autoTextView.next();
                                    mBinding.autoTextView.setText(titles.get(idx));
                                }
                            });
                }

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the news list each time the fragment is shown again, which restarts the title
        // ticker through the newsListData observer.
        if (!hidden) {
            mViewModel.loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposes the ticker before the view goes away, so that no tick touches mBinding after
        // the view is destroyed.
        stopTime();
        super.onDestroyView();
    }

    private void stopTime() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
