/*
 * Bridges a chart drawn in a WebView with native code: the page calls loadOptions, doHyper and
 * loadEnd through the JavaScript interface, and each call is posted onto a Handler that drives the
 * WebView with javascript: URLs carrying the current options JSON. Related charts are updated by
 * fetching new chart attributes from the server and passing each to the instance registered under
 * its ID in IFChartManager; that instance stores the attributes and re-renders. loadEnd starts a
 * repeating CountDownTimer that polls the server for auto-refresh data when the configured period
 * is at least two seconds. release unregisters the instance, cancels the timer and drops its
 * references.
 */
package com.fr.android.script;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFBaseViewActivity;
import com.fr.android.chart.IFChartManager;
import com.fr.android.chart.IFChartWebViewManager;
import com.fr.android.chart.IFWebViewInterface;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFFormLinkHelper;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 图表 js脚本 需要的相关的数据及接口
 */
public class IFJSJavaScriptInterface implements IFHyperLinkDynamicHandler{
    /**
     * Converts the seconds-based autoRefreshTime into milliseconds for the timer.
     */
    private static final long SECOND_TIME = 1000L;
    /**
     * Periods below this many seconds are ignored by dealAuto, so a widget without autoRefreshTime
     * (optLong gives 0) never auto-refreshes.
     */
    private static final int MIN_AUTO_SECOND = 2;

    private Context context;
    private org.mozilla.javascript.Context jsCx;
    private Scriptable parentScope;
    /**
     * Never changed in this class, so autoAjax always sends sheetIndex 0.
     */
    private int sheetIndex = 0;
    private long autoRefreshTime = 0l;
    private IFJSJavaScriptInterface self = this;
    /**
     * Chart attribute JSON sent to the page; changeData replaces it when related data arrives.
     */
    protected JSONObject options;
    private String chartID;
    private String sessionID;
    protected int width;
    protected int height;
    private String chartPainterID;
    private String widgetName;
    protected IFWebViewInterface webView;
    /**
     * At most one timer exists at a time, because startTimer cancels the previous one before
     * creating the next.
     */
    private CountDownTimer autoRefreshTimer;
    /**
     * JavaScript interface methods are called on a WebView background thread, so each one posts
     * its work to this Handler, which runs it on the Looper of the thread that built the object.
     */
    private Handler loadHandler = new Handler();

    /**
     * Report-chart constructor: reads chartID, chartAttr and autoRefreshTime in seconds from the
     * widget JSON, then registers the instance.
     */
    public IFJSJavaScriptInterface(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String widgetName, JSONObject chartWidget, String sessionID, String chartPainterID, int width, int height, IFWebViewInterface webView) {
        this.context = context;
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        this.widgetName = widgetName;
        this.chartID = chartWidget.optString("chartID");
        this.options = chartWidget.optJSONObject("chartAttr");
        this.autoRefreshTime = chartWidget.optLong("autoRefreshTime");
        this.webView = webView;
        this.sessionID = sessionID;
        this.chartPainterID = chartPainterID;
        this.width = width;
        this.height = height;
        // Found again by chart ID (relate data) and by widget name (relate hyperlinks).
        IFChartManager.register(chartID, widgetName, this);
    }

    /**
     * Leaves chartID, options and autoRefreshTime unset and does not register with IFChartManager;
     * the subclass supplies its own options.
     */
    public IFJSJavaScriptInterface(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String widgetName, String sessionID, int width, int height, IFWebViewInterface webView) {
        this.context = context;
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        this.widgetName = widgetName;
        this.webView = webView;
        this.sessionID = sessionID;
        this.width = width;
        this.height = height;
    }

    protected Handler getLoadHandler() {
        // release sets the handler to null, so it is created again on demand instead of failing on
        // null.
        if (loadHandler == null) {
            loadHandler = new Handler();
        }
        return loadHandler;
    }

    /**
     * Called by the page when it is ready to receive data; rendering happens later in loadRun.
     */
    @JavascriptInterface
    public void loadOptions() {
        IFChartWebViewManager.loadComplete();
        getLoadHandler().post(loadRun);
    }

