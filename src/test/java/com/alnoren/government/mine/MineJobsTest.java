/*
 * Robolectric tests that drive the Mine tab and the screens it opens, then check both the views
 * and the rows held by the in-process server's store. Each test first signs in a seeded user
 * through openMineTab or MainJobsTest.startSignedIn. It then clicks through the UI and waits on
 * the looper with waitUntil and runFor. Started activities are read from the application shadow's
 * queue, one per click, so clicks and nextStartedActivity or openNext calls must stay paired.
 * Results are checked in several shared places: the store tables, the clipboard, the latest toast,
 * ShareAction.lastShared and QR codes read back from images by decode.
 */
package com.alnoren.government.mine;

import static com.alnoren.government.main.MainJobsTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.mine.bean.CommentsBean;
import com.alnoren.government.mine.bean.PersonalCollectionBean;
import com.alnoren.government.mine.service.InviteFriendService;
import com.alnoren.government.mine.ui.activity.CirculationListActivity;
import com.alnoren.government.mine.ui.activity.CommentsActivity;
import com.alnoren.government.mine.ui.activity.FollowListActivity;
import com.alnoren.government.mine.ui.activity.InviteFriendsActivity;
import com.alnoren.government.mine.ui.activity.MyCollectionDetailActivity;
import com.alnoren.government.mine.ui.activity.MyOrderActivity;
import com.alnoren.government.mine.ui.activity.PersonalHomepageActivity;
import com.alnoren.government.mine.ui.activity.ShareCollectionActivity;
import com.alnoren.government.mine.ui.activity.ShareUserActivity;
import com.alnoren.government.mine.ui.activity.WebActivity;
import com.alnoren.government.mine.ui.fragment.HomepageCollectionsListFragment;
import com.alnoren.government.mine.ui.fragment.MineFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvirio.nft.common.config.AppConfig;
import com.galvirio.nft.common.dialog.CommonDialog;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.Store;
import testsupport.AppTestBase;
import unnamed.CommentsAdapter;
import unnamed.PersonalCollectionAdapter;
import unnamed.SpUtils;
import unnamed.TokenDialogFragment;
import unnamed.TransferSuccessDialog;

/**
 * M1-M8, M16-M20: the Mine tab and the profile and social screens it leads to.
 */
public class MineJobsTest extends AppTestBase {

    @Test
    public void dashboardShowsTheUserTokensTipAndOpensEachEntry() {
        MineFragment mine = openMineTab(1);
        RecyclerView tokens = mine.getView().findViewById(R.id.rv_tabs);
        // The seeded user 1 owns three tokens, so the wait ends once the adapter reports all
        // three.
        waitUntil("the tokens", () -> tokens.getAdapter() != null && tokens.getAdapter().getItemCount() == 3);
        waitUntil("the merge tip", () -> mine.getView().findViewById(R.id.layout_tip).getVisibility() == View.VISIBLE);
        mine.getView().findViewById(R.id.layout_tip_click).performClick();
        assertEquals("com.alnoren.government.mine.ui.activity.BoxWebViewActivity", nextStartedActivity().getComponent().getClassName());

        // LinkedHashMap keeps the insertion order, so the labels are clicked in a fixed sequence
        // and each click is matched to the next queued activity.
        Map<String, String> entries = new LinkedHashMap<>();
        entries.put("每日签到", "WebActivity");
        entries.put("我的主页", "PersonalHomepageActivity");
        entries.put("我的订单", "MyOrderActivity");
        entries.put("消费记录", "PurchaseHistoryActivity");
        entries.put("我的参与", "MyInvolvementActivity");
        entries.put("邀请好友", "InviteFriendsActivity");
        entries.put("帮助中心", "HelpCenterActivity");
        entries.put("关于我们", "AboutUsActivity");
        entries.put("实名认证", "RealNameAuthenticationActivity");
        entries.put("账号安全", "AccountSecurityActivity");
        entries.put("设置", "AccountSettingsActivity");
        entries.put("我的客服", "ChatActivity");
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            clickText(mine.getView(), entry.getKey());
            String started = nextStartedActivity().getComponent().getClassName();
            // Matching on "." plus the simple name means a class whose name merely ends with the
            // same letters, such as FooWebActivity for WebActivity, does not pass.
            assertTrue(entry.getKey() + " opened " + started, started.endsWith("." + entry.getValue()));
            // Advances the scheduler by 1000 ms before the next label is clicked.
            runFor(1000);
        }

