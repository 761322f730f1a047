/*
 * Lays out and draws a data table under a category or stock plot. The table has a band of category
 * names across the top, and then one row per series, with the series name at the left and each
 * data point's value centred under its category column. Series are copied in from the plot through
 * initSeriesList. getPrefferedSize measures the row height, the name-column width and the number
 * of wrapped category lines. doLayout lines the columns up with the plot's horizontal axis. draw
 * reads the state left by both of those calls, so they must run before it.
 */
package com.fr.android.chart.datasheet;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.chart.IFRectangleGlyph;
import com.fr.android.chart.axis.IFAxisGlyph;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.legend.IFLegendItem;
import com.fr.android.chart.plot.IFCategoryPlotGlyph;
import com.fr.android.chart.plot.IFDataSeries;
import com.fr.android.chart.plot.IFPlotGlyph;
import com.fr.android.chart.plot.IFStockPlotGlyph;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Stock;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFont;
import com.fr.android.stable.IFLine;
import com.fr.android.stable.IFPosition;

import java.text.Format;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 数据表的实际图形化对象。
 */
public class IFDataSheetGlyph extends IFRectangleGlyph {

    /**
     * Left edge of the first category column, in canvas coordinates. doLayout sets it to the axis
     * bounds x plus the plot bounds x.
     */
    private double beginX;//起始X坐标
    /**
     * Width of one category column; vertical grid lines are spaced by this amount.
     */
    private double unitLength;//每个种类竖线之间的距离
    /**
     * Series in plot order. Series 0 supplies the category names and the category count for every
     * row.
     */
    private List seriesList = new ArrayList();
    /**
     * Height of the tallest series label. It also serves as the height of one wrapped
     * category-label line.
     */
    private double seriesRowHeight;
    /**
     * Number of wrapped lines in the category band, from 1 to MAX_CATE_LINE; set in
     * getPrefferedSize.
     */
    private double cateRowCout;
    /**
     * Width of the series-name column, capped at a quarter of the chart width.
     */
    private double endLegendWidth;
    //数据表包含的属性
    private IFFont font = null;
    /**
     * Optional; when set, each value's text is parsed back to a Double and reformatted.
     */
    private Format format = null;
    //纵轴越界部分的值
    private double crossValue;
    //横轴超出部分的值
    private double arrowValue;

    /**
     * Padding above and below each series row, and the left inset of series names.
     */
    private final static double PADDING_GAP = 4;
    /**
     * Upper bound on cateRowCout.
     */
    private final static double MAX_CATE_LINE = 4;
    /**
     * Single sample character whose measured width is used to estimate how many characters fit in
     * a column.
     */
    private final static String CHART_TEST = "测";
    /**
     * Legend items; used to draw series names only when their count equals the series count.
     */
    private IFLegendItem[] items;
    /**
     * Maximum number of wrapped lines drawLabel4Category will draw for one category; matches
     * MAX_CATE_LINE.
     */
    private final static double MAX_WIDTH = 4;


    public IFDataSheetGlyph(JSONObject json) {
        super(json);
    }

    public int getSeriesSize() {
        return seriesList == null ? 0 : seriesList.size();
    }

    private IFDataSeries getSeries(int i) {
        // Out-of-range indexes yield null rather than throwing.
        return (i > -1 && i < getSeriesSize()) ? (IFDataSeries) seriesList.get(i) : null;
    }

    public int getCategoryCount() {
        // With no series the count is 0, so the label and value loops draw nothing.
        return getSeries(0) != null ? getSeries(0).getDataPointCount() : 0;
    }

    public Iterator selectableChildren() {
        return Collections.EMPTY_LIST.iterator();
    }

    public double getBeginX() {
        return beginX;
    }

    public void setBeginX(double beginX) {
        this.beginX = beginX;
    }


    /**
     * Returns the height of one series row, not of the whole sheet.
     */
    public double getHeight() {
        return seriesRowHeight;
    }

    public void setHeight(double seriesRowHeight) {
        this.seriesRowHeight = seriesRowHeight;
    }

