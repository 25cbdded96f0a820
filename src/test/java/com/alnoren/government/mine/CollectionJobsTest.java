/*
 * Covers a collection's detail screen, booking a reminder for a sale that has not started, and the
 * list of a piece's earlier owners. Screens are opened through the app's router. The tests wait on
 * data by reaching the activity's private mViewModel and mBinding fields by reflection. Calendar
 * writes go through Robolectric's ShadowContentResolver, which is given a one-calendar cursor and
 * records every insert for checking. The static helpers row, vm, relatedList and openDetail are
 * shared with BuyingJobsTest.
 */
package com.alnoren.government.mine;

import static com.alnoren.government.main.MainJobsTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.mine.bean.CirculationBean;
import com.alnoren.government.mine.ui.activity.CirculationListActivity;
import com.alnoren.government.mine.ui.activity.CollectionDetailActivity;
import com.alnoren.government.mine.ui.activity.MyBookActivity;
import com.alnoren.government.mine.ui.viewmodel.CollectionDetailViewModel;
import com.galvirio.nft.common.config.AppConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Store;
import testsupport.AppTestBase;
import unnamed.AppRouter;
import unnamed.CirculationListAdapter;
import unnamed.DateUtils;
import unnamed.SpUtils;

/**
 * M9, M10, M15: a collection's detail page, booking an upcoming sale, the circulation records.
 */
public class CollectionJobsTest extends AppTestBase {

    @Test
    public void theDetailShowsPriceTimesCountdownRelatedItemsAndTheEmbeddedPage() {
        // User 2 opens asset 6, an item on sale, so the countdown is shown and the booking row is
        // not.
        CollectionDetailActivity detail = openDetail(server.store(), 2, 6);
        View root = detail.getWindow().getDecorView();
        assertTrue(hasText(root, "青绿山水·云岫"));
        assertTrue(hasText(root, "39.90"));
        // The deadline text is built from the store's endTime, so the test follows whatever the
        // fixture holds.
        assertTrue(hasText(root, "截止时间 " + server.store().find("assets", 6).get("endTime")));
        assertTrue(hasText(root, "立即购买"));
        TextView countDown = detail.findViewById(R.id.tv_count_down);
        assertTrue(countDown.getText().toString().startsWith("距结束时间："));
        String before = countDown.getText().toString();
        // Two seconds of clock time must change the countdown text, which shows that a timer keeps
        // updating it.
        runFor(2000);
        assertFalse(before.equals(countDown.getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_appointment).getVisibility());
        // The embedded page gets the asset id and the stored access token as query values.
        assertEquals(AppConfig.h5_url + "/collections/collection-detail-ext?id=6&accessToken="
                + SpUtils.getInstance().getString("accessToken"),
                shadowOf((WebView) detail.findViewById(R.id.webview)).getLastLoadedUrl());

        RecyclerView related = relatedList(detail);
        assertEquals(3, related.getAdapter().getItemCount());
        // Clicking the second related item opens another detail screen; its name is read from that
        // screen's view model once loaded.
        related.getChildAt(1).performClick();
        CollectionDetailActivity second = openNext(CollectionDetailActivity.class);
        waitUntil("the related collection", () -> vm(second).collection.getValue() != null);
        assertEquals("青绿山水·其二", vm(second).collection.getValue().getName());

        // Asset 5 is a presale item: the booking row shows, the countdown hides, and both the
        // presale start and the sale start times appear.
        AppRouter.routeCollectionDetail(5);
        CollectionDetailActivity presale = openNext(CollectionDetailActivity.class);
        waitUntil("the presale collection", () -> vm(presale).collection.getValue() != null);
        // Running the looper once lets the loaded data reach the views before their visibility is
        // read.
        runFor(0);
        assertEquals(View.VISIBLE, presale.findViewById(R.id.ll_appointment).getVisibility());
        assertEquals(View.GONE, presale.findViewById(R.id.tv_count_down).getVisibility());
        View presaleRoot = presale.getWindow().getDecorView();
        Store store = server.store();
        assertTrue(hasText(presaleRoot, (String) store.find("assets", 5).get("presaleStartTime")));
        assertTrue(hasText(presaleRoot, (String) store.find("assets", 5).get("startTime")));
        assertTrue(hasText(presaleRoot, "预约提醒"));
    }

