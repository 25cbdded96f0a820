/*
 * Binds each booking item into a timeline row whose content depends on mode: mode 0 shows asset
 * names and a countdown driven by status, while other modes drive the countdown and action button
 * from the item's timeStatus and button fields. The row image and, in mode 0, the buy button route
 * to the collection detail; in other modes the button hands the item to BookClickListener, whose
 * SubscribeObserver refreshes the row through notifyItemChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvirio.nft.common.widget.CountDownTextView;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.BookListBean;

public class BookListAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {


    /**
     * Fixed at construction; 0 selects asset fields and status, any other value selects the item's
     * own id, name and timeStatus.
     */
    int mode;


    public BookListAdapter(int mode) {
        super(R.layout.mine_item_book_layout);
        this.mode = mode;
    }


    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        Glide.with(getContext())
                .load(item.getThumb())
                .centerCrop().into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_time, item.getStartTime());
        helper.setText(R.id.tv_num, item.getAmount());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_name, item.getName());
        View view_line = helper.getView(R.id.v_line);
        ViewGroup.LayoutParams layoutParams = view_line.getLayoutParams();

        // Only the last row uses the bg_time_v_line drawable and the dp_266 height; every other
        // row gets a solid color and the dp_181 height.
        if (getItemPosition(item) == getItemCount() - 1) {


            view_line.setBackground(ResourceUtils.getDrawable(R.drawable.bg_time_v_line));

            layoutParams.height = ResourceUtils.getDimensionPixel(getContext(), R.dimen.dp_266);
        } else {
            view_line.setBackgroundColor(ResourceUtils.getColor(R.color.color_645B48));

            layoutParams.height = ResourceUtils.getDimensionPixel(getContext(), R.dimen.dp_181);
        }
        helper.getView(R.id.iv_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses assetId in mode 0 and id otherwise, the same choice BookClickListener
                // makes.
                AppRouter.routeCollectionDetail(mode == 0 ? item.getAssetId() : item.getId());

            }
        });
        final CountDownTextView countDownTextView = helper.getView(R.id.tv_count_down);
        countDownTextView.setOnCountDownFinishListener(new CountDownTextView.CountDownFinishListener() {
            @Override
            public void onFinish() {

            }
        });
        countDownTextView.setShowFormatTime(true);
        ImageView iv_clock = helper.getView(R.id.iv_clock);
        // Each branch sets the clock icon, text color and normal text again because rows are
        // recycled and may still carry the previous item's state.
        if (mode == 0) {


            // Replaces the name set above with the asset name in mode 0.
            helper.setText(R.id.tv_name, item.getAssetName());
            // Status 1 and 0 both count down from getToStartEndSecond and differ only in the
            // prefix label; any other status shows the fixed ended text and starts no countdown.
            if (item.getStatus() == 1) {
                //   预售中
                iv_clock.setImageResource(R.mipmap.ic_clock_start);

                countDownTextView.setNormalText(" 0");
                countDownTextView.setCountDownText("距结束","");
                countDownTextView.setTextColor(ResourceUtils.getColor(R.color.color_ffdaa2));


                countDownTextView.startCountDown(item.getToStartEndSecond());

            } else if (item.getStatus() == 0) {
                //   即将开始
                countDownTextView.setNormalText(" 0");
                countDownTextView.setCountDownText("距开始","");
                iv_clock.setImageResource(R.mipmap.ic_clock_start);
                countDownTextView.setTextColor(ResourceUtils.getColor(R.color.color_ffdaa2));

                countDownTextView.startCountDown(item.getToStartEndSecond());
            } else {
                //   已结束
                iv_clock.setImageResource(R.mipmap.ic_clock_timeout);

                countDownTextView.setTextColor(ResourceUtils.getColor(R.color.color_aeaeae));

                countDownTextView.setNormalText("已售罄");
            }

        } else {
            // timeStatus 2 gets the ended styling; 0, 1 or any other value starts the countdown
            // with an empty prefix and suffix.
            if (item.getTimeStatus() == 2) {
                //   已结束
                iv_clock.setImageResource(R.mipmap.ic_clock_timeout);

                countDownTextView.setTextColor(ResourceUtils.getColor(R.color.color_aeaeae));

                countDownTextView.setNormalText("已售罄");
            } else {
                iv_clock.setImageResource(R.mipmap.ic_clock_start);

                countDownTextView.setNormalText(" 0");
                countDownTextView.setCountDownText("", "");
                countDownTextView.setTextColor(ResourceUtils.getColor(R.color.color_ffdaa2));

                countDownTextView.startCountDown(item.getToStartEndSecond());
                helper.setText(R.id.tv_name, item.getName());

            }

        }
        TextView tv_synthesis = helper.getView(R.id.tv_synthesis);


        // In mode 0 the button is shown only for status 1 and then opens the detail, so the mode
        // check inside its listener always picks assetId.
        if (mode == 0) {
            if (item.getStatus() == 1) {
                tv_synthesis.setVisibility(View.VISIBLE);
                tv_synthesis.setBackground(ResourceUtils.getDrawable(R.drawable.bg_linear_fccf95_fbedc0_c23));
                tv_synthesis.setEnabled(true);
                tv_synthesis.setText("立即购买");
                tv_synthesis.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        AppRouter.routeCollectionDetail(mode == 0 ? item.getAssetId() : item.getId());

                    }
                });

            } else {
                tv_synthesis.setVisibility(View.GONE);

            }
        } else {
            // Text, enabled state, visibility and background all come from the item; the listener
            // is attached even when the button is disabled or gone, and a disabled view delivers
            // no clicks.
            tv_synthesis.setText(item.getBtnText());
            tv_synthesis.setEnabled(item.isEnableBtn());
            tv_synthesis.setVisibility(item.isGone() ? View.GONE : View.VISIBLE);
            tv_synthesis.setBackground(ResourceUtils.getDrawable(item.isEnableBtn() ? R.drawable.bg_linear_fccf95_fbedc0_c23 : R.drawable.bg_aeaead_c23));

            tv_synthesis.setOnClickListener(new BookClickListener(this, item));
        }

    }


}
