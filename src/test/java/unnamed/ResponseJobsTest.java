/*
 * Checks how ResponseObserver handles server reply codes by sending requests through AccountApi
 * and recording what the observer passes on. observe registers an observer whose onChanged fills
 * value and whose onError fills error. Each test then waits on one of those fields and checks the
 * error code, the latest toast and the next started activity. post sends a request to any URL with
 * an empty parameter map, for cases AccountApi has no method for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.ArrayMap;

import com.alnoren.government.account.AccountApi;
import com.alnoren.government.mine.ui.activity.MyOrderActivity;
import com.alnoren.government.account.bean.LoginTipBean;
import com.alnoren.government.account.ui.activity.LoginCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Reply;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;
import testsupport.AppTestBase;
import me.goldze.mvvmhabit.http.lifecycle.ResponseObserver;

/**
 * S6: how ResponseObserver turns the server's reply codes into data, routes and messages.
 */
public class ResponseJobsTest extends AppTestBase {
    /**
     * JUnit 4 makes a new instance for each test method, so value and error start out null in
     * every test.
     */
    private Object value;
    private Throwable error;

    @Test
    public void codeZeroDeliversTheData() {
        observe(AccountApi.getInstance().postLoginTip());
        // The reply is only seen once onChanged has set value.
        waitUntil("the tip", () -> value != null);
        assertEquals("登录提示", ((LoginTipBean) value).getTitle());
    }

    @Test
    public void notLoggedInOpensCodeLoginWithTheServerMessage() {
        // The expired token makes checkUser fail with code 401. The observer must then show the
        // server's message, open LoginCodeActivity and reset "accessToken" to an empty string.
        SpUtils.getInstance().put("accessToken", "expired-token");
        observe(AccountApi.getInstance().checkUser());
        waitUntil("the error", () -> error != null);
        assertEquals(401, ((ResponseThrowable) error).code);
        assertEquals("登录已失效，请重新登录", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginCodeActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertEquals("", SpUtils.getInstance().getString("accessToken"));
    }

    /** No module of this build answers 8888 yet, so a route of the test gives it. */
    @Test
    public void code8888SendsTheUserToMyOrders() {
        // The route is added only when the router does not already list it, so a router that kept
        // it from an earlier run does not get it twice.
        if (!server.router().routes().contains("POST /api/test/unpaid")) {
            server.router().post("/api/test/unpaid", req -> Reply.error(8888, "您有未支付的订单，请先处理"));
        }
        observe(post("/api/test/unpaid"));
        waitUntil("the error", () -> error != null);
        assertEquals(8888, ((ResponseThrowable) error).code);
        assertEquals("您有未支付的订单，请先处理", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals(MyOrderActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherCodesShowTheServerMessage() {
        // "12345" does not match the 11-digit phone pattern starting with 1. The captcha route
        // therefore throws an ApiException with the default code 500, and the observer shows that
        // message.
        observe(AccountApi.getInstance().postCaptcha("12345", "register", "token"));
        waitUntil("the error", () -> error != null);
        assertEquals(500, ((ResponseThrowable) error).code);
        assertEquals("请输入正确的手机号", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void noNetworkShowsTheNetworkError() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection. The error the observer gets must
        // not be a ResponseThrowable and must show the generic network message.
        shadowOf(manager).setActiveNetworkInfo(null);
        observe(post("http://127.0.0.1:9/api/news/detail/13"));
        waitUntil("the error", () -> error != null);
        assertFalse(error instanceof ResponseThrowable);
        assertEquals("网络异常", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Object.class as the target type lets any reply body be read without a bean.
     */
    private static MutableResponseLiveData<Object> post(String url) {
        MutableResponseLiveData<Object> result = new MutableResponseLiveData<>();
        AccountApi.getInstance().postRequest(url, new ArrayMap<>(), result, Object.class);
        return result;
    }

    /**
     * observeForever needs no lifecycle owner, so the callbacks fire without an Activity. The
     * observer is not removed within the test.
     */
    private <T> void observe(MutableResponseLiveData<T> data) {
        data.observeForever(new ResponseObserver<T>() {
            @Override
            public void onChanged(T t) {
                value = t;
            }

            @Override
            public void onError(Throwable throwable) {
                error = throwable;
            }
        });
    }
}
