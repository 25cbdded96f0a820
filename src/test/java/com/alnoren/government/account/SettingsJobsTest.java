/*
 * Runs the account settings and security jobs end to end, each for a user made for it. madeUser
 * creates the account in the server store with password test1234. start stores a session the way
 * login does, passes the splash into MainActivity, and loads the profile into UserInfoHolder.
 * AppRouter then opens the settings or security screen. Views are driven by visible text or hint.
 * Results are checked both on the same User object the server store keeps and on client state:
 * SpUtils, UserInfoHolder and the screens' bindings. Screens opened after a server reply are taken
 * from Robolectric's started-activity queue by started, replied and peekNext. sendCode waits for
 * the SMS outbox to grow.
 */
package com.alnoren.government.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alnoren.government.account.ui.activity.AccountSecurityActivity;
import com.alnoren.government.account.ui.activity.AccountSettingsActivity;
import com.alnoren.government.account.ui.activity.LogOffActivity;
import com.alnoren.government.account.ui.activity.LoginCodeActivity;
import com.alnoren.government.account.ui.activity.LoginPswActivity;
import com.alnoren.government.account.ui.activity.ModifyNicknameActivity;
import com.alnoren.government.account.ui.activity.ModifyPhoneFourActivity;
import com.alnoren.government.account.ui.activity.ModifyPhoneOneActivity;
import com.alnoren.government.account.ui.activity.ModifyPhoneThreeActivity;
import com.alnoren.government.account.ui.activity.ModifyPhoneTwoActivity;
import com.alnoren.government.account.ui.activity.ModifySignActivity;
import com.alnoren.government.account.ui.activity.PaySettingsActivity;
import com.alnoren.government.account.ui.activity.PrivacySettingsActivity;
import com.alnoren.government.account.ui.activity.RealNameAuthenticationActivity;
import com.alnoren.government.account.ui.activity.SetNewPswThreeActivity;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.main.ui.MainViewModel;
import com.alnoren.government.main.ui.SplashActivity;
import com.galvirio.nft.common.dialog.CommonDialog;
import com.galvirio.nft.common.dialog.SelectBottomDialog;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import backend.AccountRoutes;
import backend.User;
import testsupport.AppTestBase;
import unnamed.AccountSettingsBinding;
import unnamed.ActivityModifyPhoneThreeBinding;
import unnamed.AppRouter;
import unnamed.LogOffBinding;
import unnamed.SpUtils;
import unnamed.UserInfoHolder;

/**
 * A7-A20: account settings and account security, each job started from SplashActivity with a
 * stored session of a user made for it.
 */
public class SettingsJobsTest extends AppTestBase {

    /** A7: camera for the avatar, gallery for the background; both are uploaded and saved. */
    @Test
    public void avatarAndBackgroundAreUploadedAndSaved() throws Exception {
        User user = madeUser("13900000007");
        AccountSettingsActivity settings = openSettings(user);
        AccountSettingsBinding b = binding(settings);

        // 头像 opens the picker sheet, where 拍摄 is the camera item.
        clickText(settings, "头像");
        pick(settings, "拍摄", photo(new byte[]{1, 2, 3}));
        // The User is the object the server store keeps, so its field changes as soon as the save
        // is handled.
        waitUntil("the avatar saved", () -> user.avatarUrl != null);
        assertEquals(user.avatarUrl, b.getViewModel().avatarUrl.get());
        // The uploaded file is looked up by the last path segment of the URL: ".../abc.jpg" gives
        // "abc.jpg".
        String name = user.avatarUrl.substring(user.avatarUrl.lastIndexOf('/') + 1);
        assertArrayEquals(new byte[]{1, 2, 3}, server.store().file(name).bytes);

        runFor(1000);
        clickText(settings, "主页背景");
        pick(settings, "从手机相册选择", photo(new byte[]{4, 5, 6, 7}));
        waitUntil("the background saved", () -> user.personalBg != null);
        assertEquals(user.personalBg, b.getViewModel().personalBgUrl.get());
        // The two uploads must produce separate URLs.
        assertFalse(user.personalBg.equals(user.avatarUrl));
    }

