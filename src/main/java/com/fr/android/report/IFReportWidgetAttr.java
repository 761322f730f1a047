package com.fr.android.report;

/**
 * Holds layout settings for a report widget on phones; all values are fixed at construction and
 * have no accessors here.
 */
public class IFReportWidgetAttr {
	
    /**
     * The flag indicates it should be Max Height limited for the widget
     */
    private boolean isMaxHeightLimit4Phone;

    /**
     * The coefficent limiting the maximum height of the widget
     */
    private double maxHeightPercent4Phone;
    
    private boolean appRelayout;
    
    private int compState;
    
    private boolean singlLineWidget;
    
    private int showCount;

    /**
     * maxHeightPercent4Phone only applies when isMaxHeightLimit4Phone is true.
     */
    public IFReportWidgetAttr(boolean isMaxHeightLimit4Phone, double maxHeightPercent4Phone, boolean appRelayout, int compState, boolean singlLineWidget, int showCount) {
    	this.isMaxHeightLimit4Phone = isMaxHeightLimit4Phone;
    	this.maxHeightPercent4Phone = maxHeightPercent4Phone;
    	this.appRelayout = appRelayout;
    	this.compState = compState;
    	this.singlLineWidget = singlLineWidget;
    	this.showCount = showCount;
    }
    
}
