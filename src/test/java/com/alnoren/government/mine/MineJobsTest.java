package com.alnoren.government.mine;

import static com.alnoren.government.main.MainJobsTest.hasText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoren.government.main.MainJobsTest;
import com.alnoren.government.main.ui.MainActivity;
import com.alnoren.government.mine.ui.activity.WebActivity;
import com.alnoren.government.mine.ui.fragment.MineFragment;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import testsupport.AppTestBase;
import unnamed.SpUtils;
import unnamed.TokenDialogFragment;

import static org.robolectric.Shadows.shadowOf;

/**
 * M1-M8, M16-M20: the Mine tab and the profile and social screens it leads to.
 */
public class MineJobsTest extends AppTestBase {

    @Test
    public void dashboardShowsTheUserTokensTipAndOpensEachEntry() {
        MineFragment mine = openMineTab(1);
        RecyclerView tokens = mine.getView().findViewById(R.id.rv_tabs);
        waitUntil("the tokens", () -> tokens.getAdapter() != null && tokens.getAdapter().getItemCount() == 3);
        waitUntil("the merge tip", () -> mine.getView().findViewById(R.id.layout_tip).getVisibility() == View.VISIBLE);
        mine.getView().findViewById(R.id.layout_tip_click).performClick();
        assertEquals("com.alnoren.government.mine.ui.activity.BoxWebViewActivity", nextStartedActivity().getComponent().getClassName());

        Map<String, String> entries = new LinkedHashMap<>();
        entries.put("每日签到", "WebActivity");
        entries.put("我的主页", "PersonalHomepageActivity");
        entries.put("我的订单", "MyOrderActivity");
        entries.put("消费记录", "PurchaseHistoryActivity");
        entries.put("我的参与", "MyInvolvementActivity");
        entries.put("邀请好友", "InviteFriendsActivity");
        entries.put("帮助中心", "HelpCenterActivity");
        entries.put("关于我们", "AboutUsActivity");
        for (Map.Entry<String, String> entry : entries.entrySet()) {
            clickText(mine.getView(), entry.getKey());
            String started = nextStartedActivity().getComponent().getClassName();
            assertTrue(entry.getKey() + " opened " + started, started.endsWith("." + entry.getValue()));
            runFor(1000);
        }

        String address = server.store().user(1).address;
        clickText(mine.getView(), "区块链地址：" + address);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aTokenShowsItsVoucherQrWithTheInvoiceChoice() throws Exception {
        MineFragment mine = openMineTab(1);
        RecyclerView tokens = mine.getView().findViewById(R.id.rv_tabs);
        waitUntil("the tokens", () -> tokens.getChildCount() == 3);
        tokens.getChildAt(1).performClick();
        runFor(0);
        DialogFragment dialog = (DialogFragment) mine.getActivity().getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog instanceof TokenDialogFragment);
        View view = dialog.getView();
        view.findViewById(R.id.btn_confirm).performClick();
        assertEquals(View.VISIBLE, view.findViewById(R.id.ll_second).getVisibility());
        ImageView qr = view.findViewById(R.id.iv_qr_code);
        waitUntil("the QR code", () -> qr.getDrawable() != null);
        JSONObject code = new JSONObject(decode(qr));
        assertEquals(3, code.getInt("userAwardId"));
        assertFalse(code.getBoolean("taxBill"));
        view.findViewById(R.id.iv_select).performClick();
        waitUntil("the QR code with the invoice", () -> decodeOrNull(qr).contains("true"));
        assertEquals(3, new JSONObject(decode(qr)).getInt("userAwardId"));
    }

    @Test
    public void checkInOpensTheCheckInPageWithTheToken() {
        MineFragment mine = openMineTab(1);
        clickText(mine.getView(), "每日签到");
        WebActivity web = openNext(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(com.galvirio.nft.common.config.AppConfig.h5_url + "/user/checkIn?isApp=true&accessToken="
                + SpUtils.getInstance().getString("accessToken"), url);
    }

    private MineFragment openMineTab(int userId) {
        MainActivity main = MainJobsTest.startSignedIn(server.store(), userId);
        MainJobsTest.openTab(main, 3);
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("/user_fragment/Mine");
        waitUntil("the user card", () -> hasText(mine.getView(), server.store().user(userId).nickName));
        return mine;
    }

    static void clickText(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        runFor(0);
    }

    static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String decode(ImageView image) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    static String decodeOrNull(ImageView image) {
        try {
            return decode(image);
        } catch (Exception e) {
            return "";
        }
    }
}
