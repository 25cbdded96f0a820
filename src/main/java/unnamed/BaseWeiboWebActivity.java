package unnamed;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * Web client of the Weibo SDK's web page: it belongs to the page's activity and carries the
 * page's callback and its request parameters. (The SDK's own base client sits in its package
 * {@code com.sina.weibo.sdk.web.a}, which Java source can't name because the SDK also has a type
 * of that name.)
 */
public abstract class BaseWeiboWebActivity extends WebViewClient {
    protected final Activity activity;
    protected final com.sina.weibo.sdk.web.a callback;
    protected final com.sina.weibo.sdk.web.b.b params;

    protected BaseWeiboWebActivity(Activity activity, com.sina.weibo.sdk.web.a callback,
                                   com.sina.weibo.sdk.web.b.b params) {
        this.activity = activity;
        this.callback = callback;
        this.params = params;
    }
}
