/*
 * Builds a landscape form of BI widgets. Each BI widget definition in "widgets" is resized in
 * place to fill the screen before IFBIWidgetGrouper is built from the same JSON. One widget is
 * then created per grouped item and placed in a cross layout inside a horizontal BI container. All
 * widgets share one relate interface, so a selection in one widget produces a filter that is sent
 * to every other widget. Parameter and dimension filters from the base form are passed on to all
 * widgets or to the named one. This variant has no linkage bubble.
 */
package com.fr.android.form;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.bi.model.IFBIWidgetGrouper;
import com.fr.android.bi.utils.IFBIRelateInterface;
import com.fr.android.bi.widget.BIBaseWidget;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.IFBIWidgetInterface;
import com.fr.android.ui.IFHorizontalContainer;
import com.fr.android.ui.IFHorizontalContainer4BI;
import com.fr.android.ui.IFWidget;
import com.fr.android.ui.layout.crosslayout.IFCrossLayout;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFWidgetFactory;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFForm4PhoneHorizontal4BI extends IFForm {
    private IFHorizontalContainer container;
    private LinearLayout bubbleOuterLayout;
    /**
     * Holds every non-null widget created. The code casts each one to IFBIWidgetInterface. It
     * stays null when the JSON lacks "items".
     */
    private List<IFWidget> widgets;
    /**
     * Holds the filter from the most recent doRelate call.
     */
    private JSONObject relateFilter;
    private IFBIRelateInterface biRelateInterface;
    private boolean showFilter;
    private boolean isHomePage;

    public IFForm4PhoneHorizontal4BI(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String sessionID, JSONObject json,
                                     String entryinfoid, boolean isFavourite, boolean showFilter, boolean isHomePage, int showWidth, int showHeight, int viewAlignment) {
        super(context, jsCx, parentScope, sessionID, entryinfoid, isFavourite, showWidth, showHeight, viewAlignment);
        this.showFilter = showFilter;
        this.isHomePage = isHomePage;
        if (json == null) {
            return;
        }
        // 注册联动
        initRelateInterface();
        initLayout(context, json);
    }

    private void initRelateInterface() {
        // Has two entry points. A table relate sends the given filters straight to the other
        // widgets. A dimension relate first asks the source widget to turn the clicked dimension
        // and value into a filter.
        biRelateInterface = new IFBIRelateInterface() {

            @Override
            public void doTableRelate(JSONObject filters, String widgetName) {
                relateOtherWidgets(widgetName, filters);
            }

            @Override
            public void doRelate(String widgetName, String filterDimName, String filterDimValue) {
                // Finds the source widget by BI widget id. If its options report "hasLinkage", the
                // filter goes to every other widget. For example, clicking "East" on dimension
                // "region" in widget "w1" returns {filter, hasLinkage:true}, and then all widgets
                // except "w1" get doRelate(filter).
                for (IFWidget company : widgets) {
                    if (company == null) {
                        continue;
                    }
                    IFBIWidgetInterface biWidget = (IFBIWidgetInterface) company;
                    if (IFStringUtils.equals(biWidget.getBIWidgetId(), widgetName)) {
                        JSONObject ret = ((BIBaseWidget) company).getRelateOptions(filterDimName, filterDimValue);
                        relateFilter = ret.optJSONObject("filter");
                        if (ret.optBoolean("hasLinkage")) {
                            relateOtherWidgets(widgetName, relateFilter);

                        }
                    }
                }
                
            }
        };
    }

    /**
     * Counterpart of relateOtherWidgets that applies the filter only to the widget whose BI id
     * equals widgetName.
     */
    private void relateWidget(String widgetName, JSONObject filter) {
        for (IFWidget company : widgets) {
            if (company == null) {
                continue;
            }
            IFBIWidgetInterface biWidget = (IFBIWidgetInterface) company;
            if (IFStringUtils.equals(widgetName, biWidget.getBIWidgetId())) {
                biWidget.doRelate(filter);
            }
        }
    }

    /**
     * Skips null entries and the source widget; every other widget receives the same filter
     * object.
     */
    private void relateOtherWidgets(String currentWidget, JSONObject filter) {
        for (IFWidget company : widgets) {
            if (company == null) {
                continue;
            }
            IFBIWidgetInterface biWidget = (IFBIWidgetInterface) company;
            if (!IFStringUtils.equals(currentWidget, biWidget.getBIWidgetId())) {
                biWidget.doRelate(filter);
            }
        }
    }

    private void initLayout(final Context context, JSONObject json) {
        JSONArray jsonArr = json.optJSONArray("items");
        if (jsonArr == null) {
            showErrorMessage(1);
            return;
        }
        // Created only after the "items" check, so an early return leaves widgets null.
        widgets = new ArrayList<IFWidget>();

        // bounds的取值直接是自己的宽和高
        // 并对宽度和高度做计算
        JSONObject jsonWidgets = json.optJSONObject("widgets");

        // 上部高度
        int paddingHeight = IFHelper.dip2px(getContext(), 30);
        // 居中显示时上部的筛选控件预留位置 paddingHeight
        int elementHeight = IFDeviceUtils.getScreenHeight(getContext()) - paddingHeight;
        // For example, on a 1920 x 1080 screen at density 3, paddingHeight is 90 and elementHeight
        // is 990. The widget width becomes 1920 - 24 = 1896 and the bounds height 990 - 12 = 978.
        int screenWidth = IFDeviceUtils.getScreenWidth(getContext());

        if (jsonWidgets != null) {
            Iterator widgetNameIterator = jsonWidgets.keys();
            while (widgetNameIterator.hasNext()) {
                Object widgetName = widgetNameIterator.next();
                JSONObject el = jsonWidgets.optJSONObject(widgetName.toString());
                // Entries that are missing or empty are skipped.
                if (el == null || el.length() == 0) {
                    continue;
                }
                // Only BI widgets are rewritten. If a put fails, the error is logged and the
                // remaining fields of that entry are left as they were.
                if (IFWidgetFactory.isBiWidget(el)) {
                    try {
                        el.put("widget_title", el.optString("title"));
                        el.put("height", elementHeight);
                        // 左右各留4dp
                        el.put("width", screenWidth - IFHelper.dip2px(getContext(), 4) * 2);
                        JSONObject bounds = new JSONObject();
                        bounds.put("left", 1);
                        bounds.put("top", 1);
                        bounds.put("width", screenWidth);
                        // 图形上下也需要去掉padding的距离
                        bounds.put("height", elementHeight - IFHelper.dip2px(getContext(), 4));
                        el.put("bounds", bounds);
                        // Each widget is placed at the origin because it fills the whole screen on
                        // its own.
                        el.put("x", 0);
                        el.put("y", 0);
                    } catch (Exception e) {
                        IFLogger.error(e.getMessage());
                    }
                }
            }
        }

        IFCrossLayout layout = new IFCrossLayout(getContext());
        IFBIWidgetGrouper grouper = new IFBIWidgetGrouper(json);
        // With no groups, the cross layout stays empty and no widgets are created.
        if (grouper.getGroupNum() > 0) {
            Iterator iter = grouper.getGroupList().iterator();
            while (iter.hasNext()) {
                List<JSONObject> group = (List<JSONObject>) iter.next();
                Iterator iter2 = group.iterator();
                while (iter2.hasNext()) {
                    JSONObject widgetItem = (JSONObject) iter2.next();
                    IFWidget widget = IFWidgetFactory.createWidget4BI(getContext(), jsCx, parentScope,
                            widgetItem, sessionID, entryinfoid,
                            screenWidth, elementHeight, true);
                    if (widget != null) {
                        // On the 1920px-wide screen above at density 3, each widget is 1920 - 12 =
                        // 1908px tall.
                        widget.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                // 高度取屏幕宽度减去边距
                                IFDeviceUtils.getScreenWidth(getContext()) - IFHelper.dip2px(getContext(), 4)
                        ));
                        widget.setBackgroundColor(Color.WHITE);
                        widgets.add(widget);
                    }
                    // A null widget fails the instanceof check, so it is neither stored nor given
                    // the relate interface.
                    if (widget instanceof IFBIWidgetInterface) {
                        ((IFBIWidgetInterface) widget).setRelateInterface(biRelateInterface);
                    }
                }
            }
            // The cross layout is initialised only when at least one widget was created, using the
            // group sizes from the grouper.
            if (!widgets.isEmpty()) {
                layout.initViews(grouper.getGroupNums(), widgets);
            }
        }
        // The toolbar callbacks are empty because this form has no bubble to move.
        container = new IFHorizontalContainer4BI(context, uiTitle, new IFHorizontalContainer.OnShowOrHideToolBarListener() {
            @Override
            public void doWhenShowToolBar() {
            }

            @Override
            public void doWhenHideToolBar() {
            }
        }, true);
        container.setContent(layout);

        initToolListener(context);

        addView(container);
    }

    /**
     * Same rules as the phone form: back always, filter when showFilter is set, collect except on
     * the home page, offline, or when turned off.
     */
    private void initToolListener(final Context context) {
        container.registerBackListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal4BI.class);
                ((Activity) context).onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (showFilter) {
            container.registerFilterButton(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal4BI.class);
                    container.setClickToolbar();
                    doFilter();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (!isHomePage && !IFAppConfig.isOffLine && !IFContextManager.isNoShowCollectButton()) {
            container.registerCollectButton(this.isFavourite, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CrashTrail.getInstance().onClickEventEnter(v, IFForm4PhoneHorizontal4BI.class);
                    container.setClickToolbar();
                    doCollection();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void doMakeNotificationBubble(List<String> widgetNames) {
    }

    @Override
    public void doClickBubble() {
    }

    @Override
    public IFToolBar getBottomBar() {
        return container == null ? null : container.getToolBar();
    }

    @Override
    public void filterBIParameter(JSONObject params) {
        for (int i = 0; i < widgets.size(); i++) {
            IFWidget widget = widgets.get(i);
            ((IFBIWidgetInterface) widget).doFilterParameter(params);
        }
    }

    @Override
    public void filterBIDimensions(String widgetName, JSONObject itemList, JSONObject valueList, JSONObject dependence) {
        for (int i = 0; i < widgets.size(); i++) {
            IFWidget widget = widgets.get(i);
            if (widget == null) {
                continue;
            }
            if (IFStringUtils.equals(widgetName, widget.getWidgetName())) {
                ((IFBIWidgetInterface) widget).doFilterDimensions(itemList, valueList, dependence);
            }
        }
    }

    @Override
    public void doRefreshLayout(String json) {

    }

    @Override
    protected boolean isOrientationPortrait() {
        return false;
    }
}
