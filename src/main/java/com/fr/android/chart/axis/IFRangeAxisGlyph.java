/*
 * A bottom value axis drawn as a horizontal band: init sizes it from a rectangle, then
 * drawAxisGrid shifts the canvas into that rectangle, draws the inherited grid and a left-to-right
 * gradient strip, and shifts back. Labels go above the strip. When no label number is set, a
 * shared IFBoundsManager drops labels that would overlap earlier ones.
 */
package com.fr.android.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

public class IFRangeAxisGlyph extends IFValueAxisGlyph {
    private int leftColor = Color.rgb(215, 214, 214);
    private int rightColor = Color.rgb(240, 239, 239);

    public IFRangeAxisGlyph() {
        super(IFPosition.BOTTOM);
    }

    public IFRangeAxisGlyph(JSONObject data) {
        super(data);
        lineColor = IFHelper.rgb2Color(data.optString("lineColor"));
    }

    public void init(IFChartRect chartRect, double maxLeft) {
        setBounds(chartRect);
        // The origin sits on the rectangle's vertical middle, in coordinates local to the bounds;
        // a 40-high rectangle gives (0, 20).
        setOrigin(new IFPoint2D(0, chartRect.getHeight() / 2.0F));
        setAxisLength(chartRect.getWidth());
        setAxisGridLength(maxLeft);
    }

    @Override
    public void dealPlotBoundsWithAxisLabel(IFChartRect plotBound) {
        dealAlertLabelWidth();
    }

    @Override
    public void drawAxisGrid(Canvas canvas, Paint paint) {
        // Grid and band are drawn in coordinates local to the axis bounds, and the matching
        // negative translate restores the canvas so later drawing is not offset.
        canvas.translate((float)getBounds().getX(), (float)getBounds().getY());
        super.drawAxisGrid(canvas, paint);
        drawAxisGround(canvas, paint);
        canvas.translate(-(float)getBounds().getX(), -(float)getBounds().getY());
    }

    private void drawAxisGround(Canvas canvas, Paint paint) {
        // Both gradient points share the middle y, so the colour varies only along x, from
        // leftColor at 0 to rightColor at axisLength.
        IFPoint2D p1 = new IFPoint2D(0, getBounds().getHeight() / 2.0F);
        IFPoint2D p2 = new IFPoint2D(axisLength, getBounds().getHeight() / 2.0F);
        paint.setShader(new LinearGradient((int) p1.getX(), (int) p1.getY(), (int) p2.getX(), (int) p2.getY(), leftColor,  rightColor, Shader.TileMode.REPEAT));
        IFChartRect rect = new IFChartRect(0, 0, axisLength, getBounds().getHeight());
        rect.paint(canvas, paint);
    }

    @Override
    public IFChartLine2D[] getGridLine(double value) {
        IFPoint2D tmp = getPoint2D(value);
        // Subtracting bounds.getY() converts to the translated canvas. With bounds y 300 and a
        // zero-bounds height of 280, the line runs from y -300 to -20 at the value's x.
        return new IFChartLine2D[] { new IFChartLine2D(tmp.getX(), 0 - bounds.getY(), tmp.getX(),  plotZeroBounds.getHeight() - bounds.getY()) };
    }


    @Override
    protected void drawLabel(Canvas canvas, Paint paint, double next, double dis, String value, IFBoundsManager boundsManager) {
        if (!isShowAxisLabel()) {
            return;
        }

        IFPoint2D position = getPoint2D(next + dis);

        IFChartTextAttr labelAttr = getTextAttr();
        if (labelAttr == null) labelAttr = new IFChartTextAttr();

        IFChartDimension size = IFGlyphUtils.calculateTextDimensionWithRotation(value, labelAttr);
        double startX = position.getX() - size.getWidth() / 2;
        // Goes up from the point's y by half the band height, the text height and a 17-pixel gap
        // (5 + 12). Point y 20, band height 40 and text height 14 give -31.
        double startY = position.getY() - getBounds().getHeight() / 2.0D - size.getHeight() - 5 - 12;
        IFChartRect bounds = new IFChartRect(startX, startY, size.getWidth(), size.getHeight());
        // A nonzero label number draws every label. Otherwise a label is drawn only if it misses
        // every registered bounds, and it is then registered so later labels avoid it.
        if (getLabelNumber() != 0) {
            IFGlyphUtils.drawStrings(canvas, paint, value, labelAttr, bounds);
        } else {
            if (!boundsManager.isInteract(bounds)) {
                boundsManager.addBounds(bounds);
                IFGlyphUtils.drawStrings(canvas, paint, value, labelAttr, bounds);
            }
        }
    }

    @Override
    protected IFChartRect getBottomTitleBounds(IFChartDimension titleSize, IFPosition pos) {
        return new IFChartRect(getTopBottomX(pos), 0, titleSize.getWidth(), titleSize.getHeight());
    }

}
