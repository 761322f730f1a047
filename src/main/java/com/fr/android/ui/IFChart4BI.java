/*
 * A BI chart widget that puts an empty frame into the layout at once and fills it when the server
 * answers. fetchData posts the widget options together with the BI session id, and each answer
 * replaces the previous chart view inside the frame. Filter, linkage and dimension changes are
 * written into the options and trigger a new fetch, but only once the frame exists. Changes that
 * arrive before the first render are therefore carried by the first request.
 */
package com.fr.android.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fr.android.app.IFLoginInfo;
import com.fr.android.bi.utils.IFBIRelateInterface;
import com.fr.android.chart.IFChartWebView4BI;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * A chart widget of a BI dashboard (the chart widget types 3, 5–30): the widget options are sent
 * to fr_bi_dezi / widget_setting, and the answer is drawn by an {@link IFChartWebView4BI}
 * (ChartTemplate4BI.html) in this widget's frame.
 */
public class IFChart4BI extends IFWidget implements IFBIWidgetInterface {

    /**
     * Created on the first createRenderer call. Its existence marks the widget as rendered and
     * gates every refetch.
     */
    private FrameLayout frame;
    private IFChartWebView4BI chartView;
    /**
     * Only stored here and handed back through getRelateInterface.
     */
    private IFBIRelateInterface relateInterface;

    public IFChart4BI(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
                      JSONObject jsonOptions, String id, int w, int h, int r, boolean isPreLoad) {
        super(context, cx, scope, jsonOptions, id, w, h, r, isPreLoad);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context cx, JSONObject model) {
        // The first call builds the frame and starts the request. Later calls return the same
        // frame without fetching again.
        if (frame == null) {
            frame = new FrameLayout(context);
            // The width always fills the parent; the height uses showHeight when it is positive.
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    showHeight > 0 ? showHeight : ViewGroup.LayoutParams.MATCH_PARENT));
            fetchData();
        }
        return frame;
    }

    /** Asks the server for the chart data of this widget. */
    public void fetchData() {
        // The whole current options JSON is sent as text, so every filter written by putAndRefetch
        // goes with it.
        Map<String, String> params = new HashMap<String, String>();
        params.put("widget", widgetOptions.toString());
        // The BI session id is read from IFContextManager at call time, not stored on the widget.
        params.put("sessionID", IFContextManager.bisessionID);
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(
                IFLoginInfo.getInstance(getContext()).getServerUrl(),
                "fr_bi_dezi", "widget_setting", params, new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject response) {
                        // A null answer is ignored, which leaves any previous chart in place.
                        if (response != null) {
                            showChart(response);
                        }
                    }

                    @Override
                    public void loadFail() {
                        // A failure only shows a toast; the frame keeps whatever it showed before.
                        IFUIMessager.toast(getContext(),
                                IFInternationalUtil.getString(getContext(), "fr_data_loading_failed"), 1000);
                    }
                }, getContext());
    }

    private void showChart(JSONObject data) {
        // The frame is null only if createRenderer has never run.
        if (frame == null) {
            return;
        }
        // The old view is detached and released before a new one is built, so only one chart view
        // lives in the frame at a time.
        if (chartView != null) {
            frame.removeView(chartView);
            chartView.release();
        }
        // Without a fixed size the frame's current size is used, which is 0 if the frame has not
        // been laid out yet.
        int width = showWidth > 0 ? showWidth : frame.getWidth();
        int height = showHeight > 0 ? showHeight : frame.getHeight();
        // The new view takes the options and the data as they are now; a later filter shows up
        // only after another fetch.
        chartView = new IFChartWebView4BI(getContext(), jsCx, parentScope, widgetOptions, data, sessionID,
                width, height, widgetName);
        frame.addView(chartView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public IFChartWebView4BI getChartView() {
        return chartView;
    }

    @Override
    public void changeDimenInvalidate(int width, int height, boolean isInTabOrAccordion, boolean fromInvalidate) {
        if (chartView != null) {
            chartView.resize(width, height);
        }
        super.changeDimenInvalidate(width, height, isInTabOrAccordion, fromInvalidate);
    }

    /**
     * Only the chart view is released. The frame stays, so a later filter change still calls
     * fetchData.
     */
    public void release() {
        if (chartView != null) {
            chartView.release();
            chartView = null;
        }
    }

    // ---- BI linkage: a parameter / dimension change puts the new filter in the options and
    // asks for the data again ----

    @Override
    public void doFilterParameter(JSONObject parameter) {
        putAndRefetch("filter", parameter);
    }

    @Override
    public void doRelate(JSONObject value) {
        putAndRefetch("linkage", value);
    }

    @Override
    public void doFilterDimensions(JSONObject dimensions, JSONObject src, JSONObject currentDimension) {
        putAndRefetch("dimensions", dimensions);
    }

    /**
     * Each of the three filter entry points writes one key, "filter", "linkage" or "dimensions",
     * and then refetches.
     */
    private void putAndRefetch(String key, JSONObject value) {
        try {
            // A later call replaces the earlier value under the same key, so only the newest
            // filter of each kind is sent.
            widgetOptions.put(key, value);
        } catch (JSONException e) {
            IFLogger.error("Error in BI chart " + key);
        }
        // Before the first render the value is only stored, and it goes out with the first
        // request.
        if (frame != null) {
            fetchData();
        }
    }

    @Override
    public void setRelateInterface(IFBIRelateInterface relate) {
        this.relateInterface = relate;
    }

    public IFBIRelateInterface getRelateInterface() {
        return relateInterface;
    }

    @Override
    public String getBIWidgetId() {
        // The BI id is the options' widgetName entry, or an empty string when it is missing.
        return widgetOptions.optString("widgetName");
    }

    @Override
    public JSONObject getRelateOptions(String pWidgetId, String levelClicked) {
        return null;
    }
}
