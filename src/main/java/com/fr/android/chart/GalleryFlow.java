/*
 * Extends Gallery with static child transformations turned on. Each child gets a y-axis turn that
 * grows with the distance between the child's centre and the gallery's centre, then a camera
 * matrix that pushes the child back and turns it about its own middle. The gallery centre is
 * cached in onSizeChanged, so the per-child callback relies on a size change having come first.
 */
package com.fr.android.chart;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * Cover-flow gallery of the chart pictures: the picture in the middle faces the user, the others
 * turn away about the y axis and sink back the farther they are from the middle.
 */
public class GalleryFlow extends Gallery {
    /**
     * The largest turn, in degrees; a child one full width or more from the centre is held at this
     * angle.
     */
    private static final int MAX_ROTATION_ANGLE = 60;
    /**
     * The depth offset for a centred child, added to the fixed +100 push; each degree of turn adds
     * 1.5 to it.
     */
    private static final int MAX_ZOOM = -120;

    private final Camera camera = new Camera();
    private int coveflowCenter;

    public GalleryFlow(Context context) {
        super(context);
        setStaticTransformationsEnabled(true);
    }

    public GalleryFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    private int getCenterOfCoverflow() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
    }

    private static int getCenterOfView(View view) {
        return view.getLeft() + view.getWidth() / 2;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached here so the per-child transformation reads a stored value instead of measuring
        // padding each time.
        coveflowCenter = getCenterOfCoverflow();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        int childCenter = getCenterOfView(child);
        int childWidth = child.getWidth();
        int rotationAngle = 0;
        t.clear();
        t.setTransformationType(Transformation.TYPE_MATRIX);
        // A child with zero width would divide by zero, so it stays unturned; so does a child that
        // sits exactly at the centre.
        if (childCenter != coveflowCenter && childWidth > 0) {
            // The angle scales with the offset measured in child widths. A 200-px child 100 px
            // left of centre gets (100/200)*60 = 30 degrees; a child right of centre gets a
            // negative angle.
            rotationAngle = (int) (((float) (coveflowCenter - childCenter) / childWidth) * MAX_ROTATION_ANGLE);
            if (Math.abs(rotationAngle) > MAX_ROTATION_ANGLE) {
                rotationAngle = rotationAngle < 0 ? -MAX_ROTATION_ANGLE : MAX_ROTATION_ANGLE;
            }
        }
        transformImageBitmap(child, t, rotationAngle);
        return true;
    }

    private void transformImageBitmap(View child, Transformation t, int rotationAngle) {
        // The one shared camera is saved and restored around each child, so translations and turns
        // never build up from one child to the next.
        camera.save();
        Matrix matrix = t.getMatrix();
        // A positive size from the layout params wins; the negative wrap and match-parent
        // constants fall back to the measured size.
        int height = child.getLayoutParams() != null && child.getLayoutParams().height > 0
                ? child.getLayoutParams().height : child.getHeight();
        int width = child.getLayoutParams() != null && child.getLayoutParams().width > 0
                ? child.getLayoutParams().width : child.getWidth();
        int rotation = Math.abs(rotationAngle);
        camera.translate(0.0f, 0.0f, 100.0f);
        // At the full 60 degrees no zoom is added, leaving only the +100 push. A 30-degree child
        // gets -120 + 45 = -75 on top of that push.
        if (rotation < MAX_ROTATION_ANGLE) {
            float zoomAmount = (float) (MAX_ZOOM + (rotation * 1.5));
            camera.translate(0.0f, 0.0f, zoomAmount);
        }
        camera.rotateY(rotationAngle);
        camera.getMatrix(matrix);
        // Moving the pivot to the child's middle before the camera matrix and back after it makes
        // the turn happen about the centre, not the top-left corner.
        matrix.preTranslate(-(width / 2f), -(height / 2f));
        matrix.postTranslate((width / 2f), (height / 2f));
        camera.restore();
    }
}
