/*
 * Runs the buying flow end to end against a local test server. Each test signs a user in and opens
 * a collection or the order list through the app's router. It then taps through the pay dialog
 * found by the tag "PayDialog" and checks both the screen that starts next and the orders held in
 * the server's store. The pay helpers click one of the dialog's two payment views and only peek at
 * the started intent, leaving it for openNext or nextStartedActivity to take. Uncaught exceptions
 * are captured before each test and asserted absent after it, so a crash inside a callback fails
 * the test.
 */
package com.alnoren.government.mine;

import static com.alnoren.government.main.MainJobsTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.mine.bean.AndroidJs;
import com.alnoren.government.mine.ui.activity.AliWebActivity;
import com.alnoren.government.mine.ui.activity.CmbWebViewActivity;
import com.galvirio.nft.common.config.AppConfig;
import com.alnoren.government.mine.ui.activity.CollectionDetailActivity;
import com.alnoren.government.mine.ui.activity.MyOrderActivity;
import com.alnoren.government.mine.ui.fragment.OrderListFragment;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import backend.Store;
import testsupport.AppTestBase;
import unnamed.AppRouter;

/**
 * M11-M14: buying a collection, paying through the Alipay page or the bank's page, my orders.
 * No payment is ever made here: an order only becomes paid when a test marks it so.
 */
public class BuyingJobsTest extends AppTestBase {
    /**
     * Written only by the handler installed in recordCrashes; JUnit makes a new instance per test
     * method, so a crash never carries over to the next test.
     */
    private Throwable crash;

    /** On a device an exception the main thread doesn't catch ends the app. */
    @Before
    public void recordCrashes() {
        // Robolectric runs main-thread work on the test thread, so this handler sees the
        // exceptions that would end the app on a device.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash = e);
    }

    @After
    public void noCrash() {
        // The handler is removed before the assertion, so a failing assertion does not leave it
        // installed on the thread for later tests.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertNull("the app crashed", crash);
    }

