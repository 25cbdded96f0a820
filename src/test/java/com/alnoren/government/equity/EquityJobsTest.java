/*
 * Exercises the equity tab, the bulletin list its headline opens and the news page under
 * Robolectric against the test server. openEquityTab stores a session token for user 1, hosts the
 * routed fragment in a new FragmentActivity and returns the data binding found from the tab layout
 * view; the static helpers then reach adapters, headlines and the hosting fragment through that
 * binding. Screens started by clicks are taken with openNext, and data is changed through
 * server.store() before a refresh or a new screen asks for it again.
 */
package com.alnoren.government.equity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.equity.activity.InformationBulletinListActivity;
import com.alnoren.government.equity.activity.NewsDetailActivity;
import com.alnoren.government.equity.bean.AwardListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestBase;
import unnamed.AppRouter;
import unnamed.EquityFragmentBinding;
import unnamed.RouterManager;
import unnamed.SpUtils;

/**
 * E1-E3: the equity tab (the fragment of its route, hosted as MainActivity hosts it) with a
 * logged-in user, the bulletin list its headline opens, and a news item's page.
 */
public class EquityJobsTest extends AppTestBase {

    @Test
    public void theEquityTabListsTheEquitiesRefreshesAndRollsTheHeadlinesWhenShownAgain() {
        EquityFragmentBinding tab = openEquityTab();
        BaseQuickAdapter<AwardListBean, ?> equities = adapter(tab.viewPager);
        waitUntil("the equities", () -> equities.getData().size() == 5);
        assertEquals("云栖茶舍·咖啡八折", equities.getData().get(0).getName());

        server.store().delete("awards", 5);
        ((SmartRefreshLayout) tab.viewPager.findViewById(R.id.refresh_layout)).autoRefresh();
        runFor(1000);
        waitUntil("the refreshed equities", () -> equities.getData().size() == 4);

        Fragment fragment = fragmentOf(tab);
        // commitNow applies the hide and the show at once; showing again is what restarts the
        // headlines.
        fragment.getParentFragmentManager().beginTransaction().hide(fragment).commitNow();
        fragment.getParentFragmentManager().beginTransaction().show(fragment).commitNow();
        waitUntil("the first headline", () -> headline(tab).equals("节气物语系列发售安排"));
        waitUntil("the next headline two seconds later", () -> headline(tab).equals("关于《青绿山水·云岫》发售的公告"));
    }

    @Test
    public void withoutEquitiesTheListShowsItsEmptyView() {
        // With the awards table emptied, the adapter must end up with its empty view set.
        server.store().table("awards").clear();
        EquityFragmentBinding tab = openEquityTab();
        BaseQuickAdapter<?, ?> equities = adapter(tab.viewPager);
        waitUntil("the empty view", equities::hasEmptyView);
    }

    @Test
    public void theHeadlineOpensTheBulletinList() {
        EquityFragmentBinding tab = openEquityTab();
        ((View) tab.autoTextView.getParent()).performClick();
        InformationBulletinListActivity bulletins = openNext(InformationBulletinListActivity.class);
        BaseQuickAdapter<?, ?> list = adapter(bulletins.findViewById(android.R.id.content));
        waitUntil("the bulletins", () -> list.getData().size() == 5);
        assertEquals("节气物语系列发售安排", text(list, 0, R.id.tv_title));
        SmartRefreshLayout pages = bulletins.findViewById(R.id.refresh_layout);
        // Five bulletins fit on one page: loading more brings nothing new, so the list stays at 5.
        assertTrue(pages.autoLoadMore());
        runFor(1000);
        waitUntil("the load-more footer done", () -> pages.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        assertEquals(5, list.getData().size());

        // Removing every news row whose newsType is 0 leaves the bulletin list nothing to show;
        // reopening with the same intent must then show the empty view.
        server.store().table("news").removeIf(row -> Integer.valueOf(0).equals(((Number) row.get("newsType")).intValue()));
        InformationBulletinListActivity empty = open(InformationBulletinListActivity.class, bulletins.getIntent());
        BaseQuickAdapter<?, ?> none = adapter(empty.findViewById(android.R.id.content));
        waitUntil("the empty view", none::hasEmptyView);
    }

    @Test
    public void aNewsItemShowsItsTitleTimeAndBodyAndAnUnknownOneSaysSo() {
        AppRouter.routeNewsDetail("42");
        NewsDetailActivity news = openNext(NewsDetailActivity.class);
        TextView title = news.findViewById(R.id.tv_title);
        waitUntil("the news item", () -> title.getVisibility() == View.VISIBLE);
        assertEquals("藏品转赠功能说明", title.getText().toString());
        assertEquals(View.VISIBLE, news.findViewById(R.id.tv_time).getVisibility());
        assertTrue(((TextView) news.findViewById(R.id.tv_content)).getText().toString().startsWith("转赠需设置操作密码"));

        AppRouter.routeNewsDetail("999");
        NewsDetailActivity unknown = openNext(NewsDetailActivity.class);
        waitUntil("the error", () -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The title becomes visible only when an item arrives, so an unknown id leaves it GONE.
        assertEquals(View.GONE, unknown.findViewById(R.id.tv_title).getVisibility());
    }

    /** Logs user 1 in and shows the equity tab's fragment, got through its route, in a new window. */
    private EquityFragmentBinding openEquityTab() {
        // openSession returns the token directly, so no login requests are made.
        SpUtils.getInstance().put("accessToken", server.store().openSession(server.store().userByPhone("13800000001")));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = (Fragment) RouterManager.getInstance().build("/equity_fragment/Equity").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the tasks posted while the fragment was added.
        runFor(0);
        // findBinding walks up from the tab layout to the view that carries the tab's binding.
        return DataBindingUtil.findBinding(fragment.requireView().findViewById(R.id.tab_layout));
    }

    private static Fragment fragmentOf(EquityFragmentBinding tab) {
        // Index 0 is this fragment because the host holds only the one.
        return ((FragmentActivity) tab.getRoot().getContext()).getSupportFragmentManager().getFragments().get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> BaseQuickAdapter<T, ?> adapter(View parent) {
        // The tab and the bulletin screen both use the id list for their RecyclerView.
        return (BaseQuickAdapter<T, ?>) ((RecyclerView) parent.findViewById(R.id.list)).getAdapter();
    }

    private static String headline(EquityFragmentBinding tab) {
        return ((TextView) tab.autoTextView.getCurrentView()).getText().toString();
    }

    private static String text(BaseQuickAdapter<?, ?> adapter, int position, int id) {
        // Lets the rows lay out first, so getViewByPosition can find the row's view.
        runFor(100);
        return ((TextView) adapter.getViewByPosition(position, id)).getText().toString();
    }
}
