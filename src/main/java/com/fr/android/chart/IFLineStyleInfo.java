/*
 * Holds alpha, border, line color and line style attributes for a series line and strokes an
 * IFShape path with them. paint draws the border first and the line over it, each as a separate
 * stroke of the same path, inside a canvas save and restore. Unlike IFGeneralInfo.draw it does not
 * reset the Paint, so the color, alpha and stroke width of the last stroke stay set for the
 * caller.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.base.IFShape;
import com.fr.android.stable.IFLine;

import org.json.JSONObject;

public class IFLineStyleInfo {
	/**
	 * alpha
	 */
	private IFChartAttrAlpha seriesAttrAlpha;
	/**
	 * border
	 */
	private IFChartAttrBorder seriesAttrBorder;
	/**
	 * line color
	 */
	private IFChartAttrColor attrLineColor;
	/**
	 * line style
	 */
	private IFChartAttrLineStyle attrLineStyle;
	
	public IFLineStyleInfo() {
		seriesAttrAlpha = new IFChartAttrAlpha();
		seriesAttrBorder = new IFChartAttrBorder();
		attrLineColor = new IFChartAttrColor();
		attrLineStyle = new IFChartAttrLineStyle();
	}
	
	/**
	 * A null jo leaves all four attributes null, and paint then skips every stroke.
	 */
	public IFLineStyleInfo(JSONObject jo) {
		if(jo == null) {
			return;
		}
		seriesAttrAlpha = new IFChartAttrAlpha(jo.optJSONObject("seriesAttrAlpha"));
		seriesAttrBorder = new IFChartAttrBorder(jo.optJSONObject("seriesAttrBorder"));
		attrLineColor = new IFChartAttrColor(jo.optJSONObject("attrLineColor"));
		attrLineStyle = new IFChartAttrLineStyle(jo.optJSONObject("attrLineStyle"));
	}

	public void setSeriesAttrAlpha(IFChartAttrAlpha seriesAttrAlpha) {
		this.seriesAttrAlpha = seriesAttrAlpha;
	}

	public IFChartAttrAlpha getSeriesAttrAlpha() {
		return seriesAttrAlpha;
	}

	public void setAttrLineColor(IFChartAttrColor attrLineColor) {
		this.attrLineColor = attrLineColor;
	}

	public IFChartAttrColor getAttrLineColor() {
		return attrLineColor;
	}

	public void setAttrLineStyle(IFChartAttrLineStyle attrLineStyle) {
		this.attrLineStyle = attrLineStyle;
	}

	public IFChartAttrLineStyle getAttrLineStyle() {
		return attrLineStyle;
	}
	
	public void paint(Canvas canvas, Paint paint, IFShape path) {
		if(path == null) {
			return;
		}
		canvas.save();
		if(seriesAttrAlpha != null) {
			// This alpha lasts only until a setColor below, which replaces it with the color's own
			// alpha.
			paint.setAlpha(seriesAttrAlpha.getAlpha());
		}
		
		// The border stroke width comes from the border style.
		if(seriesAttrBorder != null && seriesAttrBorder.getBorderStyle() != IFLine.NONE && seriesAttrBorder.getBorderColor() != 0) {
			paint.setColor(seriesAttrBorder.getBorderColor());
			paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(seriesAttrBorder.getBorderStyle()));
			path.draw(canvas, paint);
		}
		
		// The line needs a non-zero color and a style other than NONE. Alpha is reapplied after
		// setColor so that the series alpha wins over the color's.
		if(attrLineColor != null && attrLineStyle != null && attrLineColor.getSeriesColor() != 0 && attrLineStyle.getLineStyle() != IFLine.NONE) {
			paint.setColor(attrLineColor.getSeriesColor());
			if(seriesAttrAlpha != null) {
				paint.setAlpha(seriesAttrAlpha.getAlpha());
			}
			paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(attrLineStyle.getLineStyle()));
			path.draw(canvas, paint);
		}
		canvas.restore();
	}
	
}