    @Test
    public void buyingWithoutRealNameGoesToRealNameAuthenticationFirst() {
        // The test relies on user 1 lacking real-name data, so tapping the buy button routes to
        // the verification screen instead of showing the pay dialog.
        CollectionDetailActivity detail = CollectionJobsTest.openDetail(server.store(), 1, 7);
        clickText(detail.getWindow().getDecorView(), "立即购买");
        Intent next = nextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".RealNameAuthenticationActivity"));
        assertTrue(next.getBooleanExtra("isEdit", false));
        // No pay dialog may have been added on the way to verification.
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("PayDialog") == null);
    }

    @Test
    public void buyingWithAlipayCreatesAnOrderAndOpensThePayPage() throws Exception {
        CollectionDetailActivity detail = CollectionJobsTest.openDetail(server.store(), 2, 6);
        // The first payment view is the one that leads to AliWebActivity; pay returns once that
        // start is pending.
        pay(detail, "立即购买", R.id.first_pay_view);
        AliWebActivity page = openNext(AliWebActivity.class);
        // onlyOrder fails unless exactly one order exists for user 2, so the purchase created one
        // order and no duplicate.
        Map<String, Object> order = onlyOrder(2);
        // Status 0 is the status of the unpaid tab in the fragment helper's mapping, so the order
        // starts unpaid.
        assertEquals(0L, Store.num(order.get("orderStatus")));
        assertEquals(6L, Store.num(order.get("assetId")));
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page loads the test server's pay path with the new order's sn as the query value.
        assertEquals(server.baseUrl() + "/pay/alipay?sn=" + order.get("sn"), url);
        assertTrue(hasText(page.getWindow().getDecorView(), "支付"));
        WebView web = page.findViewById(R.id.webView);
        String app = "alipays://platformapi/startapp?saId=10000007&qrcode=" + order.get("sn");
        // The client must take over a link with the payment app's scheme, returning true, and
        // start an activity whose data is that same link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, app));
        assertEquals(Uri.parse(app), nextStartedActivity().getData());

        // Buying the same item again while its order is unpaid opens the order list instead of a
        // pay page.
        clickText(detail.getWindow().getDecorView(), "立即购买");
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("PayDialog")).getView()
                .findViewById(R.id.first_pay_view).performClick();
        waitUntil("the order list", () -> shadowOf(detail.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MyOrderActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The toast is shown after the order list is started, so the reply is given time to arrive
        // before the toast text is read.
        settle();
        assertEquals("您有该藏品的未支付订单，请先完成支付或取消", ShadowToast.getTextOfLatestToast());
        // The second attempt must not add an order: user 2 still has exactly one.
        onlyOrder(2);
    }

    @Test
    @Config(shadows = PostRecordingWebView.class)
    public void buyingThroughTheBankPostsTheSignedRequestToTheBanksPage() throws Exception {
        // Asset 7 with the second payment view takes the bank path, whose page posts a form
        // instead of loading a URL.
        CollectionDetailActivity detail = CollectionJobsTest.openDetail(server.store(), 2, 7);
        pay(detail, "立即购买", R.id.second_pay_view);
        CmbWebViewActivity page = openNext(CmbWebViewActivity.class);
        Map<String, Object> order = onlyOrder(2);
        assertEquals(0L, Store.num(order.get("orderStatus")));
        WebView web = page.findViewById(R.id.webView);
        // Shadow.extract returns the PostRecordingWebView installed by this test's @Config, which
        // kept the posted URL and body.
        PostRecordingWebView shadow = Shadow.extract(web);
        assertEquals("https://netpay.cmbchina.com/netpayment/BaseHttp.dll?MB_EUserPay", shadow.postedUrl);
        String posted = new String(shadow.postedData, StandardCharsets.UTF_8);
        // The body is a single form field, jsonRequestData, whose value is the JSON request parsed
        // below.
        assertTrue(posted.startsWith("jsonRequestData="));
        JSONObject request = new JSONObject(posted.substring("jsonRequestData=".length()));
        assertEquals(order.get("sn"), request.getJSONObject("reqData").getString("orderNo"));
        // The amount is sent as a string with two decimals, 29.90 for this asset.
        assertEquals("29.90", request.getJSONObject("reqData").getString("amount"));
        // Only the signature's length is checked, not its value.
        assertEquals(64, request.getString("sign").length());

        ((AndroidJs) shadowOf(web).getJavascriptInterface("android")).showFailed();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The absolute orders URL and the relative "/user/orders" path must both open the order
        // list, and the bank page then finishes.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, AppConfig.base_url + "user/orders");
        assertEquals(MyOrderActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, "/user/orders");
        assertEquals(MyOrderActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void myOrdersShowFourTabsPayAgainCancelBuyAgainAndAPaidOrder() {
        MainJobsTest.startSignedIn(server.store(), 1);
        AppRouter.routeMyOrder();
        MyOrderActivity orders = openNext(MyOrderActivity.class);
        RecyclerView all = orderList(orders, 0);
        RecyclerView unpaid = orderList(orders, 1);
        RecyclerView paid = orderList(orders, 2);
        RecyclerView cancelled = orderList(orders, 3);
        // User 1's orders split as 2 unpaid, 3 paid and 2 cancelled, which add up to the 7 in the
        // all tab; waiting on all four lists at once avoids reading a half-loaded tab.
        waitUntil("the four lists", () -> all.getAdapter().getItemCount() == 7 && unpaid.getAdapter().getItemCount() == 2
                && paid.getAdapter().getItemCount() == 3 && cancelled.getAdapter().getItemCount() == 2);

        // The tab is selected before reading its rows, so its list is the one on screen and laid
        // out.
        selectTab(orders, 1);
        assertTrue(hasText(unpaid, "立春"));
        assertTrue(hasText(unpaid, "骑楼·雨巷"));
        // Paying from a list row uses the overload that takes the row as the root in which to find
        // the button.
        pay(orders, CollectionJobsTest.row(unpaid, 0), "立即支付", R.id.first_pay_view);
        AliWebActivity page = openNext(AliWebActivity.class);
        assertEquals(server.baseUrl() + "/pay/alipay?sn=NO202401151455008852",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // Cancelling the second unpaid row removes it from the unpaid list: the count goes from 2
        // to 1.
        clickText(CollectionJobsTest.row(unpaid, 1), "取消");
        waitUntil("the cancelled order gone", () -> unpaid.getAdapter().getItemCount() == 1);
        // Order 5 is the one just cancelled; status 4 matches the cancelled tab's status.
        assertEquals(4L, Store.num(server.store().find("orders", 5).get("orderStatus")));

        selectTab(orders, 3);
        clickText(CollectionJobsTest.row(cancelled, 0), "再次购买");
        Intent again = nextStartedActivity();
        assertTrue(again.getComponent().getClassName().endsWith(".CollectionDetailActivity"));
        // "Buy again" on the first cancelled row opens the detail screen of asset 7.
        assertEquals(7L, again.getLongExtra("id", 0));

        // The order is marked paid on the server only, so the paid list sees it only after the
        // refresh below.
        server.store().markOrderPaid("NO202401151455008852");
        selectTab(orders, 2);
        ((SmartRefreshLayout) fragment(orders, 2).getView()).autoRefresh();
        // The paid list grows from 3 to 4 with the newly paid order.
        waitUntil("the order paid", () -> paid.getAdapter().getItemCount() == 4);
        // Running the looper once binds the new first row before its texts are read.
        runFor(0);
        View row = CollectionJobsTest.row(paid, 0);
        assertTrue(hasText(row, "立春"));
        assertTrue(hasText(row, "已支付"));
        assertTrue(hasText(row, "订单号：NO202401151455008852"));
        // The detail button of a paid order opens the owned piece's screen, not the collection's
        // sale page.
        clickText(row, "详情");
        Intent piece = nextStartedActivity();
        assertTrue(piece.getComponent().getClassName().endsWith(".MyCollectionDetailActivity"));
    }

    @Test
    public void payingAnOrderThatWasPaidMeanwhileOnlyTellsSo() throws Exception {
        MainJobsTest.startSignedIn(server.store(), 1);
        AppRouter.routeMyOrder();
        MyOrderActivity orders = openNext(MyOrderActivity.class);
        RecyclerView unpaid = orderList(orders, 1);
        waitUntil("the unpaid orders", () -> unpaid.getAdapter().getItemCount() == 2);
        selectTab(orders, 1);
        // The order is paid on the server after the list has loaded, so the list still offers to
        // pay it.
        server.store().markOrderPaid("NO202401151455008852");
        clickText(CollectionJobsTest.row(unpaid, 0), "立即支付");
        ((DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("PayDialog")).getView()
                .findViewById(R.id.second_pay_view).performClick();
        // The app refuses with a toast instead of opening a payment page.
        waitUntil("the refusal", () -> "订单已支付".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        // getNextStartedActivity also consumes the intent; null here means no payment page was
        // started.
        assertTrue(shadowOf(orders.getApplication()).getNextStartedActivity() == null);
    }

    /** Lets replies still on their way arrive. */
    private static void settle() throws InterruptedException {
        // Replies come from the server on other threads in real time, so real time is allowed to
        // pass before the main looper runs what they posted.
        Thread.sleep(500);
        runFor(0);
    }

    /** Taps the buy (or pay) button, then the payment way in the pay dialog. */
    private static void pay(FragmentActivity activity, View root, String button, int way) {
        // The button is found by its visible text within root, which may be a whole screen or a
        // single list row.
        clickText(root, button);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PayDialog");
        dialog.getView().findViewById(way).performClick();
        // Peeking, rather than taking, leaves the started intent for the caller's openNext or
        // nextStartedActivity.
        waitUntil("the payment page", () -> shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
    }

    private static void pay(CollectionDetailActivity detail, String button, int way) {
        // The whole screen's decor view serves as the root in which to find the button.
        pay(detail, detail.getWindow().getDecorView(), button, way);
    }

    private Map<String, Object> onlyOrder(int userId) {
        List<Map<String, Object>> rows = server.store().where("orders", "userId", userId);
        // Exactly one order is required, so a missing or duplicate order fails here.
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    private static RecyclerView orderList(MyOrderActivity orders, int tab) {
        // The list lives in the fragment for that tab, which must already have a view.
        return fragment(orders, tab).getView().findViewById(R.id.list);
    }

    private static void selectTab(MyOrderActivity orders, int tab) {
        ((ViewPager) orders.findViewById(R.id.viewPager)).setCurrentItem(tab, false);
        runFor(0);
    }

    /** The order list of a tab: statuses all, unpaid, paid, cancelled. */
    private static Fragment fragment(MyOrderActivity orders, int tab) {
        // The tab index selects the status from this array, so tab 2 looks for status 2 and tab 3
        // for status 4; an index outside 0 to 3 throws.
        int status = new int[]{-1, 0, 2, 4}[tab];
        // get() throws if no OrderListFragment with that status exists in the fragment manager
        // yet.
        return orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderListFragment && f.getArguments().getInt("type") == status)
                .findFirst().get();
    }

    /** Records what the page posts: Robolectric's WebView keeps only loaded URLs. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Package-private, so the test reads these fields directly after Shadow.extract; each post
         * overwrites the previous one.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // The post is only recorded; nothing is loaded, so the shadow's last loaded URL does
            // not change.
            postedUrl = url;
            postedData = postData;
        }
    }
}
