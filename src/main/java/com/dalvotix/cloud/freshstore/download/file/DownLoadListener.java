/*
 * Callback pair reporting a finished download as a file or as an error message.
 */
package com.dalvotix.cloud.freshstore.download.file;

import java.io.File;

public interface DownLoadListener {

    void onSuccess(File file);

    void onError(String error);
}
