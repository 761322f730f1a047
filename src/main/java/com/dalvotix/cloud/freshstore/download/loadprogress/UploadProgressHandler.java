/*
 * Upload counterpart of the download handler: sendMessage posts each ProgressBean with code 0 to a
 * ResponseHandler given the main looper, and handleMessage hands its bytes read, total length and
 * done flag to onProgress.
 */
package com.dalvotix.cloud.freshstore.download.loadprogress;

import android.os.Looper;
import android.os.Message;

/**
 * description：上传Handler
 */
public abstract class UploadProgressHandler extends ProgressHandler {

    protected ProgressHandler.ResponseHandler mHandler;

    private static final int UPLOAD_PROGRESS = 0;

    public UploadProgressHandler() {
        mHandler = new ProgressHandler.ResponseHandler(this, Looper.getMainLooper());
    }

    @Override
    public void sendMessage(ProgressBean progressBean) {
        mHandler.obtainMessage(UPLOAD_PROGRESS, progressBean).sendToTarget();
    }


    @Override
    protected void handleMessage(Message message) {
        // Only UPLOAD_PROGRESS messages reach onProgress; other codes are dropped.
        switch (message.what) {
            case UPLOAD_PROGRESS://upload

                final ProgressBean progressBean2 = (ProgressBean) message.obj;
                onProgress(progressBean2.getBytesRead(), progressBean2.getContentLength(), progressBean2.isDone());
                break;
        }
    }

}
