/*
 * Shows a paged report block inside a form and keeps its size, page and parameters in step with
 * the rest of the form. Settings are read from the widget model first. Page content then comes
 * from an asynchronous "load_content_mobile" request, or from the offline cache, and each path
 * ends in loadReportUI, which rebuilds the view. Each successful online response is also cached
 * under its page index. createRenderer sizes the new report view using either the fixed pad
 * dimensions or the phone scaling in getPhoneRelayoutWidthHeight. Page buttons, dependent widget
 * values and hyperlinks all reload through the same request, sending the current page and, where
 * given, "__parameters__".
 */
package com.fr.android.form.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFNodeType;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.form.IFFormUIBackgroundPane;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.report.IFReportUI4ReportWidget;
import com.fr.android.report.IFWidgetGrid;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;
import com.fr.android.ui.IFWidget;
import com.fr.android.ui.layout.core.CoreFitLayoutParams;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFLinkManager;
import com.fr.android.utils.IFMotionEventHelper;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * 表单中的报表块组件。
 *
 */
public class IFReportWidget extends IFWidget implements Callback<JSONObject> {

    /**
     * View id of the page toolbar; the title text's LEFT_OF rule refers to it so the text stops
     * before the toolbar.
     */
    private final static int PAGE_ID = 10;
    /**
     * Padding in dp on each side of the report; callers double it to get the total horizontal or
     * vertical padding.
     */
    private final static int PRE_GAP = 2;
    /**
     * Side margin in dp applied in phone portrait; getReportReLayoutShowWidth removes it twice and
     * the phone portrait layout params add it back twice.
     */
    private final static int TITLE_GAP = 5;
    private IFReportUI4ReportWidget reportUI;
    /**
     * One-based page shown by the widget; parameter and hyperlink reloads request this page, and
     * reloadWithPageIndex is the only code that moves it.
     */
    private int currentPageIndex = 1;                   //页码号
    private boolean showToolBar;
    private JSONObject widgetBackground;
    private JSONObject fitConfig;
    /**
     * Fraction of the form height the report may take on a phone; it defaults to 0.75 when the
     * model omits it.
     */
    private double maxHeightPercent4Phone;
    private boolean isMaxHeightLimit4Phone;
    private int	widgetShowHeight;
    private int	widgetShowWidth;
    private int showCount;
    private boolean singlLineWidget;
    /**
     * When 0, pad layout uses the model's width and height directly; any other value falls back to
     * the phone scaling computation.
     */
    private int compState;
    //参数配置页放大详细参数
    private transient int coreParamfitX;
    /**
     * Along with coreParamfitX, this is passed unchanged as the position arguments of every
     * CoreFitLayoutParams built here.
     */
    private transient int coreParamfitY;
    //参数配置页放大区分是否是放大的report
    private boolean reportFromZoom;
    //提供自适应的手机体验不被Report覆盖的最后高度
    private transient int endShowNoActiveHeight = 0;

    /**
     * 构造函数。
     * @param context 上下文
     * @param mScriptContext Script上下文
     * @param mParentScope	parentScope
     * @param widgetID widgetID
     * @param sessionID sessionID
     * @param entryInfoID 入口ID
     * @param editable editable
     */
    public IFReportWidget(Context context,
                          org.mozilla.javascript.Context mScriptContext,
                          Scriptable mParentScope,
                          JSONObject widgetID,
                          String sessionID, int entryInfoID, boolean editable) {
        // The base constructor receives the model; the fields below stay at their defaults until
        // preToloadRender reads it.
        super(context, mScriptContext, mParentScope, widgetID, sessionID, entryInfoID, editable);
    }

    /**
     * 加载Render前预处理JSON方法，加在属性模型
     * @param context 容器
     * @param model JSON模型
     */
    @Override
    protected void preToloadRender(Context context, JSONObject model) {
        // The base class runs first, so widgetOptions is already available when report_from_zoom
        // is read below.
        super.preToloadRender(context, model);
        if (model != null) {
            showToolBar = model.optBoolean("showToolbar");
            widgetBackground = model.optJSONObject("widgetBackground");
            try {
                // fitConfig always holds string values taken from the model; an absent key becomes
                // an empty string, and the later optInt calls turn that into 0, the default fit
                // mode.
                fitConfig = new JSONObject();
                fitConfig.put("horFit", model.optString("horFit"));
                fitConfig.put("verFit", model.optString("verFit"));
            } catch(JSONException e) {
            }
            widgetShowWidth = model.optInt("width");
            widgetShowHeight = model.optInt("height");
            showCount = model.optInt("showCount", 0);
            isMaxHeightLimit4Phone = model.optBoolean("isMaxHeightLimit4Phone");
            maxHeightPercent4Phone = model.optDouble("maxHeightPercent4Phone", 0.75d);
            compState = model.optInt("compState");
            singlLineWidget = model.optBoolean("single_line");
            coreParamfitX = model.optInt("corefitx");
            coreParamfitY = model.optInt("corefity");
            // Unlike the other settings, this flag comes from widgetOptions rather than from the
            // model argument.
            reportFromZoom = widgetOptions.optBoolean("report_from_zoom");
        }
    }

