/*
 * Renders each OrderListBean as an order row and wires the row's buttons to actions keyed on
 * getOrderStatus. Status 0 shows pay and cancel buttons, status 2 shows the order number and a
 * details button, and status 4 shows a buy-again button. Paying goes from OrderClickListener
 * through a PayDialog and PayChoiceListener into payOrder, which asks MineRepository for payment
 * data and opens a web page. Cancelling calls CommonOrderRepository, and once its response arrives
 * the OnRefreshListener reloads the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvirio.nft.common.CommonOrderRepository;
import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.CmbPayBean;
import com.alnoren.government.mine.bean.OrderListBean;
import com.alnoren.government.mine.bean.PayBean;
import com.alnoren.government.mine.ui.activity.CmbWebViewActivity;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * May be null, in which case a cancellation does not trigger a reload.
     */
    private OnRefreshListener refreshListener ;
    /**
     * Package-visible so OrderClickListener can show the PayDialog on its fragment manager; it is
     * also the context used to start CmbWebViewActivity.
     */
    FragmentActivity activity ;

    public OrderListAdapter(OnRefreshListener refreshListener,FragmentActivity activity) {
        super(R.layout.mine_item_order_layout);
        this.refreshListener = refreshListener;
        this.activity = activity;
    }


    private void createOrder(long AssetId,int payType){
        MineRepository.getInstance().postOrderCreate(AssetId, payType)
                .observe((LifecycleOwner) getContext(), new ResponseObserver<String>() {
                    @Override
                    public void onChanged(String orderSn) {
                        payOrder(orderSn, payType);
                    }
                });
    }

    // payType 0: Alipay web page, 1: CMB web page
    final void payOrder(String orderSn, int payType) {
        // Any payType other than 0 or 1 sends no request. Each observer is tied to the adapter's
        // context, which must be a LifecycleOwner or the cast throws ClassCastException.
        if (payType == 0) {
            MineRepository.getInstance().postOrderPay(orderSn, payType)
                    .observe((LifecycleOwner) getContext(), new ResponseObserver<PayBean>() {
                        @Override
                        public void onChanged(PayBean payBean) {
                            if (payType == 0) {
                                // The response body goes to the web route with the page title 支付
                                // (Pay).
                                AppRouter.routeAliWeb(payBean.getBody(), "支付");

                            }

                        }
                    });
        } else if (payType == 1) {
            MineRepository.getInstance().postOrderPayCmb(orderSn, payType)
                    .observe((LifecycleOwner) getContext(), new ResponseObserver<CmbPayBean>() {
                        @Override
                        public void onChanged(CmbPayBean payBean) {
                            // The body is serialized to JSON with the shared Gson instance and
                            // passed under the extra key data, so CmbWebViewActivity must read
                            // that key.
                            activity.startActivity(new Intent(activity, CmbWebViewActivity.class)
                                    .putExtra("data",me.goldze.mvvmhabit.MvvmHabit.gson().toJson(payBean.getBody())));

                        }
                    });
        }


    }


    @Override
    protected void convert(BaseViewHolder holder, OrderListBean bean) {
        Glide.with(getContext()).load(bean.getAssetUrl()).centerCrop().into((ImageView) holder.getView(R.id.iv_logo));
        holder.setText(R.id.tv_time,bean.getAddTime());
        holder.setText(R.id.tv_name,bean.getAssetName());
        holder.setText(R.id.tv_price,bean.getOrderAmount());
        holder.setText(R.id.tv_type,bean.getTypeDes());
        holder.setText(R.id.tv_order_num,"订单号："+bean.getOrderSn());
        // The order number is shown only for status 2; for example, status 0 or 4 hides it.
        holder.setGone(R.id.tv_order_num,bean.getOrderStatus() != 2);

        // The label is set only for statuses 0 and 4, and every other status hides the button
        // below, so a label left over on a recycled holder never shows.
        if (bean.getOrderStatus() == 0){
            holder.setText(R.id.tv_synthesis,"立即支付");
        } else if (bean.getOrderStatus() == 4){
            holder.setText(R.id.tv_synthesis,"再次购买");
        }

        if (bean.getOrderStatus() == 0 || bean.getOrderStatus() ==4){
            holder.setGone(R.id.tv_synthesis,false);
        }else {
            holder.setGone(R.id.tv_synthesis,true);
        }


        // Follows the same pattern for the second button: 取消 (Cancel) for status 0, 详情 (Details)
        // for status 2, and hidden otherwise.
        if (bean.getOrderStatus() == 0){
            holder.setText(R.id.tv_cancel,"取消");
        } else if (bean.getOrderStatus() == 2){
            holder.setText(R.id.tv_cancel,"详情");
        }

        if (bean.getOrderStatus() == 0 || bean.getOrderStatus() == 2) {
            holder.setGone(R.id.tv_cancel, false);
        }else {
            holder.setGone(R.id.tv_cancel, true);

        }

        // Listeners are replaced on every bind, so a recycled holder acts on its current bean and
        // not on the one it first showed.
        holder.getView(R.id.tv_synthesis).setOnClickListener(new OrderClickListener(this,bean));
        // The logo opens the asset's collection detail whatever the status.
        holder.getView(R.id.iv_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.routeCollectionDetail(bean.getAssetId());
            }
        });

        holder.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a cancel, the list is reloaded through the listener in onChanged instead
                // of this row being edited in place.
                if (bean.getOrderStatus() == 0){
                    //取消订单
                    CommonOrderRepository.getInstance().cancelOrder(bean.getOrderSn())
                            .observe((LifecycleOwner) getContext(), new ResponseObserver<Object>() {
                                @Override
                                public void onChanged(Object o) {
                                    if (refreshListener != null){
                                        refreshListener.onRefresh();
                                    }
                                }
                            });
                } else if (bean.getOrderStatus() == 2){
                    // Details are looked up by shard id, not by the asset id used by the logo and
                    // buy-again paths.
                    AppRouter.routeMyCollectionDetail(bean.getShardId());
                }
            }
        });
    }

    /**
     * Implemented by the list's owner to reload orders after a cancellation.
     */
    public interface OnRefreshListener{
        void onRefresh();
    }
}
