/*
 * Base of the data tips: each subclass passes its button to the constructor, the plot moves the
 * tip by setting series and category indexes, and draw paints only the button.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The data tip of a plot: which series and category it shows, and the button (the mark the user
 * drags along the points) it is drawn with; each kind of plot has its own button.
 */
public abstract class IFDataTip {

    /**
     * Both indexes start at 0, the first series and the first category.
     */
    private int seriesNum = 0;
    private int categoryNum = 0;
    /**
     * Fixed at construction; subclasses read it directly, and getDataTipButton exposes the same
     * instance.
     */
    protected final IFDataTipButton dataTipButton;

    protected IFDataTip(IFDataTipButton dataTipButton) {
        this.dataTipButton = dataTipButton;
    }

    public int getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(int seriesNum) {
        this.seriesNum = seriesNum;
    }

    public int getCategoryNum() {
        return categoryNum;
    }

    public void setCategoryNum(int categoryNum) {
        this.categoryNum = categoryNum;
    }

    public IFDataTipButton getDataTipButton() {
        return dataTipButton;
    }

    public void draw(Canvas canvas, Paint paint) {
        // A null button draws nothing instead of failing.
        if (dataTipButton != null) {
            dataTipButton.draw(canvas, paint);
        }
    }
}
