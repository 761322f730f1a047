/*
 * BI variant of the chart bridge: it keeps the same Handler-posted rendering, but the page's show,
 * refreshData and resize functions also receive the BI widget JSON. Clicks go to optional relate
 * and drill callbacks instead of hyperlink popups. The instance is never registered with
 * IFChartManager and leaves chartID unset; options and widget come from its constructor, and
 * resize writes the new bounds into the widget JSON before re-rendering.
 */
package com.fr.android.script;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.fr.android.bi.utils.IFBIDrillInterface;
import com.fr.android.bi.utils.IFBIRelateInterface;
import com.fr.android.chart.IFChartManager;
import com.fr.android.chart.IFWebViewInterface;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 图表 js脚本 需要的相关的数据及接口
 */
public class IFJSJavaScriptInterface4BI extends IFJSJavaScriptInterface {
    /**
     * Optional; when null, clicks do not trigger relate.
     */
    private IFBIRelateInterface relateInterface;
    private IFBIDrillInterface drillInterface;
    private JSONObject widget;

    /**
     * These private runnables hide the base ones of the same names; only the overridden methods of
     * this class post them, while the base public refreshData() still posts its own runnable,
     * which sends only options.
     */
    private Runnable loadRun = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.loadBack("javascript:show(" + options + "," + String.valueOf(widget) + ")");
            }
            // Drops any queued copies, so repeated loadOptions calls render once.
            getLoadHandler().removeCallbacks(loadRun);
        }
    };

    private Runnable refreshData = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.loadBack("javascript:refreshData(" + options + "," + String.valueOf(widget) + ")");
            }
            getLoadHandler().removeCallbacks(loadRun);
        }
    };

    private Runnable resize = new Runnable() {
        @Override
        public void run() {
            if (webView != null) {
                webView.loadBack("javascript:resize(" + options + "," + String.valueOf(widget) + ")");
            }
        }
    };

    /**
     * options is assigned after super, replacing the null that the base constructor leaves.
     */
    public IFJSJavaScriptInterface4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String widgetName, JSONObject widget, JSONObject options, String sessionID, int width, int height, IFWebViewInterface webView) {
        super(context, jsCx, parentScope, widgetName, sessionID, width, height, webView);
        this.widget = widget;
        this.options = options;
    }

    @Override
    public void chartRelated(JSONArray chartArr) {
        if(chartArr != null && chartArr.length() > 0){
            int len = chartArr.length();
            for(int i=0;i<len;i++){
                JSONObject chartobj = chartArr.optJSONObject(i);
                String chartid = chartobj.optString("id");
                IFJSJavaScriptInterface jsJavaScriptInterface = IFChartManager.getNewChart(chartid);
                JSONObject chartAttr = chartobj.optJSONObject("chartAttr");
                if(jsJavaScriptInterface != null){

                    jsJavaScriptInterface.changeData(chartAttr);
                }
            }
        }
    }

    @Override
    @JavascriptInterface
    public void loadOptions() {
        getLoadHandler().post(loadRun);
    }

    @Override
    protected void changeData(JSONObject newChartAttr) {
        // Unlike the base version, the new attributes are not copied into IFLinkManager's widget
        // options.
        this.options = newChartAttr;
        getLoadHandler().post(refreshData);

    }

    @Override
    public void resize(int width, int height) {
        this.width = width;
        this.height = height;

        // Bounds always start at left 1 and top 1; width and height are also stored at the
        // widget's top level for the page.
        JSONObject bounds = new JSONObject();
        try {
            bounds.put("left", 1);
            bounds.put("top", 1);
            bounds.put("width", width);
            bounds.put("height", height);
            widget.put("bounds", bounds);
            widget.put("width", width);
            widget.put("height", height);
        } catch (JSONException e) {
            // A failed put is logged, and the page is still resized with whatever the widget
            // holds.
            IFLogger.error(e.getLocalizedMessage());
        }

        getLoadHandler().post(resize);
    }


    @JavascriptInterface
    public void doHyper(final String seriesName, final String cateName) {

        getLoadHandler().post(new Runnable() {
            @Override
            public void run() {
                String[] params = correctSeriesNameAndCateName(seriesName, cateName);
                String currentSeriesName = params[0];
                String currentCateName = params[1];

                if (relateInterface != null) {
                    relateInterface.doRelate(widget.optString("widgetName"), currentCateName, currentSeriesName);
                }

                if (drillInterface != null) {
                    drillInterface.doDrill(currentCateName, currentSeriesName);
                }
            }
        });

    }

    public void setRelateInterface(IFBIRelateInterface relateInterface) {
        this.relateInterface = relateInterface;
    }

    public void setDrillInterface(IFBIDrillInterface drillInterface) {
        this.drillInterface = drillInterface;
    }

    /**
     * Maps widget type to the (series, category) pair passed to relate and drill. A missing type
     * gives -1 and falls to the default, which swaps the two names. Example: type 25 with cateName
     * "12" gives (seriesName, null), and with cateName "East" gives ("East", null).
     */
    private String[] correctSeriesNameAndCateName(String seriesName, String cateName) {
        String[] result = new String[2];

        int wType = widget.optInt("type", -1);

        switch (wType) {
            case 21:
                result[0] = seriesName;
                result[1] = null;
                break;
            case 22:
                result[0] = seriesName;
                result[1] = cateName;
                break;
            case 23:
                result[0] = cateName;
                result[1] = null;
                break;
            case 24:
                result[0] = cateName;
                result[1] = null;
                break;
            case 25:
            case 26:
            case 27:
            case 28:
                if (IFStringUtils.isEmpty(cateName) || IFStringUtils.isNumber(cateName)) {//分类名为空或者是数字，使用系列名
                    result[0] = seriesName;
                } else {
                    result[0] = cateName;
                }
                result[1] = null;
                break;
            default:
                result[0] = cateName;
                result[1] = seriesName;
                break;
        }
        return result;
    }
}
