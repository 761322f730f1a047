/*
 * Triangle marker drawn as three separate segments through background.draw; the 1.5 times larger
 * highlight triangle is passed to background.paint as one path.
 */
package com.fr.android.chart.legend.marker;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartLine2D;

import org.json.JSONObject;

/**
 * @hidden
 * 三角形
 */
public class IFTriangleMarker extends IFMarker {

    public IFTriangleMarker() {
        super();
    }

    public IFTriangleMarker(JSONObject markerJo) {
        super(markerJo);
    }

    protected void paintMarker(Canvas canvas, Paint paint, double x,
                               double y) {
        // The segment named up is the base along y + size. left and right run from its ends to the
        // apex at y - size, so the three segments meet at the same vertices as
        // IFTriangleFilledMarker.
        IFChartLine2D up = new IFChartLine2D(x - size, y + size, x + size, y
                + size);
        IFChartLine2D left = new IFChartLine2D(x - size, y + size, x, y - size);
        IFChartLine2D right = new IFChartLine2D(x, y - size, x + size, y + size);
        background.draw(canvas, paint, up);
        background.draw(canvas, paint, left);
        background.draw(canvas, paint, right);
    }

    /**
     * 画背景颜色比较深的框
     * 背景颜色比较深的框会套在原来的三角形外面，因此要比原来的三角形稍大
     *
     */
    protected void paintBackMarker(Canvas canvas, Paint paint, double x,
                                   double y) {
        // Same path as the filled variant's highlight, scaled from the current size.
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
