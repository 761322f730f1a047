/*
 * Ties a camera preview to ZXing decoding for a scan screen. The host calls onCreate, then
 * onResume and onPause around each visible period, and onDestroy at the end. onResume opens the
 * camera if the surface exists, or else surfaceCreated does. Each preview frame is copied and
 * posted to a HandlerThread, and the decoding flag drops frames that arrive while one is in work.
 * A decoded text goes back to the main thread for beep, vibration and the callback. In AUTO
 * front-light mode, a light sensor switches the torch.
 */
package com.dalvotix.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.dalvotix.zxing.camera.FrontLightMode;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs a scan: opens the camera on the surface, decodes preview frames inside the viewfinder's
 * frame on a worker thread, and hands each code read to the {@link OnCaptureCallback}. The
 * setters return the helper so they can be chained.
 */
public class CaptureHelper implements SurfaceHolder.Callback, Camera.PreviewCallback, SensorEventListener {

    public interface OnCaptureCallback {
        /** Returns true when the code was handled; otherwise the activity ends with it as result. */
        boolean onResultCallback(String result);
    }

    /**
     * Intent extra key under which the text is returned when the callback does not handle it.
     */
    public static final String KEY_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final View ivTorch;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reused for every decode; applyHints replaces its hints.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private OnCaptureCallback onCaptureCallback;

    private boolean playBeep;
    private boolean vibrate;
    private boolean supportVerticalCode;
    private boolean continuousScan;
    private boolean supportLuminanceInvert;
    private Collection<BarcodeFormat> decodeFormats;
    private float framingRectRatio = 0.625f;
    private int framingRectVerticalOffset;
    private int framingRectHorizontalOffset;
    private FrontLightMode frontLightMode = FrontLightMode.OFF;
    /**
     * The gap between 45 and 100 lux keeps the torch from flickering when the light hovers around
     * one value.
     */
    private float tooDarkLux = 45f;
    private float brightEnoughLux = 100f;

    private Camera camera;
    private boolean hasSurface;
    private boolean torchOn;
    /**
     * Volatile because the decode thread and the main thread both read and write these flags.
     */
    private volatile boolean decoding;
    /**
     * Starts true so no frame is decoded and no camera opened before the first onResume.
     */
    private volatile boolean paused = true;
    private HandlerThread decodeThread;
    private Handler decodeHandler;

    public CaptureHelper(Activity activity, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        this.activity = activity;
        this.surfaceView = surfaceView;
        this.viewfinderView = viewfinderView;
        this.ivTorch = ivTorch;
    }

    public void setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** Also reads one-dimensional codes held upright (the frame is tried turned by 90 degrees). */
    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    public CaptureHelper decodeFormats(Collection<BarcodeFormat> decodeFormats) {
        this.decodeFormats = decodeFormats;
        // Hints take effect at once, so formats can be set before or after onCreate.
        applyHints();
        return this;
    }

    /** The frame's side as a share of the shorter side of the view. */
    public CaptureHelper framingRectRatio(float framingRectRatio) {
        this.framingRectRatio = framingRectRatio;
        updateFrame();
        return this;
    }

    public CaptureHelper framingRectVerticalOffset(int offset) {
        this.framingRectVerticalOffset = offset;
        updateFrame();
        return this;
    }

    public CaptureHelper framingRectHorizontalOffset(int offset) {
        this.framingRectHorizontalOffset = offset;
        updateFrame();
        return this;
    }

    public CaptureHelper frontLightMode(FrontLightMode mode) {
        this.frontLightMode = mode;
        return this;
    }

    /** Below this light (lux) the torch is lit in AUTO mode. */
    public CaptureHelper tooDarkLux(float lux) {
        this.tooDarkLux = lux;
        return this;
    }

    /** Above this light (lux) the torch is put out in AUTO mode. */
    public CaptureHelper brightEnoughLux(float lux) {
        this.brightEnoughLux = lux;
        return this;
    }

    /** Keeps scanning after a code was read; otherwise scanning waits for {@link #onResume()}. */
    public CaptureHelper continuousScan(boolean continuousScan) {
        this.continuousScan = continuousScan;
        return this;
    }

    /** Also reads light-on-dark codes. */
    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    /**
     * Also applies hints and frame for a helper configured without those setters.
     */
    public void onCreate() {
        applyHints();
        updateFrame();
        if (ivTorch != null) {
            ivTorch.setOnClickListener(v -> setTorch(!torchOn));
        }
    }

