/*
 * Drives three screens of the signed-in user and checks what they show: the reservations list, the
 * involvement list and the purchase history filtered by month. Each test signs in as user 1
 * through MainJobsTest.startSignedIn, routes with AppRouter, then builds the started activity with
 * openNext before reading its RecyclerView. The lists fill from network replies, so every check on
 * rows follows a waitUntil on the adapter count or on a shown text. The purchase history test
 * derives its expected rows and totals from the backend's orders table through paidIn and sum, so
 * its assertions follow whatever orders the store holds.
 */
package com.alnoren.government.mine;

import static com.alnoren.government.main.MainJobsTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.mine.ui.activity.MyBookActivity;
import com.alnoren.government.mine.ui.activity.MyInvolvementActivity;
import com.alnoren.government.mine.ui.activity.PurchaseHistoryActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;

import org.junit.Test;

import java.time.YearMonth;

import backend.Store;
import testsupport.AppTestBase;
import unnamed.AppRouter;

/**
 * M21-M23: my reservations, my involvement, the purchase history by month.
 */
public class RecordsJobsTest extends AppTestBase {

    @Test
    public void myReservationsListTheBookedSalesAndBuyTheOnesOnSale() {
        // Sign-in comes before routing because the routed screen requests data for the signed-in
        // user; user 1 is also the user that paidIn filters on.
        MainJobsTest.startSignedIn(server.store(), 1);
        AppRouter.routeMyBook(0, null, 0);
        MyBookActivity books = openNext(MyBookActivity.class);
        RecyclerView list = books.findViewById(R.id.list);
        runFor(1000);
        waitUntil("the reservations", () -> list.getAdapter().getItemCount() == 2);
        // A further looper pass lets posted layout work run, so the rows exist before
        // CollectionJobsTest.row reads them.
        runFor(0);
        assertTrue(hasText(books.getWindow().getDecorView(), "我的预约"));
        assertTrue(hasText(CollectionJobsTest.row(list, 0), "青绿山水·其三"));
        // The first row's countdown must begin with this fixed prefix, which marks a sale still to
        // start, unlike the second row that offers the buy text.
        assertTrue(((TextView) CollectionJobsTest.row(list, 0).findViewById(R.id.tv_count_down)).getText().toString().startsWith("距开始"));
        assertTrue(hasText(CollectionJobsTest.row(list, 1), "立春"));
        // Both arrays receive window coordinates as x, y. The line must be taller than wide, and
        // the logo's top must lie above the line's bottom, so the two share a vertical span.
        int[] line = new int[2];
        int[] logo = new int[2];
        View timeLine = CollectionJobsTest.row(list, 0).findViewById(R.id.v_line);
        timeLine.getLocationInWindow(line);
        CollectionJobsTest.row(list, 0).findViewById(R.id.iv_logo).getLocationInWindow(logo);
        assertTrue("a vertical time line", timeLine.getWidth() < timeLine.getHeight());
        assertTrue("beside the row's content", logo[1] < line[1] + timeLine.getHeight());
        // clickText climbs from the buy text to the nearest parent with a click listener, and that
        // tap must start the detail screen.
        clickText(CollectionJobsTest.row(list, 1), "立即购买");
        Intent detail = nextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith(".CollectionDetailActivity"));
        // getLongExtra falls back to 0, so a missing id extra fails here as 0 rather than as an
        // exception.
        assertEquals(9L, detail.getLongExtra("id", 0));
    }

    @Test
    public void myInvolvementListsTheBookingsAndOpensTheirCollections() {
        MainJobsTest.startSignedIn(server.store(), 1);
        AppRouter.routeInvolvement();
        MyInvolvementActivity involvement = openNext(MyInvolvementActivity.class);
        RecyclerView list = involvement.findViewById(R.id.recyclerView);
        waitUntil("the involvement", () -> list.getAdapter().getItemCount() == 2);
        runFor(0);
        assertTrue(hasText(CollectionJobsTest.row(list, 0), "青绿山水·其三"));
        // Row 0 shows the booked state and row 1 the state of a running sale; the status texts
        // tell the two apart.
        assertTrue(hasText(CollectionJobsTest.row(list, 0), "已预约"));
        assertTrue(hasText(CollectionJobsTest.row(list, 1), "抢购中"));
        // The tap goes to the whole row, not to a text. The id extra 3 names the first row's
        // collection.
        CollectionJobsTest.row(list, 0).performClick();
        Intent detail = nextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith(".CollectionDetailActivity"));
        assertEquals(3L, detail.getLongExtra("id", 0));
    }

    @Test
    public void purchaseHistoryShowsAMonthsPaidOrdersAndTheirTotal() {
        // The order is marked paid before the screen loads, so the first request already sees it.
        server.store().markOrderPaid("NO202401151455008852");
        MainJobsTest.startSignedIn(server.store(), 1);
        AppRouter.routePurchaseHistory();
        PurchaseHistoryActivity history = openNext(PurchaseHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.list);
        TextView total = history.findViewById(R.id.tv_total_amount);
        // YearMonth.toString() gives the yyyy-MM form that paidIn matches against payTime, so the
        // expected count is read from the store at test time.
        YearMonth now = YearMonth.now();
        int count = paidIn(now).size();
        waitUntil("this month", () -> list.getAdapter().getItemCount() == count);
        // Checked after the wait, so the test also fails when the data holds fewer than two paid
        // orders this month, not only when the screen disagrees.
        assertTrue(count >= 2);
        // The screen's total is compared with String.valueOf of a double: a sum of 12.5 must show
        // as "12.5".
        assertEquals(String.valueOf(sum(now)), total.getText().toString());
        assertTrue(hasText(history.findViewById(R.id.tv_time), now.getYear() + "年" + now.getMonthValue() + "月"));

        YearMonth earlier = YearMonth.now().minusMonths(1);
        // Falls back only one further month when last month has no paid orders.
        if (paidIn(earlier).isEmpty()) {
            earlier = earlier.minusMonths(1);
        }
        pick(history, earlier);
        // Copied into a variable that is never reassigned so the lambda below can capture it;
        // earlier is reassigned above.
        YearMonth month = earlier;
        // The total text signals that the chosen month's reply was applied; the row count is
        // checked only after that.
        waitUntil("the earlier month", () -> total.getText().toString().equals(String.valueOf(sum(month))));
        assertEquals(paidIn(month).size(), list.getAdapter().getItemCount());
        assertTrue(hasText(history.findViewById(R.id.tv_time), month.getYear() + "年" + month.getMonthValue() + "月"));

        YearMonth empty = YearMonth.of(2001, 1);
        // Guards the premise of the empty-month case: the store must hold no paid orders in that
        // month.
        assertTrue(paidIn(empty).isEmpty());
        pick(history, empty);
        waitUntil("the empty month", () -> hasText(history.findViewById(R.id.tv_time), "2001年1月"));
        // An empty month sums to a zero double, which String.valueOf shows as "0.0"; the adapter's
        // data list must then be empty as well.
        waitUntil("its total", () -> total.getText().toString().equals("0.0"));
        assertTrue(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
    }

    /**
     * Opens the month picker by tapping the time row, sets both wheels and confirms. The wheel
     * indexes are the year minus 1900 and the month minus 1, so March lands on month item 2.
     */
    private void pick(PurchaseHistoryActivity history, YearMonth month) {
        history.findViewById(R.id.ll_time).performClick();
        runFor(0);
        // The runFor(0) above lets the fragment transaction run, so the dialog found by this tag
        // already has a view.
        DialogFragment picker = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("TimePickerDialog");
        ((WheelView) picker.getView().findViewById(R.id.year)).setCurrentItem(month.getYear() - 1900);
        ((WheelView) picker.getView().findViewById(R.id.month)).setCurrentItem(month.getMonthValue() - 1);
        // Confirming hands the chosen month to the screen, which reloads; callers wait for the
        // result.
        clickText(picker.getView(), "确定");
    }

    /**
     * The expected rows are user 1's orders with orderStatus 2 whose payTime text starts with the
     * month's yyyy-MM form. A missing payTime becomes the text "null" and matches no month.
     */
    private java.util.List<java.util.Map<String, Object>> paidIn(YearMonth month) {
        return server.store().select("orders", row -> Store.same(row.get("userId"), 1) && Store.num(row.get("orderStatus")) == 2
                && String.valueOf(row.get("payTime")).startsWith(month.toString()));
    }

    /**
     * Each orderAmount is parsed from its text into a BigDecimal and added, so decimal amounts add
     * exactly (0.1 + 0.2 gives 0.3) before the one conversion to double. No rows give 0.0.
     */
    private double sum(YearMonth month) {
        return paidIn(month).stream().map(row -> new java.math.BigDecimal(String.valueOf(row.get("orderAmount"))))
                .reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add).doubleValue();
    }
}
