/*
 * Lays out a grid of meters, one per data point. Series form rows and categories form columns,
 * with GAP pixels around each cell. The style read from the "meterStyle" JSON object is held here.
 * It is passed to every meter and chooses which meter subclass is built. layoutDataSeriesGlyph
 * must run before draw, because draw casts each point's draw implementation to a meter.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartTextGlyph;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.plot.datapoint.IFDataPoint;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;

import org.json.JSONObject;

public class IFMeterPlotGlyph extends IFPlotGlyph {
    /**
     * Pixel gap before the first cell, between cells and after the last cell in both directions.
     */
    public final static double GAP = 10;

    private IFMeterStyle meterStyle;

    public IFMeterPlotGlyph() {

    }

    public IFMeterPlotGlyph(JSONObject obj, IFChartGlyph parent) {
        super(obj);
        if (obj == null) {
            return;
        }
        JSONObject styleObj = obj.optJSONObject("meterStyle");
        this.meterStyle = new IFMeterStyle(styleObj);
    }
    public void setMeterStyle(IFMeterStyle meterStyle) {
        this.meterStyle = meterStyle;
    }

    public IFMeterStyle getMeterStyle() {
        return this.meterStyle;
    }

    public void layoutAxisGlyph() {
        // Do nothing as meter plot has no axis
    }

    public void layoutDataSeriesGlyph() {
        IFChartRect rect = getBounds();
        int serSize = getSeriesSize();
        int catSize = getCategoryCount();
        // everyWidth holds the row height, taken from the bounds height, and everyHeight holds the
        // column width. Example: height 220 with 2 series gives (220 - 3 * 10) / 2 = 95.
        double everyWidth = (rect.getHeight() - (serSize + 1) * GAP) / serSize;
        double everyHeight = (rect.getWidth() - (catSize + 1) * GAP) / catSize;

        for (int i = 0; i < serSize; i++) {
            IFDataSeries ser = getSeries(i);
            for (int j = 0; j < catSize; j++) {
                IFDataPoint point = ser.getDataPoint(j);
                layoutDataPoint(point, everyHeight, everyWidth, i, j);
            }
        }
    }

    private void layoutDataPoint(IFDataPoint point, double everyHeight, double everyWidth, int rowIndex,
                                  int colIndex) {
        String title = point.getCategoryName();
        IFMeter meter = createMeter(new IFChartTextGlyph(title, this.getMeterStyle().getTitleTextAttr()),
                point, this.getMeterStyle());
        // The meter becomes the point's drawing object and is added to the animation shapes so it
        // is painted and animated with the plot.
        point.setDrawImpl(meter);
        getAnimationsShapes().addShapes(meter);
        IFChartDimension d = IFGlyphUtils.calculateTextDimensionWithNoRotation(title,
                this.getMeterStyle().getTitleTextAttr());
        // Each cell is offset by its index times the cell size plus one GAP per earlier gap. The
        // meter is pushed down by the title's text height and made that much shorter, which leaves
        // room for the title.
        meter.setBounds(new IFChartRect(colIndex * everyHeight + (colIndex + 1) * GAP + getBounds().getX(), rowIndex
                * everyWidth + (rowIndex + 1) * GAP + d.getHeight() + getBounds().getY(), everyHeight,
                everyWidth - d.getHeight()));
        point.setDataLabel(null);

    }

    public void draw(Canvas gc, Paint paint) {
        // Every meter's maximum label size is cleared to 0 before painting, so each frame measures
        // labels again.
        resetAllMeterLabelDim();
        paint(gc, paint);
        super.draw(gc, paint);
    }

    private void resetAllMeterLabelDim() {
        int rowCount = getSeriesSize();
        int colCount = getCategoryCount();
        for (int i = 0; i < rowCount; i++) {
            IFDataSeries ser = getSeries(i);
            for (int j = 0; j < colCount; j++) {
                IFDataPoint point = ser.getDataPoint(j);
                IFMeter meter = (IFMeter) point.getDrawImpl();
                meter.setMaxLabelDim(new IFChartDimension(0, 0));
            }
        }
    }

    private static IFMeter createMeter(IFChartTextGlyph glyph, IFDataPoint dataPoint, IFMeterStyle meterStyle) {
        IFMeter drawImpl = null;
        // Any meter type other than BLUE or SIMPLE falls back to the normal meter.
        switch (meterStyle.getMeterType()) {
            case NORMAL:
                drawImpl = new IFMeterNormal(glyph, dataPoint.getValue(), meterStyle);
                break;
            case BLUE:
                drawImpl = new IFMeterBlue(glyph, dataPoint.getValue(), meterStyle);
                break;
            case SIMPLE:
                drawImpl = new IFMeterSimple(glyph, dataPoint.getValue(), meterStyle);
                break;
            default:
                drawImpl = new IFMeterNormal(glyph, dataPoint.getValue(), meterStyle);
                break;

        }
        return drawImpl;
    }
}
