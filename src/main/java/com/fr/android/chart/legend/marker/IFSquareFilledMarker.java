/*
 * Draws a filled square marker centred on a point through the inherited background, and a larger
 * square as its back frame; both come from one path builder.
 */
package com.fr.android.chart.legend.marker;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.shape.IFChartGeneralPath;

import org.json.JSONObject;

/**
 * A filled square marker (the legend's line icons).
 */
public class IFSquareFilledMarker extends IFMarker {

    public IFSquareFilledMarker() {
        super();
    }

    public IFSquareFilledMarker(JSONObject markerJo) {
        super(markerJo);
    }

    /**
     * Closed square of side 2 * half around (x, y), traced corner by corner back to the start: x =
     * 10, y = 10, half = 3 spans 7 to 13 on each axis.
     */
    private static IFChartGeneralPath square(double x, double y, double half) {
        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) (x - half), (float) (y - half));
        path.lineTo((float) (x + half), (float) (y - half));
        path.lineTo((float) (x + half), (float) (y + half));
        path.lineTo((float) (x - half), (float) (y + half));
        path.lineTo((float) (x - half), (float) (y - half));
        return path;
    }

    protected void paintMarker(Canvas canvas, Paint paint, double x, double y) {
        // size acts as a half-side here, so the drawn square is twice size wide.
        background.paint(canvas, paint, square(x, y, size));
    }

    /**
     * The darker frame around the chosen marker, one and a half times its size.
     */
    protected void paintBackMarker(Canvas canvas, Paint paint, double x, double y) {
        // At 1.5 times the half-side, the frame reaches size / 2 beyond the marker square on every
        // side.
        background.paint(canvas, paint, square(x, y, 1.5 * size));
    }
}
