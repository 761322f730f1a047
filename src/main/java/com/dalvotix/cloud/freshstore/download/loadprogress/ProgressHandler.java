/*
 * Abstract bridge between the transfer thread and a chosen looper. A subclass posts through
 * sendMessage, and ResponseHandler forwards each message to the subclass's handleMessage, which
 * unpacks it into onProgress.
 */
package com.dalvotix.cloud.freshstore.download.loadprogress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Carries transfer progress from the network thread to the main thread: sendMessage posts a
 * ProgressBean, handleMessage receives it on the handler's looper and calls onProgress.
 */
public abstract class ProgressHandler {

    public abstract void sendMessage(ProgressBean progressBean);

    protected abstract void handleMessage(Message message);

    protected abstract void onProgress(long progress, long total, boolean done);

    /**
     * Holds the outer handler only weakly, so a pending message does not keep it alive; messages
     * that arrive after it is collected are dropped.
     */
    protected static class ResponseHandler extends Handler {
        private final WeakReference<ProgressHandler> mProgressHandler;

        /**
         * The looper decides which thread handleMessage runs on; pass the main looper for UI
         * updates.
         */
        public ResponseHandler(ProgressHandler progressHandler, Looper looper) {
            super(looper);
            mProgressHandler = new WeakReference<>(progressHandler);
        }

        @Override
        public void handleMessage(Message msg) {
            ProgressHandler handler = mProgressHandler.get();
            if (handler != null) {
                handler.handleMessage(msg);
            }
        }
    }
}
