/*
 * Observes the booking-subscription result started by BookClickListener, marking the clicked item
 * booked and redrawing its row through the adapter.
 */
package unnamed;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

class SubscribeObserver extends ResponseObserver<Object> {
    final BookClickListener clickListener;

    SubscribeObserver(BookClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onChanged(Object obj) {

        clickListener.bean.setBooking(true);

        clickListener.adapter.notifyItemChanged(clickListener.adapter.getItemPosition(clickListener.bean));
    }


}
