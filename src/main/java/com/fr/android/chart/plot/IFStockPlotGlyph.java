/*
 * Lays out a candlestick stock plot. For each non-null point of series 0, it builds a vertical
 * high-low line and a candle body. When a volume value exists, it also builds a volume bar
 * measured against the second axis. Prices map through the y axis and are clamped to the plot
 * bounds. Body, border and line colors come from up/down settings, chosen by comparing the pixel
 * heights of open and close. Each point's x pixel and close pixel are collected for trend-line
 * fitting. A non-null error image stops layout before any shape is built. doLayout lines a data
 * sheet up with the x axis and stretches the plot width to match.
 */
package com.fr.android.chart.plot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFColorBackground;
import com.fr.android.chart.IFChartActionPlot;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.datasheet.IFDataSheetGlyph;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.plot.datapoint.IFDataPoint4Stock;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartFoldLine;
import com.fr.android.chart.shape.IFChartGeneralPath;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;
import com.fr.android.tools.IFImageTools;

import org.json.JSONObject;

public class IFStockPlotGlyph extends IFRectanglePlotGlyph{

    /**
     * When non-null, layoutDataSeriesGlyph returns before building any shapes.
     */
    private Bitmap errorImage;
    private String errorToopTip;
    /**
     * These defaults stay in force only when the constructor gets null JSON or a setter overrides
     * them; a non-null JSON overwrites every one of them.
     */
    private IFLine upBarBorderLineStyle = IFLine.THIN;
    private int upBarBorderLineBackground = Color.RED;
    private int upBarBackground = Color.RED;
    private IFLine downBarBorderLineStyle = IFLine.THIN;
    private int downBarBorderLineBackground = Color.GREEN;
    private int downBarBackground = Color.GREEN;
    private IFLine highLowLineStyle = IFLine.THIN;
    private int highLowLineColor = Color.GRAY;

    public IFStockPlotGlyph(JSONObject jo, IFChartGlyph chartGlyph){
        super(jo);
        // With null JSON, only the superclass constructor runs and every field keeps its default.
        if (jo == null){
            return;
        }
        // The "src" value is turned into the error-image bitmap, and that bitmap switches off
        // series layout.
        errorImage = IFImageTools.createBitmapWithString(jo.optString("src"));
        errorToopTip = jo.optString("errorToopTip");
        upBarBorderLineStyle = IFLine.parse(jo.optInt("upBarBorderLineStyle"));
        upBarBorderLineBackground = IFHelper.rgb2Color(jo.optString("upBarBorderLineBackground"));
        upBarBackground = IFHelper.rgb2Color(jo.optString("upBarBackground"));
        downBarBorderLineStyle = IFLine.parse(jo.optInt("downBarBorderLineStyle"));
        downBarBorderLineBackground = IFHelper.rgb2Color(jo.optString("downBarBorderLineBackground"));
        downBarBackground = IFHelper.rgb2Color(jo.optString("downBarBackground"));
        highLowLineStyle = IFLine.parse(jo.optInt("highLowLineStyle"));
        highLowLineColor = IFHelper.rgb2Color(jo.optString("highLowLineColor"));
    }

    public void setErrorImage(Bitmap image){
        errorImage = image;
    }

    public Bitmap getErrorImage(){
        return errorImage;
    }

    public void setErrorToopTip(String t){
        errorToopTip = t;
    }

    public String getErrorToopTip(){
        return errorToopTip;
    }

    public void setUpBarBorderLineStyle(IFLine style){
        upBarBorderLineStyle = style;
    }

    public void setUpBarBorderLineBackground(int background){
        upBarBorderLineBackground = background;
    }

    public void setUpBarBackground(int background){
        upBarBackground = background;
    }

    public void setDownBarBorderLineStyle(IFLine style){
        downBarBorderLineStyle = style;
    }

    public void setDownBarBorderLineBackground(int background){
        downBarBorderLineBackground = background;
    }

    public void setDownBarBackground(int background){
        downBarBackground = background;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        drawWhenPlotToDevelop(canvas, paint);
    }
    
