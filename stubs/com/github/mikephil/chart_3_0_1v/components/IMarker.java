// Stand-in for MPAndroidChart 3.0.1 copied under com.github.mikephil.chart_3_0_1v, which no registry here serves:
// what the chart draws at the point the user touched.
package com.github.mikephil.chart_3_0_1v.components;

import android.graphics.Canvas;

import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;

/**
 * Lacks the library's getOffset and getOffsetForDrawingAtPoint methods.
 */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
