/*
 * Base for semi-transparent styles: from baseColor it builds a fill colour and a more opaque
 * stroke colour with fixed alphas, and supplies the stroke width of 2.
 */
package com.fr.android.chart.core;

import android.graphics.Color;

import com.fr.android.chart.base.IFBaseChartUtils;

/**
 * 半透明的样式
 */
public abstract class IFTransparentChart extends IFChartStyle {

    
    protected static final float LINE_ALPHA = 0.7f;
    protected static final float ALPHA = 0.33f;
    protected static final float LINE_WIDTH = 2.0f;
    
    
    protected int baseColor;

    protected int getPaintColor() {
        float[] colorArray = IFBaseChartUtils.getColor3Float(baseColor);
        // Only the three colour channels of baseColor are kept and alpha is fixed at (int)(0.33 *
        // 255) = 84, so baseColor's own alpha has no effect.
        return Color.argb((int)(ALPHA * 255), (int) colorArray[0], (int) colorArray[1], (int) colorArray[2]);
    }
    
    protected int getStrokeColor() {
        float[] colorArray = IFBaseChartUtils.getColor3Float(baseColor);
        // Same channels with alpha (int)(0.7 * 255) = 178, truncated from 178.5.
        return Color.argb((int)(LINE_ALPHA * 255), (int) colorArray[0], (int) colorArray[1], (int) colorArray[2]);
    }
    
    protected float getBasicStroke() {
        return LINE_WIDTH;
    }
    
    

}
