/*
 * Represents one chart value: a series and category pair with its number, percentage, names, label
 * text, link and tooltip, built from arguments or from a JSONObject. Drawing, shape lookup and
 * animation go through the drawImpl glyph. That glyph stays null until setShape or setDrawImpl is
 * called, and while it is null those calls do nothing or return null or NONE. Rotation and drag
 * lookups are forwarded to the plot glyph, while a click hands this point's series and category
 * indexes to the plot's data-tip logic. drawChooseTips lays out a selected-point tip with the
 * category on the first row. The series name sits left-aligned on the next row, opposite the
 * right-aligned value, and is shortened with an ellipsis when the two would overlap.
 */
package com.fr.android.chart.plot.datapoint;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFChartHandler;
import com.fr.android.base.IFGlyph;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFBaseDataPoint;
import com.fr.android.chart.IFChartActionModel;
import com.fr.android.chart.IFChartAttrContents;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.core.IFChartStyle;
import com.fr.android.chart.plot.IFDataSeries;
import com.fr.android.chart.plot.IFPlotGlyph;
import com.fr.android.chart.plot.IFShapeGlyph;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFFormatFactory;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;

import java.text.Format;

import org.json.JSONObject;

public class IFDataPoint extends IFSpecialGlyph implements IFChartHandler, IFBaseDataPoint {

    /**
     * Fill for the tip background bands: a translucent grey whose alpha is 38 out of 255.
     */
    protected static final int BACK_COLOR = Color.argb(38, 180, 180, 180);
    protected static final String COLON = ":";
    protected static final String LEFT_BRACE = "(";
    protected static final String RIGHT_BRACE = ")";
    /**
     * Placed between the formatted value and the percentage in the tip text, so "12.5" and "40%"
     * become "12.5 , 40%".
     */
    protected static final String COMMA = " , ";
    /**
     * Base inset in dp between tip text and the tip edges; initData scales it into textGap.
     */
    protected static final int TEXT_GAP = 2;
    /**
     * Pixel gaps set by initData from 6, 2 and 2 dp; labelGap sets the vertical offsets of the tip
     * rows and pads the background bands, textGap insets text from the tip's left and right edges.
     */
    protected int labelGap;
    protected int backGap;
    protected int textGap;

    private IFChartStyle dataPointStyle;
    protected IFChartTextGlyph dataLabel;
    /**
     * Glyph that does the real drawing; while null, draw, getShape, the animation accessors and
     * onClick fall back to no-ops or defaults.
     */
    protected IFGlyph drawImpl;
    //比如是柱形图 即代表一根柱子
    protected int categoryIndex;
    protected int seriesIndex;
    private double value;
    private double percentValue;
    /**
     * When true the point draws neither its label nor a selected-point tip.
     */
    private boolean valueIsNull = false;
    /**
     * Value text built by the last drawChooseTips call; drawDataTipDoubleBackground reads it to
     * size its fallback band, so it must be filled first.
     */
    protected String sValue;

    protected String categoryName;
    private String categoryOriginalName;
    protected String seriesName;
    private String seriesOriginalName;
    private String secondCate;
    private String thirdCate;
    protected IFChartTextAttr textAttr;

    // 链接与提示.
    private String tooltip = null;
    protected String hyperlink = null;

    /**
     * Set by the five-argument drawChooseTips; when false the category row of the tip is drawn in
     * black instead of the tip font colour.
     */
    private boolean isSingleSeries = false;

    public IFDataPoint() {
        initData();
    }

    /**
     * A non-null label gets a fresh default text attribute; a null label leaves dataLabel null, so
     * drawLabel draws nothing.
     */
    public IFDataPoint(int seriesIndex, int categoryIndex, String label, double value, String seriesName, String categoryName) {
        this.seriesIndex = seriesIndex;
        this.categoryIndex = categoryIndex;
        this.value = value;
        this.seriesName = seriesName;
        this.categoryName = categoryName;
        if (label != null) {
            dataLabel = new IFChartTextGlyph(label, new IFChartTextAttr());
        }
        initData();
    }

