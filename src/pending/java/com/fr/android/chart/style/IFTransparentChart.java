/*
 * Base for transparent styles, giving a fill color and a stroke color that reuse the base RGB at
 * fixed alpha, plus a fixed stroke width.
 */
package com.fr.android.chart.style;

import android.graphics.Color;

import com.fr.android.chart.base.IFBaseChartUtils;

public abstract class IFTransparentChart extends IFChartStyle{

    protected static final float ALPHA = 0.33f;
    protected static final float LINE_ALPHA = 0.7f;
    protected static final float LINE_WIDTH = 2.0f;
    
    protected int baseColor;
    
    protected int getPaintColor(){
        float[] lineColor = IFBaseChartUtils.getColor3Float(baseColor);
        // The components are cast straight to int, so getColor3Float must return values on a 0 to
        // 255 scale; alpha here is (int)(0.33 × 255) = 84, and 178 for the stroke.
        return Color.argb((int)(ALPHA * 255), (int)lineColor[0], (int)lineColor[1], (int)lineColor[2]);
    }
    
    protected int getStrokeColor(){
        float[] lineColor = IFBaseChartUtils.getColor3Float(baseColor);
        return Color.argb((int)(LINE_ALPHA * 255), (int)lineColor[0], (int)lineColor[1], (int)lineColor[2]);
    }
    
    protected float getBasicStroke() {
        return LINE_WIDTH;
    }
}