    /**
     * 加载渲染方法
     * @param container 上下文
     * @param model 模型。
     */
    @Override
    protected void loadWidgetRender(Context container, JSONObject model) {
        // 加载JSON
        if (model == null)
            return;
        // The model only acts as a gate here; the content itself is fetched for page 1 without
        // parameters.
        loadJSONWithoutPara();
    }

    /**
     * 创建渲染View 复杂参数部件
     * @param mScriptContext scriptContext
     * @param model  JSON模型。
     */
    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context mScriptContext, JSONObject model) {
        // Removing the previous report view first stops repeated renders from stacking several
        // report views in this widget.
        removeView(reportUI);
        // The sizes are computed from the incoming model before the new report view exists, and
        // they are passed into its constructor.
        IFReportShowHeightWidth reportReLayoutInfo = getReportWidgetHeight(model);
        IFHyperLinkDynamicHandler handler = null;
        try {
            if (context instanceof IFHyperLinkDynamicHandler) {
                handler = (IFHyperLinkDynamicHandler) context;
            }
            // checkPageDataNodeType fills in a default nodeType when the response lacks one; the
            // zoom flag is then copied in so the new report view can read it from its own model.
            checkPageDataNodeType(model);
            model.put("report_from_zoom", reportFromZoom);
            reportUI = new IFReportUI4ReportWidget(
                context, mScriptContext, parentScope, "",
                model, getSessionID(), handler,
                entryInfoID, reportReLayoutInfo.getWidth(), reportReLayoutInfo.getHeight(), this.widgetName
            );
        } catch (Exception e) {
            // Any failure while building the report view is only logged, and the layout code below
            // still runs with the sizes computed above.
            IFLogger.error("error in IFReportWidget When Cast");
        }
        // 详细参数配置页面参数配置的只进行内容属性的自适应，不进行位置属性及大小属性的自适应
        if (!reportFromZoom) {
            // When reportFromZoom is set, none of the branches below run and the widget keeps its
            // current layout params.
            if (IFDeviceUtils.isPhone()) {
                // 手机横屏 由于设置了max-height等比例缩放有限，所以应该重新计出layoutheight 放进去
                // 布局需要按自适应的高度来计算比例，否则自同步的时候会同步不正确
                if (IFDeviceUtils.isLandScape(context)) {
                    // phone上横屏更改到pad样式
                    if (usePadLayout) {
                        // In phone landscape without pad layout, no branch here sets layout
                        // params, so the widget keeps whatever it already has.
                        setLayoutParams(new CoreFitLayoutParams(
                                model.optString("type"),
                                coreParamfitX,
                                coreParamfitY,
                                reportReLayoutInfo.getWidgetLayoutWidth(),
                                reportReLayoutInfo.getWidgetLayoutHeight(),
                                reportReLayoutInfo.getChangeParamHeight()
                        ));
                    }
                } else {
                    // phone上竖屏更改到pad样式
                    if (usePadLayout) {
                        setLayoutParams(new CoreFitLayoutParams(
                                model.optString("type"),
                                coreParamfitX,
                                coreParamfitY,
                                reportReLayoutInfo.getWidgetLayoutWidth(),
                                reportReLayoutInfo.getWidgetLayoutHeight(),
                                reportReLayoutInfo.getChangeParamHeight()
                        ));
                    } else {
                        // Only this phone portrait branch records the height; getNoActiveHeight
                        // returns 0 on every other path.
                        endShowNoActiveHeight = reportReLayoutInfo.getWidgetLayoutHeight();
                        // getReportReLayoutShowWidth removed both side margins in portrait, so
                        // adding them back makes the widget as wide as the screen minus the report
                        // padding. For example, with a 1080 px screen, 15 px margins and 6 px
                        // padding each side: 1080 - 30 - 12 + 30 = 1068.
                        setLayoutParams(new LinearLayout.LayoutParams(
                                getReportReLayoutShowWidth() + IFHelper.dip2px(getContext(), TITLE_GAP) * 2,
                                reportReLayoutInfo.getWidgetLayoutHeight()
                        ));
                    }
                }
            } else {
                // On non-phone devices the pad fit layout is always applied, using the computed
                // layout size and the parameter height change.
                setLayoutParams(new CoreFitLayoutParams(
                        model.optString("type"),
                        coreParamfitX,
                        coreParamfitY,
                        reportReLayoutInfo.getWidgetLayoutWidth(),
                        reportReLayoutInfo.getWidgetLayoutHeight(),
                        reportReLayoutInfo.getChangeParamHeight()
                ));
            }
        }
        return reportUI;
    }

    /**
     * Chooses the sizing rule: a pad layout view takes the pad path, and everything else is scaled
     * for a phone as a single line.
     */
    private IFReportShowHeightWidth getReportWidgetHeight(JSONObject model) {
        if (usePadLayoutView()) {
            return getPadRelayoutWidthHeight(model);
        } else {
            return getPhoneRelayoutWidthHeight(model, true);
        }
    }

    /**
     * The first two size arguments are the widget's outer size, and the last two are the area left
     * for the report after padding and the title bar.
     */
    private IFReportShowHeightWidth getPadRelayoutWidthHeight(JSONObject model) {
        if (compState == 0) {
            int padding = IFHelper.dip2px(getContext(), PRE_GAP) * 2;
            // The 35 dp title height matches the height addTitleLayout gives the title bar.
            int titleHeight = shouldShowTitleLayout() ? IFHelper.dip2px(getContext(), 35) : 0;
            // For example, a 400 x 300 widget with 4 px total padding and a 35 px title gets a 396
            // x 261 report area.
            return new IFReportShowHeightWidth(
                    widgetShowWidth, widgetShowHeight,
                    widgetShowWidth - padding,
                    widgetShowHeight - padding - titleHeight);
        } else {
            // Non-zero compState reuses the phone computation; a multi-line widget then overrides
            // the layout height with the model height.
            IFReportShowHeightWidth phoneReLayoutInfo = getPhoneRelayoutWidthHeight(model, singlLineWidget);
            if (!singlLineWidget) {
                phoneReLayoutInfo.setWidgetLayoutHeight(widgetShowHeight);
            }
            return phoneReLayoutInfo;
        }
    }

    @Override
    public int getNoActiveHeight() {
        // Reports the height fixed in createRenderer's phone portrait branch, and 0 if that branch
        // has not run.
        return endShowNoActiveHeight;
    }

    /**
     *
     * @param singleLine 布局是否是一行。true 是
     */
    private IFReportShowHeightWidth getPhoneRelayoutWidthHeight(JSONObject model, boolean singleLine) {
        // Returns null when the response has no detail pages, in which case both report sizes
        // below start at 0.
        IFWidgetGrid detailGrid = getReportGrid(model);

        // Based on the form's visible height rather than the screen, so maxHeight is a share of
        // the form.
        float deviceHeight = IFUIHelper.getFormShowHeight(getContext());
        // 初始为最大高度，计算后为最终展示高度
        float maxHeight = (float)(deviceHeight * maxHeightPercent4Phone);
        //获取重新布局后的宽
        float layoutWidth = getReportReLayoutShowWidth();
        // reportHeight is taken from the grid's width and is scaled against the layout width,
        // while reportWidth is taken from the grid's height and compared with maxHeight. The rest
        // of the method uses both in that sense.
        float reportHeight = detailGrid == null ? 0.0F : detailGrid.getGridWidth();
        float reportWidth = detailGrid == null ? 0.0F : detailGrid.getGridHeight();
        int fitMode = 0;

        // In landscape, a missing fitConfig means fit mode 1 (scale to the layout width). In
        // portrait it stays at 0, the default phone scaling.
        if (IFDeviceUtils.isLandScape(getContext())) {
            if (fitConfig == null) {
                fitMode = 1;
            } else {
                fitMode = fitConfig.optInt("horFit", 0);
            }
        } else {
            if (fitConfig != null) {
                fitMode = fitConfig.optInt("verFit", 0);
            }
        }
        // Mode 1 scales the report to fill the layout width. For example, layoutWidth 360, grid
        // width 720 and grid height 400 give a scale of 0.5, a height of 200 and a width of 360.
        if (fitMode == 1) {
            float scale = layoutWidth / reportHeight;
            reportHeight = reportHeight * scale;
            reportWidth = reportWidth * scale;
            // With the phone limit on, the visible height is the smaller of the scaled report
            // height and the form height share; with it off, the full scaled height is shown.
            if (isMaxHeightLimit4Phone) {
                maxHeight = Math.min(reportWidth, maxHeight);
            } else {
                maxHeight = reportWidth;
            }
            reportHeight = layoutWidth;
        } else if (fitMode == 2) {
            // Mode 2 scales the report so its height equals maxHeight. For example, maxHeight 600
            // and grid height 400 give a scale of 1.5, and a 720 grid width becomes 1080.
            float scale = maxHeight / reportWidth;
            reportWidth = maxHeight;
            reportHeight = reportHeight * scale;
        } else if (fitMode == 3) {
            // Mode 3 keeps the grid size and only decides how much of its height is visible.
            if (isMaxHeightLimit4Phone) {
                maxHeight = Math.min(reportWidth, maxHeight);
            } else {
                maxHeight = reportWidth;
            }
        } else {
            // 全局手机布局下
            if (isMaxHeightLimit4Phone) {
                // Compares how far the report would stretch to fit the layout width with how far
                // it would stretch to fit the device height; the larger ratio picks the branch
                // below.
                float widthDeviceWidthScale = layoutWidth / reportHeight;
                float heightDeviceHeightScale = deviceHeight / reportWidth;
                if (widthDeviceWidthScale > heightDeviceHeightScale) {
                    //宽度按手机宽度计算
                    if (widthDeviceWidthScale > 1.5f) {
                        //自适应的最大比例
                        float scale = Math.min(Math.min(1.5f, widthDeviceWidthScale), maxHeight / reportWidth);
                        // The enlargement is capped both at 1.5 and at the ratio that makes the
                        // report reach maxHeight, so the report never grows past the allowed
                        // height.
                        reportHeight = reportHeight * scale;
                        reportWidth = reportWidth * scale;
                        maxHeight = Math.min(reportWidth, maxHeight);
                    } else {
                        //计算拿按手机宽度适配的比例缩放，如果适配的结果超过手机高的一定比例，按手机高的比例算
                        float scale = Math.min(1.5f, reportHeight / layoutWidth);
                        // Here scale is at most 1.5 and the sizes are divided by it. A report
                        // wider than the layout therefore shrinks by at most a factor of 1.5 and
                        // may stay wider than the layout.
                        reportHeight = reportHeight / scale;
                        reportWidth = reportWidth / scale;
                        maxHeight = Math.min(reportWidth, maxHeight);
                    }
                } else {
                    //宽度按手机高度计算
                    if(widthDeviceWidthScale > 1.5f){
                        //自适应的最大比例
                        float scale = Math.min(widthDeviceWidthScale, 1.5f);
                        // This branch is taken when height fitting would stretch more than width
                        // fitting; the enlargement is capped at 1.5.
                        reportHeight = reportHeight * scale;
                        reportWidth = reportWidth * scale;
                        maxHeight = Math.min(reportWidth, maxHeight);
                    } else {
                        //计算拿按手机宽度适配的比例缩放，如果适配的结果超过手机高的一定比例，按手机高的比例算
                        float scale = Math.max(widthDeviceWidthScale, 0.3f);
                        reportHeight = reportHeight * scale;
                        reportWidth = reportWidth * scale;
                        maxHeight = Math.min(reportWidth, maxHeight);
                    }
                }
            } else {
                // Without the height limit, the report is enlarged up to 1.5 times to fill the
                // layout width, or reduced by at most 1.5 times. Its whole scaled height is then
                // shown.
                float scale = layoutWidth / reportHeight;
                // For example, layoutWidth 360 and grid width 200 give a ratio of 1.8, clamped to
                // 1.5, so the width becomes 300. A 720 grid width instead gives 720 / 1.5 = 480.
                if (scale > 1) {
                    scale = Math.min(1.5f, scale);
                    reportHeight = reportHeight * scale;
                    reportWidth = reportWidth * scale;
                } else {
                    scale = Math.min(1.5f, reportHeight / layoutWidth);
                    reportHeight = reportHeight / scale;
                    reportWidth = reportWidth / scale;
                }
                maxHeight = reportWidth;
            }
        }
        float titleHeight = shouldShowTitleLayout() ? IFHelper.dip2px(getContext(), 35) : 0;
        // The visible report height plus the title bar; the report padding is added on top for the
        // widget's layout height.
        float computedCount = maxHeight + titleHeight;
        int prewidth = IFHelper.dip2px(getContext(), PRE_GAP) * 2;
        // A single-line widget on a phone in pad style also passes how much taller the computed
        // height is than the model height, which createRenderer hands to CoreFitLayoutParams.
        if (singleLine && usePadLayout) {
            // 在phone上 但是是全局pad 样式， 那么需要计一行里面的高度
            return new IFReportShowHeightWidth(
                    layoutWidth, computedCount + prewidth,
                    reportHeight, reportWidth,
                    computedCount - widgetShowHeight);
        } else {
            return new IFReportShowHeightWidth(
                    layoutWidth, computedCount + prewidth,
                    reportHeight, reportWidth
            );
        }
    }

    /**
     * Builds a grid from the first entry of pageContent.detail only to read its size; any later
     * entries are ignored here.
     */
    private IFWidgetGrid getReportGrid(JSONObject model) {
        JSONObject pageContent = model.optJSONObject("pageContent");
        IFWidgetGrid detailGrid = null;
        if (pageContent != null) {
            JSONArray detail = pageContent.optJSONArray("detail");
            if (detail != null && detail.length() > 0) {
                detailGrid = new IFWidgetGrid(getContext(), detail.optJSONObject(0));
            }
        }
        return detailGrid;
    }


    /**
     * 获取参数重新布局后Report展示宽
     */
    private int getReportReLayoutShowWidth() {
        // The padding total covers both sides of the report.
        int prewidth = IFHelper.dip2px(getContext(), PRE_GAP) * 2;
        int layoutWidth;
        // Any orientation other than portrait takes the else branch and keeps the side margins in
        // the width.
        if(IFDeviceUtils.isPortrait(getContext())) {
            layoutWidth = IFDeviceUtils.getScreenWidth(getContext()) - IFHelper.dip2px(getContext(), TITLE_GAP) * 2 - prewidth;
        } else {
            //横屏时的布局宽度不要去掉左右边距
            layoutWidth = IFDeviceUtils.getScreenWidth(getContext()) - prewidth;
        }

        // A pad layout view ignores the screen width and uses the model width minus padding.
        return usePadLayoutView() ? (widgetShowWidth - prewidth) : layoutWidth;
    }

    @Override
    public void setDimension(int width, int height, boolean isInTabOrAccordion, boolean fromInvalidate) {
        // The base class sizes the widget itself first; the report view then gets the same size,
        // less the title bar where one is shown.
        super.setDimension(width, height, isInTabOrAccordion, fromInvalidate);
        if(reportUI != null){
            int titleHeight = shouldShowTitleLayout() ? IFHelper.dip2px(getContext(), 35) : 0;
                // On a pad the title height is always subtracted, whatever the orientation or
                // caller.
                if(IFDeviceUtils.isPad()){
                    reportUI.setDimension(width, height - titleHeight);
                } else{
                    // On a phone, the landscape cases give the report the full height. Portrait,
                    // and in the invalidate case any orientation that is neither portrait nor
                    // landscape, subtract the title bar.
                    if(fromInvalidate){
                        if(IFDeviceUtils.isPortrait(getContext())){
                            reportUI.setDimension(width, height - titleHeight);
                        } else {
                            if(IFDeviceUtils.isLandScape(getContext())){
                                reportUI.setDimension(width , height );
                            } else {
                                reportUI.setDimension(width, height - titleHeight);
                            }
                        }
                    } else {
                        if(IFDeviceUtils.isLandScape(getContext())){
                            reportUI.setDimension(width, height);
                        } else {
                            reportUI.setDimension(width , height - titleHeight );
                        }
                    }
            }
        }
    }

    @Override
    public void changeDimenInvalidate(int width, int height, boolean isInTabOrAccordion, boolean fromInvalidate) {
        // Resizing after an invalidate goes through the same path as setDimension.
        setDimension(width, height, isInTabOrAccordion, fromInvalidate);
    }

    /**
     * 加载JSON，不带有任何参数
     */
    private void loadJSONWithoutPara() {
        // Offline mode reads cached page 1 and never contacts the server.
        if (IFAppConfig.isOffLine) {// 离线模式，从数据库中取出数据
            this.loadReportPageOffLine(1);
        } else {
            Map<String, String> parasMap = new HashMap<String, String>();
            parasMap.put("sessionID", sessionID);
            parasMap.put("pageIndex", "1");
            parasMap.put("widgetName", widgetName);
            // Asks for page 1 with no "__parameters__" and no "noCache" flag, unlike the parameter
            // and hyperlink reloads.
            IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_form", "load_content_mobile", parasMap, new Callback<JSONObject>() {

                @Override
                public void load(JSONObject json) {

                    // A null response or one carrying "exception" stops here without touching the
                    // current view. A message containing the localized unregistered function text
                    // shows a notice that earlier forms are not supported.
                    if (json == null || json.has("exception")) {
                        String message = json == null ? "" : json.optString("message");
                        if (message != null && message.indexOf(IFInternationalUtil.getString("fr_unregistered_function")) != -1) {
                            IFUIMessager.info(getContext(), IFInternationalUtil.getString("fr_earlier_form_not_supported"));
                        }
                        return;
                    }

                    // The view is rebuilt before the response is cached; loadReportUI has already
                    // added the toolbar, background and fit settings to the JSON by then, so the
                    // cached copy includes them.
                    IFReportWidget.this.loadReportUI(json);
                    IFReportWidget.this.cacheReportPageNumberJSON(1, json);
                }

                @Override
                public void loadFail() {
                    IFLogger.error("load ReportWidget Fail");
                }

            });
        }
    }


    /**
     * Merges fit settings in both directions: a server "fitConfig" replaces the widget's own, and
     * otherwise the widget's settings are written into the response for the renderer to read.
     */
    protected void putFitConfigFormReportToPage(JSONObject responseJSON) {
        if (responseJSON != null) {
            if (responseJSON.has("fitConfig")) {
                fitConfig = responseJSON.optJSONObject("fitConfig");
            } else {
                try {
                    responseJSON.put("fitConfig", fitConfig);
                } catch (Exception e) {
                }
            }
        }
    }


    private void initReportWidgetName() {
        if (reportUI != null && IFStringUtils.isNotEmpty(widgetName)) {
            // Names are passed in lower case, and nothing is done when there is no report view or
            // the widget name is empty.
            reportUI.initWidgetNames(widgetName.toLowerCase());
        }
    }

    /**
     * 加载离线状态下的Report组件离线缓存数据
     *
     * @param pageIndex  Report组件页码
     *
     */
    protected void loadReportPageOffLine(int pageIndex) {
        // A new cache manager is opened for each read and closed straight after; a null result is
        // passed on to loadReportUI unchanged.
        IFCacheManager fsManager = new IFCacheManager(IFContextHelper.getDeviceContext());
        JSONObject json = fsManager.getFormWidgetReportPage(entryInfoID, widgetName, pageIndex);
        fsManager.closeDB();
        loadReportUI(json);
    }

    /**
     * 缓存Report组件的页码请求数据
     *
     * @param pageIndex  Report组件的页码
     * @param json       页码请求数据
     */
    public void cacheReportPageNumberJSON(int pageIndex, JSONObject json) {
        // Writes to the same page-keyed store that loadReportPageOffLine reads, keyed by entry id,
        // widget name and page index.
        IFCacheManager fsManager = new IFCacheManager(IFContextHelper.getDeviceContext());
        fsManager.cacheFormReportWidget(entryInfoID, widgetName, pageIndex, json);
        fsManager.closeDB();
    }

    @Override
    public void loadWithDefaultParaInWidget() {
        if (widgetOptions == null) {
            return;
        }
        // Each dependency names another widget, optionally prefixed with "$". Its current value is
        // sent under the name in upper case, and a later duplicate overwrites an earlier one.
        JSONArray valueDependence = widgetOptions.optJSONArray("valueDependence");
        if (valueDependence != null) {
            JSONObject parameters = new JSONObject();
            int length = valueDependence.length();
            for (int i = 0; i < length; i++) {
                String wigetName = valueDependence.optString(i);
                if (IFStringUtils.isEmpty(wigetName)) {
                    continue;
                }
                if (wigetName.startsWith("$")) {
                    wigetName = wigetName.substring(1);
                }
                // Looks up the widget by name within the same session; names with no matching
                // widget are skipped.
                IFWidget widget = IFLinkManager.getWidget(wigetName, sessionID);
                if (widget != null) {
                    try {
                        parameters.put(wigetName.toUpperCase(), widget.getValue());
                    } catch (JSONException e) {
                        IFLogger.error("Error in IFReportWidget loadWithDefaultParaInReport" +  e.getMessage());
                    }
                }
            }
            // No request is made when no dependency resolved to a widget, so the widget keeps the
            // content from its first load.
            if (parameters.length() > 0) {
                reloadJSONWithPara(JSONObjectInstrumentation.toString(parameters));
            }
        }
    }


    /******************************** 标题方法复写 *****************************************************/


    @Override
    protected boolean shouldShowTitleLayout() {
        // Turning on the page toolbar forces the title bar to appear even when the base class
        // would not show a title.
        return super.shouldShowTitleLayout() || showToolBar;
    }

    @Override
    protected void addTitleLayout() {
        // The bar is 35 dp tall, the same title height subtracted in the sizing and setDimension
        // code.
        RelativeLayout titleLayout = new RelativeLayout(getContext());
        titleLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(getContext(), 35)));
        mainBodyLayout.addView(titleLayout);
        // This local shadows the widgetBackground field; the title bar uses the title's own
        // background, and falls back to white when the title has neither a background nor a border
        // style.
        JSONObject widgetBackground = widgetTitle == null ? null : widgetTitle.optJSONObject("widgetBackground");
        JSONObject borderStyle = widgetTitle == null ? null : widgetTitle.optJSONObject("borderStyle");
        if(widgetBackground == null && borderStyle == null){
            titleLayout.setBackgroundColor(Color.WHITE);
        } else {
            IFFormUIBackgroundPane titleBackground = new IFFormUIBackgroundPane(widgetBackground, true, borderStyle);
            titleLayout.setBackgroundDrawable(titleBackground);
        }

        if (widgetTitle != null) {
            titleValue = new TextView(getContext());
            titleValue.setText(widgetTitle.optString("value"));
            titleValue.setTextColor(IFHelper.rgb2Color(widgetTitle.optString("color")));
            titleValue.setSingleLine(true);
            titleValue.setEllipsize(TextUtils.TruncateAt.END);
            titleValue.setTextSize(16.0f);//设置字体16sp
            titleValue.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            RelativeLayout.LayoutParams labelParam = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Keeps the title text left of the toolbar so a long title ends with an ellipsis
            // rather than running under the page buttons.
            labelParam.addRule(RelativeLayout.LEFT_OF, PAGE_ID);
            labelParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            titleValue.setLayoutParams(labelParam);
            titleLayout.addView(titleValue);
        }
        // The toolbar is only built when showToolBar is set, which is also what sets the page
        // numbers and buttons up.
        if (showToolBar) {
            LinearLayout page = newPage(getContext());
            titleLayout.addView(page);
        }
    }


    private LinearLayout newPage(Context context) {
        LinearLayout pageToolBar = new LinearLayout(context);
        // This id is what the title's LEFT_OF rule in addTitleLayout points to.
        pageToolBar.setId(PAGE_ID);
        pageToolBar.setOrientation(LinearLayout.HORIZONTAL);

        pageToolBar.setGravity(Gravity.CENTER_VERTICAL);
        pageToolBar.setPadding(IFHelper.dip2px(context, 16), 0, IFHelper.dip2px(context, 16), 0);
        RelativeLayout.LayoutParams pageToolBarParam = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageToolBarParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        pageToolBar.setLayoutParams(pageToolBarParam);

        TextView counter = new TextView(context);
        counter.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The counter text is set once from reportUI when the toolbar is built, so reportUI must
        // already exist at that point.
        counter.setText(reportUI.getCurPageIndex() + "/" + reportUI.getTotalPages());
        counter.setGravity(Gravity.CENTER_VERTICAL);
        counter.setTextColor(Color.parseColor("#007aff"));
        counter.setTextSize(16.0f);
        int PageImageGap = IFHelper.dip2px(context, 5);
        int paddingLR = IFHelper.dip2px(context, 7);

        ImageView pre = new ImageView(context);
        pre.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), 30), LinearLayout.LayoutParams.MATCH_PARENT));
        pre.setImageDrawable(IFResourceUtil.getDrawableById(context, "icon_leftblue_normal"));
        pre.setPadding(paddingLR, PageImageGap, paddingLR, PageImageGap);

        ImageView next = new ImageView(context);
        next.setLayoutParams(new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), 30), LinearLayout.LayoutParams.MATCH_PARENT));
        next.setImageDrawable(IFResourceUtil.getDrawableById(context, "icon_rightblue_normal"));
        next.setPadding(paddingLR, PageImageGap, paddingLR, PageImageGap);

        // Both listeners record the click for crash reporting and analytics around the page change
        // itself.
        pre.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportWidget.class);
                toLastPage();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFReportWidget.class);
                // The total page count is read from reportUI at click time, not when the toolbar
                // was built.
                toNextPage(reportUI.getTotalPages());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        pageToolBar.addView(pre);
        pageToolBar.addView(counter);
        pageToolBar.addView(next);
        return pageToolBar;
    }


    private void checkPageDataNodeType(JSONObject json) {
        // An existing nodeType is left alone; only a missing one gets the form node type.
        if (json != null && !json.has("nodeType")) {
            try {
                json.put("nodeType", IFNodeType.FRM.toInt());
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }
    }


	/******************************** 加载方法复写 开始*****************************************************/

    @Override
    public void setValue(String parameters) {
        // A new value is treated as a set of parameters and reloads the current page with it.
        reloadJSONWithPara(parameters);
    }


    /**
     * 正确加载数据并更新UI
     *
     * @param json 服务器返回的json
     */
    private void loadReportUI(JSONObject json) {
        try {
            if (json != null) {
                // Copies the widget's toolbar and background settings into the response so the
                // rebuilt view keeps them across page loads.
                json.put("showToolbar", showToolBar);
                json.put("widgetBackground", widgetBackground);
            }
        } catch (Exception e) {
            IFLogger.error("error in showToolbar or widgetBackground");
        }
        // Must run before the view is rebuilt so the renderer sees the merged fit settings.
        putFitConfigFormReportToPage(json);
        initView4WidgetWhenLoadEnd(getContext(), json);
        // Runs last so it acts on whatever report view exists after the rebuild.
        initReportWidgetName();
    }

    @Override
    public void setVisible(boolean visible) {
        // Hiding uses INVISIBLE, so the report keeps its space in the layout.
        reportUI.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return reportUI.getVisibility() == View.VISIBLE;
    }


	/******************************** 加载方法结束 *****************************************************/

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs the event before and after dispatch, together with the result; touch handling
        // itself is left to the base class.
        IFMotionEventHelper.logOut(ev, "dis  reprotWidget ---> ");
        boolean result = super.dispatchTouchEvent(ev);
        IFMotionEventHelper.logOut(ev, "dis  reprotWidget ---> ", result);
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        IFMotionEventHelper.logOut(event, "onTouch  reprotWidget  ---> ");
        boolean isConsume = super.onTouchEvent(event);
        IFMotionEventHelper.logOut(event, "onTouch  reprotWidget  ---> ", isConsume);
        return isConsume;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 跳转至上一页
     */
    private void toLastPage() {
        // Pages are one-based, so nothing happens on page 1.
        int lastPage = this.reportUI.getCurPageIndex() - 1;
        if (lastPage > 0) {
            reloadWithPageIndex(lastPage);
        }
    }

    /**
     * 跳转至下一页
     */
    private void toNextPage(int totalPageNumber) {
        int nextPage = (this.reportUI.getCurPageIndex() + 1);
        // The upper bound is inclusive, so the last page can be reached but not passed.
        if (nextPage <= totalPageNumber) {
            reloadWithPageIndex(nextPage);
        }
    }

    /**
     * 是否可以有标题
     */
    @Override
    protected boolean canHasTitle() {
        return true;
    }

    /**
     * 按页码重新加载
     *
     * @param pageIndex pageIndex
     */
    private void reloadWithPageIndex(final int pageIndex) {
        // The page index is stored before the request, so later parameter and hyperlink reloads
        // ask for this page even if this request fails.
        currentPageIndex = pageIndex;
        if (IFAppConfig.isOffLine) {
            // Offline paging only reads the cache, so a page that was never fetched online loads
            // whatever the cache returns for that index.
            this.loadReportPageOffLine(pageIndex);
        } else {
            Map<String, String> parasMap = new HashMap<String, String>();
            parasMap.put("sessionID", sessionID);
            parasMap.put("pageIndex", "" + pageIndex);
            parasMap.put("widgetName", widgetName);
            IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_form", "load_content_mobile", parasMap, new Callback<JSONObject>() {

                @Override
                public void load(JSONObject json) {
                    if (json == null) {
                        return;
                    }
                    IFReportWidget.this.loadReportUI(json);
                    // The response is cached under the page index captured when the request was
                    // made.
                    IFReportWidget.this.cacheReportPageNumberJSON(pageIndex, json);
                }

                @Override
                public void loadFail() {

                }
            });
        }
    }

    /**
     * 更新同步属性
     */
    private void reloadJSONWithPara(final String parameters) {
        // Offline mode cannot apply parameters; it just reloads the cached current page.
        if (IFAppConfig.isOffLine) {
            this.loadReportPageOffLine(currentPageIndex);
        } else {
            Map<String, String> paraMap = new HashMap<String, String>();
            paraMap.put("sessionID", sessionID);
            paraMap.put("pageIndex", "" + currentPageIndex);
            paraMap.put("widgetName", widgetName);
            paraMap.put("__parameters__", parameters);
            // "noCache" is sent with every parameter reload, alongside the parameters.
            paraMap.put("noCache", "T");
            IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_form", "load_content_mobile", paraMap, new Callback<JSONObject>() {

                @Override
                public void load(JSONObject json) {
                    if (json == null)
                        return;
                    IFReportWidget.this.loadReportUI(json);
                    // currentPageIndex is read when the response arrives, and the title is then
                    // updated with the same parameters.
                    IFReportWidget.this.cacheReportPageNumberJSON(currentPageIndex, json);
                    IFReportWidget.this.doHyperlinkDynamicWithTitle(parameters);
                }

                @Override
                public void loadFail() {

                }

            });
        }
    }


    @Override
    public void doHyperLinkDynamic(final String parameters) {
        // The title is updated with the parameters before the content request, including in
        // offline mode.
        doHyperlinkDynamicWithTitle(parameters);
        //判断是否在离线状态下
        if (IFAppConfig.isOffLine) {
            this.loadReportPageOffLine(currentPageIndex);
        } else {
            // Only one hyperlink request runs at a time; calls made while one is in flight return
            // without loading, after their title update.
            if (!isDoingHyperlink) {
                isDoingHyperlink = true;
            } else {
                return;
            }
            Map<String, String> paraMap = new HashMap<String, String>();
            paraMap.put("sessionID", sessionID);
            paraMap.put("pageIndex", "" + currentPageIndex);
            paraMap.put("widgetName", widgetName);
            paraMap.put("__parameters__", parameters);
            paraMap.put("noCache", "T");
            IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_form", "load_content_mobile", paraMap, new Callback<JSONObject>() {

                @Override
                public void load(JSONObject json) {
                    if (json == null) {
                        // The flag is cleared on a null response, on success and on failure, so
                        // the next hyperlink can load.
                        IFReportWidget.this.isDoingHyperlink = false;
                        return;
                    }
                    IFReportWidget.this.loadReportUI(json);
                    IFReportWidget.this.cacheReportPageNumberJSON(currentPageIndex, json);
                    IFReportWidget.this.isDoingHyperlink = false;
                }

                @Override
                public void loadFail() {
                    IFReportWidget.this.isDoingHyperlink = false;
                }
            });
        }
    }


    @Override
    public void dealRelateReport(String val) {
        // A related report value is handled exactly like setValue.
        this.setValue(val);
    }

    /**
     * The widget has no text value of its own, so setting text does nothing and getText returns
     * null.
     */
    @Override
    public void setText(String text) {

    }

    /******************************** 获取方法复写 *****************************************************/

    @Override
    public boolean isReport() {
        // Marks this widget as a report for callers that treat report widgets differently.
        return true;
    }


    @Override
    public String getText() {
        return null;
    }

	/********************************************************************************************************/

}
