/*
 * Delivers download progress: sendMessage wraps a ProgressBean in a message with code 1 on a
 * ResponseHandler given the main looper, and handleMessage unpacks its bytes read, total length
 * and done flag into onProgress.
 */
package com.dalvotix.cloud.freshstore.download.loadprogress;

import android.os.Looper;
import android.os.Message;

/**
 * description：下载更新Handler
 */
public abstract class DownloadProgressHandler extends ProgressHandler {
    protected ProgressHandler.ResponseHandler mHandler;
    private static final int DOWNLOAD_PROGRESS = 1;

    public DownloadProgressHandler() {
        mHandler = new ProgressHandler.ResponseHandler(this, Looper.getMainLooper());
    }


    @Override
    public void sendMessage(ProgressBean progressBean) {
        mHandler.obtainMessage(DOWNLOAD_PROGRESS, progressBean).sendToTarget();

    }


    @Override
    protected void handleMessage(Message message) {
        // Messages with any code other than DOWNLOAD_PROGRESS fall through and are ignored.
        switch (message.what) {
            case DOWNLOAD_PROGRESS://download
                ProgressBean progressBean1 = (ProgressBean) message.obj;
                onProgress(progressBean1.getBytesRead(), progressBean1.getContentLength(), progressBean1.isDone());
                break;
        }
    }

}
