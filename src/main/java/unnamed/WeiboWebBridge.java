/*
 * Wraps a Weibo SDK WebActivity, passing null as BaseWeiboWebActivity's middle argument.
 */
package unnamed;

import com.sina.weibo.sdk.web.WebActivity;

public final class WeiboWebBridge extends BaseWeiboWebActivity {
    public WeiboWebBridge(WebActivity activity, com.sina.weibo.sdk.web.b.b params) {
        super(activity, null, params);

    }
}
