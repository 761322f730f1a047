/*
 * Mutable holder of one progress snapshot; it is the type that ProgressHandler.sendMessage takes
 * to move progress between threads.
 */
package com.dalvotix.cloud.freshstore.download.loadprogress;

/**
 * The state of a transfer: bytes so far, total length (-1 when unknown) and whether it finished.
 */
public class ProgressBean {
    private long bytesRead;
    /**
     * Check for a value of zero or less before computing a percentage.
     */
    private long contentLength;
    private boolean done;

    public long getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
}
