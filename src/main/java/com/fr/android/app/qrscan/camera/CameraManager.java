/*
 * Process-wide singleton: init must run before get, which otherwise returns null, and only the
 * first init's application context is kept. The scanner calls openDriver with its surface, then
 * startPreview, then asks for one-shot frames and auto-focus callbacks, which arrive as Handler
 * messages. closeDriver stops the preview and releases the camera. The previewing flag makes start
 * and stop repeatable without effect, and turns frame and focus requests into no-ops while no
 * preview runs.
 */
package com.fr.android.app.qrscan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.fr.android.stable.IFLogger;

import java.io.IOException;

/**
 * The camera of the code scanners: opens it on the preview surface, hands preview frames to the
 * decoder, and says where the scanning frame is on the screen. One camera for the app
 * (init, then get).
 */
public class CameraManager {

    /**
     * Whether the scanner screen is held sideways (the preview is turned accordingly).
     */
    public static boolean isLandscape = false;

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // The application context is kept rather than the caller's, so the static field never
            // holds on to an activity.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none, which is turned into the IOException below.
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            // Portrait screens need the preview turned 90 degrees, and isLandscape is read only
            // here, so it must be set before the camera opens.
            camera.setDisplayOrientation(isLandscape ? 0 : 90);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Stopping through stopPreview resets the previewing flag, so a later openDriver can
            // start a preview again.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to the handler as the message what (its data, width, height).
     */
    public void requestPreviewFrame(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        // The callback is one-shot: each call delivers a single frame, so the decoder must ask
        // again for the next one.
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera camera) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            }
        });
    }

    public void requestAutoFocus(final Handler handler, final int what) {
        if (camera == null || !previewing) {
            return;
        }
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    // Whatever the focus result, the message comes back 1.5 seconds later;
                    // CaptureActivityHandler answers it by calling requestAutoFocus again, which
                    // makes a focus loop.
                    handler.sendEmptyMessageDelayed(what, 1500L);
                }
            });
        } catch (RuntimeException e) {
            // autoFocus can throw a RuntimeException; the error is only logged, and focusing stops
            // until it is asked for again.
            IFLogger.error("auto focus failed: " + e.getMessage());
        }
    }

    /**
     * The scanning frame in the middle of the screen: a square of five eighths of its short side.
     */
    public Rect getFramingRect() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screen = new Point();
        manager.getDefaultDisplay().getSize(screen);
        // Multiplying before dividing keeps integer precision. For example, a 1080 by 1920 screen
        // has a short side of 1080; 1080 * 5 / 8 gives a side of 675, left is (1080-675)/2 = 202
        // and top is (1920-675)/2 = 622.
        int side = Math.min(screen.x, screen.y) * 5 / 8;
        int left = (screen.x - side) / 2;
        int top = (screen.y - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }
}
