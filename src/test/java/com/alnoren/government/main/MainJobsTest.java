/*
 * Drives the user-side main screen under Robolectric. startSignedIn stores a server session token
 * and login type 1 as a login would, runs the splash screen, and takes the main activity it
 * starts. The three tests then check the tab fragments and profile refresh, the scan-result relay,
 * and the back-press exit on that screen. Tab fragments are found by their route strings used as
 * fragment-manager tags. openTab clicks through the bottom bar, and hasText walks a view tree for
 * a visible label. The helpers are public static and use no instance state.
 */
package com.alnoren.government.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alnoren.government.collections.ui.fragment.CollectionsFragment;
import com.alnoren.government.equity.fragment.EquityFragment;
import com.alnoren.government.home.ui.fragment.HomeFragment;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.government.mine.ui.fragment.MineFragment;
import com.galvirio.nft.common.bean.RxEvent;
import com.king.zxing.CameraScan;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Store;
import testsupport.AppTestBase;
import unnamed.EventBus;
import unnamed.SpUtils;
import unnamed.UserInfoHolder;

/**
 * S4: the user main screen with its four tabs, the profile refresh, the scan relay and the
 * double-back exit.
 */
public class MainJobsTest extends AppTestBase {

    @Test
    public void storedUserSessionOpensTheFourTabsAndRefreshesTheProfile() {
        // Only the first tab is visible after start. Profile values are asserted only after
        // polling, because they fill in after the screen is already up.
        MainActivity main = startSignedIn(server.store(), 1);
        Fragment home = fragment(main, "/home_fragment/Home");
        assertTrue(home instanceof HomeFragment);
        assertTrue(fragment(main, "/equity_fragment/Equity") instanceof EquityFragment);
        assertTrue(fragment(main, "/collections_fragment/Collections") instanceof CollectionsFragment);
        Fragment mine = fragment(main, "/user_fragment/Mine");
        assertTrue(mine instanceof MineFragment);
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());

        // The user id appearing in the preferences marks the end of the profile refresh, so the
        // phone, auth flag and nickname checked next are read only after that point.
        waitUntil("the profile", () -> "1".equals(SpUtils.getInstance().getString("userId")));
        assertEquals("138****0001", SpUtils.getInstance().getString("tel"));
        assertFalse(SpUtils.getInstance().getBoolean("is_auth"));
        assertEquals("用户一", UserInfoHolder.userInfo.getNickName());

        // Index 3 is the fourth tab, whose fragment sits under the Mine route. Switching hides
        // home and shows it, and its user card fills in later, which is why the check is polled.
        openTab(main, 3);
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        waitUntil("the user card", () -> hasText(mine.getView(), "用户一"));
    }

    @Test
    public void aScanResultIsShownAndRelayed() {
        MainActivity main = startSignedIn(server.store(), 1);
        List<RxEvent> events = new ArrayList<>();
        // The subscription is made before the result is delivered, so the relayed event lands in
        // events.
        EventBus.getDefault().toObservable(RxEvent.class).subscribe(events::add);
        Intent result = new Intent().putExtra(CameraScan.SCAN_RESULT, "{\"userAwardId\":3}");
        // Hands the scan result to the activity as the camera screen would. The activity must
        // toast the raw text and post exactly one event that carries the same text.
        shadowOf(main).callOnActivityResult(MainActivity.REQUEST_CODE_SCAN, Activity.RESULT_OK, result);
        assertEquals("{\"userAwardId\":3}", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.size());
        assertEquals(90001, events.get(0).getEventName());
        assertEquals("{\"userAwardId\":3}", events.get(0).getObject());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = startSignedIn(server.store(), 1);
        // The first press only shows a toast and leaves the process alive. The second press right
        // after it kills the process, which ShadowProcess records instead of ending the test JVM.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * Starts the program with the session of a seed user stored, as a login leaves it.
     */
    public static MainActivity startSignedIn(Store store, int userId) {
        // Sets uminit to "1" in the umeng preferences before the splash screen starts, so the
        // start runs with that flag already present.
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE)
                .edit().putString("uminit", "1").commit();
        // The token is a real session opened in the test server's store for the seed user, so the
        // app's API calls authenticate as that user. Login type 1 leads to MainActivity, while the
        // merchant tests store 2 and get MerchantMainActivity.
        SpUtils.getInstance().put("accessToken", store.openSession(store.user(userId)));
        SpUtils.getInstance().put("login_type", 1);
        // The splash must run after the session is stored, since which main screen comes next
        // depends on it. openNext then builds the activity the splash started.
        Robolectric.setupActivity(SplashActivity.class);
        runFor(1000);
        return openNext(MainActivity.class);
    }

    public static void openTab(MainActivity main, int index) {
        // The bar's first child holds the tab buttons, so index counts tabs from 0. runFor(0) then
        // lets pending main-looper work run before the caller checks fragments.
        ViewGroup bar = main.findViewById(R.id.pager_bottom_tab);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(index).performClick();
        runFor(0);
    }

    /**
     * Whether a shown view under root displays the text.
     */
    public static boolean hasText(View root, String text) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside a
        // hidden fragment's view never counts.
        if (root.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares characters with any CharSequence, so styled or non-String text
        // still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Gives null when no fragment was added under that tag.
     */
    private static Fragment fragment(MainActivity main, String route) {
        return main.getSupportFragmentManager().findFragmentByTag(route);
    }
}
