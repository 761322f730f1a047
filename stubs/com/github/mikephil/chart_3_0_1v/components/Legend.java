// Stand-in for MPAndroidChart 3.0.1 copied under com.github.mikephil.chart_3_0_1v, which no registry here serves:
// the legend under the chart: one mark (of the form set) and label per data set.
package com.github.mikephil.chart_3_0_1v.components;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE }

    private LegendForm form = LegendForm.SQUARE;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendForm getForm() {
        return form;
    }
}
