/*
 * Handles taps on a booking row's action button: an item with time status 0 that is not yet booked
 * gets a calendar event spanning its start and end times, then a subscription request whose result
 * SubscribeObserver uses to mark the row booked; status 1 opens the collection detail, and other
 * statuses do nothing.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alnoren.government.mine.MineRepository;
import com.alnoren.government.mine.bean.BookListBean;

class BookClickListener implements View.OnClickListener {

    final BookListBean bean;
    final BookListAdapter adapter;


    BookClickListener(BookListAdapter adapter, BookListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {

        if (bean.getTimeStatus() == 0) {
            if (!bean.isBooking()) {
                CalendarEvent calendarEvent = new CalendarEvent(bean.getName(), bean.getShortDesc(), null, DateUtils.getDateMils(bean.getRealStartTime(), "yyyy-MM-dd HH:mm:ss"), DateUtils.getDateMils(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss"), 0, null);

                CalendarHelper.addCalendarEvent(adapter.getContext(), calendarEvent);

                // The adapter's context must be a LifecycleOwner, or this cast throws.
                MineRepository.getInstance().postSubcribeBooking(bean.getId()).observe((LifecycleOwner) adapter.getContext(), new SubscribeObserver(this));
            }
        } else if (bean.getTimeStatus() == 1) {

            AppRouter.routeCollectionDetail(adapter.mode == 0 ? bean.getAssetId() : bean.getId());
        }

    }
}
