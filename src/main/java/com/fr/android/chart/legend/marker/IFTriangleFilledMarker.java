/*
 * Upward-pointing triangle marker; both the normal shape and the highlight, which is 1.5 times
 * larger, are passed to background.paint.
 */
package com.fr.android.chart.legend.marker;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartGeneralPath;

import org.json.JSONObject;

/**
 * @hidden
 * 三角形
 */
public class IFTriangleFilledMarker extends IFMarker {

    public IFTriangleFilledMarker() {
        super();
    }

    public IFTriangleFilledMarker(JSONObject markerJo) {
        super(markerJo);
    }

    protected void paintMarker(Canvas canvas, Paint paint, double x,
                               double y) {
        // Vertices are bottom left, bottom right and apex; Android y grows downward, so y - size
        // puts the apex on top. At center (10, 10) and size 5 they are (5, 15), (15, 15) and (10,
        // 5), with the path starting and ending at the apex.
        double[] xValues = {x - size, x + size, x};
        double[] yValues = {y + size, y + size, y - size};

        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) xValues[2], (float) yValues[2]);

        for (int i = 0; i < xValues.length; i++) {
            path.lineTo((float) xValues[i], (float) yValues[i]);
        }

        background.paint(canvas, paint, path);
    }

    /**
     * 画背景颜色比较深的框
     * 背景颜色比较深的框会套在原来的三角形外面，因此要比原来的三角形稍大
     *
     */
    protected void paintBackMarker(Canvas canvas, Paint paint, double x,
                                   double y) {
        // At size 5 the highlight reaches 7.5 px from the center on each axis, which encloses the
        // normal triangle.
        double newSize = 1.5 * size;
        double[] xValues = {x - newSize, x + newSize, x};
        double[] yValues = {y + newSize, y + newSize, y - newSize};

        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) xValues[2], (float) yValues[2]);

        for (int i = 0; i < xValues.length; i++) {
            path.lineTo((float) xValues[i], (float) yValues[i]);
        }

        background.paint(canvas, paint, path);
    }

}
