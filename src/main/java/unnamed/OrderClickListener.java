/*
 * Handles taps on an order row's action button by branching on the order status. Status 0 opens a
 * PayDialog whose choice returns through PayChoiceListener to the adapter's payOrder, status 4
 * opens the asset's collection detail, and any other status does nothing.
 */
package unnamed;

import android.view.View;

import com.galvirio.nft.common.dialog.PayDialog;
import com.alnoren.government.mine.bean.OrderListBean;

class OrderClickListener implements View.OnClickListener {

    final OrderListAdapter adapter;
    final OrderListBean bean;

    OrderClickListener(OrderListAdapter adapter, OrderListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.getOrderStatus() == 0){
            PayDialog dialog = new PayDialog();
            dialog.setOnPayListener(new PayChoiceListener(this));
            dialog.show(adapter.activity.getSupportFragmentManager());
        } else if (bean.getOrderStatus() == 4){
            AppRouter.routeCollectionDetail(bean.getAssetId());
        }
    }
}
