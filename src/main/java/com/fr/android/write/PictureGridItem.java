/*
 * Builds a grid cell for choosing pictures: a 100dp-tall, center-cropped picture with a 24dp mark
 * in its top-right corner. Callers fill the picture and switch the mark's image through the two
 * getters.
 */
package com.fr.android.write;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

/**
 * A picture of the upload chooser: the picture, with a mark in its corner that shows whether it
 * is chosen.
 */
public class PictureGridItem extends FrameLayout {

    private final ImageView imageView;
    private final ImageView isSelectedView;

    public PictureGridItem(Context context) {
        super(context);
        int size = IFHelper.dip2px(context, 100);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Full width at a fixed 100dp height; center crop fills that box without stretching the
        // picture.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        isSelectedView = new ImageView(context);
        isSelectedView.setImageResource(IFResourceUtil.getDrawableId(context, "multi_unselect"));
        int mark = IFHelper.dip2px(context, 24);
        LayoutParams markParams = new LayoutParams(mark, mark, Gravity.TOP | Gravity.RIGHT);
        // Added after the picture, so the frame draws the mark over it; it starts with the
        // unselected drawable.
        addView(isSelectedView, markParams);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getIsSelectedView() {
        return isSelectedView;
    }
}