    public void setCrossValue(double crossValue) {
        this.crossValue = crossValue;
    }

    public void setArrowValue(double arrowValue) {
        this.arrowValue = arrowValue;
    }

    public void setUnitLength(double unitLength) {
        this.unitLength = unitLength;
    }

    //得到首选尺寸。
    public IFChartDimension getPrefferedSize(Paint paint, IFChartGlyph chartGlyph) {
        // An empty sheet gets an empty dimension; draw likewise returns early when there are no
        // series.
        if (getSeriesSize() < 1) {
            return new IFChartDimension();
        }

        // Must run first: it sets seriesRowHeight and endLegendWidth, which the dimension below
        // uses.
        initSeriesRowHeightAndEndLegendWidth(paint, chartGlyph);

        String text = this.getMaxCateString();
        // unitLength normally comes from doLayout. If it is not positive, or narrower than one
        // character, charcount is 0 and the band keeps a single line.
        double charcount = getCharNumber(new IFChartTextAttr(this.getFont()), (int) this.unitLength);
        if (charcount == 0) {
            cateRowCout = 1;
        } else {
            // For example, a longest name of 10 characters with 3 fitting per column gives
            // ceil(10/3) = 4 lines. A 20-character name is capped at 4 lines as well.
            cateRowCout = Math.min(MAX_CATE_LINE, Math.max(Math.ceil(text.length() / charcount), 1));
        }
        // For example, a row height of 12, 3 series and 2 category lines give (12+8)*3 + 2*12 + 8
        // = 92.
        return new IFChartDimension(endLegendWidth + 2 * PADDING_GAP,
                (seriesRowHeight + 2 * PADDING_GAP) * seriesList.size() + cateRowCout * seriesRowHeight + 2 * PADDING_GAP);
    }

    /**
     * Returns the category name with the greatest measured width in the sheet font; on ties the
     * earlier one wins. Callers ensure at least one series exists.
     */
    private String getMaxCateString() {
        String maxString = "";
        IFChartDimension maxDimension = new IFChartDimension();

        IFDataSeries series = (IFDataSeries) seriesList.get(0);
        int dataCount = series.getDataPointCount();
        for (int i = 0; i < dataCount; i++) {
            String text = series.getDataPoint(i).getCategoryName();
            IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, new IFChartTextAttr(this.getFont()));
            if (dimension.getWidth() > maxDimension.getWidth()) {
                maxDimension = dimension;
                maxString = text;
            }
        }

