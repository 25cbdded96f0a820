/*
 * Shows a web page inside a WebView, with the address and toolbar title taken from the "url" and
 * "title" extras. initView injects those extras, configures the WebView settings and a
 * WebViewClient, then loads url. Links with http or https schemes keep loading in the same view.
 * Pages with certificate errors are cancelled.
 */
package com.alnoren.government.mine.ui.activity;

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
import unnamed.SpUtils;
import unnamed.RouterManager;

@Route(path = "/mine/web")
public class WebActivity extends BaseMvvmActivity<ActivityWebBinding, BaseViewModel> {
    @Autowired
    public String url;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Autowired
    public String title;

    @Override
    public int onBindLayout() {
        return R.layout.mine_activity_web;
    }

    @Override
    public void initView() {
        super.initView();
        // Injection has to come before the title and loadUrl steps, since url and title are only
        // set here.
        RouterManager.getInstance().inject(this);
        mToolbar.setTitle(title);
        WebView webView = mBinding.webView;
        String accessToken = SpUtils.getInstance().getString("accessToken");
        Log.e("url", url);
        WebSettings webSettings = webView.getSettings();
        // This cache mode is replaced a few lines down by LOAD_NO_CACHE, which is the mode in
        // effect when the page loads.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 设置加载进来的页面自适应手机屏幕自适应屏幕大小；
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //lollipop以上的版本不允许http和https混合加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Android 5 and later, https pages are blocked from loading http subresources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW); // never allow
        }

        webView.setHapticFeedbackEnabled(false);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("url", "onPageFinished:" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时中止加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links are loaded by this WebView itself, and returning true marks
                // them handled. Any other scheme returns false, letting the WebView proceed with
                // the URL on its own.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Loads the injected address; later link clicks pass through shouldOverrideUrlLoading
        // above.
        webView.loadUrl(url);
    }
}
