/*
 * Tests the home tab under Robolectric: openHome stores a session for user 1, hosts the routed
 * home fragment in a new FragmentActivity kept in the host field, and waits until the
 * HomeViewModel meets a condition, by default a non-empty hot list. Tests then read the view
 * model's observable fields, click views of the HomeBinding and take the activities they start,
 * while server.store() changes data between refreshes. Dialogs are found by class among the host's
 * fragments, and settle waits one real second for replies that may or may not come.
 */
package com.alnoren.government.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alnoren.government.equity.activity.BannerDetailActivity;
import com.alnoren.government.home.ui.viewmodel.CollectionItemViewModel;
import com.alnoren.government.home.ui.viewmodel.HomeViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import testsupport.AppTestBase;
import unnamed.AdDialog;
import unnamed.HomeBinding;
import unnamed.RouterManager;
import unnamed.SpUtils;
import unnamed.UpdateDialog;

/**
 * H1-H4: the home tab (the fragment of its route, hosted as MainActivity hosts it) with a
 * logged-in user: the feed, the daily pop-up ad, the app update and the theme links.
 */
public class HomeJobsTest extends AppTestBase {

    @Test
    public void theFeedPagesCollectionsWithTheirSaleStateAndLinksToBannersThemesAndItems() throws Exception {
        HomeBinding home = openHome();
        HomeViewModel vm = home.getViewModel();
        assertEquals(4, vm.themeItems.size());
        // Each countdown text starts with its sale state, then a space, then the time.
        assertTrue(countDown(vm, "景泰蓝·宝瓶").startsWith("预售中 "));
        assertTrue(countDown(vm, "雨水").startsWith("敬请期待 "));
        assertTrue(countDown(vm, "立春").startsWith("进行中 "));
        // Kept from before the refresh, which replaces the hot items, so this old view model must
        // no longer tick.
        CollectionItemViewModel replaced = vm.hotItems.stream()
                .filter(item -> item.collectionBean.get().getName().equals("立春")).findFirst().get();

        server.store().delete("cates", 4);
        assertTrue(home.refreshLayout.autoRefresh());
        runFor(1000);
        waitUntil("the refreshed themes and first page", () -> vm.themeItems.size() == 3
                && home.refreshLayout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        // The index reply ends the refresh; the first page's reply may still be on its way.
        awaitRequests();
        runFor(1000);
        // Read once the first page has settled; two more seconds of clock must leave it unchanged.
        String stopped = replaced.countDownText.get();
        runFor(2000);
        assertEquals("a replaced item's countdown stops", stopped, replaced.countDownText.get());
        assertTrue(home.refreshLayout.autoLoadMore());
        runFor(1000);
        // 14 items once the second page is in.
        waitUntil("the second page", () -> vm.hotItems.size() == 14);
        assertEquals("已售罄", countDown(vm, "紫砂·石瓢"));

        runFor(100);
        // Child 0 of the theme row is the first theme; its intent carries type 2, its title and
        // themeId 1, while the all-themes link carries type 1.
        home.recyclerView.getChildAt(0).performClick();
        Intent theme = nextStartedActivity();
        assertEquals(2, theme.getIntExtra("type", 0));
        assertEquals("山河画卷", theme.getStringExtra("title"));
        assertEquals(1, theme.getIntExtra("themeId", 0));
        home.getRoot().findViewById(R.id.tv_all_themes).performClick();
        assertEquals(1, nextStartedActivity().getIntExtra("type", 0));
        ((RecyclerView) home.getRoot().findViewById(R.id.rv_hot)).getChildAt(1).performClick();
        assertEquals(vm.hotItems.get(1).collectionBean.get().getId(), nextStartedActivity().getLongExtra("id", 0));

        home.getRoot().findViewById(R.id.iv_share).performClick();
        // The poster screen starts only after a reply, so the test waits for a pending started
        // activity before taking it.
        waitUntil("the profile poster", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(nextStartedActivity().getStringExtra("data").contains("用户一"));

        // The banner's child 0 is a ViewPager with three pages; page 0 is selected without
        // animation.
        ViewPager pages = (ViewPager) home.bannerView.getChildAt(0);
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(0, false);
        runFor(0);
        // The pager keeps neighbouring pages as children too; only the child whose left edge
        // equals the scroll position plus the left padding is the page on screen.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX() + pages.getPaddingLeft()) {
                pages.getChildAt(i).performClick();
            }
        }
        BannerDetailActivity banner = openNext(BannerDetailActivity.class);
        // The ids come from the equity module's R class because the banner detail screen belongs
        // to that module.
        waitUntil("the banner article", () -> text(banner, com.alnoren.government.equity.R.id.tv_title).equals("山河画卷·云岫 火热发售中"));
        assertTrue(text(banner, com.alnoren.government.equity.R.id.tv_content).startsWith("《青绿山水·云岫》限量2000份"));
    }

    @Test
    public void anEmptyFeedHidesTheThemeRowAndListsNothing() {
        server.store().table("cates").clear();
        server.store().table("assets").clear();
        HomeBinding home = openHome(vm -> vm.homeLiveData.getValue() != null);
        assertEquals(View.GONE, home.recyclerView.getVisibility());
        assertEquals(0, home.getViewModel().hotItems.size());
    }

