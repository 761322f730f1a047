/*
 * Background painter for chart shapes: it reports its color, adjusts a paint for a dragged border,
 * and draws on a canvas inside a shape.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFShape;

public interface IFBackground {
    public int getColor();

    public void change4DragBorder(Paint paint);

    // 柱形背景
    public void draw(Canvas g2d, Paint paint, IFShape shape);

    // 滑块背景
    public void paint(Canvas g2d, Paint paint, IFShape shape);

}
