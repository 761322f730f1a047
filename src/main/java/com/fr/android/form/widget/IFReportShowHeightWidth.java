/*
 * Holds the widget layout size, the report display size and a parameter height change as floats,
 * and returns each one truncated to an int (99.9 gives 99). Only the widget layout height can
 * change after construction.
 */
package com.fr.android.form.widget;

public class IFReportShowHeightWidth {

	private float reportShowWidth = 0;
	private float reportShowHeight = 0;
	private float changeParamHeight = 0;
	private float widgetLayoutWidth;
	private float widgetLayoutHeight;
	
	public IFReportShowHeightWidth(float widgetLayoutWidth,float widgetLayoutHeight,float reportShowWidth, float reportShowHeight,  float changeParamHeight) {
		this.widgetLayoutWidth=widgetLayoutWidth;
		this.widgetLayoutHeight=widgetLayoutHeight;
		this.reportShowWidth = reportShowWidth;
		this.reportShowHeight = reportShowHeight;
		this.changeParamHeight = changeParamHeight;
	}
	
	/**
	 * changeParamHeight defaults to 0.
	 */
	public IFReportShowHeightWidth(float widgetLayoutWidth,float widgetLayoutHeight,float reportShowWidth, float reportShowHeight) {
		this(widgetLayoutWidth,widgetLayoutHeight,reportShowWidth, reportShowHeight, 0);
	}



	public int getWidth() {
		return (int) reportShowWidth;
	}

	
	public int getHeight() {
		return (int) reportShowHeight;
	}
	
	public int getWidgetLayoutWidth() {
		return (int) this.widgetLayoutWidth;
	}
	
	public int getWidgetLayoutHeight() {
		return (int) this.widgetLayoutHeight;
	}
	
	/**
	 * Takes an int, so later reads return exactly this value.
	 */
	public void setWidgetLayoutHeight(int widgetLayoutHeight) {
		this.widgetLayoutHeight=widgetLayoutHeight;
	}
	
	public int getChangeParamHeight() {
		return (int) changeParamHeight;
	}

}
