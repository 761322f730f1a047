/*
 * A glyph covering a rectangular area whose bounds serve as both its fill outline and its shape.
 * It keeps a flag for whether its background is visible and has no animation.
 */
package com.fr.android.chart;

import com.fr.android.base.IFShape;
import com.fr.android.chart.shape.IFChartRect;

import org.json.JSONObject;

//矩形区域
public class IFRectangleGlyph extends IFGeneralGlyph{
	
	protected IFChartRect bounds;   // 矩形区域的界线
	protected boolean visible;   // 矩形框的背景是否可见
	
	public IFRectangleGlyph(JSONObject jo) {
		super(jo);
		if(jo == null) {
			return;
		}
		// A missing "visible" key means hidden, while the no-arg constructor makes the rectangle
		// visible.
		visible = jo.optBoolean("visible", false);
	}
	
	public IFRectangleGlyph() {
		visible = true;
	}
	
	public void setBounds(IFChartRect r) {
		bounds = r;
	}

	public IFChartRect getBounds() {
		if(bounds == null) {
			return null;
		}
		return bounds;
	}
	
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public boolean isVisible() {
		return this.visible;
	}
	
	/**
	 * Returns null until setBounds has been called.
	 */
	@Override
	public IFShape getOutline4Fill() {
		return bounds;
	}
	
	@Override
	public IFShape getShape() {
		return this.bounds;
	}
	
	@Override
	public IFAnimationType getAnimationType() {
		return IFAnimationType.NONE;
	}
	
	@Override
	public void setAnimationType(IFAnimationType type) {
	}
	
	@Override
	public IFAnimationSetter getAnimationObject() {
		return null;
	}

}
