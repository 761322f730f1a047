/*
 * Stateless singleton created eagerly. downloadLaunchImage asks the server for the image bytes
 * through IFNetworkHelper, and in the callback writes them to the launch image file through
 * IFFileDealer. When the answer is null or empty it deletes that file instead, so a server without
 * an image never leaves an earlier picture in place.
 */
package com.fr.android.app.utils;

import android.content.Context;

import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;

/**
 * Keeps the launch picture of the report server that the welcome page shows: after each login it
 * loads the server's picture into the app's launch image file, and removes the file when the
 * server has none.
 */
public class IFLaunchImageManager {

    private static final IFLaunchImageManager INSTANCE = new IFLaunchImageManager();

    private IFLaunchImageManager() {
    }

    public static IFLaunchImageManager getInstance() {
        return INSTANCE;
    }

    public void downloadLaunchImage(final Context context, String serverUrl) {
        // A null context ends the call without a request, since the callback needs the context to
        // reach the file.
        if (context == null) {
            return;
        }
        IFNetworkHelper.loadBytesWithWaitDailog(serverUrl, "fs_mobile_main", "get_launch_image", null,
                new Callback<byte[]>() {
                    @Override
                    public void load(byte[] data) {
                        if (data == null || data.length == 0) {
                            IFFileDealer.removeLaunchImage(context);
                        } else {
                            IFFileDealer.createLaunchImageFile(context, data);
                        }
                    }
                }, context);
    }
}
