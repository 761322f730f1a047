/*
 * A SurfaceView that shows the preview of an already opened camera. It registers itself as its
 * holder's callback, so the camera is attached to the surface when the surface appears and
 * restarted each time the surface changes. Every frame goes to the given preview callback, and one
 * auto-focus pass starts with each restart. A null camera makes all callbacks do nothing.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.scanner;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera picture of the scanner (turned upright) and feeds every frame to the preview
 * callback, focusing with the auto-focus callback.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final Camera camera;
    private final Camera.PreviewCallback previewCallback;
    private final Camera.AutoFocusCallback autoFocusCallback;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCb,
                         Camera.AutoFocusCallback autoFocusCb) {
        super(context);
        this.camera = camera;
        this.previewCallback = previewCb;
        this.autoFocusCallback = autoFocusCb;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Preview must be stopped before the orientation or display can change. Stopping a camera
        // that is not previewing may throw, and that exception is ignored on purpose.
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        try {
            camera.stopPreview();
        } catch (Exception ignored) {
        }
        try {
            // A 90-degree display rotation fits a landscape sensor image to a portrait screen; it
            // changes only how the preview is drawn, not the frame data the callback receives.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            // autoFocus is valid only while a preview is running, so it must come after
            // startPreview.
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity stops the preview and releases the camera itself.
    }
}
