/*
 * Shows and posts comments for one asset whose id comes through routing. The view model loads the
 * list into an adapter created here. Pressing send posts the input text with the current reply
 * target. The send result clears the input, resets the reply target, reloads the list and later
 * scrolls to the last item. Tapping reply on a comment sets that target and prefills the input.
 */
package com.alnoren.government.mine.ui.activity;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.ui.viewmodel.CommentsViewModel;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;

import unnamed.ActivityCommentsBinding;
import unnamed.CommentsAdapter;
import unnamed.SoftKeyboardHelper;
import unnamed.RouterManager;

@Route(path = "/mine/comments")
public class CommentsActivity extends BaseMvvmActivity<ActivityCommentsBinding, CommentsViewModel> {

    @Autowired(name = "id")
    String mId;

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_comments;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private SoftKeyboardHelper mSoftKeyboardHelper;

    /**
     * Scrolls in two steps: first it puts the last item at the top, then after layout it measures
     * the item and shifts it so its bottom lines up with the list's bottom. For example, a 1000px
     * list and a 200px item give an offset of 800. If the item's view is not laid out yet, the
     * second step is skipped.
     */
    private void scrollToBottom(final RecyclerView listView) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
        final int index = listView.getAdapter().getItemCount() - 1;
        layoutManager.scrollToPositionWithOffset(index, 0);

        listView.post(new Runnable() {
            @Override
            public void run() {

                View view = layoutManager.findViewByPosition(index);
                if (view != null) {
                    int offset = listView.getMeasuredHeight() - view.getMeasuredHeight();
                    layoutManager.scrollToPositionWithOffset(index, offset);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Must run before mId is passed to the view model.
        RouterManager.getInstance().inject(this);
        mViewModel.assetId = mId;

        mSoftKeyboardHelper = new SoftKeyboardHelper(this);

        mToolbar.setTitle("查看留言");

        mBinding.commentInput.requestFocus();

        mBinding.commentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // mPid is 0 for a top-level comment, or the id chosen through the reply
                    // listener.
                    mViewModel.sendComment(mPid, 0L, mId, v.getText().toString());
                }
                // Returning true consumes every editor action, not only send.
                return true;
            }
        });

        mViewModel.commentAdapter = new CommentsAdapter(new CommentsAdapter.ReplyListener() {
            @Override
            public void onReplay(long pid, String nickname) {

                String content = "回复 " + nickname + "：";
                mBinding.commentInput.setText(content);

                mBinding.commentInput.setSelection(content.length());

                // Kept until a successful send resets it to 0.
                mPid = pid;

                mSoftKeyboardHelper.showSoftKeyboard(mBinding.commentInput);
            }
        });
        mBinding.commentsList.setAdapter(mViewModel.commentAdapter);
    }

    private long mPid = 0;

    @Override
    public void initData() {
        super.initData();
        mViewModel.loadData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.sendResult.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long integer) {
                mBinding.commentInput.setText("");

                mPid = 0;

                mViewModel.loadData();

                    // Scrolls 500 ms after the reload starts, using whatever item count the
                    // adapter has at that moment.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToBottom(mBinding.commentsList);
                        }
                    }, 500);
            }
        });
    }
}
