/*
 * Loads an H5 page under AppConfig.h5_url in a WebView, passing the route parameter id, the stored
 * access token and isApp=1 as query parameters. JavaScript and DOM storage are enabled and caching
 * is off. A certificate error cancels the load, and every other navigation gets WebViewClient's
 * default handling.
 */
package com.alnoren.government.mine.ui.activity;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvirio.nft.common.config.AppConfig;
import com.alnoren.government.mine.R;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.MineActivityBoxWebViewBinding;
import unnamed.RouterManager;
import unnamed.SpUtils;

@Route(path = "/mine/merge_web")
public class BoxWebViewActivity extends BaseMvvmActivity<MineActivityBoxWebViewBinding, BaseViewModel> {

    @Override
    public void initView() {
        // Must come before the URL is built; otherwise id is still null and Java string
        // concatenation would write "id=null".
        RouterManager.getInstance().inject(this);
        mToolbar.setTitle("合成");
        WebView webView = (WebView) findViewById(R.id.webView);
        String token = SpUtils.getInstance().getString("accessToken");
        // For example, with id "7" and token "abc", the URL is h5_url followed by
        // "/collections/synthesize?id=7&accessToken=abc&isApp=1".
        String url = AppConfig.h5_url+"/collections/synthesize?id=" + id + "&accessToken=" + token + "&isApp=1";
        //支持javascript
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);
        // This overrides the cache mode set above, so LOAD_NO_CACHE is the mode in effect.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        webView.setHapticFeedbackEnabled(false);


        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the page load.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // The default returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, url);
            }

        });
        webView.loadUrl(url);
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_box_web_view;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Autowired
    public String id;
}
