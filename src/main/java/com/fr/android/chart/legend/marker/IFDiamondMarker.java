/*
 * Diamond marker with the same vertex layout as IFDiamondFilledMarker. The difference is that the
 * normal shape goes to background.draw, while the enlarged highlight goes to background.paint.
 */
package com.fr.android.chart.legend.marker;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.shape.IFChartGeneralPath;

import org.json.JSONObject;

/**
 * @hidden
 * 菱形
 */
public class IFDiamondMarker extends IFMarker {

    public IFDiamondMarker() {
        super();
    }

    public IFDiamondMarker(JSONObject markerJo) {
        super(markerJo);
    }

    /**
     * 画菱形
     */
    protected void paintMarker(Canvas canvas, Paint paint, double x,
                               double y) {
        // Vertices in the order left, top, right, bottom; starting the path at the bottom one and
        // visiting all four ends the path where it began.
        double[] xValues = {x - size, x, x + size, x};
        double[] yValues = {y, y - size, y, y + size};

        IFShape shape = new IFChartGeneralPath();
        ((IFChartGeneralPath) shape).moveTo((float) xValues[3],
                (float) yValues[3]);
        for (int i = 0; i < xValues.length; i++) {
            ((IFChartGeneralPath) shape).lineTo((float) xValues[i],
                    (float) yValues[i]);
        }

        background.draw(canvas, paint, shape);
    }

    protected void paintBackMarker(Canvas canvas, Paint paint, double x,
                                   double y) {
        // The highlight uses 1.5 times size. paintChosenMarker has already scaled size before this
        // call, so the frame grows and shrinks with the animation.
        double newSize = 1.5 * size;
        double[] xValues = {x - newSize, x, x + newSize, x};
        double[] yValues = {y, y - newSize, y, y + newSize};

        IFShape shape = new IFChartGeneralPath();
        ((IFChartGeneralPath) shape).moveTo((float) xValues[3],
                (float) yValues[3]);
        for (int i = 0; i < xValues.length; i++) {
            ((IFChartGeneralPath) shape).lineTo((float) xValues[i],
                    (float) yValues[i]);
        }

        background.paint(canvas, paint, shape);
    }
}
