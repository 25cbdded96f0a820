/*
 * Tests the screens reached from the Mine tab and the message bell: the message center and its
 * lists, help, about us with the update check and download, the agreement pages, recent logins and
 * the in-app web page. Each test signs in through MainJobsTest.startSignedIn, moves on by clicking
 * visible text, and takes each started screen with openNext. Many lists load on a delayed
 * auto-refresh, so the local settle helper advances the clock 50 ms on every poll of its
 * condition. Store rows are added, deleted or created over HTTP before the screens load, to set up
 * empty or extra data.
 */
package com.alnoren.government.mine;

import static com.alnoren.government.main.MainJobsTest.hasText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.account.ui.activity.AccountSecurityActivity;
import com.alnoren.government.account.ui.activity.AccountSettingsActivity;
import com.alnoren.government.account.ui.activity.LoginCodeActivity;
import com.alnoren.government.account.ui.activity.PrivacySettingsActivity;
import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.government.mine.ui.activity.AboutUsActivity;
import com.alnoren.government.mine.ui.activity.AgreementActivity;
import com.alnoren.government.mine.ui.activity.CollectionDetailActivity;
import com.alnoren.government.mine.ui.activity.HelpCenterActivity;
import com.alnoren.government.mine.ui.activity.MessageCenterActivity;
import com.alnoren.government.mine.ui.activity.MessageListActivity;
import com.alnoren.government.mine.ui.activity.MyCollectionDetailActivity;
import com.alnoren.government.mine.ui.activity.OrderMessageListActivity;
import com.alnoren.government.mine.ui.activity.RecentlyLoginActivity;
import com.alnoren.government.mine.ui.activity.WebActivity;
import com.alnoren.government.mine.ui.viewmodel.MessageListViewModel;
import com.alnoren.government.mine.ui.viewmodel.MyCollectionDetailViewModel;
import com.arialyy.aria.core.scheduler.TaskSchedulers;
import com.galvirio.nft.common.config.AppConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import testsupport.AppTestBase;
import unnamed.AppRouter;
import unnamed.LoginRecordAdapter;
import unnamed.UpdateDialog2;

/**
 * M24-M31: the message center and its lists, the help center, about us, the agreements, recent
 * logins and the in-app web page.
 */
public class MessagesJobsTest extends AppTestBase {

