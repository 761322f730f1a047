/*
 * Lays out and draws a warning line at a fixed value on a numeric chart axis, together with its
 * text label. The JSON constructor reads the value, colour, alpha, line style, label text and
 * font, and setValueAxisGlyph binds the axis that maps the value to a screen point.
 * dealWithAlertLine must run before draw. It builds the line segment across the plot, computes the
 * label bounds and registers them with a shared bounds manager, so a label that would overlap one
 * already registered is dropped. draw then skips values outside the axis range, strokes the line
 * and renders the label wrapped and clipped to its bounds.
 */
package com.fr.android.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.chart.IFChartAttrColor;
import com.fr.android.chart.IFChartAttrLineStyle;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBoundsManager;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

public class IFChartAlertValueGlyph {

    /*
     * 预留20px 绘制 alert labelString
     */
    private static final int PRE_GAP_ALERT = 20;
    private static final int ALERT_LABEL_LINE_GAP = 2;

    /**
     * Fraction of the plot's zero-bounds width a label may take on a vertical axis before it
     * wraps; for a 500 px wide plot this gives 60 px.
     */
    public static final double ALERT_LABEL_MAX_WIDTH_PERCENT = 0.12;

    /**
     * Gap in pixels kept between a label and the line end, axis or title it sits next to.
     */
    public static final double OFFSET = 4.0;

    /**
     * Stays null until layout runs, and is set back to null when the label would collide with
     * bounds already in the manager; drawText then draws nothing.
     */
    private IFChartRect labelBounds;//告警线label的bounds
    /**
     * Holds the alert value as text; draw and dealWithAlertLine parse it with Double.valueOf, so a
     * non-blank, non-numeric value throws NumberFormatException.
     */
    private String alertValueFormula = "";// 告警 value 公式

    // 存放 label绘制时所占的空间的位置，防止label重叠
    private IFChartGeneralPath alertLabelPaths;

    //告警线color
    private IFChartAttrColor alertLineColor = new IFChartAttrColor(Color.RED);

    // 告警线的样式
    private IFChartAttrLineStyle alertLineStyle = new IFChartAttrLineStyle(IFLine.THIN);

    /**
     * Alpha on the 0..255 scale applied to the line paint.
     */
    private int alertLineAlpha = 255;// 透明度

    private String alertContent = "";// 告警线内容
    private IFFont alertFont = new IFFont();

    private IFPosition alertPosition = IFPosition.RIGHT;

    // 在paneSelect中，标记类型名称：如"告警线"
    private String alertNameInPaneSelect = "";

    private int index = 0;
    private double indexValue;

    /**
     * One segment per alert, filled by the layout methods; draw strokes whatever entries were
     * built here.
     */
    private IFChartLine2D[] lines = new IFChartLine2D[1];

    /**
     * Assigned only by the JSON constructor, where it wraps alertFont; the label drawing and
     * wrapping code reads it.
     */
    IFChartTextAttr textAttr;

    // 当前告警线所属的轴
    private IFNumberAxisGlyph axisGlyph;

    public IFChartAlertValueGlyph() {

    }

