/*
 * Runs when the unfollow dialog is confirmed and hands the captured bean back to the adapter's
 * like, which inverts its follow state.
 */
package unnamed;

import android.view.View;

class UnfollowConfirmListener implements View.OnClickListener {
   final FollowClickListener  clickListener;

    UnfollowConfirmListener(FollowClickListener followClickListener) {
        this.clickListener = followClickListener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        FollowClickListener listener = this.clickListener;
        listener.adapter.like(listener.follow);
    }
}
