/*
 * Shows a web page as a dashboard widget: createRenderer builds one WebView, with JavaScript and
 * DOM storage on and the page fitted to the view width, and loads the URL found in the widget
 * model. release destroys that view.
 */
package com.fr.android.bi.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fr.android.ui.IFWidget;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * The web widget of a BI dashboard (type 57): shows the page at the widget's "url" in a web view
 * (links open inside it).
 */
public class BIWebWidget extends IFWidget {

    private WebView webView;

    public BIWebWidget(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
                       JSONObject jsonOptions, String id, int w, int h, int r, boolean isPreLoad) {
        super(context, cx, scope, jsonOptions, id, w, h, r, isPreLoad);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        // Built once; later calls return the same view without reloading until release clears it.
        if (webView == null) {
            webView = new WebView(context);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    showHeight > 0 ? showHeight : ViewGroup.LayoutParams.MATCH_PARENT));
            WebSettings ws = webView.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setDomStorageEnabled(true);
            ws.setUseWideViewPort(true);
            ws.setLoadWithOverviewMode(true);
            // A plain WebViewClient keeps clicked links inside this view instead of handing them
            // to a browser.
            webView.setWebViewClient(new WebViewClient());
            String url = getUrl(model);
            if (url.length() > 0) {
                webView.loadUrl(url);
            }
        }
        return webView;
    }

    private static String getUrl(JSONObject model) {
        if (model == null) {
            return "";
        }
        String url = model.optString("url");
        // Falls back to "value"."url"; with no URL at all, nothing is loaded.
        if (url.length() == 0) {
            JSONObject value = model.optJSONObject("value");
            if (value != null) {
                url = value.optString("url");
            }
        }
        if (url.length() > 0 && !url.contains("://")) {
            url = "http://" + url;
        }
        return url;
    }

    public void release() {
        if (webView != null) {
            // Nulled after destroy so the next createRenderer builds a fresh view.
            webView.destroy();
            webView = null;
        }
    }
}