    /**
     * The axis passed in is used only to format the value appended to the label; it is not stored
     * in the field, so setValueAxisGlyph must still be called before layout or drawing.
     */
    public IFChartAlertValueGlyph(JSONObject valObj, IFAxisGlyph axisGlyph) {

        alertValueFormula = valObj.optString("formula");

        // A formula given as "[123]" is reduced to "123" so that it can later be parsed as a
        // number.
        if (alertValueFormula.startsWith("[") && alertValueFormula.endsWith("]")) {
            alertValueFormula = alertValueFormula.substring(1, alertValueFormula.length() - 1);
        }

        JSONObject lineColorObj = valObj.optJSONObject("attrLineColor");
        int colorAlpha = IFHelper.rgb2Color(lineColorObj.optString("seriesColor"));
        alertLineColor.setSeriesColor(colorAlpha);

        alertPosition = IFPosition.parse(valObj.optInt("alertPosition"));

        // The JSON gives alpha as a fraction, so 0.5 becomes (int) 127.5 = 127.
        alertLineAlpha = (int) (valObj.optDouble("alertLineAlpha") * 255d);

        JSONObject lineStyleObj = valObj.optJSONObject("attrLineStyle");
        int styleInt = lineStyleObj.optInt("lineStyle");

        alertLineStyle.setLineStyle(IFLine.parse(styleInt));

        alertContent = valObj.optString("alertContent");
        // The label shows the content followed by the axis-formatted value, e.g. "Limit" and 80
        // give "Limit(80)" if the axis formats 80 as "80".
        alertContent += "("
                + axisGlyph.value2String(IFStringUtils.string2Double(alertValueFormula))
                + ")";

        JSONObject fontObj = valObj.optJSONObject("alertFont");
        alertFont = new IFFont(fontObj);
        textAttr = new IFChartTextAttr(alertFont);
    }

    public void setIndexValue(double indexValue) {
        this.indexValue = indexValue;
    }

    /**
     * 设置label在图面上所占的CGPath
     */
    public void setAlertLabelPaths(IFChartGeneralPath paths) {
        alertLabelPaths = paths;
    }

    /**
     * 设置label在数据集合中的索引
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setValueAxisGlyph(IFNumberAxisGlyph axisGlyph) {
        this.axisGlyph = axisGlyph;
    }

    public IFNumberAxisGlyph getValueAxisGlyph() {
        return axisGlyph;
    }

    public void setAlertValueFormula(String alertValueFormula) {
        this.alertValueFormula = alertValueFormula;
    }

    public String getAlertValueFormula() {
        return alertValueFormula;
    }

    public void setAlertPosition(IFPosition alertPosition) {
        this.alertPosition = alertPosition;
    }

    public IFPosition getAlertPosition() {
        return alertPosition;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public String getAlertContent() {
        return alertContent;
    }

    public void setLineColor(IFChartAttrColor lineColor) {
        this.alertLineColor = lineColor;
    }

    public IFChartAttrColor getLineColor() {
        return this.alertLineColor;
    }

    public void setLineStyle(IFChartAttrLineStyle lineStyle) {
        this.alertLineStyle = lineStyle;
    }

    public IFChartAttrLineStyle getLineStyle() {
        return this.alertLineStyle;
    }

    public void setAlertFont(IFFont alertFont) {
        this.alertFont = alertFont;
    }

    public IFFont getAlertFont() {
        return this.alertFont;
    }

    public void setAlertLineAlpha(int alpha) {
        alertLineAlpha = alpha;
    }

    public float getAlertLineAlpha() {
        return alertLineAlpha;
    }

    public void setAlertPaneSelectName(String alertNameInPaneSelect) {
        this.alertNameInPaneSelect = alertNameInPaneSelect;
    }

    public String getAlertPaneSelectName() {
        return alertNameInPaneSelect;
    }

    public IFChartRect getLabelBounds() {
        return labelBounds;
    }

    /**
     * Draws nothing if there is no value or if it lies outside the axis range; both ends of the
     * range are inclusive.
     */
    public void draw(Canvas canvas, Paint paint) {
        if (IFStringUtils.isBlank(alertValueFormula)) {
            return;
        }

        double alVal = Double.valueOf(alertValueFormula);
        double max = axisGlyph.getMaxValue();
        double min = axisGlyph.getMinValue();

        if (alVal > max || alVal < min) { // 如果alert线的值大于图形设置的最大值或小于最小值，则不绘制
            return;
        }

        drawAlertLine(canvas, paint);
        drawAlertValueLabel(canvas, paint);
    }

