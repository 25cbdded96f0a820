/*
 * Drives the collections tab end to end under Robolectric: each test logs a user in through the
 * real network model against the test server, hosts the tab's routed fragment in a new
 * FragmentActivity, and checks tab titles, list adapters, dialogs and the intents the tab starts.
 * The fields host, fragment and tab are set by openTab, or directly in the login-route test, and
 * every view helper reads them, so one of those must run before title, list, row, dialog or enter.
 * The @Before method registers plain Activity routes for paths that belong to other modules, so
 * that opened can resolve and compare the destination of each started intent. The dialog helpers
 * find the dialog that is currently showing by an empty fragment tag.
 */
package com.alnoren.government.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alnoren.government.collections.bean.CollectionsListBean;
import com.alnoren.government.collections.ui.activity.BoxWebViewActivity;
import com.alnoren.government.main.ui.MainViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvirio.nft.common.widget.tablayout.LsstTabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import testsupport.AppTestBase;
import unnamed.NetworkModel;
import unnamed.PasswordDialog;
import unnamed.RouterManager;
import unnamed.SmsCodeDialog;
import unnamed.SpUtils;
import unnamed.TipDialog;

/**
 * C1-C6: the collections tab (hosted as MainActivity hosts it) against the stand-in backend.
 */
public class CollectionsJobsTest extends AppTestBase {
    /**
     * Window of the most recently opened tab; each openTab call replaces it, so later lookups only
     * ever see the newest window.
     */
    private FragmentActivity host;
    private Fragment fragment;
    /**
     * Root view of the fragment; every view lookup by id starts from here.
     */
    private View tab;

    /** Screens of modules that are not in this build stand at their paths as a plain activity. */
    @Before
    public void routesOfOtherModules() {
        // Obtained before any probing, so RouterManager's own setup has run before ARouter is
        // queried below.
        RouterManager.getInstance();
        // Only these five paths are checked; a path that this build already routes is left as it
        // is.
        for (String path : new String[]{"/Equity/banner_detail", "/mine/my_collection_detail",
                "/mine/merge_web", "/user/modify_phone_three", "/user/code_login"}) {
            try {
                // destinationOf throws NoRouteFoundException when LogisticsCenter cannot complete
                // the postcard, which is how a missing route is detected.
                destinationOf(path);
            } catch (NoRouteFoundException e) {
                // The group is the first path segment: "/mine/merge_web" splits into "", "mine",
                // "merge_web", so index 1 gives "mine". The destination is a bare Activity, so
                // opened can still match the started class name.
                ARouter.getInstance().addRouteGroup(routes -> routes.put(path, RouteMeta.build(
                        RouteType.ACTIVITY, Activity.class, path, path.split("/")[1], -1, Integer.MIN_VALUE)));
            }
        }
    }