    /**
     * Fields are read with optXxx, so missing keys give 0, an empty string, false, or NaN for the
     * doubles. A null object returns before initData, leaving textAttr null and the gaps at 0.
     */
    public IFDataPoint(JSONObject jo) {
        if (jo == null) {
            return;
        }
        this.categoryIndex = jo.optInt("categoryIndex");
        this.categoryName = jo.optString("categoryName");
        this.categoryOriginalName = jo.optString("categoryOriginalName");
        this.seriesIndex = jo.optInt("seriesIndex");
        this.seriesName = jo.optString("seriesName");
        this.value = jo.optDouble("value");
        this.percentValue = jo.optDouble("percentValue");
        this.valueIsNull = jo.optBoolean("valueIsNull");

        // 可能有分层
        this.secondCate = jo.optString("secondCate");
        this.thirdCate = jo.optString("thirdCate");

        JSONObject labelOJSON = jo.optJSONObject("dataLabel");
        this.dataLabel = labelOJSON != null ? new IFChartTextGlyph(labelOJSON) : null;
        this.hyperlink = jo.optString("hyperlink");
        this.tooltip = jo.optString("tooltip");
        initData();
    }

    /**
     * Tip layout reads textAttr and the three gaps, so every constructor that builds a usable
     * point runs this.
     */
    private void initData() {
        textAttr = new IFChartTextAttr();
        labelGap = IFHelper.dip2px4Chart(6f);
        backGap = IFHelper.dip2px4Chart(2f);
        textGap = IFHelper.dip2px4Chart(TEXT_GAP);
    }

    /**
     * 加y值
     *
     * @param point
     */
    public void addDataPoint(IFDataPoint point) {
        if (point == null) {
            return;
        }
        valueIsNull = valueIsNull && point.valueIsNull;
        value += point.value;
        percentValue += point.percentValue;

        seriesName = seriesName + "&" + point.seriesName;
        if (dataLabel != null || point.dataLabel != null) {
            String t = "";
            if (dataLabel != null && IFStringUtils.isNotEmpty(dataLabel.getText())) {
                t = t + dataLabel.getText();
            }
            t = t + "&";
            if (point.dataLabel != null && IFStringUtils.isNotEmpty(point.dataLabel.getText())) {
                t = t + point.dataLabel.getText();
            }
            // This point's own label glyph is preferred, keeping its text attribute; when this
            // point had none, the other point's glyph object is shared by reference and its text
            // is overwritten.
            IFChartTextGlyph textGlyph = dataLabel == null ? point.dataLabel : dataLabel;
            dataLabel = textGlyph;
            dataLabel.setText(t);
        }

        tooltip = null;
    }

    /**
     * Null when no draw glyph or shape is set; onClick and findOnMoveGlyph treat that as a point
     * that cannot be hit.
     */
    public IFShape getShape() {
        if (drawImpl == null) {
            return null;
        }
        return drawImpl.getShape();
    }

    public void setAnimationType(IFAnimationType t) {
        if (drawImpl != null) {
            drawImpl.setAnimationType(t);
        }
    }

    public IFAnimationType getAnimationType() {
        return drawImpl == null ? IFAnimationType.NONE : drawImpl.getAnimationType();
    }

    public IFAnimationSetter getAnimationObject() {
        return drawImpl == null ? null : drawImpl.getAnimationObject();
    }

    /**
     * Always reports draggable; the drag work itself is done by the plot or series.
     */
    @Override
    public boolean isDragEnable() {
        return true;
    }

    @Override
    public void findLongPressDragTargetGlyph(IFChartGlyph chartGlyph) {
        IFPlotGlyph plotGlyph = chartGlyph.getPlotGlyph();
        IFDataSeries series = plotGlyph.getSeries(seriesIndex);
        if (series == null) {
            return;
        }
        series.findLongPressDragTargetGlyph(chartGlyph);

    }

    public void longDragStart(IFPoint2D p, IFChartGlyph chartGlyph) {
        //do nothing;
    }

    public void onDragStart(IFPoint2D p, IFChartGlyph chartGlyph) {
        //do nothing
    }