    @Test
    public void bookingAnUpcomingSaleAddsACalendarReminderAndTheBooking() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Any query on the calendars table returns OneCalendar, so the app finds one calendar with
        // id 7 to write into.
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, new OneCalendar());
        CollectionDetailActivity detail = openDetail(server.store(), 2, 5);
        clickText(detail.getWindow().getDecorView(), "预约提醒");
        waitUntil("the booking", () -> hasText(detail.getWindow().getDecorView(), "已预约"));

        // Exactly one subscription row for user 2 and asset 5 must exist after booking.
        assertEquals(1, server.store().select("subscriptions",
                row -> Store.same(row.get("userId"), 2) && Store.same(row.get("assetId"), 5)).size());
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // The event is inserted first and the reminder second, as the two insert statements show.
        assertEquals(CalendarContract.Events.CONTENT_URI, inserts.get(0).getUri());
        ContentValues event = inserts.get(0).getContentValues();
        assertEquals("景泰蓝·宝瓶", event.getAsString(CalendarContract.Events.TITLE));
        // The event's calendar id is the 7 that OneCalendar returns for every column.
        assertEquals(7L, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        // The event starts at the asset's startTime parsed with the same pattern the store uses.
        assertEquals(DateUtils.getDateMils((String) server.store().find("assets", 5).get("startTime"), "yyyy-MM-dd HH:mm:ss"),
                (long) event.getAsLong(CalendarContract.Events.DTSTART));
        assertEquals(CalendarContract.Reminders.CONTENT_URI, inserts.get(1).getUri());

        // Tapping the booked button again must not write to the calendar: after half a second
        // there are still only the two inserts.
        clickText(detail.getWindow().getDecorView(), "已预约");
        runFor(500);
        assertEquals(2, resolver.getInsertStatements().size());
    }

    @Test
    public void bookingFromAThemeListAddsTheReminderAndMarksTheRow() {
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, new OneCalendar());
        MainJobsTest.startSignedIn(server.store(), 2);
        // Opens a theme's collection list for user 2, with title and id 4.
        AppRouter.routeMyBook(2, "节气物语", 4);
        MyBookActivity theme = openNext(MyBookActivity.class);
        RecyclerView list = theme.findViewById(R.id.list);
        // A second of clock time lets the list's delayed load start before waiting on the count of
        // 4.
        runFor(1000);
        waitUntil("the theme's collections", () -> list.getAdapter().getItemCount() == 4);
        View rain = row(list, 1);
        assertTrue(hasText(rain, "雨水"));
        clickText(rain, "预约提醒");
        // After booking, the row reads "已设置" and its button is disabled, so it cannot be booked
        // twice.
        waitUntil("the booked row", () -> hasText(row(list, 1), "已设置"));
        assertFalse(row(list, 1).findViewById(R.id.tv_synthesis).isEnabled());
        assertEquals("雨水", resolver.getInsertStatements().get(0).getContentValues().getAsString(CalendarContract.Events.TITLE));
        assertEquals(1, server.store().select("subscriptions",
                row -> Store.same(row.get("userId"), 2) && Store.same(row.get("assetId"), 10)).size());
    }

    @Test
    public void circulationRecordsListTheOwnersAndOpenTheirHomepages() {
        CollectionDetailActivity detail = openDetail(server.store(), 2, 1);
        // The circulation count on the detail page is the text "3", matching the three records the
        // list then shows.
        clickText(detail.getWindow().getDecorView(), "3");
        CirculationListActivity list = openNext(CirculationListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("the records", () -> rows.getAdapter().getItemCount() == 3);
        runFor(0);
        assertTrue(hasText(rows, server.store().user(2).nickName));
        assertTrue(hasText(rows, server.store().user(4).nickName));
        rows.getChildAt(0).performClick();
        Intent homepage = nextStartedActivity();
        assertTrue(homepage.getComponent().getClassName().endsWith(".PersonalHomepageActivity"));
        // An owner's homepage opens with type 2 and the owner's user id as a string taken from the
        // first record.
        assertEquals(2, homepage.getIntExtra("type", 0));
        CirculationBean.ListBean first = (CirculationBean.ListBean) ((CirculationListAdapter) rows.getAdapter()).getData().get(0);
        assertEquals(String.valueOf(first.getUserId()), homepage.getStringExtra("userId"));
    }

    /** The row at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only asks for a scroll; the measure and layout at the list's current
        // size run the layout pass now.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Without that pass the holder could be missing and this would throw on a null holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static CollectionDetailViewModel vm(CollectionDetailActivity detail) {
        // Reads the activity's private view model by its field name, so renaming that field breaks
        // these tests.
        return ReflectionHelpers.getField(detail, "mViewModel");
    }

    static RecyclerView relatedList(CollectionDetailActivity detail) {
        // The related list is reached through the activity's binding object, by field names.
        RecyclerView list = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "mBinding"), "recyclerView");
        return list;
    }

    /**
     * Starts the program signed in and opens the collection through the app's route.
     */
    static CollectionDetailActivity openDetail(Store store, int userId, long assetId) {
        // Signs the user in first, because the detail screen needs the stored access token.
        MainJobsTest.startSignedIn(store, userId);
        AppRouter.routeCollectionDetail(assetId);
        CollectionDetailActivity detail = openNext(CollectionDetailActivity.class);
        // The collection LiveData becomes non-null once the server's reply is in, and running the
        // looper then lets its observers fill the views.
        waitUntil("the collection", () -> vm(detail).collection.getValue() != null);
        runFor(0);
        return detail;
    }

    /** The device's calendar accounts: one, with id 7. */
    private static final class OneCalendar extends BaseCursor {
        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public long getLong(int column) {
            return 7;
        }

        /**
         * Closing does nothing, so the app can close the cursor without error.
         */
        @Override
        public void close() {
        }
    }
}