    @Test
    public void thePopUpAdShowsOnceACalendarDayAndTheSameVersionPromptsNothing() {
        HomeBinding home = openHome();
        waitUntil("the pop-up ad", () -> dialog(home, AdDialog.class) != null);
        // Showing the ad stores its time under postAd, which must lie within the last minute
        // (60,000 ms).
        assertTrue(System.currentTimeMillis() - SpUtils.getInstance().getLong("postAd") < 60_000);
        // recreate rebuilds the activity as a rotation would; host.get() then returns the new
        // instance, whose restored AdDialog must still show its image.
        host.recreate();
        runFor(0);
        AdDialog restored = dialog(host.get(), AdDialog.class);
        assertEquals("the ad after rotation", View.VISIBLE, restored.requireView().findViewById(R.id.iv_ad).getVisibility());
        restored.requireView().findViewById(R.id.iv_ad_close).performClick();
        runFor(0);
        assertNull(dialog(host.get(), AdDialog.class));

        HomeBinding again = openHome();
        // settle gives the requests a second, so the absence of both dialogs is checked only after
        // they had a chance to appear.
        settle();
        assertNull(dialog(again, AdDialog.class));
        assertNull(dialog(again, UpdateDialog.class));

        // 24 * 3600_000L is 86,400,000 ms, one day, so the last ad counts as shown on the previous
        // day and appears again.
        SpUtils.getInstance().put("postAd", System.currentTimeMillis() - 24 * 3600_000L);
        HomeBinding nextDay = openHome();
        waitUntil("the pop-up ad of the next day", () -> dialog(nextDay, AdDialog.class) != null);
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        byte[] apk = new byte[300_000];
        // The fixed seed 4 gives the same bytes on every run.
        new Random(4).nextBytes(apk);
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("id", 2);
        version.put("version", "1.1.0");
        version.put("platform", "1");
        version.put("path", server.store().saveFile("yct-1.1.0.apk", "application/vnd.android.package-archive", apk));
        version.put("upContent", "新增藏品转赠记录");
        version.put("deleted", 0);
        server.store().insert("versions", version);
        // Taken before the download so the saved file can be found by the URI's last path segment.
        File filesDir = deviceDataDirectory();

        HomeBinding home = openHome();
        waitUntil("the update prompt", () -> dialog(home, UpdateDialog.class) != null);
        View prompt = dialog(home, UpdateDialog.class).requireView();
        assertEquals("新增藏品转赠记录", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.ll_confirm).performClick();
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.ll_download).getVisibility());

        waitUntil("the installer", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(100, ((ProgressBar) prompt.findViewById(R.id.progress)).getProgress());
        assertNull(dialog(home, UpdateDialog.class));
        Intent install = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        Uri uri = install.getData();
        assertEquals("com.galvirio.nft.government.fileprovider", uri.getAuthority());
        // Comparing the whole byte array checks that the download was complete and unaltered.
        assertArrayEquals(apk, Files.readAllBytes(new File(filesDir, uri.getLastPathSegment()).toPath()));
    }

    /** The window that openHome last showed the home tab in. */
    private ActivityController<FragmentActivity> host;

    private HomeBinding openHome() {
        // Default condition: the hot list has items.
        return openHome(vm -> !vm.hotItems.isEmpty());
    }

    /** Logs user 1 in and shows the home tab's fragment, got through its route, in a new window. */
    private HomeBinding openHome(Predicate<HomeViewModel> loaded) {
        SpUtils.getInstance().put("accessToken", server.store().openSession(server.store().userByPhone("13800000001")));
        // The controller is kept so a test can call recreate on it.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment fragment = (Fragment) RouterManager.getInstance().build("/home_fragment/Home").navigation();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        runFor(0);
        // getBinding reads the binding attached to the fragment's root view.
        HomeBinding home = DataBindingUtil.getBinding(fragment.requireView());
        waitUntil("the home page", () -> loaded.test(home.getViewModel()));
        return home;
    }

    private static <T extends DialogFragment> T dialog(HomeBinding home, Class<T> type) {
        // The binding's root context is the host activity.
        return dialog((FragmentActivity) home.getRoot().getContext(), type);
    }

    private static <T extends DialogFragment> T dialog(FragmentActivity host, Class<T> type) {
        // Returns the first fragment of the given class, or null; isInstance also matches
        // subclasses.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static String countDown(HomeViewModel vm, String name) {
        for (CollectionItemViewModel item : vm.hotItems) {
            if (item.collectionBean.get().getName().equals(name)) {
                // The first item with that name wins; a missing name throws AssertionError,
                // failing the test with that name.
                return item.countDownText.get();
            }
        }
        throw new AssertionError("no collection " + name);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Gives the replies that may still come (or not) a moment to arrive. */
    private static void settle() {
        // Uses the wall clock, so waitUntil keeps checking until one real second has passed.
        long until = System.currentTimeMillis() + 1000;
        waitUntil("a moment", () -> System.currentTimeMillis() > until);
    }
}
