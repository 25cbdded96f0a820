/*
 * Shows a refreshable list of bookings whose title and contents depend on three values taken from
 * the launching intent. initView injects them, picks the toolbar title from mType, and hands mType
 * and mThemeId to the view model and the adapter. Each refresh calls loadData. The books LiveData
 * ends the refresh and either fills the adapter or shows an empty view, and the topic description
 * is rendered as HTML into a text view.
 */
package com.alnoren.government.mine.ui.activity;

import android.text.Html;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.BR;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.BookListBean;
import com.alnoren.government.mine.bean.TopicDesBean;
import com.alnoren.government.mine.ui.viewmodel.MyBookViewModel;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.BookListAdapter;
import unnamed.EmptyViewHelper;
import unnamed.MyBookBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.RouterManager;

/**
 * 我的预约
 */
@Route(path = "/mine/my_book")
public class MyBookActivity extends BaseMvvmActivity<MyBookBinding, MyBookViewModel> {

    /**
     * Chooses the title and goes to both the view model and the adapter: 0 and 1 have fixed
     * titles, and any other value uses mTitle.
     */
    @Autowired(name = "type")
    int mType;
    @Autowired(name = "title")
    String mTitle;
    @Autowired(name = "themeId")
    int mThemeId;

    @Override
    public void initData() {
        super.initData();
        mBinding.refreshLayout.autoRefresh();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Injection has to come first because every line below reads the injected fields; without
        // it they keep their defaults of 0, null and 0.
        RouterManager.getInstance().inject(this);
        if (mType == 0)
            mToolbar.setTitle("我的预约");
        else if (mType == 1)
            mToolbar.setTitle("全部主题");
        else
            mToolbar.setTitle(mTitle);

        // For example, launching with type 2 and a title sets the toolbar to that title and passes
        // bookType 2 and the theme id to the view model.
        mViewModel.topicId = mThemeId;
        mViewModel.bookType.set(mType);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                mViewModel.loadData();
            }
        });
        mViewModel.adapter = new BookListAdapter(mType);
        mBinding.recyclerView.setAdapter(mViewModel.adapter);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.books.observe(this, new Observer<List<BookListBean>>() {
            @Override
            public void onChanged(List<BookListBean> bookListBeans) {
                mBinding.refreshLayout.finishRefresh();
                // Calling finishRefresh before the branch stops the spinner for empty and
                // non-empty results alike; a null or empty list goes to the empty-view helper
                // instead of setList.
                if (bookListBeans == null || bookListBeans.size() == 0) {
                    EmptyViewHelper.getInstance().showEmptyView(mViewModel.adapter, MyBookActivity.this);
                } else {
                    mViewModel.adapter.setList(bookListBeans);
                }

            }
        });

        mViewModel.topicDescription.observe(this, new Observer<TopicDesBean>() {
            @Override
            public void onChanged(TopicDesBean topicDesBean) {
                // The details string is parsed as HTML so its markup appears as styled text rather
                // than as raw tags.
                mBinding.emptyView.setText(Html.fromHtml(topicDesBean.getDetails()));
            }
        });

    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_my_book;
    }
}