    /**
     * Calls the page's show function with the options and this widget's chart index, which
     * defaults to 1 when the session has no link helper.
     */
    private Runnable loadRun = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                IFFormLinkHelper helper = IFLinkManager.getHelper(sessionID);
                int index = 1;
                if (helper != null) {
                    index = helper.indexChartWidget(widgetName);
                }
                webView.loadBack("javascript:show(" + options + "," + index + ")");
            }
            // Drops any queued copies of this runnable, so several loadOptions calls in quick
            // succession render only once.
            getLoadHandler().removeCallbacks(loadRun);
        }
    };

    @JavascriptInterface
    public void doHyper(final String seriesName, final String cateName, final String hyperlink) {

        getLoadHandler().post(new Runnable() {
            @Override
            public void run() {
                // An empty hyperlink means the clicked point has no link, so nothing happens.
                if (IFStringUtils.isEmpty(hyperlink)) {
                    return;
                }

                // Offline or temporary pages cannot follow links, so a red top message is shown
                // instead.
                if (IFAppConfig.isOffLine || IFContextManager.isFromTempPage()) {
                    IFUITopMessager.topInfo(context,
                            IFInternationalUtil.getString(context, "fr_not_available_offline_state"),
                            IFUIConstants.TEXT_COLOR_RED);
                    return;
                }
                try {
                    JSONArray hyperJN = new JSONArray(hyperlink);
                    // Related-module entries are applied first; dealHyperlink then offers only the
                    // remaining entries in a popup.
                    IFJSJavaScriptInterface.dealRelateModule(hyperJN, widgetName, sessionID);
                    dealHyperlink(hyperlink);
                } catch (Exception e) {
                    // Malformed hyperlink JSON is only logged.
                    IFLogger.error("Error in new JSONArray Hyperlink");
                }
            }
        });

    }

    @JavascriptInterface
    public void loadEnd() {
        dealAuto(autoRefreshTime);
    }

    /**
     * Finds the hyperlink of a clicked point in options.series. For pie and donut charts the two
     * names are swapped: a click with seriesName "A" and cateName "B" looks for the series named
     * "B" and, within it, a data item whose x or name is "A". Returns "" when nothing matches.
     */
    private String findClickHyperString(String seriesName, String cateName) {
        String result = "";

        String currentSerName = "";
        String currentCateName = "";

        if (options != null) {
            JSONArray series = options.optJSONArray("series");
            int sLen = series == null ? 0 : series.length();
            boolean isChange = isChangeSeriesCate(options.optString("chartType"));
            if (isChange) {
                currentSerName = cateName;
                currentCateName = seriesName;
            } else {
                currentSerName = seriesName;
                currentCateName = cateName;
            }
            for (int i = 0; i < sLen; i++) {
                JSONObject s = series.optJSONObject(i);
                String serName = s.optString("name");
                if (IFComparatorUtils.equals(currentSerName, serName)) {
                    JSONArray datas = s.optJSONArray("data");
                    int dLen = datas == null ? 0 : datas.length();
                    for (int j = 0; j < dLen; j++) {
                        JSONObject d = datas.optJSONObject(j);
                        // A matching data item returns its own hyperlink at once, even an empty
                        // one; otherwise its children are searched.
                        if (isRightCategory(d, currentCateName)) {
                            return d.optString("hyperlink");
                        } else {
                            result = findChildrenHyplink(d, currentCateName);
                            if (IFStringUtils.isNotEmpty(result)) {
                                return result;
                            }
                        }
                    }
                }
            }
        }

        return result;

    }

    /**
     * Depth-first search through nested children. The first child whose name matches ends the
     * search with its hyperlink, even an empty one; a deeper branch ends it only when it finds a
     * non-empty link. Returns "" if nothing is found.
     */
    private String findChildrenHyplink(JSONObject ob, String cateName) {
        String result = "";

        JSONArray ch = ob.optJSONArray("children");
        int len = ch == null ? 0 : ch.length();

        for (int i = 0; i < len; i++) {
            JSONObject child = ch.optJSONObject(i);
            if (child != null) {
                if (IFComparatorUtils.equals(cateName, child.optString("name"))) {
                    result = child.optString("hyperlink");
                    break;
                } else {
                    if (child.has("children")) {
                        result = findChildrenHyplink(child, cateName);
                        if (IFStringUtils.isNotEmpty(result)) {
                            break;
                        }
                    }
                }
            }
        }

        return result;
    }

    private boolean isRightCategory(JSONObject object, String cateName) {
        // A data item matches on either its x value or its name.
        return IFComparatorUtils.equals(object.optString("x"), cateName)
                || IFComparatorUtils.equals(object.optString("name"), cateName);
    }

    private boolean isChangeSeriesCate(String chartType) {
        // Pie and donut charts, in 2D and 3D, report series and category the other way round.
        return IFComparatorUtils.equals(chartType, "pie")
                || IFComparatorUtils.equals(chartType, "pie3d")
                || IFComparatorUtils.equals(chartType, "donut")
                || IFComparatorUtils.equals(chartType, "donut3d");
    }

    private void dealHyperlink(String hyperlink) {
        try {
            // The remaining entries become popup items, and this object handles dynamic links that
            // come from them.
            JSONArray array = getHyperLinkWithoutWidgetRelate(new JSONArray(hyperlink));
            IFHyperlink[] hyperlinks = IFHyperlinkFactory.createPopArrayHyperlinks(context, jsCx, parentScope, sessionID, array, this);
            IFHyperlinkPopUI.popHyperlink(context, hyperlinks);
        } catch (JSONException e) {
            IFLogger.error("Error in new JSONArray Hyperlink");
        }
    }

    @Override
    public void doHyperLinkDynamic(String param) {
        // Dynamic links go to the hosting activity; they are ignored when the context is not an
        // IFBaseViewActivity, as after release sets it to null.
        if (context instanceof IFBaseViewActivity) {
            ((IFBaseViewActivity) context).doHyperLinkDynamic(param);
        }
    }

    /**
     * Keeps the entries whose type is not a related module. If an entry is not an object,
     * getJSONObject throws and the entries gathered before it are returned.
     */
    private JSONArray getHyperLinkWithoutWidgetRelate(JSONArray oldHyperlinks) {
        JSONArray array = new JSONArray();
        try {
            int length = oldHyperlinks.length();
            for (int i = 0; i < length; i++) {
                JSONObject hyperlink = oldHyperlinks.getJSONObject(i);
                String type = hyperlink.optString("type");
                if (!IFHyperlinkFactory.isRelatedModule(type)) {
                    array.put(hyperlink);
                }
            }
        } catch (Exception e) {
            IFLogger.error("Error in new JSONArray Hyperlink");
        }
        return array;
    }

    /**
     * For each related-module entry, updates the parameters of the named form chart and of the
     * related report. On phones, the lower-cased target names are also passed with this widget's
     * lower-cased name, even when the list is empty.
     */
    public final static void dealRelateModule(JSONArray module, String widgetName, String sessionID) {
        ArrayList<String> nameList = new ArrayList<String>();
        for (int i = 0; i < module.length(); i++) {
            JSONObject childModule = module.optJSONObject(i);
            String type = childModule.optString("type");
            if (IFHyperlinkFactory.isRelatedModule(type)) {
                nameList.add(childModule.optString("related").toLowerCase());
                IFChartManager.changeParameter4Form(childModule.optString("related"), childModule.optString("parameters"));
                IFLinkManager.dealRelateReport(childModule.optString("related"), childModule.optString("parameters"), sessionID);
            }
        }
        if (!IFContextManager.isPad() && IFStringUtils.isNotEmpty(widgetName)) {
            IFLinkManager.dealRelateAction4Phone(widgetName.toLowerCase(), nameList, sessionID);
        }
    }

    /**
     * Stores the new attributes and writes them back into the widget options held by
     * IFLinkManager, so both copies agree before the page is refreshed.
     */
    protected void changeData(JSONObject newChartAttr) {
        this.options = newChartAttr;

        //还需要更新下js数据
        JSONObject widget = IFLinkManager.getWidgetOptions(widgetName, sessionID);
        if (widget != null) {
            try {
                widget.put("chartAttr", options);
            } catch (Exception e) {

            }
        }
        getLoadHandler().post(refreshData);
    }

    private Runnable refreshData = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.loadBack("javascript:refreshData(" + options + ")");
            }
            getLoadHandler().removeCallbacks(loadRun);
        }
    };

    public void refreshData() {
        getLoadHandler().post(refreshData);
    }

    /**
     * The stored size is sent in later server requests; the page's resize function receives only
     * the options.
     */
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;

        getLoadHandler().post(resize);
    }

    private Runnable resize = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.loadBack("javascript:resize(" + options + ")");
            }
        }
    };

    /**
     * 请求联动图表数据，并改变相关图表
     */
    public void dealChartAjax4Form(String parameters) {
        // Sizes are sent as doubles, so a width of 300 becomes "300.0".
        double currentWidth = width;
        double currentHeight = height;

        Map<String, String> parameterMap = new HashMap<String, String>();
        parameterMap.put("sessionID", sessionID);
        parameterMap.put("chartID", chartID);
        parameterMap.put("chartWidth", currentWidth + "");
        parameterMap.put("chartHeight", currentHeight + "");

        // Each key of the parameters JSON is added as a string value and overrides a base entry of
        // the same name, including sessionID or chartID.
        if (IFStringUtils.isNotEmpty(parameters)) {
            try {
                JSONObject param = new JSONObject(parameters);
                Iterator<String> keyItr = param.keys();
                while (keyItr.hasNext()) {
                    Object key = keyItr.next();
                    parameterMap.put(key.toString(), param.optString(key.toString()));
                }
            } catch (JSONException e) {
                IFLogger.error("Error in chart relate");
            }
        }

        // The reply's relateChartList goes to chartRelated; a failed request changes nothing.
        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "chartlink", "refresh_relate_data", parameterMap, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject object) {
                if (object != null) {
                    JSONArray array = object.optJSONArray("relateChartList");
                    chartRelated(array);
                }
            }

            @Override
            public void loadFail() {
                //Do Nothing
            }
        });
    }

    /**
     * 改变图表等操作
     */
    public void chartRelated(JSONArray chartArr) {
        // Each entry holds an id and a chartAttr; IDs with no registered chart are skipped.
        if (chartArr != null && chartArr.length() > 0) {
            int length = chartArr.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = chartArr.optJSONObject(i);
                String chartID = object.optString("id");
                IFJSJavaScriptInterface jsJavaScriptInterface = IFChartManager.getNewChart(chartID);
                JSONObject chartAttr = object.optJSONObject("chartAttr");
                if (jsJavaScriptInterface != null) {
                    jsJavaScriptInterface.changeData(chartAttr);
                }
            }
        }
    }

    /**
     * Example: 5 starts a 5000 ms timer, while 1 or 0 returns without starting one.
     */
    public void dealAuto(long autoRefreshTime) {
        if (autoRefreshTime < MIN_AUTO_SECOND) {  //先屏蔽最小2秒的调用
            return;
        }

        long milliSecond = autoRefreshTime * SECOND_TIME;
        startTimer(milliSecond);
    }

    private void startTimer(final long refreshTime) {
        if (autoRefreshTimer != null) {
            autoRefreshTimer.cancel();
            autoRefreshTimer = null;
        }

        // Tick interval equals the total, so onTick does nothing useful. onFinish fetches data and
        // starts a fresh timer, repeating until release cancels it.
        autoRefreshTimer = new CountDownTimer(refreshTime, refreshTime) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                autoAjax();
                startTimer(refreshTime);
            }
        };
        autoRefreshTimer.start();
    }

    /**
     * Asks the server for this chart's refreshed data and hands the returned relateChartList to
     * chartRelated, which may update this and other charts.
     */
    public void autoAjax() {
        double currentWidth = width;
        double currentHeight = height;
        int sheetIdx = sheetIndex;

        Map<String, String> params = new HashMap<String, String>();
        params.put("sessionID", sessionID);
        params.put("chartID", chartID);
        params.put("chartWidth", currentWidth + "");
        params.put("chartHeight", currentHeight + "");
        params.put("sheetIndex", sheetIdx + "");

        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "chartauto", "chart_auto_refresh", params, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject object) {
                if (object != null && self != null) {
                    JSONArray relateChartArr = object.optJSONArray("relateChartList");
                    self.chartRelated(relateChartArr);
                }
            }

            @Override
            public void loadFail() {
                //Do Nothing
            }
        });
    }

    @Override
    @JavascriptInterface
    public String toString() {
        return "injectedObject";
    }

    public String getChartPainterID() {
        return chartPainterID;
    }

    /**
     * Unregisters from IFChartManager and sets these references to null; callbacks already queued
     * see a null webView and render nothing.
     */
    public void release() {
        IFChartManager.unregister(this);
        context = null;
        jsCx = null;
        parentScope = null;
        loadHandler = null;
        resize = null;
        options = null;
        webView = null;
        loadRun = null;
        if (autoRefreshTimer != null) {
            autoRefreshTimer.cancel();
            autoRefreshTimer = null;
        }
    }
}
