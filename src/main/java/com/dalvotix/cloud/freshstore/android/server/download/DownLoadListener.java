/*
 * Callback pair that receives either the saved file or an error message.
 */
package com.dalvotix.cloud.freshstore.android.server.download;

import java.io.File;

public interface DownLoadListener {

    void onSuccess(File file);

    void onError(String msg);
}
