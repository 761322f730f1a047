/*
 * Drives an ImageView's image matrix from touch. baseMatrix fits the drawable into the view,
 * suppMatrix holds the user's zoom and pan, and drawMatrix (base, then supp) is what the view
 * draws. Touches feed a scale detector and a gesture detector, and every change passes through
 * applyMatrix, which first recentres or clamps the picture. update resets both matrices; it runs
 * on a new drawable, a scale type change and a change of view bounds. The scale that getScale
 * reads comes from suppMatrix alone, so it is the zoom relative to the fit.
 */
package com.dalvotix.cloud.freshstore.view.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * Adds zoom to an ImageView: pinch to zoom (1x to 3x), drag when zoomed, double tap to zoom in or
 * back, and a single tap reported to the OnViewTapListener. The picture is first fitted with the
 * chosen scale type (FIT_CENTER unless set).
 */
public class PhotoViewAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    /**
     * Limits on suppMatrix's scale, relative to the fitted size. Double tap toggles between
     * MID_SCALE and MIN_SCALE.
     */
    private static final float MIN_SCALE = 1f;
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final ImageView imageView;
    /**
     * Set only by update: the scale and centring that fit the drawable.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan. Gestures and keepInBounds change it, and update resets it.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * One instance reused for every setImageMatrix call.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Scratch array for reading matrix entries in getScale.
     */
    private final float[] values = new float[9];
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private OnViewTapListener onViewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // The view must stay in MATRIX mode, or ImageView ignores setImageMatrix.
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = getScale();
                // At the maximum only zooming out (factor < 1) goes through, and at the minimum
                // only zooming in.
                if ((scale < MAX_SCALE || factor < 1f) && (scale > MIN_SCALE || factor > 1f)) {
                    float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
                    // Clamps the result and derives the factor that reaches it; e.g. scale 2.8 and
                    // factor 1.2 give 3.36, clamped to 3, so the factor becomes 3 / 2.8 ≈ 1.071.
                    factor = target / scale;
                    // Scaling about the fingers' focus keeps the point under them fixed.
                    // keepInBounds may then shift the picture to keep its edges at the view.
                    suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                }
                return true;
            }
        });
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
                float scale = getScale();
                // Below 2x it goes to 2x, otherwise back to 1x, about the tap point; e.g. at 1.5
                // the factor is 2 / 1.5 ≈ 1.33, and at 2.5 it is 0.4.
                float target = scale < MID_SCALE ? MID_SCALE : MIN_SCALE;
                suppMatrix.postScale(target / scale, target / scale, e.getX(), e.getY());
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x a drag is ignored, so a parent pager can still page. Once zoomed, the
                // parent is told not to intercept, so the drag pans the picture.
                if (getScale() > MIN_SCALE) {
                    // distanceX and distanceY are the previous position minus the current one,
                    // hence the negation, so the picture follows the finger.
                    suppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    ViewParent parent = PhotoViewAttacher.this.imageView.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.onViewTapListener = listener;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        // MATRIX is ignored because the attacher itself depends on that mode. Other types refit at
        // once.
        if (scaleType != ImageView.ScaleType.MATRIX) {
            this.scaleType = scaleType;
            update();
        }
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /**
     * Fits the current drawable again (after a new image or a size change) at 1x.
     */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        // The fit uses the content box inside the padding.
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        baseMatrix.reset();
        suppMatrix.reset();
        // With no drawable or no size yet, as before the first layout, both matrices stay
        // identity. A later layout change calls update again.
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            applyMatrix();
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // A drawable with no intrinsic size (-1, such as a plain colour) keeps an identity base
        // matrix.
        if (dw > 0 && dh > 0) {
            float widthScale = viewWidth / (float) dw;
            float heightScale = viewHeight / (float) dh;
            float scale;
            // E.g. a 1080x1920 view and a 540x540 drawable give widthScale 2 and heightScale
            // ≈3.56. CENTER_CROP takes 3.56. CENTER_INSIDE takes min(1, 2) = 1, which never
            // enlarges. CENTER takes 1. Every other type, including the default FIT_CENTER, takes
            // 2, and the 1080x1080 result is moved down (1920 - 1080) / 2 = 420.
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                scale = Math.max(widthScale, heightScale);
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scale = Math.min(1f, Math.min(widthScale, heightScale));
            } else if (scaleType == ImageView.ScaleType.CENTER) {
                scale = 1f;
            } else {
                scale = Math.min(widthScale, heightScale);
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - dw * scale) / 2f, (viewHeight - dh * scale) / 2f);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // Must run before drawMatrix is built, because it changes suppMatrix.
        keepInBounds();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    private void keepInBounds() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        m.mapRect(rect);
        float width = imageView.getWidth();
        float height = imageView.getHeight();
        float dx = 0;
        float dy = 0;
        // On each axis, a picture no larger than the view is centred, and a larger one whose edge
        // has moved inside the view is pulled back to that edge; e.g. width 1080 with the rect at
        // left 50 and right 2210 gives dx = -50.
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        // The correction goes into suppMatrix, so the next gesture starts from the bounded
        // position.
        suppMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no drawable the touch is not consumed, so the view's own touch handling still gets
        // it.
        if (imageView.getDrawable() == null) {
            return false;
        }
        // Both detectors see every event. Returning true keeps the rest of the gesture coming
        // here.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a real change of bounds refits. A relayout with the same bounds keeps the user's
        // zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            update();
        }
    }
}
