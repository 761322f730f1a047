// Stand-in for Album (com.yanzhenjie.album): the code uses the 1.x API, which no registry here serves (2.x has another one);
// makes an ImageView zoomable: pinch to zoom (1x to 3x), drag to move, double tap to reset; a
// single tap goes to the OnViewTapListener and a long press to the OnLongClickListener.
package com.yanzhenjie.album.widget.photoview;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private static final float MAX_SCALE = 3f;

    private final ImageView imageView;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnViewTapListener onViewTapListener;
    private View.OnLongClickListener onLongClickListener;
    private float scale = 1f;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here always resets to the fitted picture, whereas the library's
                // PhotoViewAttacher steps the zoom up through its medium and maximum scales before
                // it returns to the minimum.
                suppMatrix.reset();
                scale = 1f;
                apply();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (onLongClickListener != null) {
                    onLongClickListener.onLongClick(PhotoViewAttacher.this.imageView);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale > 1f) {
                    // The offset is not clamped to the picture's edges, so a zoomed picture can be
                    // dragged past them, whereas the library's attacher keeps the picture within
                    // the view's bounds.
                    suppMatrix.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float next = Math.max(1f, Math.min(scale * factor, MAX_SCALE));
                factor = next / scale;
                scale = next;
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        update();
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX is ignored here without any error, whereas the library's attacher rejects it by
        // throwing.
        if (scaleType != ImageView.ScaleType.MATRIX) {
            this.scaleType = scaleType;
            update();
        }
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    /** Fits the picture again (after the drawable changed). */
    public void update() {
        baseMatrix.reset();
        Drawable d = imageView.getDrawable();
        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int vh = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float s;
            if (scaleType == ImageView.ScaleType.CENTER) {
                s = 1f;
            } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                s = Math.max(vw / dw, vh / dh);
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                s = Math.min(1f, Math.min(vw / dw, vh / dh));
            } else {
                // FIT_START, FIT_END, FIT_XY and any other type all get this centred fit, unlike
                // the library's attacher, which aligns FIT_START and FIT_END to an edge and
                // stretches the picture for FIT_XY.
                s = Math.min(vw / dw, vh / dh);
            }
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate((vw - dw * s) / 2f, (vh - dh * s) / 2f);
        }
        apply();
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        }
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
            update();
        }
    }
}
