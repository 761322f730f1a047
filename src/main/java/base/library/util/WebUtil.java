/*
 * Applies one fixed set of WebSettings to a WebView and returns the same settings object for
 * further tweaks; call it before loading a page so the first load already uses these settings.
 */
package base.library.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings every in-app web page uses: JavaScript and DOM storage on, pages fit the screen,
 * no zoom controls, cache by default.
 */
public class WebUtil {

    public static WebSettings getWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        // With a wide viewport and overview mode together, a page honours its viewport meta tag
        // and otherwise zooms out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Zoom is switched off in all three places: gestures, built-in controls and the on-screen
        // buttons.
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        // HTTPS pages may not load HTTP subresources; setMixedContentMode requires API 21 or
        // later.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        return settings;
    }
}
