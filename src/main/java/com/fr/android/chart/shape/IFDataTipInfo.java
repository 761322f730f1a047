/*
 * Holds the data behind one data tip: series and category names and indices, the value, a
 * percentage, its bounds and the text color. Subclasses can use the bracket, colon, comma and
 * percent constants when they build the tip's text.
 */
package com.fr.android.chart.shape;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFPoint2D;

public class IFDataTipInfo {

    protected static final String LEFT_BRACE = "(";
    protected static final String RIGHT_BRACE = ")";

    protected static final String COLON = ":";

    protected static final String COMMA = ",";

    protected static final String PERCENT = "%";

    protected int categoryNum = 0;
    protected int seriesNum   = 0;

    /**
     * Only set here through setFound; nothing in this class reads it.
     */
    protected boolean isFound = false;

    protected IFChartRect rect = new IFChartRect();

    protected IFChartTextAttr textAttr = new IFChartTextAttr();

    protected String seriesName;

    protected String categoryName;

    protected double value;

    protected double percent;

    public IFDataTipInfo() {}

    public void setColor(int color) {
        this.textAttr.getFont().setColor(color);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Does nothing here; setX is the same, and so is findOnMoveGlyph below.
     */
    public void setSize(double v){

    }

    public void setX(double x){

    }

    /**
     * Stores a fraction as a percentage: 0.25 becomes 25.
     */
    public void setPercent(double percent) {
        this.percent = percent * 100;
    }

    public void setFound(boolean b) {
        this.isFound = b;
    }

    /**
     * The bounds are copied into the rect this object owns, not kept as a new rect.
     */
    public void setRect(double x, double y, double width, double height) {
        this.rect.setRect(x,y,width,height);
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

    public void setCategoryNum(int categoryNum) {
        this.categoryNum = categoryNum;
    }

    public void findOnMoveGlyph(IFPoint2D point, IFChartGlyph canvas) {
        //NOTHING
    }
}
