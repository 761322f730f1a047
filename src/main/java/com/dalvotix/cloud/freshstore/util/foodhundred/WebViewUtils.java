/*
 * Works in two stages. The WebView APIs run inside one try, so a failure skips the rest of them.
 * The recursive delete of two cache directories on disk runs afterwards either way.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;

/**
 * Clears what the web pages left: cookies, web storage, the WebView cache and its cache files.
 */
public class WebViewUtils {

    private WebViewUtils() {
    }

    public static void clearWebViewCache(Context context) {
        try {
            CookieManager.getInstance().removeAllCookies(null);
            WebStorage.getInstance().deleteAllData();
            new WebView(context).clearCache(true);
        } catch (Exception ignored) {
            // no WebView available (e.g. while it is being updated)
        }
        deleteFile(new File(context.getCacheDir(), "webviewCache"));
        // app_webview sits in the app's data root, next to the files directory, hence the parent
        // of getFilesDir.
        deleteFile(new File(context.getFilesDir().getParentFile(), "app_webview"));
    }

    private static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // listFiles is null for a plain file, so only directories recurse. Children are deleted
        // first because a directory must be empty before delete succeeds.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