    public void onResume() {
        paused = false;
        // Clears a decode left blocked by an earlier single scan, so each resume reads anew.
        decoding = false;
        // The decode thread outlives onPause and is reused; only onDestroy stops it.
        if (decodeThread == null) {
            decodeThread = new HandlerThread("CaptureDecode");
            decodeThread.start();
            decodeHandler = new Handler(decodeThread.getLooper());
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            openCamera(holder);
        } else {
            // Without a surface yet, surfaceCreated opens the camera once it arrives.
            holder.addCallback(this);
        }
        if (frontLightMode == FrontLightMode.AUTO) {
            SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            Sensor light = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (light != null) {
                // Registered only in AUTO mode and only when the device has a light sensor.
                sensorManager.registerListener(this, light, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void onPause() {
        paused = true;
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        closeCamera();
        // While the surface lives the callback stays registered, so surfaceDestroyed can still
        // clear hasSurface.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
    }

    public void onDestroy() {
        if (decodeThread != null) {
            // quitSafely lets messages already due, such as a queued frame, run before the thread
            // ends.
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    private void applyHints() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    private void updateFrame() {
        if (viewfinderView != null) {
            viewfinderView.setFramingRect(framingRectRatio, framingRectVerticalOffset, framingRectHorizontalOffset);
        }
    }

    private void openCamera(SurfaceHolder holder) {
        // Prevents a second open when surfaceCreated follows onResume, and any open after onPause.
        if (camera != null || paused) {
            return;
        }
        try {
            // With no id, Camera.open opens the first back-facing camera and returns null when
            // there is none.
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            // Turns only the on-screen preview for portrait; callback frames stay landscape, which
            // previewFrame accounts for.
            camera.setDisplayOrientation(90);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
            if (frontLightMode == FrontLightMode.ON) {
                setTorch(true);
            }
        } catch (Exception e) {
            // Any failure, such as a busy camera or rejected parameters, releases what was opened
            // and leaves camera null.
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Removing the callback first keeps frames from reaching onPreviewFrame during
            // release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // The torch goes dark with the release, so the flag and later toggles start from off.
        torchOn = false;
    }

    private void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            torchOn = on;
            if (ivTorch != null) {
                ivTorch.setSelected(on);
            }
        } catch (RuntimeException ignored) {
            // The camera has no torch.
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // Drops frames while one is decoding, while paused, and after onDestroy.
        if (decoding || paused || decodeHandler == null || data == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        // Copied so the decode thread works on its own bytes while the camera keeps delivering
        // frames.
        final byte[] frameData = data.clone();
        final int width = size.width;
        final int height = size.height;
        decodeHandler.post(() -> {
            String text = decode(frameData, width, height);
            if (text == null) {
                // No code found: the next frame may be taken.
                decoding = false;
                return;
            }
            // Result handling runs on the main thread; decoding stays true until onDecoded
            // decides.
            mainHandler.post(() -> onDecoded(text));
        });
    }

    /** Reads a code from the part of the frame that lies inside the viewfinder's frame. */
    private String decode(byte[] data, int width, int height) {
        Rect crop = previewFrame(width, height);
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                crop.left, crop.top, crop.width(), crop.height(), false);
        Result result = tryDecode(source);
        // Attempts run in this order: as is, inverted, then turned, each only after the earlier
        // ones failed; the turned attempt uses the uninverted source.
        if (result == null && supportLuminanceInvert) {
            result = tryDecode(source.invert());
        }
        if (result == null && supportVerticalCode) {
            result = tryDecode(rotate(source));
        }
        return result == null ? null : result.getText();
    }

    /** Returns the source's luminance turned by 90 degrees clockwise. */
    private static LuminanceSource rotate(LuminanceSource source) {
        byte[] matrix = source.getMatrix();
        int w = source.getWidth();
        int h = source.getHeight();
        // For a source 4 wide and 2 tall, pixel x 3, y 0 lands at index 3*2+2-1-0 = 7, the last
        // cell of the 2-wide, 4-tall result.
        byte[] rotated = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                rotated[x * h + h - 1 - y] = matrix[y * w + x];
            }
        }
        // Width and height swap, and the whole array is the crop.
        return new PlanarYUVLuminanceSource(rotated, h, w, 0, 0, h, w, false);
    }

    private Result tryDecode(LuminanceSource source) {
        try {
            // decodeWithState keeps the hints set by applyHints instead of clearing them on each
            // call.
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            return null;
        } finally {
            // Clears reader state between attempts, after success and failure alike.
            reader.reset();
        }
    }

    /**
     * Maps the viewfinder's frame onto the preview frame; the preview is landscape while the
     * screen is portrait, so x and y swap.
     */
    private Rect previewFrame(int previewWidth, int previewHeight) {
        Rect frame = viewfinderView == null ? new Rect() : viewfinderView.getFramingRect();
        int viewWidth = surfaceView.getWidth();
        int viewHeight = surfaceView.getHeight();
        // Before layout or without a viewfinder, the whole preview frame is decoded.
        if (frame.isEmpty() || viewWidth == 0 || viewHeight == 0) {
            return new Rect(0, 0, previewWidth, previewHeight);
        }
        // Screen y maps to preview x and screen x to preview y. With a 1080x1920 view, a 1920x1080
        // preview, and a frame spanning 200..880 across and 600..1280 down, the crop is x
        // 600..1280, y 200..880.
        Rect rect = new Rect(
                frame.top * previewWidth / viewHeight,
                frame.left * previewHeight / viewWidth,
                frame.bottom * previewWidth / viewHeight,
                frame.right * previewHeight / viewWidth);
        // Clips the crop to the frame; a crop wholly outside falls back to the full frame.
        if (!rect.intersect(0, 0, previewWidth, previewHeight)) {
            return new Rect(0, 0, previewWidth, previewHeight);
        }
        return rect;
    }

    private void onDecoded(String text) {
        // A result arriving after onPause is dropped; decoding stays set until onResume clears it.
        if (paused) {
            return;
        }
        if (playBeep) {
            new ToneGenerator(AudioManager.STREAM_MUSIC, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        }
        // With no callback set, the result counts as not handled.
        boolean handled = onCaptureCallback != null && onCaptureCallback.onResultCallback(text);
        if (!handled) {
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, text);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        if (continuousScan) {
            decoding = false;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // hasSurface lets onResume open the camera directly when the surface already exists.
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes; the camera is closed by onPause.
        hasSurface = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float lux = event.values[0];
        // At or below tooDarkLux the torch goes on, at or above brightEnoughLux it goes off, and
        // values between leave it as is.
        if (lux <= tooDarkLux && !torchOn) {
            setTorch(true);
        } else if (lux >= brightEnoughLux && torchOn) {
            setTorch(false);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
