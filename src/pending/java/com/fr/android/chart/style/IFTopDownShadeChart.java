/*
 * Base for top-down shade styles: it holds the base color and derives a start color, a pale end
 * color and a line color from it.
 */
package com.fr.android.chart.style;

import android.graphics.Color;

import com.fr.android.chart.base.IFBaseChartUtils;

public abstract class IFTopDownShadeChart extends IFChartStyle {
    
    protected static final double DET = 0.1;
    
    protected static final float SATURATION = 0.13f;
    protected static final float BRIGHTNESS = 0.94f;
    
    protected int baseColor;
    
    protected int getStartColor() {
        return baseColor;
    }
    
    /**
     * Keeps the hue but fixes saturation at 0.13 and brightness at 0.94, so any base color turns
     * into a pale tint of itself.
     */
    protected int getEndColor() {
        float[] hsb = new float[3];
        Color.colorToHSV(baseColor, hsb);
        return IFBaseChartUtils.getHSBColor(hsb[0], SATURATION, BRIGHTNESS);
    }
    
    protected int getLineColor(){
        return IFBaseChartUtils.getColorFromBaseColor (baseColor, 0, DET, -DET);
    }
    
}