    @Override
    public void findDragTargetGlyph(IFChartGlyph chartGlyph) {
        // Drag-target lookup is handled by the plot as a whole rather than by this point.
        chartGlyph.getPlotGlyph().findDragTargetGlyph(chartGlyph);
    }

    @Override
    public void onRotateStart(IFPoint2D p1, IFChartGlyph chartGlyph) {
        // Rotation start and support checks are answered by the plot, since rotation turns the
        // whole plot.
        chartGlyph.getPlotGlyph().onRotateStart(p1, chartGlyph);
    }

    @Override
    public boolean isSupportRotate(IFPoint2D p1, IFChartGlyph chartGlyph) {
        return chartGlyph.getPlotGlyph().isSupportRotate(p1, chartGlyph);
    }

    public void onDragEnd(IFPoint2D p2, IFPoint2D p1, IFChartGlyph chartGlyph) {
        //do nothing
    }

    public void onRotateEnd(IFPoint2D p2, IFPoint2D p1, IFChartGlyph chartGlyph) {
        chartGlyph.getPlotGlyph().onRotateEnd(p2, p1, chartGlyph);
    }

    /**
     * Wraps the shape in a new IFShapeGlyph, replacing any previous drawImpl and with it any
     * animation type set on that glyph.
     */
    public void setShape(IFShape s) {
        this.drawImpl = new IFShapeGlyph(s);
    }

    public void setDataLabel(IFChartTextGlyph textGlyph) {
        this.dataLabel = textGlyph;
    }

    public IFChartTextGlyph getDataLabel() {
        return dataLabel;
    }

    /**
     * 绘制数据点
     *
     * @param g2d
     * @param rr
     */
    @Override
    public void draw(Canvas g2d, Paint rr) {
        if (drawImpl != null) {
            drawImpl.draw(g2d, rr);
        }
    }

