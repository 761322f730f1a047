/*
 * A Handler on the main looper that owns a second HandlerThread for decoding. The loop is: request
 * a one-shot preview frame, which is sent as DECODE to the decode thread; decode it there; post
 * DECODE_SUCCEEDED or DECODE_FAILED back to the main thread. A failure requests the next frame,
 * while a success stops the loop and hands the text to the activity. An auto-focus loop runs
 * alongside through AUTO_FOCUS messages. CameraManager.init and openDriver must already have run,
 * because the constructor starts the preview at once.
 */
package com.fr.android.app.qrscan.decoding;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.fr.android.app.qrscan.camera.CameraManager;
import com.fr.android.base.ViewFinderActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * Runs a scanner screen's decoding: preview frames are decoded (ZXing) on a thread of their own;
 * a found code goes to the screen's handleDecode, otherwise the next frame is asked for.
 */
public class CaptureActivityHandler extends Handler {

    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;
    private static final int AUTO_FOCUS = 4;

    private final ViewFinderActivity activity;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Read and written on the main thread; once it is false, every further message is dropped,
     * which ends both the frame loop and the focus loop.
     */
    private boolean running = true;

    public CaptureActivityHandler(ViewFinderActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // Without a formats hint the reader tries every format it supports; an empty vector is
        // treated like null.
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        // Only DECODE is handled on this thread, so decoding never blocks the main thread.
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            Rect frame = CameraManager.get().getFramingRect();
            // The square crop takes the frame's side, capped by the smaller image dimension, and
            // centres it in the preview image rather than placing it at the frame's position on
            // screen. For example, a 1920 by 1080 preview with a 675-pixel frame gives a side of
            // 675, left (1920-675)/2 = 622 and top (1080-675)/2 = 202.
            int side = Math.min(Math.min(width, height), frame.width());
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, side, side, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            // A frame with no readable code ends in an exception; every exception counts as a miss
            // and leads to the next frame.
            result = null;
        } finally {
            // reset runs after every attempt, success or failure, so each frame is decoded with
            // fresh reader state.
            reader.reset();
        }
        if (result != null) {
            obtainMessage(DECODE_SUCCEEDED, result.getText()).sendToTarget();
        } else {
            obtainMessage(DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            case DECODE_SUCCEEDED:
                // The flag is cleared before handleDecode, so frames or focus messages that arrive
                // later are ignored and scanning does not resume on its own.
                running = false;
                activity.handleDecode((String) message.obj);
                break;
            case DECODE_FAILED:
                CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
                break;
            case AUTO_FOCUS:
                CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
                break;
            default:
                break;
        }
    }

    private void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
        activity.drawViewfinder();
    }

    /**
     * Stops the decoding before the camera closes.
     */
    public void quitSynchronously() {
        running = false;
        CameraManager.get().stopPreview();
        // quit ends the decode looper, and join waits at most half a second, so closing the screen
        // is never held up for longer than that by a frame being decoded.
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Queued results and focus ticks are removed so none reaches the activity; anything posted
        // later is dropped because running is already false.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(AUTO_FOCUS);
    }
}