        String address = server.store().user(1).address;
        // The address row shows the label and the address as one string, so the click target is
        // built the same way; the click must put the bare address on the clipboard.
        clickText(mine.getView(), "区块链地址：" + address);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTokenShowsItsVoucherQrWithTheInvoiceChoice() throws Exception {
        MineFragment mine = openMineTab(1);
        RecyclerView tokens = mine.getView().findViewById(R.id.rv_tabs);
        // Child count, unlike adapter count, waits for the rows to be laid out, because
        // getChildAt(1) below needs a real view to click.
        waitUntil("the tokens", () -> tokens.getChildCount() == 3);
        tokens.getChildAt(1).performClick();
        runFor(0);
        // The token dialog is shown with an empty tag, so it is looked up by "".
        DialogFragment dialog = (DialogFragment) mine.getActivity().getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof TokenDialogFragment);
        View view = dialog.getView();
        view.findViewById(R.id.btn_confirm).performClick();
        // Confirming the first step reveals the second panel, which holds the QR code.
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_second).getVisibility());
        ImageView qr = view.findViewById(R.id.iv_qr_code);
        waitUntil("the QR code", () -> qr.getDrawable() != null);
        // The QR payload is JSON; for the second token it names award 3 and starts with no
        // invoice.
        JSONObject code = new JSONObject(decode(qr));
        assertEquals(3, code.getInt("userAwardId"));
        assertFalse(code.getBoolean("taxBill"));
        view.findViewById(R.id.iv_select).performClick();
        // While the image is being redrawn decoding can fail; decodeOrNull then returns "", which
        // never contains "true", so the wait keeps polling instead of throwing.
        waitUntil("the QR code with the invoice", () -> decodeOrNull(qr).contains("true"));
        assertEquals(3, new JSONObject(decode(qr)).getInt("userAwardId"));
    }

    @Test
    public void checkInOpensTheCheckInPageWithTheToken() {
        MineFragment mine = openMineTab(1);
        clickText(mine.getView(), "每日签到");
        WebActivity web = openNext(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The expected URL embeds the access token saved at sign-in, so it is read back from
        // SpUtils rather than hard-coded.
        assertEquals(AppConfig.h5_url + "/user/checkIn?isApp=true&accessToken="
                + SpUtils.getInstance().getString("accessToken"), url);
    }

    @Test
    public void myHomepageListsMyCollectionsTakesLikesAndLeadsToMyFollows() {
        MineFragment mine = openMineTab(1);
        clickText(mine.getView(), "我的主页");
        PersonalHomepageActivity homepage = openNext(PersonalHomepageActivity.class);
        RecyclerView list = collectionList(homepage);
        waitUntil("my collections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        waitUntil("my profile", () -> hasText(homepage.getWindow().getDecorView(), "用户一"));
        assertTrue(hasText(homepage.getWindow().getDecorView(), "编辑主页"));

        View first = list.getChildAt(0);
        TextView likes = first.findViewById(R.id.tv_likes);
        // The expected count is the shown count plus one; for example "5" becomes "6".
        String liked = String.valueOf(Integer.parseInt(likes.getText().toString()) + 1);
        assertFalse(first.findViewById(R.id.iv_likes).isSelected());
        first.findViewById(R.id.iv_likes).performClick();
        // Row 0 is fetched again on every poll because the reload rebinds the list and the earlier
        // view may show other data.
        waitUntil("the reloaded list", () -> liked.equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_likes)).getText().toString()));
        assertTrue(list.getChildAt(0).findViewById(R.id.iv_likes).isSelected());
        assertEquals(6, list.getAdapter().getItemCount());
        // Removes every shard owned by user 1 from the store, so the pull-to-refresh below must
        // return an empty list.
        server.store().table("shards").removeIf(row -> ((Number) row.get("ownerUserId")).intValue() == 1);
        ((SmartRefreshLayout) homepage.findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil("no collections after a refresh", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());

        TextView follows = homepage.findViewById(R.id.tv_count_follow);
        assertEquals("2", follows.getText().toString());
        follows.performClick();
        FollowListActivity followList = openNext(FollowListActivity.class);
        runFor(1000);
        RecyclerView followed = followList.findViewById(R.id.list);
        // User 1 follows two people in the seed, matching the "2" checked on the homepage counter
        // above.
        waitUntil("the people I follow", () -> followed.getChildCount() == 2);
        assertTrue(hasText(followList.getWindow().getDecorView(), "共有2个人关注了"));
        TextView button = followed.getChildAt(0).findViewById(R.id.tv_follow);
        assertEquals("已关注", button.getText().toString());
        String name = ((TextView) followed.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        button.performClick();
        runFor(0);
        // CommonDialog is added under its class name as the tag, unlike the dialogs found by ""
        // elsewhere.
        CommonDialog confirm = (CommonDialog) followList.getSupportFragmentManager().findFragmentByTag(CommonDialog.class.getName());
        assertTrue(hasText(confirm.getView(), "确定取消关注此人吗？"));
        confirm.getView().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the unfollow", () -> "➕ 关注".contentEquals(((TextView) followed.getChildAt(0).findViewById(R.id.tv_follow)).getText()));
        // The store, not just the button, must show that the follow row is gone.
        assertFalse(follows(1, name));
        ((TextView) followed.getChildAt(0).findViewById(R.id.tv_follow)).performClick();
        waitUntil("the follow again", () -> "已关注".contentEquals(((TextView) followed.getChildAt(0).findViewById(R.id.tv_follow)).getText()));
        assertTrue(follows(1, name));
    }

    @Test
    public void anotherUsersHomepageFromTheOwnerRecordsCanBeFollowed() {
        // Signs in as user 3 so that the owner record for user 4 belongs to someone else.
        MainJobsTest.startSignedIn(server.store(), 3);
        // The asset id travels as a String extra, not an int.
        CirculationListActivity records = open(CirculationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CirculationListActivity.class).putExtra("assetId", "6"));
        RecyclerView owners = records.findViewById(R.id.recyclerView);
        waitUntil("the owner records", () -> owners.getChildCount() == 2);
        assertTrue(hasText(owners.getChildAt(0), "藏家阿木"));
        owners.getChildAt(0).performClick();
        Intent route = nextStartedActivity();
        // The route carries type 2 and the user id as a String; the test opens the homepage with
        // that exact intent.
        assertEquals(2, route.getIntExtra("type", 0));
        assertEquals("4", route.getStringExtra("userId"));
        PersonalHomepageActivity homepage = open(PersonalHomepageActivity.class, route);
        RecyclerView list = collectionList(homepage);
        waitUntil("their collections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TextView follow = homepage.findViewById(R.id.tv_user_set);
        waitUntil("the follow button", () -> "+关注".contentEquals(follow.getText()));
        assertTrue(hasText(homepage.getWindow().getDecorView(), "藏家阿木"));
        assertFalse(follows(3, "藏家阿木"));
        follow.performClick();
        waitUntil("the followed state", () -> "已关注".contentEquals(follow.getText()));
        assertTrue(follows(3, "藏家阿木"));
        homepage.findViewById(R.id.tv_count_follow).performClick();
        // On someone else's homepage the follow counter must not open a list, so no activity is
        // queued.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);
    }

    @Test
    public void commentsAreListedPostedAndRepliedToButNotEmpty() {
        MineFragment mine = openMineTab(1);
        clickText(mine.getView(), "我的主页");
        PersonalHomepageActivity homepage = openNext(PersonalHomepageActivity.class);
        RecyclerView list = collectionList(homepage);
        waitUntil("my collections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        List<PersonalCollectionBean> pieces = ((PersonalCollectionAdapter) list.getAdapter()).getData();
        int position = 0;
        // Finds the adapter position of asset 6 by linear scan; if no piece has that id, get
        // throws an IndexOutOfBoundsException.
        while (pieces.get(position).getAssetId() != 6) {
            position++;
        }
        // Scrolling and then draining the looper makes sure a view holder is bound at that
        // position before it is looked up.
        list.scrollToPosition(position);
        runFor(0);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_comments).performClick();
        CommentsActivity comments = openNext(CommentsActivity.class);
        RecyclerView thread = comments.findViewById(R.id.list);
        List<CommentsBean> shown = ((CommentsAdapter) thread.getAdapter()).getData();
        waitUntil("the comments", () -> shown.size() == 2);
        // Asset 6 starts with two top-level comments, and the header shows a count containing "3".
        assertTrue(hasText(comments.getWindow().getDecorView(), "3"));
        assertEquals("同感，已收藏！", shown.get(1).getChildren().get(0).getContent());

        EditText input = comments.findViewById(R.id.et_comment);
        input.setText("好看");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A new comment appears at index 0, pushing the seeded ones down to indexes 1 and 2.
        waitUntil("my comment", () -> shown.size() == 3 && "好看".equals(shown.get(0).getContent()));
        // A successful send clears the input.
        assertEquals("", input.getText().toString());

        assertEquals("用户三", shown.get(1).getSenderName());
        thread.scrollToPosition(1);
        runFor(0);
        thread.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_reply).performClick();
        // Tapping reply fills the input with a reply prefix naming the sender; typed text is
        // appended after it.
        assertEquals("回复 用户三：", input.getText().toString());
        input.append("明天出");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The reply is stored as a child of the comment at index 1, not as a new top-level row.
        waitUntil("my reply", () -> shown.get(1).getChildren() != null && shown.get(1).getChildren().size() == 1);
        assertEquals("回复 用户三：明天出", shown.get(1).getChildren().get(0).getContent());
        input.setText("再看看");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // After a reply, a plain send goes back to a top-level comment at index 0.
        waitUntil("a comment of its own after the reply", () -> "再看看".equals(shown.get(0).getContent()));

        // The row count is read before the empty send so the refusal can be shown to write
        // nothing.
        int count = server.store().table("comments").size();
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil("the refusal", () -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count, server.store().table("comments").size());
    }

    @Test
    public void inviteFriendsListsMyInviteesConnectsTheSocketAndSharesTheLink() {
        MineFragment mine = openMineTab(1);
        // The service is created up front and its binder registered, so that when the activity
        // binds to InviteFriendService it receives this instance's binder.
        ServiceController<InviteFriendService> service = Robolectric.buildService(InviteFriendService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), InviteFriendService.class), service.get().onBind(null));
        clickText(mine.getView(), "邀请好友");
        InviteFriendsActivity invite = openNext(InviteFriendsActivity.class);
        // The activity also starts the service; that intent is taken from the queue and passed to
        // startCommand with flags 0 and start id 1.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(InviteFriendService.class.getName(), start.getComponent().getClassName());
        service.withIntent(start).startCommand(0, 1);
        waitUntil("the socket", () -> service.get().socket.isOpen());
        // The activity keeps the bound service in a static field, which must be this same
        // instance.
        assertEquals(service.get(), InviteFriendsActivity.mInviteFriendService);

        RecyclerView friends = invite.findViewById(R.id.recyclerView);
        waitUntil("my invitees", () -> friends.getChildCount() == 2);
        View decor = invite.getWindow().getDecorView();
        assertTrue(hasText(friends.getChildAt(0), "藏家阿木") && hasText(friends.getChildAt(0), "已购买"));
        assertTrue(hasText(friends.getChildAt(1), "用户三") && hasText(friends.getChildAt(1), "已注册"));
        // The header counters show 2 invitees and 1 who has bought.
        assertTrue(hasText(decor, "2") && hasText(decor, "1"));

        clickText(decor, "立即邀请");
        // The share sheet is also added under an empty tag.
        DialogFragment share = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("");
        share.getView().findViewById(R.id.ll_weixin).performClick();
        ShareAction shared = ShareAction.lastShared();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        UMWeb link = (UMWeb) shared.getMedia();
        // The link invites on behalf of user 1; the asset id that follows is not fixed, so only
        // the prefix is checked.
        assertTrue(link.toUrl(), link.toUrl().startsWith(AppConfig.h5_url + "/register?shareUser=1&assetId="));
        assertEquals("我发现了数字藏品《数字藏品》，快来和我一起收藏吧！", link.getDescription());
        // Destroying the service ends this test's run of it.
        service.destroy();
    }

    @Test
    public void myProfilePosterIsSavedAsAPictureAndShared() throws Exception {
        MineFragment mine = openMineTab(1);
        // The share button is found by its content description rather than by an id.
        View share = findByDescription(mine.getView(), "分享主页");
        share.performClick();
        // An external directory is added so a pictures folder exists when the poster is saved.
        ShadowEnvironment.addExternalDir("sdcard");
        // The poster page opens after a delay, so the test waits until an activity is queued
        // before opening it.
        waitUntil("the poster page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        ShareUserActivity poster = openNext(ShareUserActivity.class);
        View card = poster.findViewById(R.id.ll_share);
        assertTrue(hasText(card, "用户一") && hasText(card, "用户一的空间") && hasText(card, "我是用户一"));
        ImageView qr = poster.findViewById(R.id.iv_qr_code);
        waitUntil("the QR code", () -> qr.getDrawable() != null);
        // The poster's QR code encodes the app download URL.
        assertEquals(AppConfig.download_url, decode(qr));

        poster.findViewById(R.id.download).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        // Saving writes a PNG into the public pictures directory; the newest file there is taken
        // as the one just written.
        assertPng(newestPicture());
        poster.findViewById(R.id.ll_qq).performClick();
        assertEquals(SHARE_MEDIA.QQ, ShareAction.lastShared().getPlatform());
        // The QQ share sends an image backed by a file, which must also be a PNG.
        assertPng(((UMImage) ShareAction.lastShared().getMedia()).asFileImage());
    }

    @Test
    public void myCollectionDetailFromAPaidOrder() throws Exception {
        // User 4 has two orders; the first one leads to shard 8.
        MineFragment mine = openMineTab(4);
        clickText(mine.getView(), "我的订单");
        MyOrderActivity orders = openNext(MyOrderActivity.class);
        RecyclerView all = orders.findViewById(R.id.list);
        waitUntil("my orders", () -> all.getChildCount() == 2);
        clickText(all.getChildAt(0), "详情");
        Intent route = nextStartedActivity();
        MyCollectionDetailActivity detail = open(MyCollectionDetailActivity.class, route);
        long shardId = route.getLongExtra("id", 0);
        assertEquals(8, shardId);
        View page = detail.getWindow().getDecorView();
        waitUntil("the piece", () -> hasText(page, "苏绣·锦鲤"));
        TextView transfer = detail.findViewById(R.id.transfer_button);
        assertEquals(View.VISIBLE, transfer.getVisibility());

        clickText(page, "复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String chainId = String.valueOf(server.store().find("assets", 4).get("chainId"));
        // The copy button puts the chain id of asset 4 on the clipboard, compared as its String
        // form.
        assertEquals(chainId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        clickText(page, "设为头像");
        waitUntil("the avatar", () -> "头像设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // Setting the avatar stores a URL that ends with the asset's image URL.
        assertTrue(server.store().user(4).avatarUrl.endsWith(String.valueOf(server.store().find("assets", 4).get("assetUrl"))));

        clickText(page, "合成");
        assertEquals("com.alnoren.government.mine.ui.activity.BoxWebViewActivity", nextStartedActivity().getComponent().getClassName());
        clickText(page, "查看证书");
        WebActivity certificate = openNext(WebActivity.class);
        // The certificate URL carries the shard id 8 from the route.
        assertEquals(AppConfig.h5_url + "/collections/certificate?id=8&isApp=true",
                shadowOf((WebView) certificate.findViewById(R.id.webView)).getLastLoadedUrl());

        ShadowEnvironment.addExternalDir("sdcard");
        detail.findViewById(R.id.iv_toolbar_right_icon).performClick();
        ShareCollectionActivity poster = openNext(ShareCollectionActivity.class);
        poster.findViewById(R.id.download).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertPng(newestPicture());
        poster.findViewById(R.id.ll_weixin).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared().getPlatform());
        assertPng(((UMImage) ShareAction.lastShared().getMedia()).asFileImage());

        transfer.performClick();
        runFor(0);
        // The transfer runs through two dialogs in turn, both under the empty tag; each lookup
        // gets the one shown at that moment.
        DialogFragment phone = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("");
        ((EditText) phone.getView().findViewById(R.id.et_phone)).setText("13800000001");
        phone.getView().findViewById(R.id.tv_confirm).performClick();
        runFor(0);
        DialogFragment password = (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("");
        ((EditText) password.getView().findViewById(R.id.et_pwd)).setText("123456");
        password.getView().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the transfer", () -> detail.getSupportFragmentManager().findFragmentByTag("") instanceof TransferSuccessDialog);
        // The test expects shard 8 to belong to user 1 once the transfer succeeds.
        assertEquals(1L, Store.num(server.store().find("shards", 8).get("ownerUserId")));
    }

    /**
     * Sorts the pictures by path and returns the last one, so it finds the newest file only if the
     * saved names sort in time order. An empty directory makes the index -1 and throws.
     */
    private static File newestPicture() {
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        Arrays.sort(pictures);
        return pictures[pictures.length - 1];
    }

    /**
     * Checks the file name pattern, the PNG signature and that the file decodes to a bitmap with a
     * positive width.
     */
    private static void assertPng(File file) throws Exception {
        assertTrue(file.getName(), file.getName().startsWith("yct") && file.getName().endsWith(".png"));
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            in.read(head);
        }
        // A PNG file starts with one byte 0x89 followed by the ASCII letters "PNG", so bytes 1 to
        // 3 are compared.
        assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        assertTrue(BitmapFactory.decodeFile(file.getPath()).getWidth() > 0);
    }

    /**
     * Depth-first pre-order search that returns the first view whose content description equals
     * the text, or null. A null description is compared as the string "null".
     */
    static View findByDescription(View root, String description) {
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByDescription(((ViewGroup) root).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Resolves the followed user's id from the first user with that nickname and reports whether
     * any follows row links the two ids. If no user has the name, get throws
     * NoSuchElementException.
     */
    private boolean follows(int userId, String followedName) {
        int followedId = server.store().users().stream().filter(u -> u.nickName.equals(followedName)).findFirst().get().id;
        return !server.store().select("follows", row -> Store.same(row.get("userId"), userId)
                && Store.same(row.get("followedId"), followedId)).isEmpty();
    }

    /**
     * Waits until the collections tab fragment has a view, then returns that view, whose root is
     * the RecyclerView.
     */
    private static RecyclerView collectionList(PersonalHomepageActivity homepage) {
        waitUntil("the collection tab", () -> homepage.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomepageCollectionsListFragment && f.getView() != null));
        return (RecyclerView) homepage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomepageCollectionsListFragment).findFirst().get().getView();
    }

    /**
     * Signs the user in, switches to tab index 3 and waits until the user card shows that user's
     * nickname, so the profile has loaded before the test goes on.
     */
    private MineFragment openMineTab(int userId) {
        MainActivity main = MainJobsTest.startSignedIn(server.store(), userId);
        MainJobsTest.openTab(main, 3);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("/user_fragment/Mine");
        waitUntil("the user card", () -> hasText(mine.getView(), server.store().user(userId).nickName));
        return mine;
    }

    /**
     * Copies the drawable's bitmap into an ARGB pixel array of width times height and runs ZXing
     * over it. It throws if the drawable is not a BitmapDrawable or if no code is found.
     */
    static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /**
     * Returns "" on any decoding failure, so it can be polled inside waitUntil.
     */
    static String decodeOrNull(ImageView image) {
        try {
            return decode(image);
        } catch (Exception e) {
            return "";
        }
    }
}
