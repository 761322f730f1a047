/*
 * Defines the shared lifecycle of BI dashboard widgets. The widget model and driller are created
 * before rendering, and createRenderer builds options, container and view in a fixed order. The
 * result is placed under a title layout or added directly. Data loading runs through refreshData:
 * it first folds drill history, linkage and report parameters into widgetOptions, then posts them
 * to the server asynchronously. Successful responses are cached per context and widget name and
 * passed to the onDataLoaded hook. Subclasses supply initData, initView and usually onDataLoaded,
 * and call refreshData when their filters or dimensions change.
 */
package com.fr.android.bi.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.bi.model.IFBIBaseWidgetModel;
import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.bi.utils.IFBIRelateInterface;
import com.fr.android.bi.utils.IFBIUtils;
import com.fr.android.bi.utils.IFBIWidgetCacheManager;
import com.fr.android.bi.utils.drill.IFBICommonDriller;
import com.fr.android.bi.utils.drill.IFBIDrillable;
import com.fr.android.bi.utils.drill.IFBIDriller;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.ui.IFBIWidgetInterface;
import com.fr.android.ui.IFWidget;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public abstract class BIBaseWidget extends IFWidget implements IFBIWidgetInterface, IFBIDrillable {

    public static final int MIN_HEIGHT = 140;
    public static final int MAX_HEIGHT = 350;
    /**
     * Vertical padding, in dp, that getContainerHeight takes off showHeight.
     */
    public static final int PADDING = 5;
    protected boolean showTitle;

    /**
     * Root view returned by createRenderer; subclasses add their content to it in initView. It is
     * null until rendering, which several methods check.
     */
    protected LinearLayout container;

    //filter 由3个部分组成，filterFromParameter，filterFromRelate，filter来自widget
    protected JSONObject filter;
    /**
     * Report-parameter part of the filter. updateOptions reloads it from IFLinkManager for the
     * session before every request.
     */
    private JSONObject filterFromParameter;
    /**
     * Linkage part of the filter. It is set through setRelateFilter and merged with the drill
     * history in updateOptions.
     */
    private JSONObject relateFilter;

    //relate interface
    protected IFBIRelateInterface relateInterface;

    /**
     * Both are assigned in preToloadRender. Methods that use the model, such as updateOptions and
     * doFilterDimensions, depend on that having run.
     */
    private IFBIDriller mDriller;
    private IFBIBaseWidgetModel mWidgetModel;

    public BIBaseWidget(Context context, org.mozilla.javascript.Context cx, Scriptable scope,
                        JSONObject jsonOptions, String id, int w, int h, int r, boolean isPreLoad) {
        super(context, cx, scope, jsonOptions, id, w, h, r, isPreLoad);
    }

    protected void preToloadRender(Context context, JSONObject jsonOptions){
        // The model comes from the onCreateWidgetDataModel hook, which BIBaseTable overrides to
        // build a table model. Both fields are set before super.preToloadRender runs, so anything
        // the superclass starts there already sees them.
        mWidgetModel = onCreateWidgetDataModel(jsonOptions);
        mDriller = new IFBICommonDriller(this);
        super.preToloadRender(context,jsonOptions);
    }

    protected IFBIBaseWidgetModel onCreateWidgetDataModel(JSONObject options) {
        return new IFBIBaseWidgetModel(options);
    }

    protected abstract void initData();

    @Override
    protected void initView4WidgetWhenLoadEnd(Context context,JSONObject jsonData) {
        // Nothing is shown when there is no load data or when no renderer view comes back.
        if(jsonData == null) {
            return;
        }
        View child = this.createRenderer(context, this.jsCx, jsonData);
        if(child == null) {
            return;
        }
        // For the map case detected by isBaiduGisMap, the widget is positioned absolutely from
        // startX and startY and sized by chartWidth and chartHeight. All four default to 0 when
        // missing.
        if(isBaiduGisMap(jsonData)) {
            int startX = jsonData.optInt("startX", 0);
            int startY = jsonData.optInt("startY", 0);
            int width = jsonData.optInt("chartWidth");
            int height = jsonData.optInt("chartHeight");
            android.widget.AbsoluteLayout.LayoutParams params = new android.widget.AbsoluteLayout.LayoutParams(width, height, startX, startY);
            this.setLayoutParams(params);
        }
        // Subclasses choose through shouldShowTitleLayout. BIBaseTable always wraps the child in
        // its title layout. The title layout receives widgetTitle, not the load data.
        if(shouldShowTitleLayout()) {
            initTitleLayout(context, child, this.widgetTitle);
        } else {
            addView(child);
        }
    }

    private void initContainer() {
        // The widget fills its parent with a light gray background. The container's height comes
        // from getContainerHeight, which needs the showTitle value set in initData.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.setBackgroundColor(Color.LTGRAY);
        container = new LinearLayout(getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContainerHeight()));
        container.setGravity(Gravity.CENTER);
        container.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context rhinoContext, JSONObject jsonData) {
        // Order matters: initData sets the options and showTitle, initContainer sizes the
        // container from them, and initView fills the container. The jsonData passed in is not
        // used here.
        initData();
        initContainer();
        initView();
        return this.container;
    }

    public void hidePadding() {
        // Clears this widget's own padding, not the container's, and only once the container
        // exists.
        if(this.container != null) {
            this.setPadding(0, 0, 0, 0);
        }
    }

    protected abstract void initView();

    /**
     * Example: with showHeight 400 and dip2px giving 2px per dp, 400 - 10 = 390, and with a title
     * 390 - 60 = 330. The 30dp matches the title bar height in BIBaseTable.
     */
    protected int getContainerHeight(){
        int heightRes = showHeight - IFHelper.dip2px(getContext(), PADDING);
        if (this.showTitle) {
            heightRes = heightRes - IFHelper.dip2px(getContext(), 30);
        }
        return heightRes;
    }

    @Override
    public void changeDimenInvalidate(int width, int height, boolean isEqual, boolean isFirstTime) {
        // Ignored before rendering. Afterwards the new size is stored, and the container gets the
        // full width and the recomputed height. isEqual and isFirstTime are not used.
        if (this.container != null) {
            this.showWidth = width;
            this.showHeight = height;
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = getContainerHeight();
            layoutParams.width = width;
            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public String getWidgetName() {
        // Reads the name key and returns an empty string when there are no options. getBIWidgetId
        // reads a different key, widgetName.
        if (this.widgetOptions != null)
            return this.widgetOptions.optString("name");
        return "";
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public void setText(String value) {

    }

    @Override
    public void setValue(String value) {

    }

    @Override
    public void doFilterParameter(JSONObject parameter) {
        // The stored parameter lasts only until updateOptions, which replaces it with
        // IFLinkManager's result for this session before the request is built.
        this.filterFromParameter = parameter;
        refreshData();
    }


    @Override
    public void doRelate(JSONObject value) {
    }

    @Override
    public void doFilterDimensions(JSONObject dimensions, JSONObject src, JSONObject currentDimension) {
        // The model takes the new dimensions first, so updateOptions writes them into the request.
        mWidgetModel.setDimensions(src, dimensions, currentDimension);
        refreshData();
    }

    @Override
    public void setRelateInterface(IFBIRelateInterface relate) {
        this.relateInterface = relate;
    }

    @Override
    public String getBIWidgetId() {
        return this.widgetOptions.optString("widgetName");
    }

    @Override
    public JSONObject getRelateOptions(String pWidgetId,String level_clicked) {
        return null;
    }

    public void setFilterFromParameter(JSONObject filterFromParameter) {
        this.filterFromParameter = filterFromParameter;
    }

    public JSONObject getFilter() {
        return this.filter;
    }

    public JSONObject getFilterFromDimensions() {
        // Collects the filter of every dimension model that has one, tags each in place through
        // parseDimensionsFilter, and wraps the list in the common filter format. Dimensions
        // without a filter value are skipped.
        JSONArray filters = new JSONArray();
        Map<String ,IFBIDimensionModel> dimensionModels = mWidgetModel.getAllDimensionMap();
        Set<String> keys = dimensionModels.keySet();
        for (String key : keys) {
            IFBIDimensionModel model = dimensionModels.get(key);
            JSONObject filterObject = model.getFilterValue();
            if (filterObject != null) {
                parseDimensionsFilter(filterObject, model.getSrc(), model.getID());
                filters.put(filterObject);
            }
        }
        return IFBIUtils.makeFilterArrayCommonFormat(filters);
    }

    /**
     * Walks a filter tree in place. Types 80 and 81 hold nested filters in filter_value and are
     * recursed into. Any other filter with a target_id gets _src set to src when its target equals
     * id, and is rewritten to type 91 otherwise. Example: for id a, a type-80 group holding
     * targets a and b ends with the first carrying _src and the second set to type 91. Filters
     * without a target_id stay unchanged.
     */
    public void parseDimensionsFilter(JSONObject filterObject, JSONObject src, String id) {
        int filterType = filterObject.optInt("filter_type");
        if (filterType == 80 || filterType == 81) {
            JSONArray filterValue = filterObject.optJSONArray("filter_value");
            for (int i = 0; i < filterValue.length(); i++) {
                JSONObject innerObj = filterValue.optJSONObject(i);
                parseDimensionsFilter(innerObj, src, id);
            }
        } else {
            try {
                if (filterObject.has("target_id")) {
                    if (IFStringUtils.equals(filterObject.optString("target_id"), id)) {
                        filterObject.put("_src", src);
                    } else {
                        filterObject.put("filter_type", 91);
                    }
                }
            } catch (JSONException e) {
                // A failed put is logged, and the walk continues with the next entry.
                IFLogger.error(e.getMessage());
            }
        }
    }

    public void setFilter(JSONObject filter) {
        this.filter = filter;
    }

    public void setRelateFilter(JSONObject relateFilter) {
        this.relateFilter = relateFilter;
    }

    @Override
    public IFBIDriller getDriller() {
        return mDriller;
    }

    /**
     * Every refetch passes through here, so subclass overrides of updateOptions apply to each
     * request; the detail table, for example, adds page and real_data.
     */
    public void refreshData() {
        updateOptions();
        fetchData();
    }

    protected void updateOptions() {
        try {
            //更新filter，包含维度，以及linkage的值
            filter = IFBIUtils.mergeFilterArray(mWidgetModel.getDrillHistory().toFilter(), this.relateFilter);
            setFilterFromParameter(IFLinkManager.getParameterResult(getSessionID()));
            // The parameter part is fetched fresh and merged with it, and the merged result is
            // what the server receives under filter.
            this.widgetOptions.put("filter", IFBIUtils.mergeFilterArray(filterFromParameter, filter));
            //数据模型更新
            JSONObject data = mWidgetModel.toJSON();
            this.widgetOptions.put("clicked", data.optJSONObject("clicked"));
            this.widgetOptions.put("view", data.optJSONObject("view"));
            this.widgetOptions.put("dimensions", data.optJSONObject("dimensions"));
        } catch (JSONException e) {
            // A JSON failure only logs. fetchData still runs with whatever options were updated
            // before the failure.
            IFLogger.error("error in mergeFilter");
        }
    }

    private void fetchData() {
        Map<String, String> params = new HashMap<String, String>();
        // The whole options object is sent as the widget parameter; both branches turn it into a
        // string, one through the instrumentation helper. The session id here comes from
        // IFContextManager, not from getSessionID.
        params.put("widget", this.widgetOptions instanceof JSONObject? JSONObjectInstrumentation.toString(this.widgetOptions): this.widgetOptions.toString());
        params.put("sessionID", IFContextManager.bisessionID);
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(
                IFLoginInfo.getInstance(getContext()).getServerUrl(),
                "fr_bi_dezi", "widget_setting",
                params, new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject response) {
                        // A null response is ignored. Otherwise the response is cached under the
                        // same context and widget-name key the table constructor reads when
                        // offline, then handed to onDataLoaded.
                        if(response != null) {
                            IFBIWidgetCacheManager.getInstance().cacheTableData(getContext().toString(), BIBaseWidget.this.widgetName, response);
                            onDataLoaded(response);
                        }
                    }

                    @Override
                    public void loadFail() {
                        // On failure a loading-failed toast appears. Nothing is retried, and the
                        // data already shown stays in place.
                        String msg = IFInternationalUtil.getString(getContext(), "fr_data_loading_failed");
                        IFUIMessager.toast(getContext(), msg, 1000);
                    }
                }, getContext()
        );
    }

    /**
     * Hook for subclasses; the base ignores the response.
     */
    protected void onDataLoaded(JSONObject jsonData) {

    }

    public IFBIBaseWidgetModel getWidgetModel() {
        return mWidgetModel;
    }
}