    public void drawAlertLine(Canvas canvas, Paint paint) {
        // The colour is set before the alpha because Paint.setColor also replaces the alpha
        // channel.
        paint.setColor(alertLineColor.getSeriesColor());
        paint.setAlpha(alertLineAlpha);
        paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(alertLineStyle.getLineStyle()));

        for (int i = 0; i < lines.length; i++) {
            IFChartLine2D line = lines[i];
            line.draw(canvas, paint);

        }
    }

    public void drawAlertValueLabel(Canvas canvas, Paint paint) {
        // Clears the stroke width, colour and alpha left on the paint by drawAlertLine before the
        // text is drawn.
        paint.reset();

        // The label text takes the line's colour, not a colour of its own.
        textAttr.setFontColor(alertLineColor.getSeriesColor());

        /*
         * 以矩形区域为基础，做文本的换行和剪切处理
         */
        drawText(canvas, paint, alertContent, textAttr, labelBounds);

    }

    /**
     * Wraps the label to the width of the bounds, then stacks its rows downward from the top-left
     * corner, each one row height below the last. A row whose bottom passes the bounds' bottom is
     * drawn as an ellipsis instead. With a 30 px tall box and 12 px rows, rows 0 and 1 fit
     * (bottoms at 12 and 24), and row 2 (bottom 36) becomes "…".
     */
    protected void drawText(Canvas canvas, Paint paint, String label, IFChartTextAttr textAttr, IFChartRect bounds) {
        if (bounds == null) {
            return;
        }

        String str = dealStringAutoWrap(label, textAttr, bounds.getWidth());

        // Line breaks are normalised after wrapping so that the split on "\n" also catches breaks
        // written another way in the content.
        str = IFGlyphUtils.changeAllReline2Normal(str);

        String[] paragraphArr = str.split("\n");

        for (int line = 0; line < paragraphArr.length; line++) {
            IFChartDimension dim = IFGlyphUtils.calculateTextDimensionWithNoRotation(paragraphArr[line], textAttr);

            double x = bounds.getX();
            double y = bounds.getY() + dim.getHeight() * line;
            IFChartRect rec = new IFChartRect(x, y, dim.getWidth(), dim.getHeight());

            if (y + dim.getHeight() <= bounds.getY() + bounds.getHeight()) {
                IFGlyphUtils.drawStrings(canvas, paint, paragraphArr[line], textAttr, rec);
            } else {
                IFGlyphUtils.drawStrings(canvas, paint, "\u2026", textAttr, rec);
            }
        }
    }

    /**
     * 文本自动换行
     */
    private String dealStringAutoWrap(String labStr, IFChartTextAttr textAttr, double boundsWidth) {
        StringBuffer result = new StringBuffer();
        StringBuffer swap = new StringBuffer();
        char ch;
        int strLength = labStr.length();
        for (int i = 0; i < strLength; i++) {
            ch = labStr.charAt(i);
            swap.append(ch);
            IFChartDimension tempStringDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(swap.toString(), textAttr);
            if (tempStringDim.getWidth() > boundsWidth && ch != '\\') {
                result.append(swap.substring(0, swap.length() - 1) + "\n");
                // Deletes all but the last character, which carries over as the start of the next
                // run.
                swap.delete(0, swap.length() - 1);
            }
        }

        result.append(swap);
        return result.toString();
    }

    /**
     * Layout pass. It maps the value to a point on the axis, measures the label and hands both to
     * the placement code. For LEFT or RIGHT axes the label is first wrapped to
     * ALERT_LABEL_MAX_WIDTH_PERCENT of the plot width, so its measured height includes the wrapped
     * rows.
     */
    public void dealWithAlertLine(IFBoundsManager collector) {
        if (IFStringUtils.isBlank(alertValueFormula)) {
            return;
        }

        IFPoint2D point2D = this.axisGlyph
                .getPoint2D(Double.valueOf(alertValueFormula));

        for (int i = 0; i < lines.length; i++) {
            IFChartDimension dim = null;
            String content = alertContent;
            if (this.axisGlyph.getPosition() == IFPosition.LEFT
                    || this.axisGlyph.getPosition() == IFPosition.RIGHT) {
                content = this.dealStringAutoWrap(alertContent, textAttr, this
                        .getValueAxisGlyph().getPlotZeroBounds().getWidth()
                        * ALERT_LABEL_MAX_WIDTH_PERCENT);
            }
            dim = IFGlyphUtils.calculateTextDimensionWithNoRotation(content, new IFChartTextAttr(alertFont));

            // With no point for the value, the line stays unbuilt and the label bounds are not
            // set.
            if (point2D == null || dim == null) {
                continue;
            }

            dealAlertLineWithPosition(i, point2D, dim, collector);
        }
    }

    /**
     * Top and bottom axes get a vertical line and left and right axes a horizontal one; any other
     * position goes to the left/right branch.
     */
    private void dealAlertLineWithPosition(int lineNum, IFPoint2D point, IFChartDimension dim, IFBoundsManager collector) {
        if (point == null || dim == null) {
            return;
        }

        IFPosition axisPosition = this.axisGlyph.getPosition();

        if ((axisPosition == IFPosition.BOTTOM)
                || (axisPosition == IFPosition.TOP)) {
            dealAlertLineTopBottom(lineNum, point, dim, axisPosition, collector);
        } else {
            dealAlertLineLeftRight(lineNum, point, dim, axisPosition, collector);
        }
    }

    /**
     * 当axis轴的位置为left或right时，画水平的告警线
     */
    private void dealAlertLineLeftRight(int lineNum, IFPoint2D point, IFChartDimension dim, IFPosition axisPosition, IFBoundsManager collector) {
        // Centres the label vertically on the line and keeps it inside the plot. For a point at
        // y=100 and a 20 px label, the top is 90. If the plot top is 95 the label moves down to
        // 95, and its height is cut where it would pass the plot bottom.
        IFChartRect zeroBounds = this.axisGlyph.getPlotZeroBounds();
        double y = point.getY() - dim.getHeight() / 2.0d;
        if (y < zeroBounds.getY()) {
            y = zeroBounds.getY();
        }
        double height = dim.getHeight();
        if (y + height >= zeroBounds.getY() + zeroBounds.getHeight()) {
            height = zeroBounds.getY() + zeroBounds.getHeight() - y;
        }

        if (axisPosition == IFPosition.LEFT) { // 坐标轴位置在左侧
            // The line starts at the axis point and runs right across the grid length.
            lines[lineNum] = new IFChartLine2D(point.getX(), point.getY(),
                    point.getX() + this.axisGlyph.getAxisGridLength(), point
                    .getY());

            if (this.getAlertPosition() == IFPosition.LEFT) {// Alert 线的位置
                // Label placed left of the axis, beyond the axis bounds and the title width, with
                // two gaps of OFFSET.
                labelBounds = new IFChartRect(
                        point.getX() - dim.getWidth() - this.axisGlyph.getBounds().getWidth() - this.axisGlyph.getTitleDim().getWidth() - 2 * OFFSET,
                        y, dim.getWidth(), height);
            } else {
                labelBounds = new IFChartRect(
                        point.getX() + this.axisGlyph.getPlotZeroBounds().getWidth()
                                - this.axisGlyph.getMaxRightAlert()
                                - (this.axisGlyph.getPlotLastBounds().getX() - this.axisGlyph.getPlotZeroBounds().getX())
                                + OFFSET,
                        y, dim.getWidth(), height);
            }
        }
        if (axisPosition == IFPosition.RIGHT) { // 坐标轴位置在右侧
            // For a right-hand axis the line runs leftward from the axis point across the grid
            // length.
            lines[lineNum] = new IFChartLine2D(point.getX() - this.axisGlyph.getAxisGridLength(), point.getY(),
                    point.getX(), point.getY());

            if (this.getAlertPosition() == IFPosition.LEFT) {
                // Left-hand placement is aligned on the axis's maximum left-alert position rather
                // than on the point.
                labelBounds = new IFChartRect(
                        this.axisGlyph.getMaxLeftAlert() - dim.getWidth() + OFFSET,
                        y, dim.getWidth(), height);
            } else {
                labelBounds = new IFChartRect(
                        point.getX() + this.axisGlyph.getBounds().getWidth() + this.axisGlyph.getTitleDim().getWidth() + OFFSET,
                        y, dim.getWidth(), height);
            }
        }

        // First come, first served: a label that intersects bounds already in the shared manager
        // is hidden, though its line is still drawn. Otherwise its bounds are reserved against
        // later labels.
        if (collector.isInteract(labelBounds)) {
            labelBounds = null;
        } else {
            collector.addBounds(labelBounds);
        }
    }

    /**
     * 当axis轴的位置为top或bottom时，画垂直的告警线
     */
    private void dealAlertLineTopBottom(int lineNum, IFPoint2D point, IFChartDimension dim, IFPosition axisPosition, IFBoundsManager collector) {
        // Centres the label horizontally on the line, moves it right to the plot's left edge and
        // cuts its width at the plot's right edge.
        IFChartRect zeroBounds = this.axisGlyph.getPlotZeroBounds();
        double x = point.getX() - dim.getWidth() / 2.0d;
        if (x < zeroBounds.getX()) {
            x = zeroBounds.getX();
        }
        double width = dim.getWidth();
        if (x + width >= zeroBounds.getX() + zeroBounds.getWidth()) {

            width = zeroBounds.getX() + zeroBounds.getWidth() - x;
        }

        if (axisPosition == IFPosition.TOP) { // 坐标轴位置在顶部
            // For a top axis the line runs down from the axis point across the grid length.
            lines[lineNum] = new IFChartLine2D(point.getX(), point.getY(), point.getX(),
                    point.getY() + this.axisGlyph.getAxisGridLength());

            if (this.getAlertPosition() == IFPosition.RIGHT) {
                // RIGHT places the label above the axis, past its bounds height and title height;
                // otherwise it sits just below the far end of the line.
                labelBounds = new IFChartRect(x,
                        point.getY() - this.axisGlyph.getBounds().getHeight() - dim.getHeight() - this.axisGlyph.getTitleDim().getHeight() - OFFSET,
                        width, dim.getHeight());
            } else {
                labelBounds = new IFChartRect(x,
                        point.getY() + this.axisGlyph.getAxisGridLength() + OFFSET,
                        width, dim.getHeight());
            }
        }
        if (axisPosition == IFPosition.BOTTOM) { // 坐标轴位置在底部
            // For a bottom axis the line runs up from the axis point across the grid length.
            lines[lineNum] = new IFChartLine2D(point.getX(), point.getY(), point.getX(), point.getY()
                    - this.axisGlyph.getAxisGridLength());

            if (this.getAlertPosition() == IFPosition.RIGHT) {
                // RIGHT places the label above the top end of the line; otherwise it sits below
                // the axis, past the title height and the axis label width.
                labelBounds = new IFChartRect(x,
                        point.getY() - this.axisGlyph.getAxisGridLength() - OFFSET - dim.getHeight(),
                        width, dim.getHeight());
            } else {
                labelBounds = new IFChartRect(x,
                        point.getY() + this.axisGlyph.getTitleDim().getHeight() + this.axisGlyph.getAxisLabelWidth() + OFFSET,
                        width, dim.getHeight());
            }
        }

        // Same collision rule as the horizontal case: an overlapping label is dropped and a free
        // one reserves its bounds.
        if (collector.isInteract(labelBounds)) {
            labelBounds = null;
        } else {
            collector.addBounds(labelBounds);
        }
    }
}
