/*
 * Builds a single full-screen ImageView, loads the bitmap from the cached file named in the
 * intent, and hands every touch to a ScaleGestureDetector plus a tap check. The first pinch
 * switches the view from FIT_CENTER to matrix scaling, and from then on a kept Matrix is scaled
 * about the pinch focus. A gesture that ever used two fingers never closes the screen; a
 * one-finger press and release does.
 */
package com.fr.android.bi.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fr.android.app.utils.IFFileDealer;

import java.io.File;

/**
 * Shows the picture of a BI image widget full screen (extras "name": the cached image file made by
 * BIImageWidget, "url": where it came from). Pinch zooms, a tap closes.
 */
public class BIViewImageActivity extends Activity {

    private ImageView imageView;
    private final Matrix matrix = new Matrix();
    /**
     * Current zoom relative to the fitted picture, held between 1 and 5.
     */
    private float scale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);

        String name = getIntent().getStringExtra("name");
        if (name != null) {
            File file = IFFileDealer.getViewImage(this, name);
            // A missing, unreadable or undecodable file leaves a black screen that a tap still
            // closes.
            if (file != null && file.canRead()) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }

        final ScaleGestureDetector scaler = new ScaleGestureDetector(this,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Clamped: at scale 4 a factor of 1.5 gives 5, so the factor applied is
                        // 1.25; shrinking at scale 1 gives a factor of 1, so nothing changes.
                        float next = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                        float factor = next / scale;
                        scale = next;
                        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                            // Starts from the fitted matrix so the picture does not jump when the
                            // scale type changes.
                            matrix.set(imageView.getImageMatrix());
                            imageView.setScaleType(ImageView.ScaleType.MATRIX);
                        }
                        matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                        imageView.setImageMatrix(matrix);
                        return true;
                    }
                });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            private boolean scaled;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scaler.onTouchEvent(event);
                if (event.getPointerCount() > 1) {
                    // Marks the whole gesture as a pinch, so lifting the last finger does not
                    // close the screen.
                    scaled = true;
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (!scaled) {
                        finish();
                    }
                    // Reset for the next gesture.
                    scaled = false;
                }
                // Every event must be consumed for ACTION_UP to arrive here.
                return true;
            }
        });
    }
}