    /** A8 hotline to the dialer, A9 clear cache, A10 log out to code login. */
    @Test
    public void hotlineClearCacheAndLogout() {
        AccountSettingsActivity settings = openSettings(madeUser("13900000008"));
        TextView hotline = settings.findViewById(R.id.tv_hotline_phone);
        // The hotline number arrives from the server, so the click waits until it is shown.
        waitUntil("the hotline", () -> "400-800-1234".equals(hotline.getText().toString()));
        clickText(settings, "客服热线");
        Intent dial = nextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        clickText(settings, "清除缓存");
        // The toast uses a custom view, so its text is searched inside that view.
        assertTrue(findText(ShadowToast.getLatestToast().getView(), "清理成功") != null);

        clickText(settings, "退出登录");
        // Log-out asks for confirmation first; 确定 clears the token and opens code login.
        CommonDialog confirm = (CommonDialog) shownDialog(settings);
        assertNotNull(findText(confirm.getView(), "确定退出登录？"));
        clickText(confirm.getView(), "确定");
        assertEquals(LoginCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.getInstance().getString("accessToken"));
    }

    /** A11 nickname (empty refused), A12 signature with its counter, A13 privacy switches. */
    @Test
    public void nicknameSignatureAndPrivacy() {
        User user = madeUser("13900000011");
        AccountSettingsActivity settings = openSettings(user);

        clickText(settings, "我的昵称");
        ModifyNicknameActivity nickname = openNext(ModifyNicknameActivity.class);
        // iv_clear empties the nickname field, so saving it is refused with "请输入昵称".
        nickname.findViewById(R.id.iv_clear).performClick();
        clickText(nickname, "保存");
        assertToast("请输入昵称");
        withHint(nickname, "请输入昵称").setText("新的昵称");
        clickText(nickname, "保存");
        waitUntil("the nickname saved", nickname::isFinishing);
        assertEquals("新的昵称", user.nickName);
        // The new nickname must reach both the server store and the cached UserInfoHolder profile.
        assertEquals("新的昵称", UserInfoHolder.userInfo.getNickName());

        clickText(settings, "个性签名");
        ModifySignActivity sign = openNext(ModifySignActivity.class);
        // The counter starts at "0/50"; "今天也要开心" is six characters, so it must then read "6/50".
        assertTrue(findText(sign.getWindow().getDecorView(), "0/50") != null);
        withHint(sign, "写点什么介绍一下自己吧").setText("今天也要开心");
        // Lets any posted counter update run before the counter is read.
        runFor(0);
        assertTrue(findText(sign.getWindow().getDecorView(), "6/50") != null);
        clickText(sign, "保存");
        waitUntil("the signature saved", sign::isFinishing);
        assertEquals("今天也要开心", user.personalSignature);

        clickText(settings, "隐私设置");
        PrivacySettingsActivity privacy = openNext(PrivacySettingsActivity.class);
        Switch assets = privacy.findViewById(R.id.st_asset_show);
        Switch personal = privacy.findViewById(R.id.st_personal_show);
        // With PRIVACY_FAILURES at 1, the personal switch's request fails and the switch goes back
        // on, while the later assets request goes through.
        server.store().putValue(AccountRoutes.PRIVACY_FAILURES, 1);
        personal.setChecked(false);
        waitUntil("the failed switch back on", personal::isChecked);
        assets.setChecked(false);
        waitUntil("assets hidden", () -> user.assetShow == 0 && UserInfoHolder.userInfo.getAssetShow() == 0);
        assertTrue(personal.isChecked());
        // The failed change leaves personalShow at 1 on the server.
        assertEquals(1, user.personalShow);
    }

    /** A14: every entry of the account security menu opens its screen. */
    @Test
    public void securityMenuOpensEachScreen() {
        AccountSecurityActivity security = openSecurity(madeUser("13900000014"));
        // Each row holds the menu text, the expected activity and a fragment of its extras; an
        // empty fragment accepts any extras.
        String[][] entries = {
                {"登录设置", PaySettingsActivity.class.getName(), "type=0"},
                {"操作设置", PaySettingsActivity.class.getName(), "type=1"},
                {"修改手机号", ModifyPhoneOneActivity.class.getName(), ""},
                {"实名认证", RealNameAuthenticationActivity.class.getName(), "isEdit=true"},
                {"注销账号", LogOffActivity.class.getName(), ""}};
        for (String[] entry : entries) {
            clickText(security, entry[0]);
            Intent screen = nextStartedActivity();
            assertEquals(entry[1], screen.getComponent().getClassName());
            // Substring test on the Bundle's text form, which lists key=value pairs such as
            // "type=0".
            assertTrue(String.valueOf(screen.getExtras()).contains(entry[2]));
        }
    }

