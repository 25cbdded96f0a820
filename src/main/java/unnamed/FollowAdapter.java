/*
 * Lists followed users, and each row shows an avatar, a time, a name, a follow toggle and a
 * message button. A tap on the toggle goes to FollowClickListener, which calls like at once for an
 * unfollowed user, or after a confirming dialog for a followed one. like posts to MineRepository;
 * once its observer fires, it inverts the bean's follow flag and redraws that row. The message
 * button routes to a chat using the followed user's id and name.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.FollowListBean;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class FollowAdapter extends BaseQuickAdapter<FollowListBean, BaseViewHolder> {
    public FollowAdapter() {
        // Every row is inflated from mine_item_follow.
        super(R.layout.mine_item_follow);
    }



    /**
     * One request serves both following and unfollowing: the response value is not read, and the
     * local flag is simply inverted. getContext() must be a LifecycleOwner, or the cast throws
     * ClassCastException.
     */
    final void like(final FollowListBean followListBean) {
        MineRepository repository = MineRepository.getInstance();
        repository.postUserLike(followListBean.getFollowedId()).observe((LifecycleOwner) getContext(), new ResponseObserver<Object>() {
            @Override
            public void onChanged(Object data) {
                if (followListBean.isFollow()) {
                    followListBean.setFollow(false);
                } else {
                    followListBean.setFollow(true);
                }
                // Redraws only the row that holds this bean, and convert then picks the label and
                // style from the inverted flag.
                notifyItemChanged(getItemPosition(followListBean));
            }
        });

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, final FollowListBean followListBean) {
        Glide.with(getContext()).load(followListBean.getAvater()).centerCrop().into((ImageView) baseViewHolder.getView(R.id.iv_logo));
        baseViewHolder.setText(R.id.tv_time, followListBean.getAddTime());
        baseViewHolder.setText(R.id.tv_name, followListBean.getFollowedName());
        TextView textFollow = baseViewHolder.getView(R.id.tv_follow);
        // Label, text color and background all follow isFollow, so after like inverts the flag,
        // the next convert shows the opposite state.
        if (followListBean.isFollow()) {
            textFollow.setText("已关注");
            textFollow.setTextColor(ResourceUtils.getColor(R.color.white));
            textFollow.setBackground(ResourceUtils.getDrawable(R.drawable.bg_5b5b5b_c12));
        } else {
            textFollow.setText("➕ 关注");
            textFollow.setTextColor(ResourceUtils.getColor(R.color.color_121212));
            textFollow.setBackground(ResourceUtils.getDrawable(R.drawable.bg_linear_fccf95_fbedc0_c23));
        }
        // A new listener is created on every bind and captures the current bean, so a recycled row
        // acts on the item it now shows.
        textFollow.setOnClickListener(new FollowClickListener(this, followListBean));
        baseViewHolder.getView(R.id.iv_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.routeChat(followListBean.getFollowedId(),followListBean.getFollowedName());
            }
        });


    }
}
