/*
 * Renders one polyline of a line chart by pairing an IFChartGeneralPath holding the points with an
 * IFLineStyleInfo that does the actual stroking. The animation type is stored on the path itself,
 * so getting or setting it on the line reads or writes the path. Every draw entry point hands the
 * path to lineStyleInfo.paint. Only draw(Canvas, Paint) and paint check the path for null first.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFLineStyleInfo;
import com.fr.android.chart.IFSpecialGlyph;

/**
 * 折线图的折线
 */
public class IFChartFoldLine extends IFSpecialGlyph {
    private IFChartGeneralPath generalPath;
    /**
     * Defaults to a fresh style object, so drawing works before setLineStyleInfo is called.
     * Setting null breaks the draw methods, though getBackgroundColor still copes.
     */
    private IFLineStyleInfo lineStyleInfo = new IFLineStyleInfo();

    /**
     * 折线图的折线构造函数
     *
     * @param generalPath 折线轨迹
     */
    public IFChartFoldLine(IFChartGeneralPath generalPath) {
        this.generalPath = generalPath;
    }

    @Override
    public IFShape getShape() {
        return getGeneralPath();
    }


    @Override
    public void setAnimationType(IFAnimationType type) {
        generalPath.setAnimationType(type);
    }

    @Override
    public IFAnimationType getAnimationType() {
        return generalPath.getAnimationType();
    }

    @Override
    public IFAnimationSetter getAnimationObject() {
        // The path is the object the animation driver updates, not this wrapper.
        return generalPath;
    }

    public void setGeneralPath(IFChartGeneralPath generalPath) {
        this.generalPath = generalPath;
    }

    public IFChartGeneralPath getGeneralPath() {
        return generalPath;
    }

    public void setLineStyleInfo(IFLineStyleInfo lineStyleInfo) {
        this.lineStyleInfo = lineStyleInfo;
    }

    public IFLineStyleInfo getLineStyleInfo() {
        return lineStyleInfo;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (generalPath != null) {
            generalPath.setAnimationType(getAnimationType());
            lineStyleInfo.paint(canvas, paint, generalPath);
        }
    }

    public void paint(Canvas canvas, Paint paint) {
        if (generalPath != null) {
            generalPath.setAnimationType(getAnimationType());
            lineStyleInfo.paint(canvas, paint, generalPath);
        }
    }

    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {
        // Draws the ordinary line, with no null check on the path.
        lineStyleInfo.paint(canvas, paint, generalPath);
    }

    /**
     * pos is ignored; the whole line is drawn.
     */
    @Override
    public void draw(Canvas canvas, Paint paint, int pos) {
        lineStyleInfo.paint(canvas, paint, generalPath);
    }

    @Override
    public int getBackgroundColor() {
        // Falls back to 0 when there is no style or no line colour.
        if (lineStyleInfo != null) {
            if (lineStyleInfo.getAttrLineColor() != null) {
                return lineStyleInfo.getAttrLineColor().getSeriesColor();
            }
        }
        return 0;
    }
}
