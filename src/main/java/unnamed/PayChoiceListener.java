/*
 * Forwards the payment type chosen in the PayDialog, together with the clicked order's number, to
 * OrderListAdapter.payOrder.
 */
package unnamed;

import com.galvirio.nft.common.dialog.PayDialog;

class PayChoiceListener implements PayDialog.OnPayListener {
    final OrderClickListener clickListener ;

    PayChoiceListener(OrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPay(int payment) {

        clickListener.adapter.payOrder(clickListener.bean.getOrderSn(),payment);
    }
}
