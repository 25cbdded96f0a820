package com.alnoren.government;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alnoren.government.main.ui.SplashActivity;
import com.galvirio.nft.common.app.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void appStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(HostApplication.instance());
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(""));
    }
}
