// Stand-in for the APM agent's WebView hooks (com.welvilio.agent.android.instrumentation.WebViewInstrumentation):
// setsetWebViewClient does what it wraps; the page/error hooks keep what they get in memory and nothing more.
package com.welvilio.agent.android.instrumentation;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * setsetWebViewClient only sets the client on the view. The page, progress and error hooks append
 * pipe-joined strings to a static list kept at 200 entries by dropping the oldest, using empty
 * text for a null view, request, response or error.
 */
public class WebViewInstrumentation {
    private static final int MAX = 200;
    private static final List<String> EVENTS = new ArrayList<>();

    /** The recorded WebView events, oldest first. */
    public static synchronized List<String> getEvents() {
        return new ArrayList<>(EVENTS);
    }

    private static synchronized void record(String event) {
        EVENTS.add(event);
        if (EVENTS.size() > MAX) {
            EVENTS.remove(0);
        }
    }

    public static void setsetWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    public static void webViewPageFinished(Class<?> where, WebView view) {
        record("pageFinished|" + where.getName() + "|" + (view == null ? "" : view.getUrl()));
    }

    public static void setProgressChanged(WebView view, int newProgress) {
        record("progress|" + newProgress);
    }

    public static void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        record("error|" + errorCode + "|" + description + "|" + failingUrl);
    }

    public static void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        record("error|" + (error == null ? "" : error.getErrorCode() + "|" + error.getDescription())
                + "|" + (request == null ? "" : request.getUrl()));
    }

    public static void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        record("httpError|" + (response == null ? "" : response.getStatusCode()) + "|" + (request == null ? "" : request.getUrl()));
    }

    public static void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        record("sslError|" + (error == null ? "" : error.getPrimaryError() + "|" + error.getUrl()));
    }
}