        return maxString;
    }

    private void initSeriesRowHeightAndEndLegendWidth(Paint paint, IFChartGlyph chartGlyph) {
        double maxLegendWidthPer = chartGlyph.getBounds().getWidth() / 4;

        // Double.MIN_VALUE is the smallest positive double, so the first positive measured width
        // or height replaces it.
        double tempWidth = Double.MIN_VALUE;
        this.seriesRowHeight = Double.MIN_VALUE;
        for (int i = 0; i < this.getSeriesSize(); i++) {
            IFChartDimension tempDimension;
            // Legend items are measured only when there is exactly one per series; otherwise the
            // plain series name text is measured.
            if (items != null && getSeriesSize() == items.length) {
                tempDimension = items[i].preferredSize(paint, this.getFont());
            } else {
                String text = getSeries(i).getSeriesName();
                tempDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, new IFChartTextAttr(this.getFont()));
            }

            if (tempDimension.getWidth() > tempWidth) {
                // The stored width never exceeds maxLegendWidthPer, however wide a label is.
                tempWidth = Math.min(tempDimension.getWidth(), maxLegendWidthPer);
            }
            if (tempDimension.getHeight() > this.seriesRowHeight) {
                this.seriesRowHeight = tempDimension.getHeight();
            }
        }

        this.endLegendWidth = tempWidth;
    }

    /**
     * Floor of width divided by the sample character's width. For example, a width of 50 with a
     * 12-pixel character gives 4.
     */
    private int getCharNumber(IFChartTextAttr chartTextAttr, int width) {
        if (width <= 0){
            return 0;
        }
        IFChartDimension dimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(CHART_TEST, chartTextAttr);
        return (int) (width / dimension.getWidth());
    }

    /*记录系列并复制图例项*/
    private void setDataWithLegendItems(IFPlotGlyph categoryPlotGlyph, IFLegendItem[] items) {
        this.initSeriesList(categoryPlotGlyph);

        if (items != null) {
            this.items = new IFLegendItem[items.length];
            for (int i = 0; i < items.length; i++) {
                this.items[i] = items[i];
            }
        }
    }

    public void setDataWithoutLegendItems(IFPlotGlyph categoryPlotGlyph) {
        this.initSeriesList(categoryPlotGlyph);
    }

    /**
     * Appends each series of the plot; the list is not cleared first, so repeated calls append
     * again.
     */
    private void initSeriesList(IFPlotGlyph categoryPlotGlyph) {
        if (categoryPlotGlyph != null) {
            int seriesSize = categoryPlotGlyph.getSeriesSize();
            for (int i = 0; i < seriesSize; i++) {
                seriesList.add(categoryPlotGlyph.getSeries(i));
            }
        }
    }

    /**
     * Only category and stock plots update beginX, unitLength, crossValue and arrowValue. In both
     * cases the width is stretched so the right edge sits at beginX plus the axis length.
     */
    public void doLayout(IFPlotGlyph plotGlyph) {
        IFChartRect rear = this.getBounds();

        if (plotGlyph instanceof IFCategoryPlotGlyph) {
            IFCategoryPlotGlyph categoryPlotGlyph = (IFCategoryPlotGlyph) plotGlyph;

            IFAxisGlyph xAxisGlyph = categoryPlotGlyph.getxAxisGlyph();
            IFAxisGlyph yAxisGlyph = categoryPlotGlyph.getyAxisGlyph();

            // With a horizontal x axis, each column is the x-axis bounds width divided by the
            // category count.
            if (xAxisGlyph.getPosition() == IFPosition.TOP || xAxisGlyph.getPosition() == IFPosition.BOTTOM) {
                beginX = xAxisGlyph.getBounds().getX() + plotGlyph.getBounds().getX();
                unitLength = xAxisGlyph.getBounds().getWidth() / plotGlyph.getCategoryCount();
                rear.setRect(rear.getX(), rear.getY(), (beginX + xAxisGlyph.getAxisLength() - this.getBounds().getX()), rear.getHeight());
            } else {
                // Otherwise the columns follow the y axis. Their width splits the span from beginX
                // to the sheet's current right edge evenly across the categories.
                beginX = yAxisGlyph.getBounds().getX() + plotGlyph.getBounds().getX();
                unitLength = (this.getBounds().getX() + this.getBounds().getWidth() - beginX) / plotGlyph.getCategoryCount();

                rear.setRect(rear.getX(), rear.getY(), (beginX + yAxisGlyph.getAxisLength() - this.getBounds().getX()), rear.getHeight());
            }

            this.crossValue = xAxisGlyph.getCrossValue();
            this.arrowValue = xAxisGlyph.getArrowValue();

        } else if (plotGlyph instanceof IFStockPlotGlyph) {
            IFStockPlotGlyph stockPlot = (IFStockPlotGlyph) plotGlyph;

            IFAxisGlyph xAxis = stockPlot.getxAxisGlyph();

            beginX = xAxis.getBounds().getX() + plotGlyph.getBounds().getX();
            // For stock plots the column width is the axis's own unit length.
            unitLength = xAxis.getUnitLen();

            rear.setRect(rear.getX(), rear.getY(), (beginX + xAxis.getAxisLength() - this.getBounds().getX()), rear.getHeight());

            this.crossValue = xAxis.getCrossValue();
            this.arrowValue = xAxis.getArrowValue();
        }

        // Stores the adjusted rectangle as the sheet bounds.
        this.setBounds(rear);

    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (getSeriesSize() < 1) {
            return;
        }

        IFChartRect r = this.getBounds();
        // Offset from the sheet's top to the first series row, below the category band and its
        // padding.
        double labelBeginY = this.seriesRowHeight * cateRowCout + 2 * PADDING_GAP;

        //先画外轮廓
        newLine(canvas, paint, r.getX(), r.getY() + labelBeginY, r.getX(), r.getY() + r.getHeight());
        newLine(canvas, paint, r.getX(), r.getY() + r.getHeight(), r.getX() + r.getWidth(), r.getY() + r.getHeight());
        newLine(canvas, paint, r.getX() + r.getWidth(), r.getY(), r.getX() + r.getWidth(), r.getY() + r.getHeight());
        // The left edge starts at labelBeginY and the top edge starts at beginX, so the block
        // above the name column stays open.
        newLine(canvas, paint, beginX, r.getY(), r.getX() + r.getWidth(), r.getY());

        // 再画中间的竖线
        for (double i = beginX; i < (r.getX() + r.getWidth()); i += unitLength) {
            // Lines sit at beginX, beginX+unitLength and so on, strictly left of the right edge,
            // which was drawn above.
            newLine(canvas, paint, i, r.getY(), i, r.getY() + r.getHeight());
        }

        //再画出每个系列的上沿线
        for (double i = 0; i < seriesList.size(); i++) {
            newLine(canvas, paint, r.getX(), r.getY() + labelBeginY + i * (seriesRowHeight + 2 * PADDING_GAP),
                    r.getX() + r.getWidth(), r.getY() + labelBeginY + i * (seriesRowHeight + 2 * PADDING_GAP));
        }

        // Text is drawn after the grid, in this order: series names, then category labels, then
        // values.
        drawSeriese(canvas, paint);
        drawLabel4Category(canvas, paint);
        drawLabel4DataPoint(canvas, paint);
    }

    private void newLine(Canvas canvas, Paint paint, double x, double y, double x_, double y_) {
        IFGraphHelper.draw(canvas, paint, new IFChartLine2D(x, y, x_, y_), IFLine.THIN);
    }


    private void drawSeriese(Canvas canvas, Paint paint) {
        IFChartRect rear = this.getBounds();
        double labelBeginY = this.seriesRowHeight * cateRowCout + 2 * PADDING_GAP;

        for (int i = 0; i < this.getSeriesSize(); i++) {
            // Text top for row i: the row's top line plus one PADDING_GAP.
            double height = rear.getY() + labelBeginY + i * (this.seriesRowHeight + 2 * PADDING_GAP) + PADDING_GAP;

            if (items != null && this.getSeriesSize() == items.length) {
                //系列名以图例项绘制，绘制时临时开启drawInCut，绘制后恢复
                IFChartDimension tempDimension = items[i].preferredSize(paint, this.getFont());
                // The item's width is clipped to endLegendWidth so the name stays within the name
                // column.
                items[i].setBounds(new IFChartRect(rear.getX() + PADDING_GAP, height, Math.min(tempDimension.getWidth(), endLegendWidth), tempDimension.getHeight()));

                boolean tmp = items[i].isDrawInCut();
                items[i].setDrawInCut(true);
                items[i].draw(canvas, paint, this.getFont());
                items[i].setDrawInCut(tmp);
            } else {
                String text = getSeries(i).getSeriesName();
                IFChartDimension tmpDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, new IFChartTextAttr(this.getFont()));
                // Plain names are drawn at their full measured width, without the endLegendWidth
                // clip.
                IFGlyphUtils.drawStrings(canvas, paint, text, new IFChartTextAttr(this.getFont()),
                        new IFChartRect(rear.getX() + PADDING_GAP, height, tmpDimension.getWidth(), tmpDimension.getHeight()));
            }

        }
    }

    private void drawLabel4Category(Canvas canvas, Paint paint) {
        IFChartTextAttr chartTextAttr = new IFChartTextAttr(this.getFont());

        // If not even one character fits in a column, no category labels are drawn.
        int charcount = getCharNumber(chartTextAttr, (int) this.unitLength);
        if (charcount <= 0) {
            return;
        }
        IFChartDimension tempDimension = new IFChartDimension();

        int i = 0;
        for (; i < this.getCategoryCount(); i++) {
            // Categories at or beyond arrowValue end the loop, since later indexes are larger
            // still.
            if (i < arrowValue) {
                String text = this.getSeries(0).getDataPoint(i).getCategoryName();

                int index = (int) (i - crossValue);//默认小数部分截掉
                // For example, a crossValue of 2 skips categories 0 and 1 and draws category 2 in
                // column 0.
                if (index >= 0) {
                    double x_pos = (beginX + index * unitLength);

                    //考虑到换行
                    for (int j = 0; j < MAX_WIDTH; j++) {
                        // Splits the name into chunks of charcount characters, one per line. For
                        // example, "ABCDEFGHIJ" with charcount 4 gives "ABCD", "EFGH" and "IJ",
                        // and then the break.
                        int end = Math.min((j + 1) * charcount, text.length());
                        String tmpString = text.substring(j * charcount, end);
                        tempDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(tmpString, chartTextAttr);
                        // Each line is centred in its column and placed one seriesRowHeight below
                        // the previous line, starting PADDING_GAP from the sheet top.
                        IFGlyphUtils.drawStrings(canvas, paint, tmpString, chartTextAttr,
                                new IFChartRect(x_pos + (unitLength - tempDimension.getWidth()) / 2, bounds.getY() + (seriesRowHeight - tempDimension.getHeight()) / 2 + PADDING_GAP + j * seriesRowHeight,
                                        tempDimension.getWidth(), tempDimension.getHeight()));

                        if (end >= text.length()) {
                            break;
                        }
                    }
                }
            } else {
                break;
            }
        }
    }

    private void drawLabel4DataPoint(Canvas canvas, Paint paint) {
        IFChartRect r = this.getBounds();
        double labelBeginY = this.seriesRowHeight * cateRowCout + 2 * PADDING_GAP;

        for (int j = 0; j < this.getSeriesSize(); j++) {
            IFDataSeries series = this.getSeries(j);
            double height = r.getY() + labelBeginY + j * (this.seriesRowHeight + 2 * PADDING_GAP) + PADDING_GAP;
            //逐个种类绘制数据值
            for (int i = 0; i < this.getCategoryCount(); i++) {
                // The same arrowValue and crossValue rules as for the category labels keep the
                // values aligned under their labels.
                if (i < arrowValue) {
                    IFDataPoint dataPoint = series.getDataPoint(i);
                    int index = (int) (i - crossValue);//默认小数部分截掉
                    if (index >= 0 && !dataPoint.isValueIsNull()) {
                        // Stock data points show element 4 of their stock values instead of
                        // getValue.
                        String text = String.valueOf(dataPoint.getValue());
                        if (dataPoint instanceof IFDataPoint4Stock) {
                            double val = ((IFDataPoint4Stock) dataPoint).getStockValues()[4];
                            text = String.valueOf(val);
                        }

                        if (this.format != null) {
                            // The text is converted back with Double.valueOf so the Format
                            // receives a number.
                            text = format.format(Double.valueOf(text));
                        }

                        IFChartDimension tmpDimension = IFGlyphUtils.calculateTextDimensionWithNoRotation(text, new IFChartTextAttr(this.getFont()));
                        // Centred horizontally in column index, at the row's text top.
                        IFGlyphUtils.drawStrings(canvas, paint, text, new IFChartTextAttr(this.getFont()),
                                new IFChartRect(beginX + index * unitLength + (unitLength - tmpDimension.getWidth()) / 2, height, tmpDimension.getWidth(), tmpDimension.getHeight()));
                    }
                } else {
                    break;
                }
            }
        }
    }

    public void setFont(IFFont font) {
        this.font = font;
    }

    public IFFont getFont() {
        // When no font is set, each call returns a new default IFFont, which is not stored.
        return this.font == null ? new IFFont() : this.font;
    }

    public void setFormat(Format format) {
        this.format = format;
    }

    public Format getFormat() {
        return format;
    }
}
