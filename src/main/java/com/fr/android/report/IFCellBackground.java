/*
 * Holds a cell's background and its area, converted from an Android Rect to a chart rectangle of
 * left, top, width and height, and paints it on request.
 */
package com.fr.android.report;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fr.android.base.IFBackgroundFactory;
import com.fr.android.chart.IFBackground;
import com.fr.android.chart.shape.IFChartRect;

import org.json.JSONObject;

public class IFCellBackground {
    private IFBackground background;
    private IFChartRect cellRect;

    public IFCellBackground(JSONObject jsonObject, Rect rect){
        // With no rect both fields stay null and drawBackground does nothing. A null JSON is still
        // handed to the background factory.
        if(rect == null){
            return ;
        }
        if(jsonObject == null){
            cellRect = new IFChartRect(rect.left, rect.top, rect.width(), rect.height());
            this.background = IFBackgroundFactory.createBackground(null);
        } else{
            cellRect = new IFChartRect(rect.left, rect.top, rect.width(), rect.height());
            this.background = IFBackgroundFactory.createBackground(jsonObject);
        }
    }

    public void drawBackground(Canvas canvas, Paint paint) {
        if(background != null && cellRect != null){
            background.paint(canvas, paint, cellRect);
        }
    }

}