    public void refreshAxisGlyph(){ }

    @Override
    public void layoutAxisGlyph() {
        // The x, y and second (volume) axes are laid out together.
        layoutDoubleAxisGlyph(xAxisGlyph,yAxisGlyph,secondAxisGlyph);
    }

    @Override
    public void doLayout(IFDataSheetGlyph datasheetGlyph) {
        // The data sheet starts at the plot's x plus the x axis's own x offset.
        datasheetGlyph.setBeginX(xAxisGlyph.getBounds().getX()+this.getBounds().getX());
        datasheetGlyph.setUnitLength(this.xAxisGlyph.getUnitLen());
        
        IFChartRect bounds = this.getBounds();
        // The width becomes beginX + axis length - plot x, so the plot's right edge meets the end
        // of the x axis. For example, plot x 20, axis x 30 and length 400 give beginX 50, width
        // 430 and a right edge at 450.
        bounds.setRect(bounds.getX(), bounds.getY(), datasheetGlyph.getBeginX()+xAxisGlyph.getAxisLength()-bounds.getX(), bounds.getHeight());
        
        this.setBounds(bounds);
        
        datasheetGlyph.setCrossValue(this.xAxisGlyph.getCrossValue());
        datasheetGlyph.setArrowValue(this.xAxisGlyph.getArrowValue());
    }

    @Override
    public void layoutDataSeriesGlyph() {
        if(this.getErrorImage() != null){
            return;
        }

        // Baseline value for the volume bars: the second axis's cross value, or 0 when there is no
        // second axis.
        double cValue = 0;
        if (secondAxisGlyph != null){
            cValue = secondAxisGlyph.getCrossValueInPlot();
        }

        double tickIntervalPixel = this.xAxisGlyph.getUnitLen();
        // The body is about half the category width. A unit of 15 gives 15 - 7 = 8, with a minimum
        // of 1. The volume width is that value truncated to int.
        double barwidth = Math.max(tickIntervalPixel - (int)(tickIntervalPixel/2),1);
        double tradevolumewidth = (int)barwidth;

        // Only series 0 is laid out. Each of its points carries all five stock values, indexed by
        // the constants at the end of the class.
        IFDataSeries volumeSeries = getSeries(VOLUME);
        int dataLength = 0;
        // Non-null points are counted first so the arrays have no unused slots when handed to
        // trendLineFitting.
        for (int i = 0; i < volumeSeries.getDataPointCount(); i++){
            IFDataPoint point = volumeSeries.getDataPoint(i);
            if(!point.isValueIsNull()){
                dataLength++;
            }
        }
        double xVal[] = new double[dataLength];
        double yVal[] = new double[dataLength];
        int index = 0;
        for (int i = 0, clen = volumeSeries.getDataPointCount(); i < clen; i++) {
            IFDataPoint4Stock dataPoint = (IFDataPoint4Stock)volumeSeries.getDataPoint(i);
            if(dataPoint.isValueIsNull()){
                continue;
            }
            double values[] = dataPoint.getStockValues();
            double closeValue = values[CLOSE];
            // Adding 0.5 to the tick index puts the point in the middle of its category interval.
            float x1 = (float) this.xAxisGlyph.getPoint2D(xAxisGlyph.getTickIndex4Value(i)+0.5).getX();
            float y1 = getValueInBounds((float) this.yAxisGlyph.getPoint2D(closeValue).getY());
            // Receives the raw point index i, not the compacted index, so null points still leave
            // their category slot empty.
            dealEveryShape(dataPoint, i, barwidth, cValue, tradevolumewidth);
            xVal[index] = x1;
            yVal[index] = y1;
            index++;
        }
        // The trend line is fitted through the close-price pixels collected above.
        trendLineFitting(xVal, yVal, volumeSeries);
    }

