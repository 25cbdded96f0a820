/*
 * Runs the merchant side of the app end to end against the test server. startAs logs a staff
 * member in through the server's password API, stores the token and login type 2, runs the splash
 * screen, and builds the merchant main activity from the intent the splash started. Every screen
 * built with a controller goes through track, which records it so closeScreens can destroy those
 * screens after each test, newest first. Tests drive screens by view id or visible text, poll with
 * waitUntil for network-driven changes, and check results against the same server through call or
 * through MerchantRoutes, which sets a customer's payment outcome in the store.
 */
package com.alnoren.government.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.ui.MerchantMainActivity;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.government.merchant.service.YfmChatService;
import com.alnoren.government.merchant.ui.activity.BillActivity;
import com.alnoren.government.merchant.ui.activity.BillInfoActivity;
import com.alnoren.government.merchant.ui.activity.EditMerchantNameActivity;
import com.alnoren.government.merchant.ui.activity.PayWithScanActivity;
import com.alnoren.government.merchant.ui.activity.SettingActivity;
import com.alnoren.government.account.ui.activity.LoginCodeActivity;
import com.galvirio.nft.common.dialog.CommonDialog;
import com.alnoren.government.merchant.ui.activity.SubAccountCreateActivity;
import com.alnoren.government.merchant.ui.activity.SubAccountEditActivity;
import com.alnoren.government.merchant.ui.activity.SubAccountManageActivity;
import com.alnoren.government.merchant.ui.fragment.MerchantFragment;
import com.galvirio.nft.common.widget.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.MerchantRoutes;
import testsupport.AppTestBase;
import unnamed.SpUtils;
import unnamed.UserInfoHolder;

/**
 * S5, R1-R14: the merchant side, from the app's start as a staff member of the seed merchant
 * 云栖茶舍 (13800000002 its main administrator, 13800000005 a sub-account).
 */
