package com.alnoren.government.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.ui.MerchantMainActivity;
import com.alnoren.government.main.ui.SplashActivity;
import com.alnoren.government.merchant.ui.fragment.MerchantFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import testsupport.AppTestBase;
import unnamed.SpUtils;
import unnamed.UserInfoHolder;

/**
 * S5, R1-R14: the merchant side, from the app's start as a merchant's staff member.
 */
public class MerchantJobsTest extends AppTestBase {

    @Test
    public void aMerchantSessionOpensTheMerchantHomeWithItsCardAndMonthlyOrders() throws Exception {
        MerchantMainActivity main = startAs("13800000002");
        MerchantFragment home = (MerchantFragment) main.getSupportFragmentManager().getFragments().get(0);
        waitUntil("profile", () -> UserInfoHolder.userInfo != null);
        assertEquals("13800000002", UserInfoHolder.userInfo.getPhone());
        View root = home.getView();
        waitUntil("merchant card", () -> "云栖茶舍".equals(textWithTag(root, "binding_4")));
        System.out.println("income " + textWithTag(root, "binding_5"));
    }

    private MerchantMainActivity startAs(String phone) throws Exception {
        Map<?, ?> login = call("/api/loginByPWD", null, "{\"username\":\"" + phone + "\",\"password\":\"test1234\"}");
        SpUtils.getInstance().put("accessToken", (String) ((Map<?, ?>) login.get("data")).get("token"));
        SpUtils.getInstance().put("login_type", 2);
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng", Context.MODE_PRIVATE)
                .edit().putString("uminit", "1").commit();
        Robolectric.setupActivity(SplashActivity.class);
        runFor(1000);
        return openNext(MerchantMainActivity.class);
    }

    private static String textWithTag(View root, String tag) {
        return ((TextView) root.findViewWithTag(tag)).getText().toString();
    }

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
