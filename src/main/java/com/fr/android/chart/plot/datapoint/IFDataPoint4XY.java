/*
 * An XY data point that carries an x value alongside the inherited y value, so both its selection
 * tip and its data label show the pair. drawChooseTips rebuilds sValue as "x , y", positions it
 * against the series bounds inside plotBounds, and then draws the background and the text.
 * updateLabel4ConditionAttr writes the series name and the pair into the data label according to
 * the label template. findOnMoveDataTips forwards a touch to the real-time glyph only when it
 * lands inside the series bounds.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFChartHandler;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFFormatFactory;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;

import java.text.Format;

import org.json.JSONObject;

public class IFDataPoint4XY extends IFDataPoint {

    // 记录数据的X值
    private double x = 0;

    public IFDataPoint4XY(int seriesIndex, int categoryIndex,
                          String seriesName, double value, String categoryName, String categories,
                          double x) {
        super(seriesIndex, categoryIndex, seriesName, value, categoryName, categories);
        this.x = x;
    }

    public IFDataPoint4XY(JSONObject jo) {
        super(jo);
        // optDouble yields NaN when the JSON has no "x" key.
        this.x = jo.optDouble("x");
    }

    public void drawChooseTips(Canvas canvas, Paint paint, IFChartRect plotBounds, IFChartAttrContents tipAttr4DP) {
        if (plotBounds == null || isValueIsNull()) {
            return;
        }
        setDataTipAttr(tipAttr4DP);

        String tipContent = tipAttr4DP.getSeriesLabel();
        // Reset on each call; when the template lacks VALUE the empty string is still measured and
        // drawn with its background.
        sValue = "";
        Format format = IFFormatFactory.string2Format("#.##");

        // Both numbers share one format, so x 3 and value 4.567 under the default "#.##" give "3 ,
        // 4.57".
        if (tipContent.contains("VALUE")) {
            Format valueFormat = (tipAttr4DP.getFormat() != null) ? tipAttr4DP.getFormat() : format;
            String sMul = valueFormat.format(Double.valueOf(x));
            String sValue4Data = valueFormat.format(Double.valueOf(getValue()));
            sValue += sMul + " , " + sValue4Data;
        }

        // 可视区域范围内指定的图形
        IFChartRect startRect = getSeriesBounds(plotBounds);
        // 提示文字的范围
        IFChartRect ret = getValueBounds(sValue, plotBounds);

        adjustDataPointTip4Series(canvas, paint, plotBounds, startRect, ret);
        this.drawDataTipBackground(canvas, paint, plotBounds);

        IFGlyphUtils.drawStrings(canvas, paint, sValue, textAttr, ret);
    }

    /**
     * Returns without touching the label when there are no attributes or the template is empty.
     */
    public void updateLabel4ConditionAttr(IFChartAttrContents tipAttr, String lineSeparator) {
        if (tipAttr == null || IFStringUtils.isEmpty(tipAttr.getSeriesLabel())) {
            return;
        }

        String separator = lineSeparator;
        // The token "BR" is turned into a newline for the text, while any other separator is
        // inserted as given.
        if (lineSeparator != null && IFComparatorUtils.equals(lineSeparator, "BR")) {
            separator = "\n";
        }

        String tipContent = tipAttr.getSeriesLabel();
        Format format = tipAttr.getFormat();

        // The template is split on the raw separator, not the converted one, and len counts the
        // pieces after the first; for example, "SERIES,VALUE" split on "," gives len 1, so a
        // separator follows the series name.
        int len = tipContent.split(lineSeparator).length - 1;

        String strContent = "";
        if (tipContent.contains("SERIES")) {
            strContent += this.seriesName;
            if (len > 0) {
                strContent += separator;
            }
        }
        if (tipContent.contains("VALUE")) {
            // x is formatted first and the y value second, so the label reads as "(x , y".
            Double dY = this.x;
            // Without a format, the number goes through IFStableUtils.convertNumberStringToString
            // instead.
            String sValue = (format == null) ? IFStableUtils.convertNumberStringToString(dY, true) : format.format(dY);
            strContent += "(";
            strContent += sValue;
            dY = this.getValue();
            sValue = (format == null) ? IFStableUtils.convertNumberStringToString(dY, true) : format.format(dY);
            strContent += " , ";
            strContent += sValue;
        }
        // The text is applied only when a data label exists, and its text attributes are replaced
        // only when the tip supplies new ones.
        if (dataLabel != null) {
            dataLabel.setText(strContent);
            if (tipAttr.getTextAttr() != null) {
                dataLabel.setTextAttr(tipAttr.getTextAttr());
            }
        }
    }

    public void findOnMoveDataTips(IFPoint2D to, IFChartGlyph ifRealTimeData,
                                   IFChartRect plotBounds, IFChartHandler handler
            , IFChartHandler ifDataTipHandler) {
        if(plotBounds == null) {
            return;
        }
        IFChartRect visiable = getSeriesBounds(plotBounds);
        // Only a touch inside the series bounds passes the handler to the real-time glyph.
        if(visiable != null && visiable.isContains(to)) {
            ifRealTimeData.findWithGlyph(handler);
        }
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getX() {
        return x;
    }


}
