/*
 * Receives the current downloaded size that a DownloadRequest reports during a transfer.
 */
package com.dalvotix.cloud.freshstore.util.foodhundred.download;

public interface DownloadProgressListener {
    public void onDownloadSize(int size);
}
