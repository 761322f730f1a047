/*
 * Holds a LineChart, turns the area fill on or off for every LineDataSet in its data, and then
 * redraws the chart.
 */
package com.dalvotix.cloud.freshstore.util.chart;

import android.graphics.drawable.Drawable;

import com.github.mikephil.chart_3_0_1v.charts.LineChart;
import com.github.mikephil.chart_3_0_1v.data.LineData;
import com.github.mikephil.chart_3_0_1v.data.LineDataSet;
import com.github.mikephil.chart_3_0_1v.interfaces.datasets.ILineDataSet;

/**
 * A line chart with its data sets: switches the area fill under the lines, set i taking colour i. Drawable
 * fills are not applied by this chart build.
 */
public class LineChartEntity {
    private final LineChart lineChart;

    public LineChartEntity(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    public LineChart getLineChart() {
        return lineChart;
    }

    public void toggleFilled(Drawable[] drawables, int[] colors, boolean filled) {
        LineData data = lineChart.getData();
        // With no data yet there is nothing to change, and no redraw happens.
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ILineDataSet dataSet = data.getDataSetByIndex(i);
            // Only LineDataSet has the fill setters, so other ILineDataSet types are skipped.
            if (!(dataSet instanceof LineDataSet)) {
                continue;
            }
            LineDataSet set = (LineDataSet) dataSet;
            set.setDrawFilled(filled);
            // Colours are matched by index. With 3 data sets and 2 colours, set 2 keeps its
            // current fill colour. A null array changes no colour.
            if (colors != null && i < colors.length) {
                set.setFillColor(colors[i]);
            }
        }
        // invalidate redraws the chart with the new fill settings.
        lineChart.invalidate();
    }
}
