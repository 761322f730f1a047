/*
 * Contract only: both draw methods paint with a Paint the caller supplies, one of them also taking
 * an alpha, and drawDragBorder outlines the glyph while it is dragged. The remaining methods
 * expose the colour, shape and animation settings for other chart code to read and set.
 */
package com.fr.android.base;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;

/**
 * Something a chart draws (a series, a data point, a marker, a plot part): it draws itself, at an
 * alpha while it is dragged, and tells the shape and animation it is drawn with.
 */
public interface IFGlyph {

    void draw(Canvas canvas, Paint paint);

    void draw(Canvas canvas, Paint paint, int alpha);

    void drawDragBorder(Canvas canvas, Paint paint);

    int getBackgroundColor();

    IFAnimationType getAnimationType();

    void setAnimationType(IFAnimationType animationType);

    IFShape getShape();

    IFAnimationSetter getAnimationObject();
}
