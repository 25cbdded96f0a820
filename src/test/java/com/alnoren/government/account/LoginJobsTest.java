/*
 * Drives first launch and every login path from the code-login screen, with views reached through
 * their data bindings. Each test enters through launch, which stores consent and an empty token,
 * starts SplashActivity and opens the LoginCodeActivity it starts. Sending an SMS goes through the
 * slider check in sendCodeThroughSlider, and the code is then read back from the server store's
 * lastSms. That means the slider must be passed before any code can be typed. Every login request
 * waits behind the "登录提示" tip dialog, which confirmTip accepts. Outcomes are checked in SpUtils,
 * in the server store and in the next started activity.
 */
package com.alnoren.government.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alnoren.government.account.ui.activity.LoginCodeActivity;
import com.alnoren.government.account.ui.activity.LoginPswActivity;
import com.alnoren.government.account.ui.activity.ResetPswActivity;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.main.ui.MerchantMainActivity;
import com.alnoren.government.main.ui.PermissionDialog;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.share.UmengInitializer;
import com.alnoren.verification.BlockPuzzleDialog;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestBase;
import unnamed.ActivityLoginCodeBinding;
import unnamed.LoginPswBinding;
import unnamed.ProtocolDialog;
import unnamed.ResetPswBaseBinding;
import unnamed.RoleSelectDialog;
import unnamed.SpUtils;
import unnamed.TipDialogFragment;

/**
 * S2/S3 and A1-A6: the first launch, and logging in from the code-login screen that SplashActivity
 * opens without a stored token.
 */
public class LoginJobsTest extends AppTestBase {
    /**
     * Accounts the server store answers for: USER logs in as 用户一, SMS_USER as 用户三 with id 3, and
     * MERCHANT is offered the role choice; USER and MERCHANT use the password test1234.
     */
    private static final String USER = "13800000001";
    private static final String MERCHANT = "13800000002";
    private static final String SMS_USER = "13800000003";

    /** S2 (consent given on the first launch) and S3 (no token: code login, its layout bound). */
    @Test
    public void consentOnTheFirstLaunchLeadsToTheBoundCodeLoginScreen() throws Exception {
        // The static flag persists across tests in one JVM, so it is reset to make sure the
        // confirm click is what turns it on.
        Field initialized = UmengInitializer.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        DialogFragment consent = shownDialog(splash);
        assertTrue(consent instanceof PermissionDialog);
        // Confirming stores "1" under "uminit" and initializes UmengInitializer, then the splash
        // goes on to code login.
        consent.getView().findViewById(com.alnoren.government.main.R.id.tv_confirm).performClick();
        assertEquals("1", splash.getSharedPreferences("umeng", Context.MODE_PRIVATE).getString("uminit", ""));
        assertTrue(UmengInitializer.isInitialized());

        ActivityLoginCodeBinding b = binding(openNext(LoginCodeActivity.class));
        assertEquals("请输入手机号", b.phoneEdit.getHint().toString());
        assertEquals("请输入验证码", b.codeEdit.getHint().toString());
        // titleText carries the send-code text and sendCodeText the login text; the other tests
        // click them accordingly.
        assertEquals("获取验证码", b.titleText.getText().toString());
        assertEquals("登录", b.sendCodeText.getText().toString());
        // The agreement box starts unticked.
        assertFalse(b.agreementCheck.isChecked());
        assertEquals("我已阅读并同意《用户协议》和《隐私协议》", b.loginText.getText().toString());
    }