    @Override
    public void draw(Canvas g2d, Paint rr, int alpha) {
        if(drawImpl != null) {
            drawImpl.draw(g2d, rr, alpha);
        }
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public void setSeriesIndex(int seriesIndex) {
        this.seriesIndex = seriesIndex;
    }

    public int getSeriesIndex() {
        return seriesIndex;
    }

    public void setSecondCate(String secondCate) {
        this.secondCate = secondCate;
    }

    public void setThirdCate(String thirdCate) {
        this.thirdCate = thirdCate;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    /**
     * A base point has no size dimension and reports 0.
     */
    public double getSizeValue() {
        return 0;
    }

    public void setPercentValue(double percentValue) {
        this.percentValue = percentValue;
    }

    public double getPercentValue() {
        return percentValue;
    }

    public void setValueIsNull(boolean valueIsNull) {
        this.valueIsNull = valueIsNull;
    }

    public boolean isValueIsNull() {
        return valueIsNull;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryOriginalName() {
        return categoryOriginalName;
    }

    public void setCategoryOriginalName(String categoryOriginalName) {
        this.categoryOriginalName = categoryOriginalName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getSeriesOriginalName() {
        return seriesOriginalName;
    }

    public void setSeriesOriginalName(String seriesOriginalName) {
        this.seriesOriginalName = seriesOriginalName;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public IFChartStyle getDataPointStyle() {
        return dataPointStyle;
    }

    public void setDataPointStyle(IFChartStyle dataPointStyle) {
        this.dataPointStyle = dataPointStyle;
    }

    public void setDrawImpl(IFGlyph drawImpl) {
        this.drawImpl = drawImpl;
    }

    public IFGlyph getDrawImpl() {
        return drawImpl;
    }

    /**
     * A base point has no x value of its own and reports 0.
     */
    public double getX() {
        return 0;
    }

    /**
     * 绘制Label
     *
     * @param g2d
     * @param rr
     */
    public void drawLabel(Canvas g2d, Paint rr) {
        if (valueIsNull) {
            return;
        }
        if (dataLabel != null) {
            dataLabel.draw(g2d, rr);
        }
    }

    /**
     * Copies the series font into the tip attribute when one is set. It then colours that font
     * with the draw glyph's background colour, or a fixed blue when that colour is 0. With no draw
     * glyph the font colour is left unchanged.
     */
    protected void setDataTipAttr(IFChartAttrContents contents){
        if (contents.getTextAttr() != null && contents.getTextAttr().getFont() != null) {
            textAttr.setFont(contents.getTextAttr().getFont());
        }
        if(this.getDrawImpl() != null){
            if(this.getDrawImpl().getBackgroundColor()!=0){
                textAttr.getFont().setColor(this.getDrawImpl().getBackgroundColor());
            } else {
                textAttr.getFont().setColor(Color.rgb(3,115,202));
            }
        }
    }

    /**
     * 记录是否为单系列后绘制被选中的数据提示
     *
     * @param g2d       画布
     * @param rr        画笔
     * @param rect      图形边界
     * @param contents  样式
     */
    public void drawChooseTips(Canvas g2d, Paint rr, IFChartRect rect, IFChartAttrContents contents, boolean isSingleSeries) {
        this.isSingleSeries = isSingleSeries;
        drawChooseTips(g2d,rr,rect,contents);
    }

    /**
     * 画被选中的数据提示
     *
     * @param g2d       画布
     * @param rr        画笔
     * @param rect      图形边界
     * @param contents  样式
     */
    public void drawChooseTips(Canvas g2d, Paint rr, IFChartRect rect, IFChartAttrContents contents) {
        // A missing tip rectangle or a null value draws nothing.
        if (rect == null || isValueIsNull()) {
            return;
        }
        setDataTipAttr(contents);
        String s;
        String seriesLabel = contents.getSeriesLabel();

        Format DEFAULT_FORMAT = IFFormatFactory.string2Format("#.##");
        Format DEFAULT_PERCENT_FORMAT = IFFormatFactory.string2Format("#.##%");
        String pv = "";
        sValue = "";

        if (seriesLabel.contains("VALUE")) {
            Format format = contents.getFormat() != null ? contents.getFormat() : DEFAULT_FORMAT;
            sValue = format.format(value);
        }

        if (seriesLabel.contains("PERCENT")) {
            Format format = contents.getPercentFormat() != null ? contents.getPercentFormat() : DEFAULT_PERCENT_FORMAT;
            pv = format.format(getPercentValue());

            if (!IFComparatorUtils.equals(sValue, "")) {
                sValue += COMMA;
            }
        }
        sValue = sValue + pv;
        s = categoryName;

        // The series name and value use the current tip font colour. The category row uses it only
        // for single-series charts and black otherwise. The original colour is restored at the end
        // so the shared textAttr is unchanged for later calls.
        if (textAttr != null) {
            int old = textAttr.getFontColor();
            int new2 = textAttr.getFontColor();
            int new1 = isSingleSeries ? textAttr.getFontColor() : Color.BLACK;

            textAttr.setFontColor(new2);
            IFChartRect seriesRect = getSeriesBounds(rect);
            IFChartRect valueRect = getValueBounds(sValue, rect);
            adjustDataPointTip4Series(g2d, rr, rect, seriesRect, valueRect);
            drawDataTipBackground(g2d, rr, rect);
            IFGlyphUtils.drawStrings(g2d, rr, sValue, textAttr, valueRect);
            textAttr.setFontColor(new1);
            IFGlyphUtils.drawStrings(g2d, rr, s, textAttr, getCategoryBounds(rect));
            textAttr.setFontColor(old);
        }
    }

    /**
     * Rebuilds the label text from the label keys in the fixed order CATEGORY, SERIES, VALUE,
     * PERCENT, appending a separator while the budget counted from lineKey remains; the key "BR"
     * writes a newline. For example, "CATEGORYBRVALUE" with "BR" splits into two pieces, giving a
     * budget of 1, so the result is the category, a newline, then the value. split treats lineKey
     * as a regular expression.
     */
    public void updateLabel4ConditionAttr(IFChartAttrContents contents, String lineKey) {
        if(contents == null){
            return;
        }
        if(IFStringUtils.isEmpty(contents.getSeriesLabel())) {
            return;
        }
        String breakLine = lineKey;
        if(IFComparatorUtils.equals(lineKey, "BR")){
            breakLine = "\n";
        }

        String labelContent = contents.getSeriesLabel();
        Format format = contents.getFormat();
        Format percentFormat = contents.getPercentFormat();
        // 剩余需要追加的分隔符个数
        int pvAlteredNum = labelContent.split(lineKey).length - 1;
        String s = "";

        if (labelContent.contains("CATEGORY")) {
            s = "" + categoryName;
            if (pvAlteredNum > 0) {
                s += breakLine;
            }
            pvAlteredNum--;
        }

        if (labelContent.contains("SERIES")) {
            s = s + seriesName;
            if (pvAlteredNum > 0) {
                s += breakLine;
            }
            pvAlteredNum--;
        }

        if (labelContent.contains("VALUE")) {
            if(format != null){
                s += format.format(value);
            } else {
                s += IFStableUtils.convertNumberStringToString(value, true);
            }
            if (pvAlteredNum > 0) {
                s += breakLine;
            }
        }

        if (labelContent.contains("PERCENT")) {
            if(percentFormat != null){
                s += percentFormat.format(getPercentValue());
            } else {
                s += IFStableUtils.convertNumberStringToString(getPercentValue(), true);
            }
        }

        // Only an existing label is updated; without a dataLabel the built text is dropped.
        if(dataLabel != null){
            dataLabel.setText(s);
            if(contents.getTextAttr() != null){
                dataLabel.setTextAttr(contents.getTextAttr());
            }
        }
    }

    /**
     * Hook for subclasses; the base tip paints no background.
     */
    protected void drawDataTipBackground(Canvas g2d, Paint rr, IFChartRect rect) {
    }

    /**
     * Paints two full-width bands behind the series/value row and the category row. Each band
     * starts a quarter labelGap above its row and is taller by half a labelGap plus 2 dp. When the
     * series name measures zero wide or high, the value row's bounds size the band instead. The
     * category band is skipped for an empty category name.
     */
    protected void drawDataTipDoubleBackground(Canvas g2d, Paint rr, IFChartRect rect) {
        rr.setColor(BACK_COLOR);
        IFChartRect seriesRect = getSeriesBounds(rect);

        if(seriesRect.getWidth() == 0 || seriesRect.getHeight() == 0){
            seriesRect = getValueBounds(sValue, rect);
        }

        IFChartRect categoryRect = getCategoryBounds(rect);
        IFChartRect seriesDataTipRect = new IFChartRect(rect.getX(), seriesRect.getY() - (labelGap / 4), rect.getWidth(),
                seriesRect.getHeight() + labelGap / 2 +  IFHelper.dip2px4Chart(2f));

        IFChartRect categoryDatatip = new IFChartRect(rect.getX(), categoryRect.getY() - (labelGap / 4), rect.getWidth(),
                categoryRect.getHeight() + labelGap / 2 + IFHelper.dip2px4Chart(2f));

        seriesDataTipRect.paint(g2d, rr);

        if (!IFStringUtils.isEmpty(categoryName)) {
            categoryDatatip.paint(g2d, rr);
        }
    }

    /**
     * Draws the series name in its row, shortening it when its right edge passes the value's left
     * edge. Characters are added one at a time until the text so far plus the ellipsis width
     * exceeds the distance between the two left edges. The last character is then dropped unless
     * it is the only one, and the ellipsis plus two spaces is appended. A name no wider than the
     * ellipsis is drawn unchanged.
     */
    protected void adjustDataPointTip4Series(Canvas g2d, Paint rr, IFChartRect rect, IFChartRect seriesRect, IFChartRect valueRect) {
        // Clears whatever state earlier drawing left on the shared paint before the text is drawn.
        rr.reset();
        double actuWidth = seriesRect.getX() + seriesRect.getWidth();
        if (actuWidth > valueRect.getX()) {
            String add = "…";
            IFChartDimension tempDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(add, textAttr);
            double r = tempDim.getWidth();
            IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(seriesName, textAttr);
            if (dimension.getWidth() <= r) {
                IFGlyphUtils.drawStrings(g2d, rr, seriesName, textAttr, seriesRect);
                return;
            }

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < seriesName.length(); i++) {
                IFChartDimension t = IFGlyphUtils.calculateTextDimensionWithNoRotation(sb.toString(), textAttr);
                if (t.getWidth() + r > valueRect.getX() - seriesRect.getX()) {
                    if (sb.length() == 1) {
                        sb = new StringBuilder(sb.substring(0, 1));
                    } else if (sb.length() > 0) {
                        sb = new StringBuilder(sb.substring(0, sb.length() - 1));
                    }
                    break;
                }
                sb.append(seriesName.charAt(i));
            }
            sb.append(add).append("  ");
            IFChartDimension dim = IFGlyphUtils.calculateTextDimensionWithNoRotation(sb.toString(), textAttr);
            double w = dim.getWidth();
            // Narrows the series row to the measured width of the shortened text before drawing
            // it.
            seriesRect.setRect(seriesRect.getX(), seriesRect.getY(), w, seriesRect.getHeight());

            IFGlyphUtils.drawStrings(g2d, rr, sb.toString(), textAttr, seriesRect);
        } else {
            IFGlyphUtils.drawStrings(g2d, rr, seriesName, textAttr, seriesRect);
        }
    }

    /**
     * Hook for subclasses; the base point does nothing on a link action.
     */
    public void doOnLink(IFChartGlyph chartGlyph) {

    }

    /**
     * Hit-tests a touch against the tip at subRect. A hit on the series row selects seriesHandler;
     * otherwise a hit on the category row selects categoryHandler. Where the two rows overlap, the
     * series row wins.
     */
    public void findOnMoveDataTips(IFPoint2D p, IFChartGlyph chartGlyph, IFChartRect subRect, IFChartHandler seriesHandler, IFChartHandler categoryHandler) {
        if (subRect == null) {
            return;
        }

        IFChartRect seriesRect = getSeriesBounds(subRect);
        if (seriesRect != null && seriesRect.isContains(p)) {
            chartGlyph.findWithGlyph(seriesHandler);
        } else {
            IFChartRect categoryRect = getCategoryBounds(subRect);
            if (categoryRect != null && categoryRect.isContains(p)) {
                chartGlyph.findWithGlyph(categoryHandler);
            }
        }
    }

    /**
     * Hook for subclasses; the base point ignores this single-handler form.
     */
    public void findOnMoveDataTips(IFPoint2D p, IFChartGlyph chartGlyph, IFChartRect subRect, IFChartHandler handler) {
    }

    /**
     * The row starts two labelGaps plus the font size below the tip top, or one labelGap when
     * there is no category row, and textGap in from the left. For example, labelGap 12 and font
     * size 14 put it 38 down.
     */
    protected IFChartRect getSeriesBounds(IFChartRect rect) {
        // 第二排 系列名
        IFChartDimension seriesDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(seriesName, textAttr);
        double y = labelGap * 2 + textAttr.getFont().getSize();

        if (IFStringUtils.isEmpty(categoryName)) {
            y = labelGap;
        }

        return new IFChartRect(rect.getX() + textGap, rect.getY() + y, seriesDim.getWidth(), seriesDim.getHeight());
    }

    /**
     * First row: one labelGap down and textGap in from the left, sized to the measured category
     * text.
     */
    protected IFChartRect getCategoryBounds(IFChartRect rect) {
        IFChartDimension categoryDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(categoryName, textAttr);
        double y = labelGap;
        return new IFChartRect(rect.getX() + textGap, rect.getY() + y, categoryDim.getWidth(), categoryDim.getHeight());
    }

    /**
     * Same row height as the series name but right-aligned: the left edge is the tip's right edge
     * minus the text width and textGap. For example, a tip at x 0 that is 200 wide, with 50-wide
     * text and textGap 4, puts the value at x 146.
     */
    protected IFChartRect getValueBounds(String sValue, IFChartRect rect) {
        IFChartDimension valueDim = IFGlyphUtils.calculateTextDimensionWithNoRotation(sValue, textAttr);
        // 第三排 值
        double y = labelGap * 2 + textAttr.getFont().getSize();

        if (IFStringUtils.isEmpty(categoryName)) {
            y = labelGap;
        }

        return new IFChartRect(rect.getX() + rect.getWidth() - valueDim.getWidth() - textGap, rect.getY() + y, valueDim.getWidth(), valueDim.getHeight());
    }

    /**
     * Ignores points without a shape; otherwise the delegate is told of the tap first. The
     * hyperlink is resolved only when the touch, translated into plot coordinates, lies inside the
     * shape. If the plot supports data tips, the chart switches to animated redraw and hides the
     * x-axis labels. When a data tip exists, the plot is asked to show it for this point's series
     * and category.
     */
    public void onClick(IFPoint2D p, IFChartGlyph chartGlyph) {
        if(getShape() == null){
            return;
        }
        if(chartGlyph.getChartDelegate()!=null) {
            chartGlyph.getChartDelegate().singleTap(this);
        }
        IFPoint2D p1 = chartGlyph.getPlotGlyph().getTranslatePoint(p);
        if (getShape().isContains(p1)) {
            chartGlyph.getClickAttr(hyperlink);
        }
        IFPlotGlyph plotGlyph = chartGlyph.getPlotGlyph();
        if (!plotGlyph.isSupportDataTip()) {
            return;
        }
        chartGlyph.setActionModel(IFChartActionModel.ANIMATE);
        chartGlyph.setNeedAnimateDraw(true);

        if (plotGlyph.getxAxisGlyph() != null && plotGlyph.getxAxisGlyph().isShowAxisLabel()) {
            plotGlyph.getxAxisGlyph().setShowAxisLabel(false);
        }

        if (plotGlyph.getDataTip() == null) {
            return;
        }
        plotGlyph.dealDataTip(seriesIndex, categoryIndex, chartGlyph);
    }

    /**
     * Claims the move for this point when p lies inside its shape and then tells the delegate;
     * unlike onClick, p is tested as given without plot translation.
     */
    public void findOnMoveGlyph(IFPoint2D p, IFChartGlyph chartGlyph) {
        if (drawImpl != null) {
            IFShape shape = getShape();
            if (shape == null) {
                return;
            }

            if (shape.isContains(p)) {
                // 移动到 data points
                chartGlyph.findWithGlyph(this);
                if (chartGlyph.getChartDelegate() != null) {
                    chartGlyph.getChartDelegate().oneChooseDataPoint(this);
                }

            }

        }
    }

    /**
     * Forwards the move to the plot as a rotation from p1 to p2, then asks the chart to redraw.
     */
    public void doOnMove(IFPoint2D p1, IFPoint2D p2, IFChartGlyph chartGlyph) {
        chartGlyph.getPlotGlyph().onRotate(p1, p2, chartGlyph);
        chartGlyph.refreshNoLayoutNoChangeAxis();
    }

    public void setTextAttr(IFChartTextAttr textAttr) {
        this.textAttr = textAttr;
    }

    /**
     * Hook for subclasses that draw a lead line to their label; the base point ignores it.
     */
    public void setLeadLine(IFChartFoldLine line) {
    }

    /**
     * An overload rather than an override of Object.equals; it returns false for every argument,
     * so same-point checks go through isSelf.
     */
    public boolean equals(IFDataPoint dataPoint){
        return false;
    }

    // 判断是否为同一数据点
    public boolean isSelf(IFDataPoint datePoint)
    {
        // Points match on the series and category indexes alone; values, names and labels are not
        // compared.
        if(datePoint == null){
            return false;
        }
        return (categoryIndex == datePoint.categoryIndex && seriesIndex == datePoint.seriesIndex);
    }

    // 返回当前数据点对应的超链地址
    public String getHyperlink() {
        return hyperlink;
    }

    /**
     * Hook for subclasses; the base point builds no hot tooltip.
     */
    public void createHotTooltip(IFChartAttrContents contents) {
    }

}
