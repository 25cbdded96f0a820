/*
 * Opens the page given by the url route parameter in a WebView with JavaScript and DOM storage on,
 * and puts the title parameter in the toolbar. Navigation is intercepted: app-start links become
 * Android intents, and every other URL is loaded in the same WebView. A certificate error cancels
 * the load.
 */
package com.alnoren.government.mine.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnoren.government.mine.R;
import com.alnoren.government.mine.BR;

import me.goldze.mvvmhabit.base.BaseMvvmActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActivityWebBinding;
import unnamed.RouterManager;
import unnamed.SpUtils;

@Route(path = "/mine/ali_web")
public class AliWebActivity extends BaseMvvmActivity<ActivityWebBinding, BaseViewModel> {
    @Autowired
    public String url;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Autowired
    public String title;
    @Override
    public void initView() {
        super.initView();
        // This must run before title and url are read on the following lines; until then both
        // fields are null.
        RouterManager.getInstance().inject(this);
        mToolbar.setTitle(title);
        WebView webView = (WebView) mBinding.webView;
        String token = SpUtils.getInstance().getString("accessToken");
        Log.e("url", url);
        //支持javascript
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);
        // This second call replaces the earlier cache mode, so pages load with LOAD_NO_CACHE.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, an HTTPS page may not load any HTTP subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setHapticFeedbackEnabled(false);


        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("url", "onPageFinished:" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load, so the page does not display.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Log.e("OverrideUrl", "url:" + url);

                // Alipay app links are handed to the system instead of the WebView
                if (url.contains("platformapi/startapp")) {

                    try {

                        Uri uri = Uri.parse(url);

                        // Parsing with URI_INTENT_SCHEME reads intent: style URIs.
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                        intent.addCategory(Intent.CATEGORY_BROWSABLE);

                        // Clearing the component and selector makes the intent resolve by its
                        // action and data alone, not to a component named inside the URI.
                        intent.setComponent(null);

                        intent.setSelector(null);

                        // Any exception, such as having no app to handle the link, is swallowed,
                        // so the WebView simply stays on its current page.
                        startActivity(intent);

                    } catch (Exception e) {

                    }

                } else {

                    view.loadUrl(url);

                }

                // Returning true means the WebView will not load the URL by itself. That is why
                // the non-app branch calls loadUrl explicitly.
                return true;

            }

        });
        webView.loadUrl(url);
    }

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_web;
    }
}
