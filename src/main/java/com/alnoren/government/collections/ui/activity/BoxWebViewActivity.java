/*
 * Shows a web page in a WebView, built from the "id" intent extra and the stored "accessToken"
 * preference. onCreate builds the URL, configures the WebView and loads it once. The client
 * rejects pages with certificate errors and otherwise lets the WebView handle navigation itself.
 */
package com.alnoren.government.collections.ui.activity;

import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alnoren.government.collections.R;

import unnamed.SpUtils;

public class BoxWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collections_activity_box_web_view);
        WebView webView = findViewById(R.id.webView);
        // Both values go through Uri.encode, so characters such as & or = inside them cannot split
        // the query string; isApp is always 1.
        String url = "https://app.example/collections/synthesize" + "?id="+Uri.encode(getIntent().getStringExtra("id")) + "&accessToken=" + Uri.encode(SpUtils.getInstance().getString("accessToken")) + "&isApp=" +1;
        Log.e("jsonRequestData","jsonRequestData="+getIntent().getStringExtra("data"));
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        // This call replaces the cache mode set above, so the page is fetched from the network
        // rather than from the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHapticFeedbackEnabled(false);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Reject pages whose certificate cannot be verified
                handler.cancel();


            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri.parse(url);

                // Returning the default result leaves link navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.loadUrl(url);

    }
}
