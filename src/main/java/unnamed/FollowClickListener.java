/*
 * Decides what a tap on the follow button does. A followed user first needs confirmation in a
 * dialog, while an unfollowed one is followed at once through the adapter.
 */
package unnamed;

import android.view.View;

import com.alnoren.government.mine.bean.FollowListBean;

class FollowClickListener implements View.OnClickListener {
   final  FollowAdapter  adapter;
   final FollowListBean follow;


    FollowClickListener(FollowAdapter followAdapter, FollowListBean followListBean) {
        this.adapter = followAdapter;
        this.follow = followListBean;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.follow.isFollow()) {
            // On confirmation, UnfollowConfirmListener calls the same adapter like method.
            DialogUtils.showCommonDialog("", "确定取消关注此人吗？", new UnfollowConfirmListener(this));
        } else {
            this.adapter.like(this.follow);
        }
    }
}
