/*
 * Maps the type strings found in chart JSON to plot classes and builds the chosen class by
 * reflection. Several strings share one class, such as the 2D and 3D area, pie and donut names. An
 * unknown type returns null, and so does a failed construction, which is logged instead of thrown.
 * A mapped class must expose a public constructor taking JSONObject and IFChartGlyph.
 * setChartFontAttr assigns default axis fonts and is also used by the bar factory method.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartTextAttr;
import com.fr.android.stable.IFLogger;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * plot的工厂类
 */
public class IFChartPlotFactory {
    /**
     * 类型和Plot的对应
     */
    private static Map<String, Class<? extends IFPlotGlyph>> plots;

    /**
     * 将type和plot对应的关系放进去给后面用
     */
    static {
        // Filled once when the class loads and only read afterwards.
        plots = new HashMap<String, Class<? extends IFPlotGlyph>>();

        plots.put("MapPlotGlyph",
                IFMapPlotGlyph.class);
        plots.put("Bar2DPlotGlyph",
                IFBar2DPlotGlyph.class);
        plots.put("Bar3DPlotGlyph",
                IFBar3DPlotGlyph.class);
        plots.put("LinePlotGlyph",
                IFLinePlotGlyph.class);
        plots.put("AreaPlotGlyph",
                IFAreaPlotGlyph.class);
        // 3D area types reuse the 2D area class; the same sharing applies to the pie, donut and
        // custom names below.
        plots.put("Area3DPlotGlyph",
                IFAreaPlotGlyph.class);
        plots.put("XYScatterPlotGlyph",
                IFXYScatterPlotGlyph.class);
        plots.put("BubblePlotGlyph",
                IFBubblePlotGlyph.class);
        plots.put("CustomPlotGlyph",
                IFCustomPlotGlyph.class);
        plots.put("RadarPlotGlyph",
                IFRadarPlotGlyph.class);
        plots.put("PiePlotGlyph",
                IFPiePlotGlyph.class);
        plots.put("CompositePiePlotGlyph",
                IFPiePlotGlyph.class);
        plots.put("Pie3DPlotGlyph",
                IFPiePlotGlyph.class);
        plots.put("MeterPlotGlyph",
                IFMeterPlotGlyph.class);
        plots.put("Donut2DPlotGlyph",
                IFDonut2DPlotGlyph.class);
        plots.put("Donut3DPlotGlyph",
                IFDonut2DPlotGlyph.class);
        plots.put("ThreeDCustomPlotGlyph",
                IFCustomPlotGlyph.class);
        plots.put("FunnelPlotGlyph",
                IFFunnelPlotGlyph.class);
        plots.put("StockPlotGlyph",
                IFStockPlotGlyph.class);
        plots.put("GanttPlotGlyph",
                IFGanttPlotGlyph.class);
        plots.put("RangePlotGlyph",
                IFRangePlotGlyph.class);
    }

    /**
     * 生成对应的plot
     *
     * @param type 要生成的plot的类型
     * @return 对应的plot
     */
    public static IFPlotGlyph createPlotGlyph(JSONObject jsonObject, String type, IFChartGlyph chartGlyph) {
        // An unknown type skips monitoring and construction and returns null.
        Class<? extends IFPlotGlyph> plotName = plots.get(type);
        IFPlotGlyph plot = null;

        if (plotName != null) {
            try {
            	// The feature is recorded before construction, so it is counted even when
            	// construction then fails.
            	IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Chart", type));
                // getConstructor only finds public constructors with exactly these parameter
                // types; an exception thrown inside the constructor also ends up in the catch
                // below.
                plot = plotName.getConstructor(JSONObject.class, IFChartGlyph.class).newInstance(jsonObject, chartGlyph);
            } catch (Exception e) {
            	IFLogger.error(e.getMessage(), e);
            }
        }
        return plot;
    }

    public static final IFPlotGlyph createBar2DPlot() {
        // Uses the no-argument constructor, so the plot starts with default axes and no JSON
        // settings.
        IFBar2DPlotGlyph chartPlot = new IFBar2DPlotGlyph();
        setChartFontAttr(chartPlot);
        return chartPlot;
    }


    /**
     * A null plot or null axes are skipped. The x axis and y axis each get a separate text
     * attribute with a different font name.
     */
    public static void setChartFontAttr(IFPlotGlyph plot) {
        if (plot == null){
            return;
        }

        if (plot.getxAxisGlyph() != null) {
            IFChartTextAttr textAttr = new IFChartTextAttr();
			textAttr.getFont().setFontName("Microsoft YaHei");
            plot.getxAxisGlyph().setTextAttr(textAttr);
        }

        if (plot.getyAxisGlyph() != null) {
            IFChartTextAttr textAttr = new IFChartTextAttr();
			textAttr.getFont().setFontName("Century Gothic");
			plot.getyAxisGlyph().setTextAttr(textAttr);

            //值轴的第二轴
            if (plot.getSecondAxisGlyph() != null) {
                // The second value axis shares the y axis's attribute object, and is styled only
                // when a y axis exists.
                plot.getSecondAxisGlyph().setTextAttr(textAttr);
            }
        }
    }
}
