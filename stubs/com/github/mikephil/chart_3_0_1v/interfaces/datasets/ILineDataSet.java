// Stand-in for MPAndroidChart 3.0.1 copied under com.github.mikephil.chart_3_0_1v, which no registry here serves:
// a line of points as the chart reads it.
package com.github.mikephil.chart_3_0_1v.interfaces.datasets;

import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.Entry;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    boolean isVisible();

    void setVisible(boolean visible);

    int getColor();

    float getLineWidth();

    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    YAxis.AxisDependency getAxisDependency();
}