    private void dealEveryShape(IFDataPoint4Stock dataPoint,int seriesindex, double barwidth, double cValue,double tradevolumewidth) {

        double values[] = dataPoint.getStockValues();
        double volume = values[VOLUME];
        double open = values[OPEN];
        double high = values[HIGH];
        double low = values[LOW];
        double close = values[CLOSE];
        // Uses the same centre x as the caller, so line, body and volume bar share one vertical
        // axis.
        float x1 = (float) this.xAxisGlyph.getPoint2D(xAxisGlyph.getTickIndex4Value(seriesindex)+0.5).getX();
        float y1 = getValueInBounds((float) this.yAxisGlyph.getPoint2D(high).getY());
        float y2 = getValueInBounds((float) this.yAxisGlyph.getPoint2D(low).getY());
        float pvopenhight = getValueInBounds((float) this.yAxisGlyph.getPoint2D(open).getY());
        float pvclosehight = getValueInBounds((float)this.yAxisGlyph.getPoint2D(close).getY());

        // A vertical path from the high pixel to the low pixel at the centre x.
        IFChartGeneralPath gpHigh2Low = new IFChartGeneralPath();
        gpHigh2Low.moveTo(x1, y1);
        gpHigh2Low.lineTo(x1, y2);

        IFChartFoldLine highLowLine = new IFChartFoldLine(gpHigh2Low);
        highLowLine.getGeneralPath().setActionPlot(IFChartActionPlot.HIGHLOWLINE);
        // Every high-low path is registered with the animation shapes, whichever branch follows.
        getAnimationsShapes().addShapes(highLowLine.getGeneralPath());
        dataPoint.setHighLowLine(highLowLine);
        

        IFShapeGlyph candleGlyph = new IFShapeGlyph();
        dataPoint.setDrawImpl(candleGlyph);
        // With both volume and open missing, the body is a 1-pixel-high rectangle at the close
        // level. Conditions set its colors, and the high-low line keeps the configured line color
        // and style.
        if(Double.isNaN(volume) && Double.isNaN(open)){
            candleGlyph.setShape(new IFChartRect(x1-barwidth, pvclosehight,barwidth,1));
            candleGlyph.dealCondition(this.getConditionCollection(), dataPoint, createColors4Series());

            highLowLine.getLineStyleInfo().getAttrLineColor().setSeriesColor(highLowLineColor);
            highLowLine.getLineStyleInfo().getAttrLineStyle().setLineStyle(highLowLineStyle);
        } else if(Double.isNaN(volume)){
            dealUpDown(pvopenhight, pvclosehight, x1, highLowLine, candleGlyph, barwidth,null);
        } else if(Double.isNaN(open)){
            // The bar runs from the volume's pixel y to the baseline's pixel y. Volume at y 120
            // and baseline at y 200 give a bar starting at 120 with height 80.
            double volumey1 = secondAxisGlyph.getPoint2D(volume).getY();
            double volumeheight = secondAxisGlyph.getPoint2D(cValue).getY()-volumey1;
            IFShapeGlyph tradeVolumeGlyph = new IFShapeGlyph();
            tradeVolumeGlyph.setShape(new IFChartRect(x1-tradevolumewidth/2, volumey1,tradevolumewidth,volumeheight));

            dataPoint.setVolumeGlyph(tradeVolumeGlyph);
            tradeVolumeGlyph.dealCondition(this.getConditionCollection(), dataPoint, createColors4Series());

            // Only open is missing, so the body is again flat at close. Neither this body nor the
            // volume bar above is added to the animation shapes.
            candleGlyph.setShape(new IFChartRect(x1-barwidth, pvclosehight, barwidth,1));
            candleGlyph.dealCondition(this.getConditionCollection(), dataPoint, createColors4Series());

            highLowLine.getLineStyleInfo().getAttrLineColor().setSeriesColor(highLowLineColor);
            highLowLine.getLineStyleInfo().getAttrLineStyle().setLineStyle(highLowLineStyle);
        } else {
            double volumey1 = secondAxisGlyph.getPoint2D(volume).getY();
            double volumeheight = secondAxisGlyph.getPoint2D(cValue).getY()-volumey1;
            IFShapeGlyph tradeVolumeGlyph = new IFShapeGlyph();
            IFChartRect pvShape = new IFChartRect(x1-tradevolumewidth/2, volumey1,tradevolumewidth,volumeheight);
            this.getAnimationsShapes().addShapes(pvShape);
            tradeVolumeGlyph.setShape(pvShape);
            dataPoint.setVolumeGlyph(tradeVolumeGlyph);
            tradeVolumeGlyph.dealCondition(this.getConditionCollection(), dataPoint, createColors4Series());

            dealUpDown(pvopenhight, pvclosehight, x1, highLowLine, candleGlyph, barwidth, tradeVolumeGlyph);
        }

    }

