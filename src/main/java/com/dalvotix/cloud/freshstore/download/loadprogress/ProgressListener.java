/*
 * Receives a transfer's bytes so far, total bytes, and whether it finished.
 */
package com.dalvotix.cloud.freshstore.download.loadprogress;

public interface ProgressListener {
    void onProgress(long currentBytes, long totalBytes, boolean done);
}
