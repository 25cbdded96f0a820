package com.alnoren.government.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.government.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTestBase;
import unnamed.SpUtils;

public class MineJobsTest extends AppTestBase {

    @Test
    public void dashboard() {
        MainActivity main = startSignedIn(1);
        ViewGroup tabs = main.findViewById(com.alnoren.government.main.R.id.pager_bottom_tab);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("/user_fragment/Mine");
        waitUntil("tokens", () -> mine.getView().findViewById(R.id.rv_tabs).getVisibility() == View.VISIBLE);
        System.out.println("OK");
    }

    private MainActivity startSignedIn(int userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE)
                .edit().putString("uminit", "1").commit();
        SpUtils.getInstance().put("accessToken", server.store().openSession(server.store().user(userId)));
        SpUtils.getInstance().put("login_type", 1);
        Robolectric.setupActivity(SplashActivity.class);
        runFor(1000);
        return openNext(MainActivity.class);
    }
}
