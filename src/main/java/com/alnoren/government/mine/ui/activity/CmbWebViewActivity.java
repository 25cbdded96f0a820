/*
 * Sends a POST form to a fixed payment URL in a WebView, with the body "jsonRequestData=" followed
 * by the intent's "data" extra. The page gets a JavaScript bridge named "android" whose callbacks
 * do nothing here. When navigation reaches the path "/user/orders", the order list opens and this
 * activity finishes.
 */
package com.alnoren.government.mine.ui.activity;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alnoren.government.mine.R;
import com.alnoren.government.mine.bean.AndroidJs;

import unnamed.AppRouter;

public class CmbWebViewActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_activity_cmb_web_view);
        WebView webView = (WebView) findViewById(R.id.webView);
        // For example, a data extra of {"a":1} gives the body jsonRequestData={"a":1}. A missing
        // extra concatenates as "null".
        String jsonRequestData="jsonRequestData="+getIntent().getStringExtra("data");
        Log.e("jsonRequestData",jsonRequestData);
        //支持javascript
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);
        // This replaces the cache mode set above, so LOAD_NO_CACHE is in effect.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        webView.setHapticFeedbackEnabled(false);
        // The AndroidJs object is reachable from page scripts as "android". Both listener
        // callbacks have empty bodies, so calls into them have no effect in this activity.
        webView.addJavascriptInterface(new AndroidJs(this, new AndroidJs.onJsListener() {
            @Override
            public void onGetParams(String param) {
            }

            @Override
            public void onGetImg() {
            }
        }), "android");


        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load.
                handler.cancel();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // after payment, go to the order list and close this page
                if ("/user/orders".equals(uri.getPath())){
                    AppRouter.routeMyOrder();
                    finish();
                }

                // Even after routing and finishing, this returns the default false, so the WebView
                // still goes on loading the URL.
                return super.shouldOverrideUrlLoading(view, url);
                }

        });
        // postUrl sends the bytes as the POST body; getBytes uses the platform default charset,
        // which is UTF-8 on Android.
        webView.postUrl("https://netpay.cmbchina.com/netpayment/BaseHttp.dll?MB_EUserPay",jsonRequestData.getBytes());
        }
}