public class MerchantJobsTest extends AppTestBase {
    /**
     * Toast text each restricted settings row shows to a sub-account. It is compared verbatim, so
     * it must match the app's string exactly.
     */
    private static final String NO_RIGHT = "您不是主管理员，暂无权限";
    /**
     * Controllers of the screens built through track, newest first because track inserts at index
     * 0.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // The merchant view models listen on the app-wide event bus until their screen is gone.
        for (ActivityController<?> controller : opened) {
            // Going newest first tears screens down in the reverse of the order they opened.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void aMerchantSessionOpensTheMerchantHomeWithItsCardAndMonthlyOrders() throws Exception {
        MerchantFragment home = home(startAs("13800000002"));
        waitUntil("profile", () -> UserInfoHolder.userInfo != null);
        assertEquals("138****0002", UserInfoHolder.userInfo.getPhone());
        // Fetched with the token the app stored, so the server answers for the same merchant whose
        // card is shown.
        Map<?, ?> info = (Map<?, ?>) call("/api/merchant/info", SpUtils.getInstance().getString("accessToken"), "{}").get("data");
        waitUntil("merchant card", () -> texts(home.getView()).contains("云栖茶舍"));
        // contains compares with equals against Strings, so this passes only if the parsed income
        // total is itself a String in the JSON.
        assertTrue(texts(home.getView()).contains(info.get("merchantIncomeTotal")));
        // Index 0 of the home's child fragments holds the coupon-order list and index 1 the
        // cash-order list. The seed data gives them 2 and 4 rows for the current month.
        Fragment coupons = home.getChildFragmentManager().getFragments().get(0);
        Fragment cash = home.getChildFragmentManager().getFragments().get(1);
        waitUntil("the month's orders", () -> rows(coupons.getView()) == 2 && rows(cash.getView()) == 4);
        assertEquals("4", this.<TextView>view(cash.getView(), R.id.tv_count).getText().toString());

        for (Fragment tab : new Fragment[] {coupons, cash}) {
            // Turning each tab to this month of last year reaches a month with no seed orders, so
            // both the list and its count label drop to zero. Each tab's picker lives in that
            // tab's own child manager.
            pickMonth(tab.getChildFragmentManager(), tab.getView(), Calendar.getInstance().get(Calendar.YEAR) - 1);
            waitUntil("an empty month", () -> rows(tab.getView()) == 0);
            assertEquals("0", this.<TextView>view(tab.getView(), R.id.tv_count).getText().toString());
        }
    }

    @Test
    public void scanningAnExchangeVoucherRedeemsItOnTheSpotAndOnlyOnce() throws Exception {
        // voucherQr signs in as the customer at the server only, so calling it before startAs
        // leaves the app's stored session alone.
        String qr = voucherQr(1);
        MerchantMainActivity main = startAs("13800000002");
        Fragment coupons = home(main).getChildFragmentManager().getFragments().get(0);
        waitUntil("coupon orders", () -> rows(coupons.getView()) == 2);
        scan(main, qr);
        // Redeeming the exchange voucher adds one coupon order, taking the list from 2 to 3, and
        // the count label follows.
        waitUntil("the redeemed voucher", () -> rows(coupons.getView()) == 3);
        assertEquals("扫码成功", ShadowToast.getTextOfLatestToast());
        assertEquals("3", this.<TextView>view(coupons.getView(), R.id.tv_count).getText().toString());

        // A second scan of the same QR is refused. The app ends with an order-creation failure
        // toast after showing the server's used-up message, and the list stays at 3.
        scan(main, qr);
        waitUntil("the refusal", () -> "创建订单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.showedToast("该权益券已使用完"));
        assertEquals(3, rows(coupons.getView()));
    }

    @Test
    public void aDiscountVoucherIsPaidByWeChatQrAndTheSocketPushesTheResult() throws Exception {
        // A category-2 voucher leads to the payment screen instead of an immediate redemption. The
        // screen must show exactly this formatted amount.
        PayWithScanActivity pay = payScreenFor(voucherQr(2));
        assertTrue(texts(pay.getWindow().getDecorView()).contains("¥ 90.00"));
        clickText(pay.getWindow().getDecorView(), "微信扫码收款");
        // The QR dialog is found by a class-name suffix once it is added and has a view.
        DialogFragment qrDialog = waitForDialog(pay, "ScanPayDialog");
        assertTrue(texts(qrDialog.getView()).contains("微信扫码支付"));
        String sn = orderSn(pay);

        // The payment is marked in the server's store, not through the app. The result dialog then
        // has to appear with no further taps on the screen.
        MerchantRoutes.customerPaid(server.store(), sn);
        DialogFragment result = waitForDialog(pay, "PayResultDialog");
        // The result dialog replaces the QR dialog, which is no longer added by then.
        assertFalse(qrDialog.isAdded());
        List<String> shown = texts(result.getView());
        assertTrue(shown.contains("支付成功"));
        assertTrue(shown.contains("90.00"));
        clickText(result.getView(), "完成");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aFailedAlipayPaymentIsReportedAndClosesThePage() throws Exception {
        PayWithScanActivity pay = payScreenFor(voucherQr(2));
        clickText(pay.getWindow().getDecorView(), "支付宝扫码收款");
        assertTrue(texts(waitForDialog(pay, "ScanPayDialog").getView()).contains("支付宝扫码支付"));

        // This is the same flow as the WeChat test, but the store records a failed payment. The
        // retry button on the failure dialog also closes the payment screen.
        MerchantRoutes.customerPaymentFailed(server.store(), orderSn(pay));
        DialogFragment result = waitForDialog(pay, "PayResultDialog");
        assertTrue(texts(result.getView()).contains("支付失败"));
        clickText(result.getView(), "重试");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void theMonthsBillsShowTheIncomeAndOpenTheirSplit() throws Exception {
        clickText(home(startAs("13800000002")).getView(), "我的账单");
        BillActivity bills = openNext(BillActivity.class);
        // Both conditions are polled together, so the wait ends only when the row count and the
        // total label have both caught up.
        waitUntil("bills", () -> rows(bills.getWindow().getDecorView()) == 4
                && texts(bills.getWindow().getDecorView()).contains("总收入 ¥184.00"));

        RecyclerView list = view(bills.getWindow().getDecorView(), R.id.recyclerView);
        // Tapping the first row opens its split. The figures agree: 68.00 less 3.40 is the 64.60
        // credited.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        BillInfoActivity detail = openNext(BillInfoActivity.class);
        waitUntil("bill detail", () -> texts(detail.getWindow().getDecorView()).contains("+64.60"));
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("-¥68.00"));
        assertTrue(shown.contains("-¥3.40"));
        assertTrue(shown.contains("云栖茶舍·双人下午茶"));

        // The bills screen's picker sits in the activity's own fragment manager, unlike the home
        // tabs, whose pickers are in each tab's child manager.
        pickMonth(bills.getSupportFragmentManager(), bills.getWindow().getDecorView(),
                Calendar.getInstance().get(Calendar.YEAR) - 1);
        waitUntil("an empty month", () -> rows(bills.getWindow().getDecorView()) == 0
                && texts(bills.getWindow().getDecorView()).contains("总收入 ¥0.00"));
    }

    @Test
    public void theAdminRenamesTheMerchantAndChangesItsAvatar() throws Exception {
        MerchantFragment home = home(startAs("13800000002"));
        SettingActivity settings = openSettings(home);
        assertTrue(texts(settings.getWindow().getDecorView()).contains("2"));

        clickText(settings.getWindow().getDecorView(), "商户名称");
        EditMerchantNameActivity rename = openNext(EditMerchantNameActivity.class);
        // The name field is found by its prefilled text, so the rename screen must open showing
        // the current merchant name.
        EditText name = (EditText) findText(rename.getWindow().getDecorView(), "云栖茶舍");
        // An empty name is refused with a toast and the screen stays open. The new name then
        // saves, closes the screen, and reaches the home card behind it.
        name.setText("");
        clickText(rename.getWindow().getDecorView(), "保存");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        name.setText("云栖茶舍·西湖店");
        clickText(rename.getWindow().getDecorView(), "保存");
        waitUntil("the rename", rename::isFinishing);
        waitUntil("the home card", () -> texts(home.getView()).contains("云栖茶舍·西湖店"));

        clickText(settings.getWindow().getDecorView(), "商户头像");
        // After the album option is chosen, the picker library's result callback is invoked
        // directly with one local file, as the picker would do after a choice.
        clickText(waitForDialog(settings, "SelectBottomDialog").getView(), "从手机相册选择");
        File photo = File.createTempFile("shop", ".png");
        // Gives the temp file the first bytes of a PNG header so the upload has content.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(photo.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Waits until the merchant row in the server's store holds an avatar path ending in the
        // uploaded file's name under /files/ with the 1- prefix.
        waitUntil("the new avatar", () -> String.valueOf(server.store().find("merchants", 1).get("avater"))
                .endsWith("/files/1-" + photo.getName()));
    }

    @Test
    public void theAdminListsCreatesEditsAndDeletesSubAccounts() throws Exception {
        clickText(openSettings(home(startAs("13800000002"))).getWindow().getDecorView(), "子账号管理");
        // The list screen is built through track rather than openNext, so the test keeps its
        // controller and can pause and resume it later.
        ActivityController<SubAccountManageActivity> manage = track(
                Robolectric.buildActivity(SubAccountManageActivity.class, nextStartedActivity()).setup());
        View list = manage.get().getWindow().getDecorView();
        waitUntil("sub-accounts", () -> rows(list) == 2);

        clickText(list, "添加子账号");
        SubAccountCreateActivity create = openNext(SubAccountCreateActivity.class);
        View form = create.getWindow().getDecorView();
        // all returns shown fields in layout order. The first field gets the new account's number
        // and the second its password.
        List<EditText> fields = all(form, EditText.class);
        fields.get(0).setText("13800000009");
        fields.get(1).setText("abc12345");
        clickText(form, "创建");
        waitUntil("the new sub-account", create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        // The list is expected to load again on this pause and resume, after which it must hold 3
        // rows.
        manage.pause().resume();
        waitUntil("the longer list", () -> rows(list) == 3);

        // Row 0 is the seed sub-account, whose number the edit screen must show.
        this.<RecyclerView>view(list, R.id.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        SubAccountEditActivity edit = openNext(SubAccountEditActivity.class);
        assertTrue(texts(edit.getWindow().getDecorView()).contains("13800000005"));
        all(edit.getWindow().getDecorView(), EditText.class).get(0).setText("newpass88");
        clickText(edit.getWindow().getDecorView(), "保存");
        waitUntil("the saved password", edit::isFinishing);
        // The new password is proved by logging in with it directly at the server. Gson reads JSON
        // numbers into a Map as Double, so success is 0d.
        assertEquals(0d, call("/api/loginByPWD", null, "{\"username\":\"13800000005\",\"password\":\"newpass88\"}").get("code"));

        // Deleting the account at row 1 brings the list back to 2 rows after the next reload.
        this.<RecyclerView>view(list, R.id.recyclerView).findViewHolderForAdapterPosition(1).itemView.performClick();
        SubAccountEditActivity delete = openNext(SubAccountEditActivity.class);
        clickText(delete.getWindow().getDecorView(), "删除子账号");
        waitUntil("the deletion", delete::isFinishing);
        manage.pause().resume();
        waitUntil("the shorter list", () -> rows(list) == 2);
    }

    @Test
    public void aRefusedCreateReachesOnlyTheErrorPathSoThePageStays() throws Exception {
        clickText(openSettings(home(startAs("13800000002"))).getWindow().getDecorView(), "子账号管理");
        clickText(openNext(SubAccountManageActivity.class), "添加子账号");
        SubAccountCreateActivity create = openNext(SubAccountCreateActivity.class);
        View form = create.getWindow().getDecorView();
        List<EditText> fields = all(form, EditText.class);
        // A 7-digit number fails the app's phone check, so only the error toast may appear.
        fields.get(0).setText("1391234");
        fields.get(1).setText("abc12345");
        clickText(form, "创建");
        waitUntil("the refusal", () -> ShadowToast.showedToast("请输入正确的手机号"));
        // Idling the main looper runs any remaining callbacks, so a late success toast or finish
        // would show up in the asserts below.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowToast.showedToast("创建成功"));
        assertFalse(create.isFinishing());
    }

    @Test
    public void aSubAccountSeesTheSettingsButMayNotChangeThem() throws Exception {
        SettingActivity settings = openSettings(home(startAs("13800000005")));
        View screen = settings.getWindow().getDecorView();
        for (String row : new String[] {"商户头像", "商户名称", "子账号管理"}) {
            // Resetting before each tap makes the latest toast belong to that row's click.
            ShadowToast.reset();
            clickText(screen, row);
            assertEquals(NO_RIGHT, ShadowToast.getTextOfLatestToast());
        }
        // None of the three restricted taps started another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A10: the merchant logs out after confirming, back to the code login.
        clickText(screen, "退出登录");
        // Lets the confirm dialog get added before it is looked up by its class-name tag.
        runFor(0);
        clickText(((CommonDialog) settings.getSupportFragmentManager()
                .findFragmentByTag(CommonDialog.class.getName())).getView(), "确定");
        // Confirming starts the code-login screen and empties the stored token.
        assertEquals(LoginCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.getInstance().getString("accessToken"));
    }

    // ---------------------------------------------------------------- the program's start

    /** Logs in with the password, keeps the session as the app does and starts the app. */
    private MerchantMainActivity startAs(String phone) throws Exception {
        // The seed accounts used here all log in with the same password. The token in the
        // response's data is what the app would have stored after a login.
        Map<?, ?> login = call("/api/loginByPWD", null, "{\"username\":\"" + phone + "\",\"password\":\"test1234\"}");
        SpUtils.getInstance().put("accessToken", (String) ((Map<?, ?>) login.get("data")).get("token"));
        // Login type 2 makes the splash start MerchantMainActivity instead of the user main
        // screen.
        SpUtils.getInstance().put("login_type", 2);
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE)
                .edit().putString("uminit", "1").commit();
        Robolectric.setupActivity(SplashActivity.class);
        runFor(1000);
        // The merchant screen is built from the splash's started intent under a controller, so
        // closeScreens can destroy it after the test.
        return track(Robolectric.buildActivity(MerchantMainActivity.class, nextStartedActivity()).setup()).get();
    }

    /**
     * Resets recorded toasts, so asserts see only what follows this screen's opening, then lets
     * pending main-looper work run.
     */
    private <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        opened.add(0, controller);
        ShadowToast.reset();
        runFor(0);
        return controller;
    }

    private static MerchantFragment home(MerchantMainActivity main) {
        // The merchant home is registered under the same route tag as the user-side Mine tab.
        return (MerchantFragment) main.getSupportFragmentManager().findFragmentByTag("/user_fragment/Mine");
    }

    /** Opens the settings once both the staff member and the merchant are loaded. */
    private static SettingActivity openSettings(MerchantFragment home) throws InterruptedException {
        clickText(home.getView(), "设置");
        SettingActivity settings = openNext(SettingActivity.class);
        waitUntil("settings", () -> texts(settings.getWindow().getDecorView()).contains("云栖茶舍"));
        // The real-time sleep gives off-main-thread work time to post its results, which runFor(0)
        // then runs on the main looper.
        Thread.sleep(200);
        runFor(0);
        return settings;
    }

    /** The JSON of the voucher QR code (mine module) of customer 13800000001's voucher of that kind at 云栖茶舍. */
    private String voucherQr(int awardCategory) throws Exception {
        // Signs in as the customer at the server only and never touches the app's preferences.
        Map<?, ?> login = call("/api/loginByPWD", null, "{\"username\":\"13800000001\",\"password\":\"test1234\"}");
        String token = (String) ((Map<?, ?>) login.get("data")).get("token");
        for (Object item : (List<?>) call("/api/user/award/list", token, "{}").get("data")) {
            Map<?, ?> voucher = (Map<?, ?>) item;
            // Takes the first voucher of the wanted category at merchant 1. For example, id 3
            // gives {"userAwardId":3,"taxBill":false}.
            if (((Number) voucher.get("awardCategory")).intValue() == awardCategory
                    && ((Number) voucher.get("merchantId")).intValue() == 1) {
                return "{\"userAwardId\":" + ((Number) voucher.get("id")).longValue() + ",\"taxBill\":false}";
            }
        }
        // Fails the test when the seed data holds no such voucher.
        throw new AssertionError("no voucher of category " + awardCategory);
    }

    /** Taps the scan button; the camera screen answers with the scanned text. */
    private static void scan(MerchantMainActivity main, String text) {
        // The scan button must start the capture screen for a result. The test answers it with
        // RESULT_OK and the given text as the scan result.
        clickView(home(main).getView().findViewById(R.id.iv_scan));
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, text));
        runFor(0);
    }

    /**
     * Scans the voucher and opens the payment screen; the test plays the system's part for the
     * order-status service the screen starts and binds.
     */
    private PayWithScanActivity payScreenFor(String qr) throws Exception {
        MerchantMainActivity main = startAs("13800000002");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric does not create or bind real services by itself. The service is therefore
        // created by hand, and its binder is registered for this intent.
        ServiceController<YfmChatService> service = Robolectric.buildService(YfmChatService.class).create();
        Intent bind = new Intent(app, YfmChatService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, YfmChatService.class), service.get().onBind(bind));
        scan(main, qr);
        Intent payIntent = waitForActivity(PayWithScanActivity.class);
        PayWithScanActivity pay = track(Robolectric.buildActivity(PayWithScanActivity.class, payIntent).setup()).get();
        // The payment screen also starts the service. That start intent is replayed into the same
        // instance, which the screen must then hold in its static field.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(YfmChatService.class.getName(), started.getComponent().getClassName());
        service.withIntent(started).startCommand(0, 1);
        assertEquals(service.get(), PayWithScanActivity.mYfmChatService);
        // Returns only once the service's socket is open, so server pushes about the order can
        // reach the screen.
        waitUntil("the order-status socket", () -> service.get().socketClient.isOpen());
        return pay;
    }

    private static String orderSn(PayWithScanActivity pay) {
        // Takes the first shown label with the order-number prefix and strips the prefix. get
        // fails the test when no such label exists.
        String text = texts(pay.getWindow().getDecorView()).stream().filter(t -> t.startsWith("订单编号："))
                .findFirst().get();
        return text.substring("订单编号：".length());
    }

    private static Intent waitForActivity(Class<?> type) {
        // The one-element array lets the lambda pass out the intent. Each poll consumes one
        // started intent, so other activities started meanwhile are dropped until the wanted one
        // appears.
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return found[0] != null && type.getName().equals(found[0].getComponent().getClassName());
        });
        return found[0];
    }

    // ---------------------------------------------------------------- the screens

    private static DialogFragment waitForDialog(FragmentActivity activity, String className) {
        DialogFragment[] found = new DialogFragment[1];
        waitUntil(className, () -> {
            // Every poll rescans all fragments. A dialog counts only once it is added and has a
            // view, and if several match, the last one wins.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getClass().getName().endsWith(className) && f.isAdded() && f.getView() != null) {
                    found[0] = (DialogFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the year-month picker of the screen, turns it to this month of the given year and confirms. */
    private static void pickMonth(FragmentManager fragments, View screen, int year) {
        // The manager passed in must be the one that shows the picker, or the tag lookup gives
        // null. setTime sets the wheels to the given year and the current month before confirming.
        clickView(view(screen, R.id.timePick));
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag("TimePickerDialog");
        TimePickerView wheels = view(dialog.getView(), com.galvirio.nft.common.R.id.time);
        wheels.setTime(year, Calendar.getInstance().get(Calendar.MONTH));
        clickView(view(dialog.getView(), com.galvirio.nft.common.R.id.tv_confirm));
    }

    /** Items of the first list under root. */
    private static int rows(View root) {
        // Runs pending looper work first, so the count reflects delivered results. The count is
        // the adapter's data size, not the visible rows, and the adapter must be a
        // BaseQuickAdapter.
        runFor(0);
        RecyclerView list = view(root, R.id.recyclerView);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T view(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** The shown views of a type under root, in layout order. */
    private static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> result = new ArrayList<>();
        // A shown match is taken without looking inside it. isShown also requires every ancestor
        // to be visible, so views under a hidden parent are left out.
        if (type.isInstance(root) && root.isShown()) {
            result.add(type.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                result.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return result;
    }

    private static List<String> texts(View root) {
        // Includes buttons and edit fields, since they extend TextView.
        return all(root, TextView.class).stream().map(v -> v.getText().toString()).collect(Collectors.toList());
    }

    private static void clickView(View view) {
        view.performClick();
        runFor(0);
    }

    /**
     * Posts JSON straight to the test server, with the token in the accessToken header when one is
     * given. The reply is parsed into a Gson map whose numbers are Doubles.
     */
    private Map<?, ?> call(String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("accessToken", token);
        }
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Map.class);
    }
}
