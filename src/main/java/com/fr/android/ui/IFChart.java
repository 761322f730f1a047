/*
 * A form chart widget that builds one chart web view lazily when the base widget asks for its
 * renderer. It keeps that view across calls and forwards resizes and release to it.
 */
package com.fr.android.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fr.android.chart.IFChartWebView;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * The chart widget of a form ("chartwidget"): an HTML5 chart in an {@link IFChartWebView}, made
 * from the widget JSON ("chartID", "chartAttr", "autoRefreshTime") at the widget's size. The chart
 * reloads its data itself when a relate link or a parameter change asks for it (see
 * IFChartManager).
 */
public class IFChart extends IFWidget {

    private IFChartWebView chartView;

    public IFChart(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
                   JSONObject model, String wId, int layoutRow, boolean isAbsolute) {
        super(context, cx, scope, model, wId, layoutRow, isAbsolute);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        // The view is built only once. Later calls return the same view, so a different model
        // passed later does not rebuild it.
        if (chartView == null) {
            // A size of 0 or less means no fixed size. The layout then fills the parent, while the
            // chart view itself is given 0.
            int width = showWidth > 0 ? showWidth : ViewGroup.LayoutParams.MATCH_PARENT;
            int height = showHeight > 0 ? showHeight : ViewGroup.LayoutParams.MATCH_PARENT;
            // chartPainterID falls back to null when absent, and a null model also gives a null id
            // instead of throwing.
            chartView = new IFChartWebView(context, cx, parentScope, model, sessionID,
                    model == null ? null : model.optString("chartPainterID", null),
                    Math.max(showWidth, 0), Math.max(showHeight, 0), widgetName);
            chartView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
        return chartView;
    }

    public IFChartWebView getChartView() {
        return chartView;
    }

    @Override
    public void changeDimenInvalidate(int width, int height, boolean isInTabOrAccordion, boolean fromInvalidate) {
        // The web view is resized first; then the base class handles the rest of the dimension
        // change.
        if (chartView != null) {
            chartView.resize(width, height);
        }
        super.changeDimenInvalidate(width, height, isInTabOrAccordion, fromInvalidate);
    }

    /** Frees the web view and its script bridge. */
    public void release() {
        // After release the field is null, so getChartView returns null and a later createRenderer
        // call would build a fresh view.
        if (chartView != null) {
            chartView.release();
            chartView = null;
        }
    }
}
