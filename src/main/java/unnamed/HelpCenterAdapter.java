/*
 * Shows help-center questions as expandable rows: type 0 rows show the question and icon, and type
 * 1 rows show the numbered answers. Tapping a question inserts or removes its answer row directly
 * after it in items. The same tap rotates the arrow over 500 ms and asks the optional
 * OnScrollToListener to scroll to the affected row. Expansion state lives on each parent bean, and
 * collapsing relies on an expanded parent's answer row sitting at the very next index.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.HelpCenterItemBean;
import com.alnoren.government.mine.bean.HelpCenterMultiBean;

import java.util.List;

public class HelpCenterAdapter extends BaseMultiItemQuickAdapter<HelpCenterMultiBean, BaseViewHolder> {

    private OnScrollToListener scrollListener;
    /**
     * The list passed to the constructor; the add and remove helpers edit it and then notify the
     * same index, so its positions must match the rows on screen.
     */
    private List<HelpCenterMultiBean> items;

    public HelpCenterAdapter(List<HelpCenterMultiBean> data) {
        super(data);
        this.items = data;
        addItemType(0, R.layout.mine_item_help_center_parent);
        addItemType(1, R.layout.mine_item_help_center_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HelpCenterMultiBean item) {
        final HelpCenterItemBean entity = (HelpCenterItemBean) item.getObject();
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_question, entity.getAsk());
                // Sets the arrow to its final angle on bind, so a recycled row shows the right
                // state without animating.
                helper.getView(R.id.img_expand).setRotation(item.isExpand() ? 180f : 0f);
                View parentView = helper.getView(R.id.cl_help_parent);
                ImageView ivIcon = helper.getView(R.id.iv_help_icon);
                Glide.with(ivIcon.getContext())
                        .load(entity.getIcon())
                        .centerCrop()
                        .into(ivIcon);
                parentView.setOnClickListener((View view) -> {
                    // The position is looked up by ID at click time rather than captured at bind
                    // time, since inserts and removes above this row shift it.
                    int position = findItemPosition(item.getID());
                    if (item.isExpand()) {
                        rotationExpandIcon((ImageView) helper.getView(R.id.img_expand), 180f, 0f);
                        // Collapse: with the question at 3, the answer at 4 is removed and the
                        // list scrolls back to 3.
                        removeChildItem(position + 1);
                        item.setExpand(false);
                        if (scrollListener != null) {
                            scrollListener.scrollTo(position);
                        }
                    } else {
                        rotationExpandIcon((ImageView) helper.getView(R.id.img_expand), 0f, 180f);
                        // Expand: the answer row reuses this question's entity and goes in at
                        // position+1, for example 4 for a question at 3.
                        addChildItem(new HelpCenterMultiBean(1, entity), position + 1);
                        item.setExpand(true);
                        if (scrollListener != null) {
                            scrollListener.scrollTo(position + 1);
                        }
                    }
                });
                break;
            default:
                String tips = "";
                if (entity.getAnswer() != null) {
                    for (int i = 0; i < entity.getAnswer().size(); i++) {
                        // Answers ["A", "B"] become "1.A\n2.B\n"; numbering starts at 1 and every
                        // line, the last included, ends in a newline.
                        tips = tips + (i + 1) + "." + entity.getAnswer().get(i) + "\n";
                    }
                    helper.setText(R.id.tv_child, tips);
                }
                break;
        }
    }

    /**
     * Returns the first index whose ID equals title ignoring case, or -1 when none does.
     */
    protected int findItemPosition(String title) {
        for (int i = 0; i < items.size(); i++) {
            HelpCenterMultiBean multiItemEntity = items.get(i);
            if (title.equalsIgnoreCase(multiItemEntity.getID())) {
                return i;
            }
        }
        return -1;
    }

    private void removeChildItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void addChildItem(HelpCenterMultiBean childMultiItemEntity, int position) {
        items.add(position, childMultiItemEntity);
        notifyItemInserted(position);
    }

    @TargetApi(11)
    private void rotationExpandIcon(final ImageView imageView, float from, float to) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    imageView.setRotation((float) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
    }

    public void setOnScrollListener(OnScrollToListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollToListener {

        void scrollTo(int position);
    }
}
