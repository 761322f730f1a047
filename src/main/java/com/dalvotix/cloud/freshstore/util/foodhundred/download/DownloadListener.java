/*
 * Receives a URL's download start, failure with error text, finished local path, and
 * current-of-total progress.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

public interface DownloadListener {
    void downloadStart(String url);
    void downloadFailed(String url, String error);
    void downloadFinished(String url, String path);
    void onDownloadProgress(String url, int current, int total);
}
