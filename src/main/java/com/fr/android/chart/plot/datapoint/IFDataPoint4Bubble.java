/*
 * A bubble-chart data point that carries an x coordinate and a bubble size besides the inherited y
 * value, and shows all three as "(x , y) , SIZE:s". The same text appears in the touch tip drawn
 * by drawChooseTips and in the data label rebuilt by updateLabel4ConditionAttr. Both place the
 * series name using getSeriesBounds, and findOnMoveDataTips hit-tests against that same rectangle.
 * The last bubble shape is stored for callers through setLastShape and getLastShape.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFBubble;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFFormatFactory;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.text.Format;

import org.json.JSONObject;

public class IFDataPoint4Bubble extends IFDataPoint {

    /**
     * Bubble size, printed after "SIZE:" in tips and labels.
     */
    private double sizeValue = 0;
    private double x = 0;

    /**
     * Null after the value constructor; only setLastShape changes it.
     */
    private IFBubble lastShape;

    public IFDataPoint4Bubble(int si, int id, String seriesName, double value, String categoryName, String category, double x,
                              double sizeValue) {
        super(si, id, seriesName, value, categoryName, category);
        this.x = x;
        this.sizeValue = sizeValue;

        lastShape = null;
    }

    public IFDataPoint4Bubble(JSONObject jo) {
        super(jo);

        // optDouble yields NaN when a key is absent, so missing fields become NaN rather than 0.
        sizeValue = jo.optDouble("sizeValue");
        x = jo.optDouble("x");
    }

    @Override
    public void drawChooseTips(Canvas canvas, Paint paint, IFChartRect contentRect, IFChartAttrContents attrContents) {
        // No tip is drawn without an area to draw in or when the point's value is flagged null.
        if (contentRect == null || isValueIsNull()) {
            return;
        }
        setDataTipAttr(attrContents);
        String tipField = attrContents.getSeriesLabel();
        // The "#.##" default gives at most two decimals, e.g. 3.14159 becomes 3.14. A format from
        // the attributes replaces it only when VALUE is requested.
        Format tf = IFFormatFactory.string2Format("#.##");
        // Reset on every call, so when the label fields lack VALUE an empty string is measured and
        // drawn.
        sValue = "";
        if (tipField.contains("VALUE")) {
            if (attrContents.getFormat() != null) {
                tf = attrContents.getFormat();
            }
            // For example, x=2, y=3.5 and size=10 give "(2 , 3.5) , SIZE:10".
            sValue = "(" + tf.format(x) + " , " + tf.format(getValue()) + ") , SIZE:" + tf.format(getSizeValue());
        }
        IFChartRect seriesRect = getSeriesBounds(contentRect);
        IFChartRect valueRect = getValueBounds(sValue, contentRect);

        // Both rectangles must be measured first because they are passed in to the adjustment.
        adjustDataPointTip4Series(canvas, paint, contentRect, seriesRect, valueRect);

        drawDataTipBackground(canvas, paint, contentRect);

        // draw text
        IFGlyphUtils.drawStrings(canvas, paint, sValue, textAttr, valueRect);
    }
    
    /**
     *  计算系列名文字显示的长度和位置
     */
    @Override
    protected IFChartRect getSeriesBounds(IFChartRect contentRect) {
        // Measured unrotated and anchored at the content corner, inset by textGap horizontally and
        // labelGap vertically.
        IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(seriesName, textAttr);
        return new IFChartRect(contentRect.getX() + textGap,  contentRect.getY() + labelGap, dimension.getWidth(), dimension.getHeight());
    }

    @Override
    public void updateLabel4ConditionAttr(IFChartAttrContents attrContents, String divideString) {
        // With no label fields configured the existing label is left untouched.
        if (attrContents == null || IFStringUtils.isEmpty(attrContents.getSeriesLabel())) {
            return;
        }
        // "BR" is rendered as a line break, but the label is still split on the original divider
        String separator = IFComparatorUtils.equals(divideString, "BR") ? "\n" : divideString;
        String tipField = attrContents.getSeriesLabel();
        String resultString = "";
        Format tf = attrContents.getFormat();
        // One less than the number of parts. For example, "SERIES,VALUE" split on "," gives 1, so
        // a separator follows the series name.
        int length = tipField.split(divideString).length - 1;
        if (tipField.contains("SERIES")) {
            resultString = resultString + seriesName;
            if (length > 0) {
                resultString = resultString + separator;
            }
        }
        if (tipField.contains("VALUE")) {
            Double xDouble = x;
            // Without a format each number is converted by IFStableUtils; with one, all three
            // values share it.
            String sx = tf == null ? IFStableUtils.convertNumberStringToString(xDouble, true) : tf.format(xDouble);

            Double yDouble = getValue();
            String sy = tf == null ? IFStableUtils.convertNumberStringToString(yDouble, true) : tf.format(yDouble);

            Double sizeDouble = getSizeValue();
            String sSize = tf == null ? IFStableUtils.convertNumberStringToString(sizeDouble, true) : tf.format(sizeDouble);
            resultString += "(" + sx + " , " + sy + ") , SIZE:" + sSize;
        }
        // When there is no label, the built text is discarded.
        if (dataLabel != null) {
            dataLabel.setText(resultString);
            if (attrContents.getTextAttr() != null) {
                dataLabel.setTextAttr(attrContents.getTextAttr());
            }
        }
    }

    @Override
    public void findOnMoveDataTips(IFPoint2D point, IFChartGlyph trackTipsGlyph,
                                   IFChartRect contentRect, IFChartHandler lastHandler, IFChartHandler chartHandler) {
        if (contentRect == null) {
            return;
        }
        IFChartRect seriesRect = getSeriesBounds(contentRect);
        // Only a touch inside the series-name rectangle forwards to the tracking glyph with the
        // previous handler.
        if (seriesRect != null && seriesRect.isContains(point)) {
            trackTipsGlyph.findWithGlyph(lastHandler);
        }
    }

    public void setSizeValue(double sizeValue) {
        this.sizeValue = sizeValue;
    }

    @Override
    public double getSizeValue() {
        return sizeValue;
    }

    public void setX(double x) {
        this.x = x;
    }

    @Override
    public double getX() {
        return x;
    }

    public void setLastShape(IFBubble lastShape) {
        this.lastShape = lastShape;
    }

    public IFBubble getLastShape() {
        return lastShape;
    }
}
