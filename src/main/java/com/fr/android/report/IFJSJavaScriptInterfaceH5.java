/*
 * Keeps the context and web view given at construction. The page's JavaScript calls each method,
 * and the work moves to the main thread whenever the context is an Activity.
 */
package com.fr.android.report;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.fr.android.chart.IFWebViewInterface;

/**
 * The "JSBridge" object that an H5 report page of the report server calls: it hands the page's
 * results to the web view (on the screen's thread) and lets the page go back.
 */
public class IFJSJavaScriptInterfaceH5 {

    private final Context context;
    private final IFWebViewInterface webView;

    public IFJSJavaScriptInterfaceH5(Context context, IFWebViewInterface webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void loadBack(final String result) {
        // WebView calls these methods on a background thread, so an Activity context posts the
        // result to its UI thread; any other context passes it on from the calling thread.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadBack(result);
                }
            });
        } else {
            webView.loadBack(result);
        }
    }

    @JavascriptInterface
    public void goBack() {
        // Without an Activity there is nothing to send back to, so the call does nothing.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((Activity) context).onBackPressed();
                }
            });
        }
    }
}