    /** A15: old phone's code, new phone and its code; the new phone then logs in. */
    @Test
    public void phoneChangeInFourSteps() {
        User user = madeUser("13900000015");
        clickText(openSecurity(user), "修改手机号");
        ModifyPhoneOneActivity one = openNext(ModifyPhoneOneActivity.class);
        // Only the middle four digits are masked: 13900000015 is shown as 139****0015.
        assertEquals("139****0015", ((TextView) one.findViewById(R.id.tv_phone)).getText().toString());
        clickText(one, "更换手机号");
        clickText(openNext(ModifyPhoneTwoActivity.class), "下一步");
        ModifyPhoneThreeActivity three = openNext(ModifyPhoneThreeActivity.class);
        ActivityModifyPhoneThreeBinding b = binding(three);
        assertEquals("139****0015", b.confirmText.getText().toString());
        withHint(three, "请输入验证码").setText(sendCode(three, user.phone));
        runFor(0);
        // Once the code is sent, confirmText names the masked phone it went to.
        assertEquals("已发送至 139****0015", b.confirmText.getText().toString());
        clickText(three, "下一步");
        // Step four opens only after the server accepts the old phone's code.
        ModifyPhoneFourActivity four = replied(ModifyPhoneFourActivity.class);
        withHint(four, "请输入新手机号").setText("13900000115");
        withHint(four, "请输入验证码").setText(sendCode(four, "13900000115"));
        clickText(four, "确定");
        started(AccountSecurityActivity.class);
        assertEquals("13900000115", user.phone);

        // The new phone logs in with the unchanged password test1234.
        passwordLogin("13900000115", "test1234");
        started(MainActivity.class);
    }

