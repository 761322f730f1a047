/*
 * An image view whose drawing is handed to a PhotoViewAttacher. The attacher keeps the view in
 * MATRIX mode, setScaleType forwards other types to the attacher, and each new drawable makes the
 * attacher refit at 1x.
 */
package com.dalvotix.cloud.freshstore.view.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with zoom (PhotoViewAttacher); the picture is fitted again whenever it changes.
 */
public class EasePhotoView extends AppCompatImageView {
    private PhotoViewAttacher attacher;
    private ScaleType pendingScaleType;

    public EasePhotoView(Context context) {
        this(context, null);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attacher's constructor switches this view to MATRIX through the override below. At
        // that moment attacher is still null, so the first branch of setScaleType handles it.
        attacher = new PhotoViewAttacher(this);
        if (pendingScaleType != null) {
            attacher.setScaleType(pendingScaleType);
            pendingScaleType = null;
        }
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        attacher.setOnViewTapListener(listener);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (attacher == null) {
            // called by ImageView's constructor before the attacher exists
            pendingScaleType = scaleType == ScaleType.MATRIX ? null : scaleType;
            super.setScaleType(scaleType);
        } else if (scaleType == ScaleType.MATRIX) {
            // MATRIX is the mode the attacher draws with, so it goes to ImageView itself. Any
            // other type only changes how the attacher fits the picture, and the view stays in
            // MATRIX.
            super.setScaleType(scaleType);
        } else {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A drawable set during super construction comes before the attacher exists. After that,
        // every new drawable resets zoom and pan and refits the picture.
        if (attacher != null) {
            attacher.update();
        }
    }
}
