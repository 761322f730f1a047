/*
 * Holds the fill, border and alpha attributes of a chart series and paints them onto an IFShape
 * outline. The attributes come from the no-arg constructor, from a JSON object, or are replaced
 * together by dealCondition or dealConditionWithSeriesColor from an IFConditionCollection for a
 * tag and rect. Drawing paints the background first with the alpha applied, then strokes the
 * border over it. It saves and restores the canvas around this and resets the Paint afterwards, so
 * callers get a cleared Paint back.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFShape;
import com.fr.android.chart.plot.IFConditionCollection;
import com.fr.android.stable.IFLine;

import org.json.JSONObject;

public class IFGeneralInfo {
	//透明属性
	private IFChartAttrAlpha seriesAttrAlpha;
	
	//边框样式
	private IFChartAttrBorder seriesAttrBorder;
	
	private IFChartAttrBackground seriesAttrBackground;
	
	public IFGeneralInfo() {	
		seriesAttrAlpha = new IFChartAttrAlpha();
		seriesAttrBorder = new IFChartAttrBorder();
		seriesAttrBackground = new IFChartAttrBackground();
	}
	
	/**
	 * A null jo returns early and leaves all three attributes null, so draw skips every part.
	 */
	public IFGeneralInfo(JSONObject jo) {
		if(jo == null) {
			return;
		}
		seriesAttrAlpha = new IFChartAttrAlpha(jo.optJSONObject("seriesAttrAlpha"));
		seriesAttrBorder = new IFChartAttrBorder(jo.optJSONObject("seriesAttrBorder"));
		seriesAttrBackground = new IFChartAttrBackground(jo.optJSONObject("seriesAttrBackground"));
	}

	/**
	 * A missing border attribute counts as a square border.
	 */
	public boolean isRoundBorder() {
		return seriesAttrBorder == null ? false : seriesAttrBorder.isRoundBorder();
	}
	
	public IFBackground getBackground() {
		return seriesAttrBackground.getSeriesBackground();
	}
	
	public void setBackground(IFBackground b) {
		seriesAttrBackground.setSeriesBackground(b);
	}
	
	/**
	 * Reports IFLine.NONE when no border attribute is set, the same value that draw treats as no
	 * border.
	 */
	public IFLine getBorderStyle() {
		return seriesAttrBorder == null ? IFLine.NONE : seriesAttrBorder.getBorderStyle();
	}
	
	public void setBorderStyle(IFLine style) {
		seriesAttrBorder.setBorderStyle(style);
	}
	
	public int getBorderColor() {
		return seriesAttrBorder.getBorderColor();
	}
	
	public void setBorderColor(int color) {
		seriesAttrBorder.setBorderColor(color);
	}

	public int getAlpha() {
		return seriesAttrAlpha.getAlpha();
	}

	public void setAlpha(int alpha) {
		seriesAttrAlpha.setAlpha(alpha);
	}

	public void setAttrAlpha(IFChartAttrAlpha attrAlpha){
		this.seriesAttrAlpha = attrAlpha;
	}
	
	public void setRoundBorder(boolean roundBorder) {
		this.seriesAttrBorder.setRoundBorder(roundBorder);
	}
	
	/**
	 * Paints with the alpha of the series alpha attribute; with no alpha attribute nothing is
	 * painted at all.
	 */
	public void draw(Canvas canvas, Paint paint, IFShape outline) {
		canvas.save();
		if(seriesAttrAlpha != null) {
			draw(canvas, paint, outline, seriesAttrAlpha.getAlpha());
		}
		canvas.restore();
		paint.reset();
	}
	
	public void draw(Canvas canvas, Paint paint, IFShape outline, int alpha) {
		if(outline == null) {
			return;
		}
		
		canvas.save();
		
		// Alpha is set before the background paints so the fill uses it; the border's setColor
		// below replaces the paint's alpha with the color's own.
		if(seriesAttrBackground != null && seriesAttrBackground.getSeriesBackground() != null) {
			paint.setAlpha(alpha);
			seriesAttrBackground.getSeriesBackground().paint(canvas, paint, outline);
		}
		
		// A border is stroked only when its style is not NONE and its color is non-zero, so a
		// color of 0 (fully transparent black) suppresses it.
		if(seriesAttrBorder != null && seriesAttrBorder.getBorderStyle() != IFLine.NONE && seriesAttrBorder.getBorderColor() != 0) {
			paint.setColor(seriesAttrBorder.getBorderColor());
			paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(seriesAttrBorder.getBorderStyle()));
			outline.draw(canvas, paint);
		}

		canvas.restore();
		paint.reset();
	}
	
	public void dealCondition(IFConditionCollection conditionCollection, Object tagname, int[] rect) {
		this.seriesAttrAlpha = (IFChartAttrAlpha)conditionCollection.getDataSeriesCondition(new IFChartAttrAlpha(), tagname, rect);
		this.seriesAttrBackground = (IFChartAttrBackground)conditionCollection.getDataSeriesCondition(new IFChartAttrBackground(), tagname, rect);
		this.seriesAttrBorder = (IFChartAttrBorder)conditionCollection.getDataSeriesCondition(new IFChartAttrBorder(), tagname, rect);
	}
	
	/**
	 * Resolves the background in three steps: the tag's own attributes, then the collection's
	 * default attributes, then a newly created condition. Alpha and border come from
	 * getDataSeriesCondition, as in dealCondition.
	 */
	public void dealConditionWithSeriesColor(IFConditionCollection conditionCollection, Object tagname, int[] rect) {
		IFChartAttrBackground backgroundAttr = (IFChartAttrBackground)conditionCollection.getAttr(tagname).isContains(new IFChartAttrBackground());
		if(backgroundAttr == null){
			backgroundAttr = (IFChartAttrBackground)conditionCollection.getDefaultAttr().isContains(new IFChartAttrBackground());
			if(backgroundAttr == null){
				backgroundAttr = (IFChartAttrBackground)IFConditionAttrFactory.createNewCondition(new IFChartAttrBackground(), tagname, rect, true);
			}
		}
		this.seriesAttrBackground = backgroundAttr;
		this.seriesAttrAlpha = (IFChartAttrAlpha)conditionCollection.getDataSeriesCondition(new IFChartAttrAlpha(), tagname, rect);
		this.seriesAttrBorder = (IFChartAttrBorder)conditionCollection.getDataSeriesCondition(new IFChartAttrBorder(), tagname, rect);
	}

	/**
	 * Returns 0 when no background is set.
	 */
	public int getBackgroundColor() {
		if(seriesAttrBackground.getSeriesBackground() == null){
			return 0;
		}else {
			return seriesAttrBackground.getSeriesBackground().getColor();
		}
	}
}