    @Test
    public void smsLoginPassesTheSliderStartsTheCountdownAndStoresTheSession() {
        LoginCodeActivity login = launch();
        ActivityLoginCodeBinding b = binding(login);
        // An empty phone is refused with a toast before the slider check is ever shown.
        b.titleText.performClick();
        assertToast("手机号不能为空");

        b.phoneEdit.setText(SMS_USER);
        sendCodeThroughSlider(b.titleText);
        // The send button stays disabled for the 60-second countdown, then comes back as "重新获取".
        assertFalse(b.titleText.isEnabled());
        runFor(60_000);
        assertTrue(b.titleText.isEnabled());
        assertEquals("重新获取", b.titleText.getText().toString());
        b.agreementCheck.setChecked(true);
        // Types a code that differs from the one sent: if the last SMS was "000000" it types
        // "111111", otherwise "000000".
        b.codeEdit.setText("000000".equals(server.store().lastSms(SMS_USER)) ? "111111" : "000000");
        b.sendCodeText.performClick();
        confirmTip(login);
        // The server's answer arrives asynchronously, so the test polls until the "验证码错误" toast
        // appears.
        waitUntil("the wrong code refused", () -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        b.codeEdit.setText(server.store().lastSms(SMS_USER));
        b.sendCodeText.performClick();
        confirmTip(login);
        assertOpened(MainActivity.class);
        // A successful login stores nickname, userId, login_type 1 and a token that the server
        // store maps back to a user.
        assertEquals("用户三", SpUtils.getInstance().getString("nickname"));
        assertEquals("3", SpUtils.getInstance().getString("userId"));
        assertEquals(1, SpUtils.getInstance().getInt("login_type"));
        assertNotNull(server.store().userForToken(SpUtils.getInstance().getString("accessToken")));
    }

    @Test
    public void passwordLoginAsksForTheAgreementFirst() {
        LoginPswActivity psw = openPasswordLogin(launch());
        LoginPswBinding b = binding(psw);
        b.etPhone.setText(USER);
        b.etPassword.setText("test1234");
        // With the agreement unticked, the click shows ProtocolDialog instead of logging in.
        b.btnPswLogin.performClick();
        DialogFragment protocol = shownDialog(psw);
        assertTrue(protocol instanceof ProtocolDialog);
        protocol.getView().findViewById(R.id.tv_confirm).performClick();
        // Confirming the protocol ticks the box but does not log in, so the button is clicked
        // again.
        assertTrue(b.agreementCheck.isChecked());

        b.btnPswLogin.performClick();
        confirmTip(psw);
        assertOpened(MainActivity.class);
        assertEquals("用户一", SpUtils.getInstance().getString("nickname"));
    }

    @Test
    public void aMerchantChoosesTheMerchantSide() {
        LoginPswActivity psw = openPasswordLogin(launch());
        LoginPswBinding b = binding(psw);
        b.etPhone.setText(MERCHANT);
        // The first attempt uses a wrong password and is refused with "密码错误".
        b.etPassword.setText("wrong123");
        b.agreementCheck.setChecked(true);
        b.btnPswLogin.performClick();
        confirmTip(psw);
        waitUntil("the wrong password refused", () -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        b.etPassword.setText("test1234");
        b.btnPswLogin.performClick();
        confirmTip(psw);
        // This account gets RoleSelectDialog after login; tv_merchant opens the merchant screen
        // and stores login_type 2.
        waitUntil("the role dialog", () -> shownDialog(psw) instanceof RoleSelectDialog);
        shownDialog(psw).getView().findViewById(R.id.tv_merchant).performClick();
        assertOpened(MerchantMainActivity.class);
        assertEquals(2, SpUtils.getInstance().getInt("login_type"));
    }

    @Test
    public void fingerprintLoginNeedsAnEarlierLoginAndAMatchingFinger() {
        LoginCodeActivity login = launch();
        // With no earlier login on record, the fingerprint entry only shows a ToastDialog.
        clickText(login, "指纹登录");
        assertTrue(shownDialog(login) instanceof com.galvirio.nft.common.dialog.ToastDialog);

        // An SMS login first, then a fresh launch, so the fingerprint path has an earlier login to
        // use.
        smsLogin(login, SMS_USER);
        assertOpened(MainActivity.class);
        login = launch();
        // The shadow is taken from the new activity's FingerprintManager and given hardware plus
        // an enrolled finger, so the prompt can start.
        ShadowFingerprintManager sensor = Shadow.extract(login.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setHasEnrolledFingerprints(true);
        LoginJobsTest.<ActivityLoginCodeBinding>binding(login).agreementCheck.setChecked(true);
        clickText(login, "指纹登录");
        confirmTip(login);
        // A failed match only shows a retry toast; the entry is then tapped again and confirmed
        // again.
        sensor.authenticationFails();
        assertToast("指纹验证失败，请重试");

        clickText(login, "指纹登录");
        confirmTip(login);
        sensor.authenticationSucceeds();
        assertOpened(MainActivity.class);
        assertEquals("登录成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The stored token must belong to user id 3, the account of the earlier SMS login.
        assertEquals(3, server.store().userForToken(SpUtils.getInstance().getString("accessToken")).id);
    }

    @Test
    public void backOnCodeLoginBrowsesAsAGuest() {
        // Back on code login opens MainActivity as type 1 and leaves the token empty.
        launch().onBackPressed();
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", 0));
        assertEquals("", SpUtils.getInstance().getString("accessToken"));
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        clickText(openPasswordLogin(launch()), "忘记密码");
        ResetPswActivity reset = openNext(ResetPswActivity.class);
        ResetPswBaseBinding b = binding(reset);
        b.phoneEditText.setText(USER);
        b.sendCodeButton.performClick();
        waitUntil("the SMS", () -> server.store().lastSms(USER) != null);
        // The disabled send button shows that the countdown has started, that is, the request
        // succeeded.
        waitUntil("the countdown", () -> !b.sendCodeButton.isEnabled());
        b.verifyCodeEditText.setText(server.store().lastSms(USER));
        b.passwordEditText.setText("abcdefgh");
        // The confirmation field is found by its hint text.
        EditText confirm = find(reset.getWindow().getDecorView(), v -> v instanceof EditText
                && "请再次输入密码".equals(String.valueOf(((EditText) v).getHint())));
        confirm.setText("abcdefgh");
        // "abcdefgh" has no digit, so the letters-and-digits rule of at least 8 characters rejects
        // it.
        b.resetButton.performClick();
        assertToast("密码需长度8位以上，由字母、数字组成");

        b.passwordEditText.setText("newpass88");
        confirm.setText("newpass88");
        b.resetButton.performClick();
        // A successful reset returns to code login, and the server store holds the new password.
        assertOpened(LoginCodeActivity.class);
        assertEquals("newpass88", server.store().userByPhone(USER).password);

        // A fresh launch shows that the new password now logs in.
        LoginPswActivity psw = openPasswordLogin(launch());
        LoginPswBinding p = binding(psw);
        p.etPhone.setText(USER);
        p.etPassword.setText("newpass88");
        p.agreementCheck.setChecked(true);
        p.btnPswLogin.performClick();
        confirmTip(psw);
        assertOpened(MainActivity.class);
    }

    /** Starts the app from SplashActivity (consent given, no token) and opens code login. */
    private LoginCodeActivity launch() {
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE)
                .edit().putString("uminit", "1").commit();
        // An empty token is what makes the splash open code login rather than a main screen.
        SpUtils.getInstance().put("accessToken", "");
        Robolectric.setupActivity(SplashActivity.class);
        // Lets the splash's one-second delay pass before the started activity is opened.
        runFor(1000);
        return openNext(LoginCodeActivity.class);
    }

    private LoginPswActivity openPasswordLogin(LoginCodeActivity login) {
        clickText(login, "密码登录");
        return openNext(LoginPswActivity.class);
    }

    private void smsLogin(LoginCodeActivity login, String phone) {
        ActivityLoginCodeBinding b = binding(login);
        b.phoneEdit.setText(phone);
        sendCodeThroughSlider(b.titleText);
        b.codeEdit.setText(server.store().lastSms(phone));
        // The agreement is ticked after the code is typed but before the login click, so no
        // ProtocolDialog comes up.
        b.agreementCheck.setChecked(true);
        b.sendCodeText.performClick();
        confirmTip(login);
    }

    /** Moves the slider of the check to its end and waits for the SMS and the countdown. */
    private void sendCodeThroughSlider(TextView sendCode) {
        // Clicking send shows the BlockPuzzleDialog check instead of sending at once.
        sendCode.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BlockPuzzleDialog);
        SeekBar slider = find(dialog.getWindow().getDecorView(), v -> v instanceof SeekBar);
        // setProgress does not end a drag, so onStopTrackingTouch is called directly to release
        // the slider at its end, where the check is evaluated.
        slider.setProgress(slider.getMax());
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        // A passed check closes the dialog, and only then is the SMS requested.
        assertFalse(dialog.isShowing());
        // The countdown text begins with "已发送(" once the code has gone out.
        waitUntil("the countdown", () -> sendCode.getText().toString().startsWith("已发送("));
    }

    private void confirmTip(FragmentActivity activity) {
        // The tip appears asynchronously, and its title is checked so that a different dialog
        // under the same tag is not confirmed by mistake.
        waitUntil("the login tip", () -> shownDialog(activity) instanceof TipDialogFragment);
        DialogFragment tip = shownDialog(activity);
        assertEquals("登录提示", ((TextView) tip.getView().findViewById(R.id.tv_title)).getText().toString());
        tip.getView().findViewById(R.id.tv_confirm).performClick();
        // Lets the work started by the confirm click run before the caller checks results.
        runFor(0);
    }

    private static DialogFragment shownDialog(FragmentActivity activity) {
        // Runs pending main-thread work first, so dialog transactions already posted have been
        // executed before the lookup.
        runFor(0);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
    }

    private static void assertOpened(Class<? extends Activity> type) {
        // Peeks without removing the intent, then nextStartedActivity takes it off the queue for
        // the class check.
        waitUntil(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(type.getName(), nextStartedActivity().getComponent().getClassName());
    }

    private static <T extends ViewDataBinding> T binding(Activity activity) {
        // The binding is attached to the content view's first child, the root of the inflated
        // layout.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