    protected IFChartRect getDataPointLabelBoundsWithPosition(IFChartDimension dimension, IFChartRect initBounds) {
        // Centres the label inside the bounds, then shifts it 3 pixels left. Bounds at x 100 with
        // width 20 and a 10-wide label give x 100 + 5 - 3 = 102.
        return new IFChartRect(initBounds.getX()+((initBounds.getWidth()-dimension.getWidth())/2)-3, initBounds.getY()+((initBounds.getHeight()-dimension.getHeight())/2), dimension.getWidth(),dimension.getHeight());
    }

    /**
     * Clamps to the range from 0 to the plot's bottom edge. With bounds y 10 and height 300, 350
     * becomes 310 and -5 becomes 0. The lower limit is 0, not the bounds' top.
     */
    private float getValueInBounds(float value){
        if(value<0){
            value = 0f;
        }
        if(value>this.getBounds().getY()+this.getBounds().getHeight()){
            value = (float) (this.getBounds().getY()+this.getBounds().getHeight());
        }
        return value;
    }

    private void dealUpDown(double pvopenhight, double pvclosehight, double x1, 
    		IFChartFoldLine highLowLine, IFShapeGlyph candleGlyph, double barwidth, IFShapeGlyph tradeVolumeGLyph) {
        // A larger pixel y for open than for close means close lies higher on the canvas, and that
        // case is treated as up.
        if (pvopenhight > pvclosehight) {
            IFChartRect upShape = new IFChartRect(x1-barwidth / 2, pvclosehight, barwidth, pvopenhight-pvclosehight);
            // Only up candles flag their high-low path.
            highLowLine.getGeneralPath().setUpDown(true);
            this.getAnimationsShapes().addShapes(upShape);
            candleGlyph.setBackground(
                    IFColorBackground.getInstance(upBarBackground)
            );
            candleGlyph.setBorderColor(upBarBorderLineBackground);
            candleGlyph.setBorderStyle(upBarBorderLineStyle);
            candleGlyph.setShape(upShape);

            // The high-low line takes the body's fill color instead of highLowLineColor.
            highLowLine.getLineStyleInfo().getAttrLineColor().setSeriesColor(upBarBackground);

            // A volume bar, when there is one, takes the same fill color as its candle.
            if(tradeVolumeGLyph != null){
                tradeVolumeGLyph.setBackground(IFColorBackground.getInstance(upBarBackground));
            }
        } else {
            // Covers down candles and also open equal to close, which gives a body of zero height.
            IFChartRect upShape = new IFChartRect(x1-barwidth/2, pvopenhight, barwidth, pvclosehight - pvopenhight);
            upShape.setNegativeValue(true);

            this.getAnimationsShapes().addShapes(upShape);

            candleGlyph.setBackground(IFColorBackground.getInstance(downBarBackground));
            candleGlyph.setBorderColor(downBarBorderLineBackground);
            candleGlyph.setBorderStyle(downBarBorderLineStyle);
            candleGlyph.setShape(upShape);

            highLowLine.getLineStyleInfo().getAttrLineColor().setSeriesColor(downBarBackground);

            if(tradeVolumeGLyph != null){
                tradeVolumeGLyph.setBackground(IFColorBackground.getInstance(downBarBackground));
            }
        }
    }

    /**
     * Indices into the array from getStockValues. VOLUME also serves as the series index in
     * layoutDataSeriesGlyph.
     */
    private static final int VOLUME = 0;
    private static final int OPEN = 1;
    private static final int HIGH = 2;
    private static final int LOW = 3;
    private static final int CLOSE = 4;
}
