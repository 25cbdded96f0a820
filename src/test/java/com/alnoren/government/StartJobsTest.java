/*
 * Checks app startup and the splash screen's routing under Robolectric. One test reads private
 * registries by reflection to confirm the startup defaults, and the others drive SplashActivity.
 * Two stores are shared: the "umeng" preferences, whose "uminit" value decides whether the consent
 * dialog appears, and the SpUtils singleton, whose "accessToken" and "login_type" decide which
 * main screen opens after the one-second splash. consentGiven must run before the splash is set
 * up, because the splash reads the flag when it starts.
 */
package com.alnoren.government;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.main.ui.MerchantMainActivity;
import com.alnoren.government.main.ui.PermissionDialog;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.government.merchant.YfmServiceManager;
import com.alnoren.share.UmengInitializer;
import com.galvirio.nft.common.app.HostApplication;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.lang.reflect.Field;
import java.util.Map;

import testsupport.AppTestBase;
import unnamed.BigDecimalIntegerSerializer;
import unnamed.ServiceModeManager;
import unnamed.SpUtils;

/**
 * S1-S3: the app starts, asks for consent once, and routes by the stored session.
 */
public class StartJobsTest extends AppTestBase {

    @Test
    public void appStartRegistersTheModulesAndTheGlobalDefaults() throws Exception {
        // The application Robolectric created must be the same object that HostApplication hands
        // out.
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, HostApplication.instance());
        // Reads the private "components" map of the ServiceModeManager singleton; the count of 8
        // fails as soon as a module is added or dropped.
        Field field = ServiceModeManager.class.getDeclaredField("components");
        field.setAccessible(true);
        Map<?, ?> components = (Map<?, ?>) field.get(ServiceModeManager.getInstance());
        assertEquals(8, components.size());
        // The YfmServiceManager entry is keyed by its class name, and its private "application"
        // field is read the same way.
        Field application = YfmServiceManager.class.getDeclaredField("application");
        application.setAccessible(true);
        // The modules are registered once a process, by the first App created.
        assertTrue(application.get(components.get(YfmServiceManager.class.getName())) instanceof App);
        // fastjson's global config must write Long values through BigDecimalIntegerSerializer.
        assertTrue(SerializeConfig.getGlobalInstance().getObjectWriter(Long.class) instanceof BigDecimalIntegerSerializer);

        // A fresh SmartRefreshLayout on a plain Activity shows whether the default header set at
        // startup is a ClassicsHeader.
        Activity activity = Robolectric.setupActivity(Activity.class);
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        activity.setContentView(layout);
        assertTrue(layout.getRefreshHeader() instanceof ClassicsHeader);
        assertEquals(SplashActivity.class, app.getCrashRestartActivity());
    }

    @Test
    public void decliningConsentEndsTheProcessAndStoresNothing() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // runFor(0) lets the splash's pending main-thread work run, which shows the consent
        // dialog.
        runFor(0);
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof PermissionDialog);
        dialog.getView().findViewById(com.alnoren.government.main.R.id.tv_cancel).performClick();
        // ShadowProcess records the kill, so the test JVM keeps running and can check what
        // follows.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Declining must not write the consent value, so "uminit" still reads as the given
        // default.
        assertEquals("", splash.getSharedPreferences("umeng", Context.MODE_PRIVATE).getString("uminit", ""));
        // A DialogFragment that is not cancelable can't be dismissed by back or an outside tap, so
        // a choice is forced.
        assertFalse(dialog.isCancelable());
    }

    @Test
    public void aStoredUserSessionOpensTheUserMainScreenAfterASecond() {
        // With consent stored, no dialog is shown, as the null lookup below confirms.
        consentGiven();
        SpUtils.getInstance().put("accessToken", "token-1");
        // login_type 1 selects the user side; the same value comes back as the "type" extra.
        SpUtils.getInstance().put("login_type", 1);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        assertNull(splash.getSupportFragmentManager().findFragmentByTag(""));
        assertFalse(splash.isFinishing());
        // The route is taken only after the one-second delay: the splash is not finishing before
        // this call, and it is finishing after it.
        runFor(1000);
        Intent main = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", 0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aStoredSessionOfAnotherTypeOpensTheMerchantMainScreen() {
        // Only a token is stored, with no login_type 1, so the splash takes the merchant branch.
        consentGiven();
        SpUtils.getInstance().put("accessToken", "token-2");
        Robolectric.setupActivity(SplashActivity.class);
        runFor(1000);
        assertEquals(MerchantMainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /**
     * commit writes the preference synchronously, so it is in place before the splash reads it;
     * apply would be asynchronous.
     */
    private static void consentGiven() {
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE)
                .edit().putString("uminit", "1").commit();
    }
}
