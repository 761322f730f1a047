/*
 * Diamond marker whose four vertices lie size pixels left of, above, right of and below the
 * center. Both the normal shape and the enlarged highlight shape are passed to background.paint.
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
public class IFDiamondFilledMarker extends IFMarker {

    public IFDiamondFilledMarker() {
        super();
    }

    public IFDiamondFilledMarker(JSONObject markerJo) {
        super(markerJo);
    }

    protected void paintMarker(Canvas canvas, Paint paint, double x,
                               double y) {
        // Example: center (10, 10) and size 5 give vertices (5, 10), (10, 5), (15, 10) and (10,
        // 15). The path starts at the bottom vertex and returns to it, which closes the outline.
        double[] xValues = {x - size, x, x + size, x};
        double[] yValues = {y, y - size, y, y + size};

        IFShape shape = new IFChartGeneralPath();
        ((IFChartGeneralPath) shape).moveTo((float) xValues[3],
                (float) yValues[3]);
        for (int i = 0; i < xValues.length; i++) {
            ((IFChartGeneralPath) shape).lineTo((float) xValues[i],
                    (float) yValues[i]);
        }

        background.paint(canvas, paint, shape);
    }

    protected void paintBackMarker(Canvas canvas, Paint paint, double x,
                                   double y) {
        // The highlight diamond is one and a half times as large, so at size 5 its vertices lie
        // 7.5 px from the center and frame the normal shape.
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
