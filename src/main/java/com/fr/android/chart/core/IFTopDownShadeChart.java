/*
 * Base for shaded styles: it derives a start, an end and a line colour from one baseColor that
 * subclasses set in their constructors.
 */
package com.fr.android.chart.core;

import android.graphics.Color;

import com.fr.android.chart.base.IFBaseChartUtils;

/**
 * 上下渐变面样式
 */
public abstract class IFTopDownShadeChart extends IFChartStyle {

	protected static final float SATURATION = 0.13f;
	protected static final float BRIGHTNESS = 0.94f;
	/**
	 * 比原始颜色暗的百分比
	 */
	protected static final double DET = 0.1;

	protected int baseColor;

	/**
	 * 上面的颜色
	 * @return 上面的颜色
	 */
	protected int getStartColor(){
		return baseColor;
	}
	
	/**
	 * 下面的颜色
	 * @return 下面的颜色
	 */
	protected int getEndColor(){
		// colorToHSV gives the hue in degrees from 0 to 360, and dividing by 360 turns it into the
		// 0 to 1 fraction passed on. Only the hue carries over: hue 120 becomes 0.333, paired with
		// the fixed 0.13 saturation and 0.94 brightness.
		float[] colors = new float[3];
		Color.colorToHSV(baseColor, colors);
		return IFBaseChartUtils.getHSBColor(colors[0] / 360f, SATURATION, BRIGHTNESS);
	}
	
	/**
	 * 边框颜色
	 * @return 边框颜色
	 */
	protected int getLineColor(){
		return IFBaseChartUtils.getColorFromBaseColor(baseColor, 0, DET, -DET);
	}
	
}