    /**
     * User 13800000001 owns four collections on the server: the first title carries that count,
     * the first banner page opens the banner detail with id "4", and the logo of row 2 opens the
     * collection detail with id 3.
     */
    @Test
    public void myCollectionsListWithCountBannerAndDetail() throws Exception {
        logIn("13800000001");
        openTab();
        assertEquals("我的数字藏品(4)", title(0));
        assertEquals(4, list(R.id.collections_list).getItemCount());
        assertEquals("青绿山水·云岫", ((CollectionsListBean) list(R.id.collections_list).getItem(0)).getName());

        // The banner's first child is the inner pager that holds the pages; it only has children
        // once the banner adapter has bound them, hence the wait.
        ViewGroup banner = (ViewGroup) ((ViewGroup) tab.findViewById(R.id.bannerViewPager)).getChildAt(0);
        waitUntil("the banner pages", () -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        // This id travels as a string extra, while the collection detail route below takes a long.
        assertEquals("4", opened("/Equity/banner_detail").getStringExtra("id"));

        row(R.id.collections_list, 2).findViewById(R.id.iv_logo).performClick();
        assertEquals(3L, opened("/mine/my_collection_detail").getLongExtra("id", 0));
    }

    /**
     * Eight extra shards of asset 7 are inserted for user 1, so the total grows from 4 to 12, more
     * than the first page of 10.
     */
    @Test
    public void aLongListLoadsItsNextPage() throws Exception {
        for (int i = 0; i < 8; i++) {
            Map<String, Object> shard = new HashMap<>();
            shard.put("assetId", 7);
            shard.put("ownerUserId", 1);
            // soldIndex runs from 600 to 607; shard 600 is inserted first with day 1 in its
            // addTime, the earliest. The day digit is appended unpadded, so the pattern only holds
            // while the loop stays under nine shards.
            shard.put("soldIndex", 600 + i);
            shard.put("mergeLevel", 1);
            shard.put("transferFlag", "1");
            shard.put("price", 19.9);
            shard.put("addTime", "2020-01-0" + (i + 1) + " 10:00:00");
            server.store().insert("shards", shard);
        }
        logIn("13800000001");
        openTab();
        // The first page is asked for twice (the list's start and the parent's resume): both
        // replies are in before pulling up.
        awaitRequests();
        // runFor(0) runs the main looper's queued tasks, so both first-page replies are applied to
        // the adapter before the checks.
        runFor(0);
        assertEquals("我的数字藏品(12)", title(0));
        // Ten of the twelve rows are shown: the first page holds 10.
        assertEquals(10, list(R.id.collections_list).getData().size());
        // The blind-box tab's only page has been counted too; pulling up still loads this tab's next.
        RefreshLayout pull = tab.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true only when it starts a load; the second page brings the
        // remaining 2 rows.
        assertTrue(pull.autoLoadMore());
        waitUntil("second page", () -> list(R.id.collections_list).getData().size() == 12);
        // Index 11, the last row, must be the shard with soldIndex 600, the one with the earliest
        // addTime.
        assertEquals(600, ((CollectionsListBean) list(R.id.collections_list).getItem(11)).getSoldIndex());
        waitUntil("the footer back", () -> pull.getState() == RefreshState.None);
        // Once all 12 rows are in, the footer is in the no-more-data state and autoLoadMore
        // refuses to start, returning false.
        assertFalse("the last page shows no more data", pull.autoLoadMore());
    }

    @Test
    public void myBlindBoxesAndAnEmptyAccount() throws Exception {
        logIn("13800000001");
        openTab();
        ((LsstTabLayout) tab.findViewById(R.id.tab_layout)).titleViews.get(1).performClick();
        waitUntil("blind boxes", () -> "我的盲盒(2)".equals(title(1)));
        assertEquals("节气盲盒·春", ((CollectionsListBean) list(R.id.recyclerView).getItem(0)).getName());

        // logIn replaces the stored token and openTab builds a new host, so nothing from the first
        // user's window is read after this.
        logIn("13800000003");
        openTab();
        assertEquals("我的数字藏品(0)", title(0));
        assertEquals("我的盲盒(0)", title(1));
        assertTrue(list(R.id.collections_list).getData().isEmpty());
    }

    @Test
    public void transferMovesTheCollectionToTheRecipient() throws Exception {
        logIn("13800000004");
        openTab();
        send(0, "13800000009");
        waitUntil("error toast", () -> "受赠人不存在，请确认手机号".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure no dialog may remain under the empty tag.
        assertNull(dialog());

        send(0, "13800000001");
        waitUntil("success dialog", () -> dialog() instanceof TipDialog);
        dialog().getView().findViewById(R.id.tv_confirm).performClick();
        // Lets the dismissal commit before the dialog lookup.
        runFor(0);
        assertNull(dialog());

        logIn("13800000001");
        openTab();
        // The recipient's 4 collections plus the received one.
        assertEquals("我的数字藏品(5)", title(0));
        assertEquals("苏绣·锦鲤", ((CollectionsListBean) list(R.id.collections_list).getItem(0)).getName());
    }

    @Test
    public void withoutAnOperationPasswordTransferRoutesToSetOne() throws Exception {
        logIn("13800000001");
        openTab();
        row(R.id.collections_list, 0).findViewById(R.id.tv_send).performClick();
        runFor(0);
        enter(R.id.et_phone, "13800000004");
        assertEquals(2, opened("/user/modify_phone_three").getIntExtra("type", 0));
        assertTrue(dialog() instanceof SmsCodeDialog);
    }

    @Test
    public void mergeOpensTheSynthesisPageAndTheAddressIsCopied() throws Exception {
        logIn("13800000001");
        openTab();
        row(R.id.collections_list, 0).findViewById(R.id.tv_synthesis).performClick();
        assertEquals("1", opened("/mine/merge_web").getStringExtra("id"));

        ArrayList<View> copy = new ArrayList<>();
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches the content description rather than shown
        // text; the first match is clicked.
        tab.findViewsWithText(copy, "复制地址", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        copy.get(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("0x1a2b3c4d5e6f708192a3b4c5d6e7f80910111201", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutATokenShowingTheTabRoutesToLogin() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = (Fragment) RouterManager.getInstance().build("/collections_fragment/Collections").navigation();
        // Added hidden so that creating the tab alone does not count as showing it; the later show
        // is what must start the login screen.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).hide(fragment).commitNow();
        tab = fragment.getView();
        waitUntil("both lists refused", () -> title(0).contains("(") && title(1).contains("("));
        // Anything started while hidden is discarded, so opened sees only what showing the tab
        // starts.
        shadowOf(host.getApplication()).clearNextStartedActivities();
        host.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        opened("/user/code_login");
        // No second activity may follow the login screen.
        assertNull(shadowOf(host.getApplication()).getNextStartedActivity());
    }

    @Test
    public void boxWebViewLoadsTheSynthesisPage() throws Exception {
        logIn("13800000001");
        // Read back after logIn so the expected URL uses the same token the activity reads.
        String token = SpUtils.getInstance().getString("accessToken");
        BoxWebViewActivity activity = open(BoxWebViewActivity.class,
                new Intent().putExtra("id", "7"));
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://app.example/collections/synthesize?id=7&accessToken=" + token + "&isApp=1",
                shadowOf(webView).getLastLoadedUrl());
    }

    /** SMS login against the stand-in; the session is stored as LoginViewModel stores it. */
    private void logIn(String phone) throws Exception {
        NetworkModel api = new NetworkModel();
        // tel is cleared so that openTab's wait for a non-empty tel only passes once the profile
        // loaded for this login has stored it.
        SpUtils.getInstance().put("tel", "");
        Map<String, Object> captcha = new HashMap<>();
        captcha.put("mobile", phone);
        captcha.put("type", "register");
        captcha.put("validate", "puzzle-solved");
        captcha.put("uuid", "test-device");
        // The captcha request must return code 0; the server then records the SMS code that
        // lastSms reads back for the login.
        assertEquals(0, api.postRequestSync("/api/captcha", captcha).execute().body().getCode());
        Map<String, Object> login = new HashMap<>();
        login.put("captcha", server.store().lastSms(phone));
        login.put("username", phone);
        login.put("deveice", "test-device");
        login.put("uuid", "test-device");
        // userId is read as any Number and stored as the decimal string of its int value, so a
        // reply of 1.0 is stored as "1".
        Map<?, ?> data = (Map<?, ?>) api.postRequestSync("/api/login", login).execute().body().getData();
        SpUtils.getInstance().put("accessToken", (String) data.get("token"));
        SpUtils.getInstance().put("nickname", (String) data.get("nickname"));
        SpUtils.getInstance().put("userId", String.valueOf(((Number) data.get("userId")).intValue()));
    }

    /**
     * The tab as MainActivity shows it: got through its route, next to the main screen's view
     * model that loads the profile; returns once both lists are counted.
     */
    private void openTab() {
        // Each call builds a new window, so the fields point at the newest tab; earlier windows
        // are left as they were.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainViewModel main = new MainViewModel(host.getApplication());
        main.injectLifecycleProvider(host);
        // Loads the profile that the wait below expects to fill tel.
        main.loadData();
        fragment = (Fragment) RouterManager.getInstance().build("/collections_fragment/Collections").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        tab = fragment.getView();
        // A title contains "(" only once its count has arrived, as in a title ending in "(4)";
        // both titles must be counted.
        waitUntil("counts and profile", () -> title(0).contains("(") && title(1).contains("(")
                && SpUtils.getInstance().getString("tel").length() > 0);
    }

    private String title(int index) {
        // Index 0 is the collections title and index 1 the blind-box title.
        return ((LsstTabLayout) tab.findViewById(R.id.tab_layout)).titleViews.get(index).getText().toString();
    }

    private BaseQuickAdapter<?, ?> list(int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) tab.findViewById(id)).getAdapter();
    }

    private View row(int listId, int position) {
        // Only rows that are laid out have a view holder, so position must be a row currently on
        // screen.
        return ((RecyclerView) tab.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private DialogFragment dialog() {
        // Looks up the dialog fragment added under the empty tag, giving the one showing now, or
        // null when there is none.
        return (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("");
    }

    private void enter(int inputId, String text) {
        // Acts on whichever dialog is current, so that dialog must already be showing; confirming
        // may replace it with the next dialog, which runFor(0) lets appear.
        View view = dialog().getView();
        ((EditText) view.findViewById(inputId)).setText(text);
        view.findViewById(R.id.tv_confirm).performClick();
        runFor(0);
    }

    /** Sends the row's collection: recipient phone, then the seed operation password. */
    private void send(int position, String phone) {
        // The send button opens the phone dialog; after the phone is confirmed a PasswordDialog
        // must follow, into which the account's password 123456 is typed.
        row(R.id.collections_list, position).findViewById(R.id.tv_send).performClick();
        runFor(0);
        enter(R.id.et_phone, phone);
        assertTrue(dialog() instanceof PasswordDialog);
        enter(R.id.et_pwd, "123456");
    }

    /** The started screen of the route, with the intent's extras. */
    private static Intent opened(String path) {
        // Takes, and so consumes, the next started activity; its class must equal the route's
        // destination, which for the paths added in setup is android.app.Activity.
        Intent intent = nextStartedActivity();
        assertEquals(destinationOf(path), intent.getComponent().getClassName());
        return intent;
    }

    private static String destinationOf(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        // completion fills the postcard's destination from the route table and throws
        // NoRouteFoundException when the path is unknown.
        LogisticsCenter.completion(postcard);
        return postcard.getDestination().getName();
    }
}
