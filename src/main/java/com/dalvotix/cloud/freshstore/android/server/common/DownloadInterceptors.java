/*
 * OkHttp interceptor that wraps each response body in a ProgressResponseBody, which reports byte
 * progress to a listener. The listener logs a percentage and, once a handler has been set through
 * the static setter, forwards the progress to it. The handler and the progress object are static,
 * so every instance of this interceptor shares them.
 */
package com.dalvotix.cloud.freshstore.android.server.common;

import android.util.Log;

import com.dalvotix.cloud.freshstore.download.loadprogress.ProgressBean;
import com.dalvotix.cloud.freshstore.download.loadprogress.ProgressHandler;
import com.dalvotix.cloud.freshstore.download.loadprogress.ProgressListener;
import com.dalvotix.cloud.freshstore.download.loadprogress.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadInterceptors implements Interceptor {
    /**
     * A single object is reused for every update, so the handler receives the same instance each
     * time, with its fields overwritten.
     */
    private static ProgressBean progressBean = new ProgressBean();
    private static ProgressHandler mProgressHandler;
    final ProgressListener progressListener = new ProgressListener() {
        @Override
        public void onProgress(long bytesRead, long contentLength, boolean done) {
            // Skips the percentage when the length is unknown or zero, avoiding division by zero;
            // for example, 512 of 2048 bytes logs 25%.
            if (contentLength > 0) {
                Log.d("progress:", String.format("%d%% done\n", (100 * bytesRead) / contentLength));
            }
            // Until setProgressHandler is called, progress is only logged.
            if (mProgressHandler == null) {
                return;
            }
            progressBean.setBytesRead(bytesRead);
            progressBean.setContentLength(contentLength);
            progressBean.setDone(done);
            mProgressHandler.sendMessage(progressBean);
        }
    };

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);

        // Only the body is replaced; the status and headers are kept from the original response.
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                .build();
    }

    public static void setProgressHandler(ProgressHandler progressHandler) {
        mProgressHandler = progressHandler;
    }
}
