// Stand-in for MPAndroidChart 3.0.1 copied under com.github.mikephil.chart_3_0_1v, which no registry here serves:
// the chart's description text (off or empty by default here).
package com.github.mikephil.chart_3_0_1v.components;

/**
 * Holds no text, unlike the library's Description, which has setText.
 */
public class Description extends ComponentBase {
}
