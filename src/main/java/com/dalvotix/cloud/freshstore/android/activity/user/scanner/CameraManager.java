/*
 * Opens the device's default camera once, sets its preview size and focus mode, and then gives
 * callers the open camera and the chosen size. openDriver must run before getCamera or
 * getCameraResolution return anything but null. closeDriver releases the camera, so a later
 * openDriver opens it again. Both methods are synchronized on the instance, so racing calls cannot
 * open the camera twice or release it while it is being opened.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.scanner;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera for the QR/bar-code scanner and picks the preview size closest to the
 * screen (in landscape terms, as the camera delivers frames).
 */
public class CameraManager {

    private final Context context;
    private Camera camera;
    private Point cameraResolution;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Returns at once if a camera is already held. Camera.open signals failure with a
     * RuntimeException, which is rethrown as IOException with the cause kept, so callers handle
     * only one exception type.
     */
    public synchronized void openDriver() throws IOException {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            throw new IOException("camera cannot be opened", e);
        }
        // Camera.open returns null when the device has no back-facing camera.
        if (camera == null) {
            throw new IOException("no camera");
        }
        // The preview size and the focus mode are both written into one Parameters object and
        // applied by the single setParameters call at the end.
        Camera.Parameters parameters = camera.getParameters();
        cameraResolution = findBestPreviewSize(parameters);
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // getSupportedFocusModes may return null, and auto focus is requested only when it is
        // listed, so an unsupported mode never reaches setParameters.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
    }

    /**
     * Scores each supported size by how far its width is from the screen's long side plus how far
     * its height is from the short side, and keeps the lowest score. On a 1080x1920 screen,
     * 1920x1080 scores 0 and 1280x720 scores 640+360=1000. Ties keep the earlier size, and with no
     * list the camera's current preview size is returned.
     */
    private Point findBestPreviewSize(Camera.Parameters parameters) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(dm.widthPixels, dm.heightPixels);
        int screenShort = Math.min(dm.widthPixels, dm.heightPixels);
        Camera.Size best = parameters.getPreviewSize();
        long bestDiff = Long.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                long diff = Math.abs(size.width - screenLong) + Math.abs(size.height - screenShort);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        return new Point(best.width, best.height);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public Camera getCamera() {
        return camera;
    }

    public Point getCameraResolution() {
        return cameraResolution;
    }
}
