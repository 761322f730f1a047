/*
 * Wraps an OkHttp response body so that every read through source() passes a ForwardingSource. The
 * source adds up the bytes and calls the listener with the running total, the length and an
 * end-of-stream flag. Type and length are delegated unchanged.
 */
package com.dalvotix.cloud.freshstore.download.loadprogress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * A response body that reports to the listener how many bytes were read as it is consumed.
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so there is a single counter; a second call returns the same
        // partly read stream instead of restarting the count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A result of -1 means end of stream and adds nothing: reads of 8192, 8192 and -1
                // give totals 8192, 16384 and 16384, with done true on the last.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null) {
                    // Called on every read, including the final one, so the listener sees done
                    // even when the length is unknown.
                    progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                }
                return bytesRead;
            }
        };
    }
}
