/*
 * Exposes methods to page scripts in a WebView: calls from the page either show a toast through
 * the stored Context or are forwarded to an onJsListener that the host supplies at construction.
 */
package com.alnoren.government.mine.bean;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class AndroidJs {
    private Context mContext;
    private onJsListener mListener;

    /**
     * The listener must be non-null, because getParams and uploadImages call it without a check.
     */
    public AndroidJs(Context context, onJsListener listener) {
        this.mContext = context;
        this.mListener = listener;
    }

    @JavascriptInterface
    public void toBack() {
    }

    @JavascriptInterface
    public void getParams(String data) {
        // The page's string is passed through unchanged; @JavascriptInterface methods run on a
        // WebView background thread rather than the main thread, so a listener that touches views
        // must switch threads first.
        mListener.onGetParams(data);
    }

    @JavascriptInterface
    public void showSuccess() {
        // Shows "支付成功" (payment succeeded) for a long duration; showFailed mirrors it with "支付失败"
        // (payment failed).
        Toast.makeText(mContext, "支付成功", Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void showFailed() {
        Toast.makeText(mContext, "支付失败", Toast.LENGTH_LONG).show();
    }

    @JavascriptInterface
    public void uploadImages() {
        mListener.onGetImg();
    }

    /**
     * Implemented by the host: onGetParams receives the page's string as is, while onGetImg
     * carries no data.
     */
    public interface onJsListener {
        void onGetParams(String data);

        void onGetImg();
    }

}
