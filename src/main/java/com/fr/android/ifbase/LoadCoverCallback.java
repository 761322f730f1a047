/*
 * Receives the result of loading a cover image: the bitmap, or failure.
 */
package com.fr.android.ifbase;

import android.graphics.Bitmap;

public interface LoadCoverCallback {
    public void doWhenLoadCoverSucceed(Bitmap bitmap);

    void doWhenLoadCoverFailed();
}