    /** A16: fingerprint login of a user who bound it: off, then on again after a matching finger. */
    @Test
    public void fingerprintLoginOffAndOn() throws Exception {
        User user = madeUser("13900000016");
        // Set before the screen opens, so the server reports fingerprint login as bound.
        user.fingerLogin = 1;
        clickText(openSecurity(user), "登录设置");
        PaySettingsActivity settings = openNext(PaySettingsActivity.class);
        ShadowFingerprintManager sensor = Shadow.extract(settings.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        Switch finger = settings.findViewById(R.id.st_finger);
        waitUntil("the switch on", finger::isChecked);
        // Waits for outstanding requests and main-thread work so that an unbind, if showing the on
        // switch had triggered one, would already have reached the server.
        awaitRequests();
        runFor(0);
        assertEquals("showing the bound state closes nothing", 1, user.fingerLogin);

        finger.setChecked(false);
        // Turning the switch off must clear both the server flag and the screen's own isFinger
        // copy.
        waitUntil("fingerprint login closed", () -> user.fingerLogin == 0 && !fingerBound(settings));

        finger.setChecked(true);
        // Turning it on asks for a touch; a failed match puts the switch back off.
        assertToast("请触摸指纹传感器");
        sensor.authenticationFails();
        runFor(0);
        assertFalse(finger.isChecked());
        finger.setChecked(true);
        sensor.authenticationSucceeds();
        // A matching finger shows "指纹验证成功", keeps the switch on and stores fingerLogin 1.
        waitUntil("fingerprint login bound", () -> "指纹验证成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(finger.isChecked());
        assertEquals(1, user.fingerLogin);
    }

    /** A17 login password (mismatch refused), A18 operation password set for the first time. */
    @Test
    public void loginAndOperationPasswords() {
        User user = madeUser("13900000017");
        AccountSecurityActivity security = openSecurity(user);
        clickText(security, "登录设置");
        SetNewPswThreeActivity psw = newPassword(openNext(PaySettingsActivity.class), "修改登录密码", user);
        withHint(psw, "请输入新密码").setText("abcd1234");
        // The second entry has one extra character, "abcd12345" against "abcd1234", so the
        // mismatch toast appears.
        withHint(psw, "请再次输入新密码").setText("abcd12345");
        clickText(psw, "确定");
        assertToast("俩次密码不一致");
        withHint(psw, "请再次输入新密码").setText("abcd1234");
        clickText(psw, "确定");
        started(AccountSecurityActivity.class);
        assertEquals("abcd1234", user.password);

        clickText(security, "操作设置");
        PaySettingsActivity operate = openNext(PaySettingsActivity.class);
        // No operation password yet, so the entry to tap is 设置操作密码.
        assertNull(user.operatePwd);
        SetNewPswThreeActivity op = newPassword(operate, "设置操作密码", user);
        withHint(op, "请输入新操作密码").setText("654321");
        withHint(op, "请再次输入新操作密码").setText("654321");
        clickText(op, "确定");
        waitUntil("the operation password saved", () -> "654321".equals(user.operatePwd));
        waitUntil("the operation password page closes", op::isFinishing);

        // The changed login password must now be the one that logs in.
        passwordLogin(user.phone, "abcd1234");
        started(MainActivity.class);
    }

    /** A19: real name submitted, then shown read-only from account security. */
    @Test
    public void realNameSubmitAndView() {
        User user = madeUser("13900000019");
        clickText(openSecurity(user), "实名认证");
        RealNameAuthenticationActivity edit = openNext(RealNameAuthenticationActivity.class);
        // An empty name is refused before the ID number is checked.
        clickText(edit, "提交认证");
        assertToast("真实姓名不能为空");
        withHint(edit, "请输入真实姓名").setText("李四");
        withHint(edit, "请输入身份证号").setText("11010119900101003X");
        clickText(edit, "提交认证");
        waitUntil("submitted", edit::isFinishing);
        assertEquals("李四", user.realName);
        // Submitting also stores the is_auth flag locally.
        assertTrue(SpUtils.getInstance().getBoolean("is_auth"));

        // The session from start is still active, so the security screen is reopened without a new
        // start.
        clickText(openSecurity(), "实名认证");
        RealNameAuthenticationActivity view = openNext(RealNameAuthenticationActivity.class);
        EditText name = withHint(view, "请输入真实姓名");
        waitUntil("the stored data", () -> "李四".equals(name.getText().toString()));
        assertEquals("11010119900101003X", withHint(view, "请输入身份证号").getText().toString());
        // Opened after submission, the form loads the stored data and is read-only: the name field
        // is disabled.
        assertFalse(name.isEnabled());
    }

    /** A20: log off only with the box ticked; the phone can't log in afterwards. */
    @Test
    public void logOffNeedsTheBoxAndEndsTheAccount() {
        User user = madeUser("13900000020");
        clickText(openSecurity(user), "注销账号");
        LogOffActivity logOff = openNext(LogOffActivity.class);
        LogOffBinding b = binding(logOff);
        TextView confirm = (TextView) findText(logOff.getWindow().getDecorView(), "确认注销");
        // The confirm button is disabled until the box is ticked; runFor(0) lets the state change
        // apply.
        assertFalse(confirm.isEnabled());
        b.checkBox.setChecked(true);
        runFor(0);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // A confirmation dialog comes first; 确定 logs off and returns to code login.
        clickText(shownDialog(logOff).getView(), "确定");
        started(LoginCodeActivity.class);
        // The account is removed from the server store, so the same phone is refused later.
        assertNull(server.store().userByPhone("13900000020"));

        passwordLogin("13900000020", "test1234");
        waitUntil("refused", () -> "用户不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    // ------------------------------------------------------------------ helpers

    private User madeUser(String phone) {
        // The password is set on the object the server store keeps, so every made user logs in
        // with test1234.
        User user = server.store().createUser(phone);
        user.password = "test1234";
        return user;
    }

    /**
     * Stores a session as login does and starts the app at SplashActivity, which opens Main(1).
     * Main's tabs need the mine module, so its view model loads the profile on a plain host as
     * MainActivity does on resume.
     */
    private void start(User user) {
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE)
                .edit().putString("uminit", "1").commit();
        // Clears the cached profile so that the wait below sees the one loaded for this user.
        UserInfoHolder.userInfo = null;
        // openSession registers the user on the server and returns the token that is stored as the
        // session.
        SpUtils.getInstance().put("accessToken", server.store().openSession(user));
        SpUtils.getInstance().put("nickname", user.nickName);
        SpUtils.getInstance().put("userId", String.valueOf(user.id));
        SpUtils.getInstance().put("login_type", 1);
        UserInfoHolder.setLoginUsername(user.phone);
        Robolectric.setupActivity(SplashActivity.class);
        runFor(1000);
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", 0));
        // A plain FragmentActivity supplies the lifecycle the view model needs in order to load
        // the profile.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainViewModel profile = new MainViewModel(host.getApplication());
        profile.injectLifecycleProvider(host);
        profile.loadData();
        waitUntil("the profile", () -> UserInfoHolder.userInfo != null);
    }

    /** 我的 → 账号设置, as the Mine tab's command routes. */
    private AccountSettingsActivity openSettings(User user) {
        start(user);
        AppRouter.routeAccountSettings();
        return openNext(AccountSettingsActivity.class);
    }

    /** 我的 → 账号安全. */
    private AccountSecurityActivity openSecurity(User user) {
        start(user);
        return openSecurity();
    }

    private AccountSecurityActivity openSecurity() {
        AppRouter.routeAccountSecurity();
        return openNext(AccountSecurityActivity.class);
    }

    /** The screen's copy of the server's flag, which decides whether turning the switch on binds. */
    private static boolean fingerBound(PaySettingsActivity settings) {
        try {
            // Reads the private isFinger field; a reflection failure becomes an AssertionError so
            // the test fails.
            Field bound = PaySettingsActivity.class.getDeclaredField("isFinger");
            bound.setAccessible(true);
            return bound.getBoolean(settings);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps an item of the picker sheet and answers the picker with the given file. */
    private void pick(FragmentActivity activity, String item, File file) {
        // The picker sheet is found by the tag SelectBottomDialog's class name; runFor(0) lets it
        // finish showing before its item is tapped.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(SelectBottomDialog.class.getName());
        runFor(0);
        clickText(sheet.getView(), item);
        // Confirms that the picker library's screen was started; it is not run, and its result is
        // delivered directly through onResultCallListener.
        assertTrue(nextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        // The picked file is wrapped as LocalMedia with its real path set to the temp file.
        LocalMedia media = LocalMedia.generateLocalMedia(activity, file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    private static File photo(byte[] bytes) throws Exception {
        // A temp file with the given bytes, removed when the JVM exits.
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        file.deleteOnExit();
        return file;
    }

    /** The password entry of the settings screen: SMS code of step three, then the new-password screen. */
    private SetNewPswThreeActivity newPassword(PaySettingsActivity settings, String entry, User user) {
        clickText(settings, entry);
        ModifyPhoneThreeActivity three = openNext(ModifyPhoneThreeActivity.class);
        // The SMS step is the same ModifyPhoneThreeActivity used for phone change, sent to the
        // user's current phone.
        withHint(three, "请输入验证码").setText(sendCode(three, user.phone));
        clickText(three, "下一步");
        return replied(SetNewPswThreeActivity.class);
    }

    /** Taps 获取验证码 and returns the code the stand-in then texts to the phone. */
    private String sendCode(Activity activity, String phone) {
        // Counts the outbox first and waits for it to grow, so a code from an earlier send is
        // never returned.
        int sent = server.store().outbox().size();
        clickText(activity, "获取验证码");
        waitUntil("the SMS", () -> server.store().outbox().size() > sent);
        return server.store().lastSms(phone);
    }

    private LoginPswActivity openPswLogin() {
        // An empty token makes the splash open code login; consent is already stored by start.
        SpUtils.getInstance().put("accessToken", "");
        Robolectric.setupActivity(SplashActivity.class);
        runFor(1000);
        clickText(openNext(LoginCodeActivity.class), "密码登录");
        return openNext(LoginPswActivity.class);
    }

    /** Password login through the app, agreement ticked and login tip confirmed. */
    private void passwordLogin(String phone, String password) {
        LoginPswActivity psw = openPswLogin();
        withHint(psw, "请输入手机号").setText(phone);
        withHint(psw, "请输入登录密码").setText(password);
        ((CheckBox) find(psw.getWindow().getDecorView(), v -> v instanceof CheckBox)).setChecked(true);
        // The first CheckBox found in the tree is the one ticked above as the agreement box.
        clickText(psw, "登录");
        // Any dialog counts here; it is taken to be the login tip and confirmed through
        // tv_confirm.
        waitUntil("the login tip", () -> shownDialog(psw) != null);
        shownDialog(psw).getView().findViewById(R.id.tv_confirm).performClick();
        runFor(0);
    }

    /** Waits for the app to start an activity of the type. */
    private static void started(Class<? extends Activity> type) {
        // Polls the started-activity queue without removing the intent, then checks and takes it.
        waitUntil(type.getSimpleName(), () -> peekNext() != null);
        assertEquals(type.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /** Opens the activity that the app starts once the stand-in has answered. */
    private static <T extends Activity> T replied(Class<T> type) {
        // Waits for the started intent that follows the server's reply, then opens that activity.
        waitUntil(type.getSimpleName(), () -> peekNext() != null);
        return openNext(type);
    }

    private static Intent peekNext() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static DialogFragment shownDialog(FragmentActivity activity) {
        runFor(0);
        // Returns the first DialogFragment among the activity's fragments whatever its tag, or
        // null when none is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The binding is taken from the first view in the decor tree that has one.
        return DataBindingUtil.getBinding(find(activity.getWindow().getDecorView(), v -> DataBindingUtil.getBinding(v) != null));
    }

    private static EditText withHint(Activity activity, String hint) {
        // String.valueOf turns a missing hint into "null", so views without a hint never match.
        return find(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }
}