    @Test
    public void theMessageCenterListsChatsAndTheLatestSystemMessageAndOpensEachList() {
        MessageCenterActivity center = openMessageCenter(1);
        RecyclerView chats = center.findViewById(R.id.list);
        // User 1 has three chats; settle is used because they load on the delayed refresh.
        settle("the chats", () -> chats.getChildCount() == 3);
        waitUntil("the latest system message", () -> hasText(center.getWindow().getDecorView(), "您的藏品《青绿山水·云岫》已到账"));
        String other = server.store().user(4).nickName;
        // The first chat is with user 4, showing "451号" as its content.
        assertEquals(other, text(chats.getChildAt(0), R.id.tv_title));
        assertEquals("451号", text(chats.getChildAt(0), R.id.tv_content));
        assertEquals(server.store().user(2).nickName, text(chats.getChildAt(1), R.id.tv_title));
        assertEquals("我的客服", text(chats.getChildAt(2), R.id.tv_title));
        // The third row is customer service, with "1" in its topic view.
        assertEquals("1", text(chats.getChildAt(2), R.id.tv_topic));

        chats.getChildAt(0).performClick();
        Intent chat = nextStartedActivity();
        // Chats open the chat library's ChatActivity, with the other user's id as a long and their
        // name.
        assertEquals("com.stfalcon.chatkit.ui.activity.ChatActivity", chat.getComponent().getClassName());
        assertEquals(4L, chat.getLongExtra("userId", -1));
        assertEquals(other, chat.getStringExtra("userName"));

        // The two entries open their own lists; only the started class is checked here.
        clickText(center.getWindow().getDecorView(), "系统消息");
        assertEquals(MessageListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        clickText(center.getWindow().getDecorView(), "订单消息");
        assertEquals(OrderMessageListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSystemMessageOpensItsNewsDetail() {
        MessageCenterActivity center = openMessageCenter(1);
        clickText(center.getWindow().getDecorView(), "系统消息");
        MessageListActivity list = openNext(MessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        // The second of the four system messages opens a news detail whose id extra is the string
        // "51".
        settle("the system messages", () -> rows.getChildCount() == 4);
        assertEquals("实名认证提醒", text(rows.getChildAt(1), R.id.tv_title));
        rows.getChildAt(1).performClick();
        Intent detail = nextStartedActivity();
        assertEquals("com.alnoren.government.equity.activity.NewsDetailActivity", detail.getComponent().getClassName());
        assertEquals("51", detail.getStringExtra("id"));
    }

    @Test
    public void orderMessagesOfferPayingOrTheBoughtPiece() {
        MessageCenterActivity center = openMessageCenter(1);
        clickText(center.getWindow().getDecorView(), "订单消息");
        OrderMessageListActivity list = openNext(OrderMessageListActivity.class);
        RecyclerView rows = list.findViewById(R.id.list);
        // Waiting for more than one bound child, not just the count of 5, ensures the first two
        // rows exist as views.
        settle("the order messages", () -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 1);
        View toPay = rows.getChildAt(0);
        // An unpaid order shows the pay button without a detail button, and paying opens asset 8's
        // sale page.
        assertEquals(View.GONE, toPay.findViewById(R.id.tv_detail).getVisibility());
        toPay.findViewById(R.id.tv_pay).performClick();
        Intent pay = nextStartedActivity();
        assertEquals(CollectionDetailActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(8L, pay.getLongExtra("id", -1));

        View bought = rows.getChildAt(1);
        // A bought order shows only its detail button, which opens the owned piece.
        assertEquals(View.GONE, bought.findViewById(R.id.tv_pay).getVisibility());
        bought.findViewById(R.id.tv_detail).performClick();
        Intent piece = nextStartedActivity();
        assertEquals(MyCollectionDetailActivity.class.getName(), piece.getComponent().getClassName());
        assertEquals(1L, piece.getLongExtra("id", -1)); // the piece of order NO202401150930001024
    }

    @Test
    public void aUserWithoutMessagesSeesEmptyLists() {
        // News rows of type 9 are deleted before signing in, so none are left for user 3's system
        // list.
        for (Map<String, Object> news : server.store().where("news", "newsType", 9)) {
            server.store().delete("news", news.get("id"));
        }
        MessageCenterActivity center = openMessageCenter(3);
        RecyclerView chats = center.findViewById(R.id.list);
        // In this layout the refresh layout is the chat list's grandparent.
        SmartRefreshLayout refresh = (SmartRefreshLayout) chats.getParent().getParent();
        // A second of clock time lets the delayed auto-refresh start; the wait then ends when the
        // refresh state is back to None.
        runFor(1000);
        settle("the chat list", () -> refresh.getState() == RefreshState.None);
        assertEquals(0, chats.getAdapter().getItemCount());

        clickText(center.getWindow().getDecorView(), "系统消息");
        // An empty list has no rows to read, so the view model's LiveData is checked to be loaded
        // and empty instead.
        MessageListViewModel system = ReflectionHelpers.getField(openNext(MessageListActivity.class), "mViewModel");
        waitUntil("the system messages", () -> system.messages.getValue() != null);
        assertTrue(system.messages.getValue().isEmpty());

        clickText(center.getWindow().getDecorView(), "订单消息");
        OrderMessageListActivity orders = openNext(OrderMessageListActivity.class);
        settle("the empty view", () -> hasText(orders.getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void aHelpQuestionExpandsToItsNumberedAnswers() {
        clickText(openMineTab(1), "帮助中心");
        HelpCenterActivity help = openNext(HelpCenterActivity.class);
        RecyclerView rows = list(help.getWindow().getDecorView());
        // The adapter may still be null before the first load, hence the null check.
        settle("the questions", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        assertEquals("什么是预约提醒？", text(rows.getChildAt(1), R.id.tv_question));
        rows.getChildAt(1).performClick();
        // Expanding the second question inserts its answer row right after it, so the count goes
        // from 5 to 6.
        settle("the answers", () -> rows.getAdapter().getItemCount() == 6 && rows.getChildAt(2).findViewById(R.id.tv_child) != null);
        // The answer is joined from numbered lines, each ending in a line break.
        assertEquals("1.未开售的藏品可以点击“预约提醒”。\n2.开售前我们会在日历中提醒您。\n", text(rows.getChildAt(2), R.id.tv_child));
        // The next question has moved down one place to make room for the answer.
        assertEquals("如何转赠藏品？", text(rows.getChildAt(3), R.id.tv_question));
        rows.getChildAt(1).performClick();
        // A second tap on the same question folds the answer away again.
        settle("the answers folded", () -> rows.getAdapter().getItemCount() == 5);
    }

    @Test
    public void aHelpCenterWithoutQuestionsShowsTheEmptyView() {
        // The loop runs over a copy, so deleting rows does not change the table it iterates.
        new ArrayList<>(server.store().table("asks")).forEach(ask -> server.store().delete("asks", ask.get("id")));
        clickText(openMineTab(1), "帮助中心");
        HelpCenterActivity help = openNext(HelpCenterActivity.class);
        settle("the empty view", () -> hasText(help.getWindow().getDecorView(), "暂无数据"));
    }

    @Test
    public void aboutUsShowsItsTextAndVersionAndTheSameVersionIsUpToDate() {
        AboutUsActivity about = openAboutUs();
        waitUntil("the text", () -> text(about.getWindow().getDecorView(), R.id.content_text).startsWith("本平台是一个数字文创藏品平台"));
        // The installed version is 1.0.0; the store holds no newer one, so the check answers that
        // it is up to date.
        assertEquals("1.0.0", text(about.getWindow().getDecorView(), R.id.version_text));
        clickText(about.getWindow().getDecorView(), "检查更新");
        waitUntil("the answer", () -> "当前已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No update dialog may be shown when the versions match.
        assertEquals(null, updateDialog(about));
    }

    @Test
    public void aNewerVersionDownloadsAndGoesToTheInstaller() throws Exception {
        // The Aria downloader starts only with network access (granted at install) and storage
        // access (granted by the user on the Android versions that still have it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Aria lives on between tests; the screens of earlier tests were never destroyed.
        ReflectionHelpers.<Map<?, ?>>getField(TaskSchedulers.getInstance(), "mObservers").clear();
        AboutUsActivity about = openAboutUs();
        // A fixed seed gives the same 200,000 bytes on every run, compared byte for byte at the
        // end.
        byte[] apk = new byte[200_000];
        new Random(8).nextBytes(apk);
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("id", 2);
        version.put("version", "1.2.0");
        version.put("platform", "1");
        // saveFile stores the bytes on the test server and returns the path the app will download
        // from.
        version.put("path", server.store().saveFile("yct-1.2.0.apk", "application/vnd.android.package-archive", apk));
        version.put("upContent", "优化消息中心");
        version.put("deleted", 0);
        // A newer version, 1.2.0 for platform "1", is inserted before the check so the app offers
        // an update.
        server.store().insert("versions", version);
        File filesDir = deviceDataDirectory();

        clickText(about.getWindow().getDecorView(), "检查更新");
        waitUntil("the update prompt", () -> updateDialog(about) != null);
        UpdateDialog2 prompt = updateDialog(about);
        assertEquals("优化消息中心", text(prompt.requireView(), R.id.tv_content));
        // Confirming starts the download, and the dialog switches to its progress row.
        prompt.requireView().findViewById(R.id.ll_confirm).performClick();
        assertEquals(View.VISIBLE, prompt.requireView().findViewById(R.id.ll_download).getVisibility());

        waitUntil("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The dialog is gone by the time the installer is started.
        assertEquals(null, updateDialog(about));
        Intent install = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets the package through the app's file provider, not a raw file path.
        assertEquals("com.galvirio.nft.government.fileprovider", install.getData().getAuthority());
        // The file is named by the URI's last path segment inside the device data directory.
        File saved = new File(filesDir, install.getData().getLastPathSegment());
        // The file may still be written after the installer starts, so the test waits for its full
        // length.
        waitUntil("the whole file", () -> saved.length() == apk.length);
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void theConsentDialogTheLoginScreenAndThePrivacySettingsOpenTheAgreements() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        runFor(0);
        View consent = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("")).requireView();
        // The splash screen's consent text links to both agreements.
        followAgreementLinks(consent.findViewById(com.alnoren.government.main.R.id.tv_content), "《隐私政策》");
        // Confirming consent leads to the code login screen, whose own text names the privacy
        // agreement differently.
        consent.findViewById(com.alnoren.government.main.R.id.tv_confirm).performClick();
        TextView login = openNext(LoginCodeActivity.class).findViewById(com.alnoren.government.account.R.id.tv_agreement);
        followAgreementLinks(login, "《隐私协议》");

        MainJobsTest.startSignedIn(server.store(), 1);
        AppRouter.routeAccountSettings();
        // Signed in, the privacy settings screen lists both agreements by name.
        clickText(openNext(AccountSettingsActivity.class).getWindow().getDecorView(), "隐私设置");
        View privacy = openNext(PrivacySettingsActivity.class).getWindow().getDecorView();
        clickText(privacy, "用户协议");
        showsAgreement("本协议是您与平台之间");
        clickText(privacy, "隐私政策");
        showsAgreement("我们只收集提供服务所需的信息");
    }

    /** The text's links to the user agreement and to the privacy policy open them. */
    private static void followAgreementLinks(TextView text, String privacyTitle) {
        // Each link's onClick is called directly; it must open an AgreementActivity showing that
        // agreement's text.
        link(text, "《用户协议》").onClick(text);
        showsAgreement("本协议是您与平台之间");
        link(text, privacyTitle).onClick(text);
        showsAgreement("我们只收集提供服务所需的信息");
    }

    private static ClickableSpan link(TextView text, String title) {
        // One past the title's start falls inside its text, so getSpans at that point returns the
        // span covering the title.
        int at = text.getText().toString().indexOf(title) + 1;
        // Indexing [0] throws when no clickable span covers that point.
        return ((Spanned) text.getText()).getSpans(at, at, ClickableSpan.class)[0];
    }

    private static void showsAgreement(String start) {
        AgreementActivity page = openNext(AgreementActivity.class);
        // The agreement text loads from the server, so the wait is on its opening words.
        waitUntil(start, () -> text(page.getWindow().getDecorView(), R.id.tv_text).startsWith(start));
    }

    @Test
    public void recentLoginsListEachLoginNewestFirstPageByPage() throws Exception {
        for (int i = 1; i <= 9; i++) {
            // Nine password logins for user 1's phone, each with its own device name, are added
            // through the server.
            logIn("13800000001", "test1234", "测试手机" + i);
        }
        RecentlyLoginActivity logins = openRecentLogins(1);
        RecyclerView rows = list(logins.getWindow().getDecorView());
        // 9 new and 3 stored records make 12; the first page holds 10 and the load-more brings the
        // last 2.
        settle("the first page", () -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0);
        // Newest first: the last of the nine logins heads the list, from the local address.
        assertEquals("测试手机9", text(rows.getChildAt(0), R.id.tv_device));
        assertEquals("127.0.0.1", text(rows.getChildAt(0), R.id.tv_ip));
        assertTrue(text(rows.getChildAt(0), R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        ((SmartRefreshLayout) rows.getParent()).autoLoadMore();
        settle("the second page", () -> rows.getAdapter().getItemCount() == 12);
        // The oldest, twelfth record is a stored one, from a tablet.
        assertEquals("Android 平板", ((LoginRecordAdapter) rows.getAdapter()).getItem(11).getDevice());
    }

    @Test
    public void aUserWithoutLoginRecordsSeesTheEmptyView() {
        RecentlyLoginActivity logins = openRecentLogins(2);
        settle("the empty view", () -> hasText(logins.getWindow().getDecorView(), "暂无数据"));
    }

    /** 我的 → 账号安全 → 最近登录设备. */
    private RecentlyLoginActivity openRecentLogins(int userId) {
        // Mine, then account security, then recent devices, each screen taken as it starts.
        clickText(openMineTab(userId), "账号安全");
        clickText(openNext(AccountSecurityActivity.class).getWindow().getDecorView(), "最近登录设备");
        return openNext(RecentlyLoginActivity.class);
    }

    /** A password login from another device, as the login screen sends it. */
    private void logIn(String phone, String password, String device) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(server.baseUrl() + "/api/loginByPWD").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        // The device name goes under the key deveice; the list later shows it as the device.
        post.getOutputStream().write(new JSONObject().put("username", phone).put("password", password)
                .put("deveice", device).toString().getBytes(StandardCharsets.UTF_8));
        // A rejected login fails here, not later as a wrong count in the list.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void theCertificateOpensInTheInAppWebPage() {
        MessageCenterActivity center = openMessageCenter(1);
        clickText(center.getWindow().getDecorView(), "订单消息");
        RecyclerView rows = list(openNext(OrderMessageListActivity.class).getWindow().getDecorView());
        settle("the order messages", () -> rows.getChildCount() > 1);
        // The second order message is a bought piece; its detail button opens that piece's screen.
        rows.getChildAt(1).findViewById(R.id.tv_detail).performClick();
        MyCollectionDetailActivity piece = openNext(MyCollectionDetailActivity.class);
        MyCollectionDetailViewModel shard = ReflectionHelpers.getField(piece, "mViewModel");
        // The piece's data must be loaded before its certificate button acts.
        settle("the piece", () -> shard.assetShard.get() != null);
        clickText(piece.getWindow().getDecorView(), "查看证书");
        WebActivity page = openNext(WebActivity.class);
        assertTrue(hasText(page.getWindow().getDecorView(), "证书详情"));
        WebView web = page.findViewById(R.id.webView);
        assertEquals(AppConfig.h5_url + "/collections/certificate?id=1&isApp=true", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page runs JavaScript but never allows mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // An https link is taken over and loaded in the same WebView, as the last loaded URL
        // shows.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://127.0.0.1/chain/tx"));
        assertEquals("https://127.0.0.1/chain/tx", shadowOf(web).getLastLoadedUrl());
        // A link with the payment app's scheme is not taken over: the client returns false.
        assertFalse(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp"));
        boolean[] cancelled = {false};
        // A null SslError is passed; the test only checks that the client cancels the request.
        client.onReceivedSslError(web, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);
    }

    private static UpdateDialog2 updateDialog(AboutUsActivity about) {
        // Returns the first UpdateDialog2 among the screen's fragments, or null when none is
        // shown.
        for (Fragment fragment : about.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateDialog2) {
                return (UpdateDialog2) fragment;
            }
        }
        return null;
    }

    private AboutUsActivity openAboutUs() {
        clickText(openMineTab(1), "关于我们");
        return openNext(AboutUsActivity.class);
    }

    private View openMineTab(int userId) {
        MainActivity main = MainJobsTest.startSignedIn(server.store(), userId);
        // Tab 3 is the Mine tab, found again below by its fragment tag.
        MainJobsTest.openTab(main, 3);
        View mine = main.getSupportFragmentManager().findFragmentByTag("/user_fragment/Mine").getView();
        // The user's nickname on the card shows that the profile has loaded.
        waitUntil("the user card", () -> hasText(mine, server.store().user(userId).nickName));
        return mine;
    }

    private MessageCenterActivity openMessageCenter(int userId) {
        MainActivity main = MainJobsTest.startSignedIn(server.store(), userId);
        // The message bell on the home screen opens the message center.
        main.findViewById(com.alnoren.government.home.R.id.iv_message).performClick();
        return openNext(MessageCenterActivity.class);
    }

    /** Waits while the clock runs on too, so that delayed work (the auto-refresh) happens. */
    private static void settle(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Each poll advances the clock 50 ms before checking, so delayed work such as the
            // auto-refresh gets to run.
            runFor(50);
            return condition.getAsBoolean();
        });
    }


    /** The first list under root. */
    private static RecyclerView list(View root) {
        // Depth-first, in child order: the first RecyclerView met is returned, and null if there
        // is none.
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // The id must name a TextView under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
