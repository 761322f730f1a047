/*
 * Shows one report page on Android. It parses the report JSON and builds a main grid, plus
 * optional frozen row, frozen column and corner grids, inside scroll views that are linked to each
 * other. Pinch and double-tap zoom are applied to all of these grids together. In write mode, each
 * cell edit is recorded in three lists (server-form values, shown values and raw entered values).
 * The server is then asked to recalculate dependent cells, and the page is verified and submitted
 * through asynchronous network calls. Drafts are stored in and restored from a local temp-storage
 * cache keyed by server URL, user, entry id and title. The containers sub, frozenColLayout,
 * horizontalScrollView and mainBasePage must exist before the grid-building methods run.
 */
package com.fr.android.report;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFNodeType;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.offline.data.IFTempStorageDataHelper;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.base.IFUtils;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.form.IFZoomActivity;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.ui.uitools.IFToolBar;
import com.fr.android.parameter.ui.uitools.IFToolBar4Pad;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.report.event.Operator;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.Callback;
import com.fr.android.ui.IFHorizontalScrollView;
import com.fr.android.ui.IFScrollView;
import com.fr.android.ui.ptrlibrary.IFPullToRefreshMainPage;
import com.fr.android.ui.ptrlibrary.PullToRefreshBase;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFMotionEventHelper;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.write.IFWriteDataNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public abstract class IFReportUI extends LinearLayout {
    /**
     * Fixed size used by getBestBitmap when a requested snapshot is too large; the two sides
     * replace the requested ones together, so the page's own aspect ratio is not kept in that
     * case.
     */
    private static final int DEFAULT_CACHE_WIDTH = 600;
    private static final int DEFAULT_CACHE_HEIGHT = 800;
    /**
     * Report body, taken from "content" in write mode and from "pageContent" otherwise (see
     * initParas). Its "detail" array and its "frozenRow"/"frozenColumn" counts decide which grids
     * get built.
     */
    protected JSONObject pageContent;
    /**
     * Background description handed to IFReportUIBackgroundPane when the page container is
     * assembled. It is marked transient, so Java's default serialization skips it.
     */
    protected transient JSONObject pageBackJSON;
    /**
     * Fit settings from the report JSON, exposed by getFitConfig; isUseHtml5 reads its "isUseHTML"
     * flag.
     */
    protected JSONObject fitConfig;
    /**
     * The four grids share one cell coordinate space. Routing code such as setCellData hands a
     * cell to the first grid whose isCellInGrid accepts it, and any frozen grid may be null.
     */
    protected IFGrid grid;
    protected IFFrozenGrid4Col frozenGridCol;
    protected IFFrozenGrid frozenGrid;
    protected IFFrozenGrid4Row frozenGridRow;
    protected IFHorizontalScrollView horizontalScrollView;
    protected IFScrollView scrollView;
    protected IFScrollView scrollView4Col;
    protected IFHorizontalScrollView horizontalScrollView4FrozenRow;
    /**
     * Available area in pixels, fixed at construction. It is passed to every grid and limits the
     * main grid's list size after a zoom.
     */
    protected int showWidth;
    protected int showHeight;

    /**
     * Receives the frozen-row strip first (when there is one) and then the main grid's scroll
     * views; it must exist before addGrid or initFrozenGridRow append to it.
     */
    protected LinearLayout sub;

    /**
     * Parsed form of writeData. Its "title" names the temp-storage entry used by restoreData,
     * updateWriteData and deleteWriteData, and those methods do nothing while it is null.
     */
    protected JSONObject writeInfo;

    protected String widgetName;

    protected IFReportShowType showType;

    /**
     * Handed to each grid constructor and stays 0 in this class; getCurrentScale reports the main
     * grid's initial scale instead of this field.
     */
    protected float currentScale = 0;

    protected boolean showToolbar;
    protected String writeData;

    //  在回调函数中，如果要处理元素，则直接把元素添加到下列list即可
    protected List<IFWriteDataNode> sList;
    /**
     * Shown values of edited cells. checkSubmitData also rebuilds this list before verification,
     * and a non-empty vList counts toward needSubmit just as sList does.
     */
    protected List<IFWriteDataNode> vList;
    /**
     * Raw entered text and server-recalculated values, one node per row/col pair through
     * addToList. It is saved as "cacheCells" and replayed as widget data on restore.
     */
    protected List<IFWriteDataNode> cacheEveryCellValueList;
    /**
     * Cells changed by report scripts through cellValueChangeInJs. writeCell4JS sends them as one
     * batch and empties the list only after the server answers successfully.
     */
    private List<IFWriteDataNode> jsSortList = new ArrayList<IFWriteDataNode>();
    protected Context context;
    protected String uiTitle;

    /**
     * Pinch state. nLenStart is the finger distance when a pinch began, hasScale the committed
     * scale and lastScale the most recently applied one. minScale and maxScale are the limits set
     * in initGrid, relative to the grid's initial scale.
     */
    protected float nLenStart = (float) 0.0;
    protected float lastScale = (float) 1.0;
    protected float minScale = (float) 1.0;
    protected float maxScale = (float) 1.0;
    protected float hasScale = (float) 1.0;
    /**
     * Set by every recorded edit, and by applyCacheCells when shown values exist. A successful
     * submit, clearData and updateWriteData clear it; needSubmit requires it.
     */
    protected boolean dirty = false;

    /**
     * One-based page number that defaults to 1 in initParas. Edit nodes and server requests use
     * the zero-based reportIndex, which is why curPageIndex - 1 appears throughout.
     */
    protected int curPageIndex;
    protected int totalPages;
    /**
     * entryinfoid identifies the report entry. The constructor looks up entryId from it, and
     * entryId then keys temp storage, snapshot names and the session refresh.
     */
    protected int entryinfoid = -1;
    protected String entryId = "";
    protected org.mozilla.javascript.Context jsCx;
    protected Scriptable parentScope;
    protected String sessionID;
    /**
     * Request parameters shared across calls. writeCell and writeCell4JS clear the map first,
     * while verify and submit only overwrite keys. As a result, the sessionID and cutPage set by a
     * verify are still present for the submit that follows it.
     */
    protected Map<String, String> submitMap;

    protected IFPullToRefreshMainPage mainBasePage;
    protected IFReportAttr reportAttr;
    protected JSONArray reportListeners;

    protected boolean reportFromZoom;

    protected ActionBar actionBar4Report;

    protected IFNodeType nodeType;
    /**
     * True while a two-finger gesture is being treated as a pinch; the first finger down resets
     * it.
     */
    private boolean isZooming;
    protected String currentJSCell = "";
    protected Operator operator;


    /**
     * Set by initCanNotCountTotal when the report is cut into pages whose total differs from the
     * sheet total; isCutpage returns it.
     */
    protected boolean isCanNotCountTotal = false;

    /**
     * A poly report that is not shown in one block gets a single grid over the whole detail array,
     * with no frozen grids. Every other report uses only the first detail entry.
     */
    protected boolean isPoly = false;

    protected boolean polyBlocksShowInOne = false;

    /**
     * Localized messages resolved once in initStrings, so later callbacks need no resource
     * lookups.
     */
    private String filingAttributesNotSet;
    private String dataNotCommittedLeave;
    private String confirm;
    private String saveAs;
    private String nameExists;
    private String storedSettingsUncommittedData;

    private String notAvailableOfflineState;
    private String submissionSucceeded;
    private String submissionFailed;
    private String contentsNotSuitable;
    private String verificationSucceeded;

    protected int pageWidth;
    protected int pageHeight;

    protected LinearLayout frozenColLayout;
    /**
     * Both flags are set by setSubmitParas. unloadCheck gates needSubmit, which drives the
     * unsaved-data prompts shown on back and on pull-to-refresh.
     */
    protected boolean unloadCheck;
    protected boolean hasSubmitButton;

    /**
     * Empty hook. It is called when a submit attempt ends or is refused: offline, on verify
     * failure, when the submit response arrives and on network failure.
     */
    public void makeSubmitClick() {
    }

    /**
     * Adopts the caller's lists by reference, so later edits made here show up in them.
     * applyCacheCells instead copies into the lists already held.
     */
    public void setList(List<IFWriteDataNode> sList, List<IFWriteDataNode> vList, List<IFWriteDataNode> cacheEveryCellValueList) {
        this.sList = sList;
        this.vList = vList;
        this.cacheEveryCellValueList = cacheEveryCellValueList;
    }

    protected abstract boolean isOrientationPortrait();

    /**
     * Creates the pull-to-refresh container for this session; only pulling down does anything.
     */
    protected void initRefreshMainPage() {
        mainBasePage = new IFPullToRefreshMainPage(context, sessionID);
        mainBasePage.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<IFReportMainBasePage>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<IFReportMainBasePage> refreshView) {
                // With unsaved edits, the refresh happens only after the user confirms. The
                // broadcast name ends with the Context's toString, which ties it to this Context
                // instance.
                if (needSubmit()) {
                    IFUIMessager.operation(getContext(),
                            IFInternationalUtil.getString(getContext(), "fr_prompt"),
                            IFInternationalUtil.getString(getContext(), "fr_data_not_committed_refresh"),
                            IFInternationalUtil.getString(getContext(), "fr_confirm_sure"), new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IFBroadCastManager.sendBroadCast(getContext(), "refresh_view" + getContext().toString
                                            ());
                                    IFUIMessager.dismiss();
                                }
                            }, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IFUIMessager.dismiss();
                                }
                            });

                } else {
                    IFBroadCastManager.sendBroadCast(getContext(), "refresh_view" + getContext().toString());
                }
                // Called right away rather than after the dialog, so the pull indicator resets
                // even while the confirmation is still open.
                mainBasePage.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<IFReportMainBasePage> refreshView) {

            }
        });

    }

    /**
     * Example: isCutPage true, reportTotalPage 5 and sheetTotalPage 3 gives true. A missing
     * sheetTotalPage counts as 1.
     */
    protected void initCanNotCountTotal(JSONObject show) {
        if (show == null) {
            return;
        }

        isCanNotCountTotal = show.optBoolean("isCutPage")
                && show.optDouble("reportTotalPage") != show.optDouble("sheetTotalPage", 1d);
    }

    /**
     * Restoring runs immediately. While grid is null, setWidgetData skips the saved values,
     * although they are still added to the lists.
     */
    public void setWriteData(String writeData) {
        this.writeData = writeData;
        restoreData();
    }

    public void setReportListeners(JSONArray reportListeners) {
        this.reportListeners = reportListeners;
    }

    /**
     * The base answer false makes needSubmit false; write-mode behaviour depends on a subclass
     * returning true.
     */
    protected boolean isWriteType() {
        return false;
    }


    public IFReportUI(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String sessionID,
                      String uiTitle, int entryinfoId, int width, int height) {
        super(context);
        this.context = context;
        this.jsCx = jsCx;
        this.parentScope = parentScope;
        this.sessionID = sessionID;
        this.submitMap = new HashMap<String, String>();
        this.entryinfoid = entryinfoId;
        this.showWidth = width;
        this.showHeight = height;
        this.uiTitle = uiTitle;
        this.sList = new ArrayList<IFWriteDataNode>();
        this.vList = new ArrayList<IFWriteDataNode>();
        this.cacheEveryCellValueList = new ArrayList<IFWriteDataNode>();
        // Strings are resolved before anything can show a message. The entry id comes from the
        // local cache database first and falls back to the login info when the cache has none. The
        // database is closed before the constructor returns.
        initStrings(context);
        IFCacheManager cacheManager = new IFCacheManager(context);
        entryId = cacheManager.getEntryIdByEntryInfo(entryinfoId);
        if (IFStringUtils.isEmpty(entryId)) {
            entryId = IFLoginInfo.getEntryIDWithInfo(entryinfoId);
        }
        cacheManager.closeDB();
    }

    /**
     * Mixes getContext() and the context argument; both refer to the same object, because the
     * constructor passed it to super.
     */
    private void initStrings(Context context) {
        filingAttributesNotSet = getContext().getString(IFResourceUtil.getStringId(context, "fr_filing_attributes_not_set"));
        dataNotCommittedLeave = getContext().getString(IFResourceUtil.getStringId(context, "fr_data_not_committed_leave"));
        confirm = context.getString(IFResourceUtil.getStringId(context, "fr_confirm"));
        saveAs = context.getString(IFResourceUtil.getStringId(context, "fr_save_as"));
        nameExists = context.getString(IFResourceUtil.getStringId(context, "fr_name_exists"));
        storedSettingsUncommittedData = context.getString(IFResourceUtil.getStringId(context, "fr_stored_settings_uncommitted_data"));
        notAvailableOfflineState = getContext().getString(IFResourceUtil.getStringId(context, "fr_not_available_offline_state"));
        submissionSucceeded = getContext().getString(IFResourceUtil.getStringId(context, "fr_submission_succeeded"));
        submissionFailed = getContext().getString(IFResourceUtil.getStringId(context, "fr_submission_failed"));
        contentsNotSuitable = getContext().getString(IFResourceUtil.getStringId(context, "fr_contents_not_suitable"));
        verificationSucceeded = getContext().getString(IFResourceUtil.getStringId(context, "fr_verification_succeeded"));
    }

    /**
     * Wraps the main grid in an IFScrollView (which reports scrollY) inside the shared horizontal
     * scroller, so both directions scroll. The result is appended to sub after any frozen-row
     * strip already there. Double taps on the horizontal scroller go to the grid's page-view
     * listener.
     */
    protected void addGrid() {
        scrollView = new IFScrollView(context);
        scrollView.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        horizontalScrollView.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        sub.addView(horizontalScrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        horizontalScrollView.registerDoubleTapListener(grid.getPageViewDoubleTapListener());
    }

    /**
     * frozenColLayout is added before sub, so it comes first among mainBasePage's children. The
     * container height is fixed at showHeight, and the horizontal scroller is registered as
     * mainBasePage's scroll-status source.
     */
    protected void addReportletGrid() {
        mainBasePage.setBackgroundDrawable(new IFReportUIBackgroundPane(pageBackJSON));
        mainBasePage.addView(frozenColLayout);
        mainBasePage.addView(sub);
        mainBasePage.setHorizontalScrollStatusListener(horizontalScrollView);
        addView(mainBasePage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, showHeight));
    }

    /**
     * Write reports keep "content" and "background" at the top level. Other reports nest the
     * background inside pageContent, so pageBackJSON stays null when pageContent is missing.
     * Defaults are: toolbar shown, page 1, nodeType -1 and all flags false. Each call also records
     * a feature node with IFMonitor.
     */
    protected void initParas(JSONObject reportJSON) {
        if (showType == IFReportShowType.WRITE) {
            IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Report", "write"));
            pageContent = reportJSON.optJSONObject("content");
            pageBackJSON = reportJSON.optJSONObject("background");
        } else {
            IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Report", "page"));
            pageContent = reportJSON.optJSONObject("pageContent");
            if (pageContent != null) {
                pageBackJSON = pageContent.optJSONObject("background");
            }
        }


        showToolbar = reportJSON.optBoolean("showToolbar", true);
        curPageIndex = reportJSON.optInt("currentPageIndex", 1);
        totalPages = reportJSON.optInt("reportTotalPage");

        nodeType = IFNodeType.makeNodeType(reportJSON.optInt("nodeType", -1));
        fitConfig = reportJSON.optJSONObject("fitConfig");
        isPoly = reportJSON.optBoolean("isPoly");
        polyBlocksShowInOne = reportJSON.optBoolean("polyShowInOne");
        reportFromZoom = reportJSON.optBoolean("report_from_zoom");
    }

    public JSONObject getFitConfig() {
        return fitConfig;
    }

    /**
     * Nothing is built without pageContent. Poly reports not shown in one block take the separate
     * single-grid path, which creates no frozen grids.
     */
    protected void initAllWidgetWithBlock(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                          String sessionID, IFHyperLinkDynamicHandler eventHandler) {
        if (pageContent == null) {
            return;
        }
        JSONArray details = pageContent.optJSONArray("detail");
        if (isPoly && !polyBlocksShowInOne) {
            initGrid4PolyNoShowOne(context, jsCx, parentScope, details, sessionID, eventHandler);
        } else {
            // Only the first detail entry is used. Its pageLayoutInfo is consulted just for the
            // frozenRow/frozenColumn counts outside write mode, while the detail itself is what
            // every grid constructor receives.
            JSONObject singleDetail = details.optJSONObject(0);
            JSONObject layoutJSON = singleDetail.optJSONObject("pageLayoutInfo");
            initAllTypeGrid(context, jsCx, parentScope, layoutJSON, singleDetail, sessionID, eventHandler);
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public String getCurrentJSCell() {
        return currentJSCell;
    }

    public void setCurrentJSCell(String currentJSCell) {
        this.currentJSCell = currentJSCell;
    }

    public Operator getOperator() {
        return operator;
    }

    public void setOperator(Operator operator) {
        this.operator = operator;
    }

    public IFHorizontalScrollView getHorizontalScrollView() {
        return horizontalScrollView;
    }

    public IFScrollView getScrollView() {
        return scrollView;
    }


    protected void setReportIndex4Grid() {
        if (grid != null) {
            grid.setReportIndex(curPageIndex);
        }
    }

    /**
     * Builds the corner grid only when both frozen rows and frozen columns are positive. In write
     * mode the counts come from the pageContent field, otherwise from the pageContent argument.
     * The grid is sized to its own width and height and goes into frozenColLayout ahead of the
     * column strip.
     */
    protected void initFrozenGrid(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                  JSONObject pageContent, JSONObject layoutJSON, IFHyperLinkDynamicHandler
                                          eventHandler) {

        if (showType == IFReportShowType.WRITE) {
            if (this.pageContent != null && this.pageContent.optInt("frozenRow", 0) > 0 && this.pageContent.optInt
                    ("frozenColumn", 0) > 0) {
                frozenGrid = new IFFrozenGrid(context, jsCx, parentScope, layoutJSON, sessionID, showType, eventHandler,
                        this, showWidth, showHeight, currentScale);
                frozenGrid.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(frozenGrid
                        .getGridWidth(), frozenGrid.getGridHeight());
                frozenColLayout.addView(frozenGrid, lp);

            }
        } else {
            if (pageContent != null && pageContent.optInt("frozenRow", 0) > 0 && pageContent.optInt
                    ("frozenColumn", 0) > 0) {
                frozenGrid = new IFFrozenGrid(context, jsCx, parentScope, layoutJSON, sessionID, showType, eventHandler,
                        this, showWidth, showHeight, currentScale);
                frozenGrid.setBackgroundColor(Color.TRANSPARENT);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(frozenGrid
                        .getGridWidth(), frozenGrid.getGridHeight());
                frozenColLayout.addView(frozenGrid, lp);

            }
        }
    }

    /**
     * The frozen columns get their own IFScrollView, so they follow the body vertically through
     * initScrollListener. They have no horizontal scroller of their own.
     */
    protected void initFrozenGridCol(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                     JSONObject pageContent, JSONObject layoutJSON, IFHyperLinkDynamicHandler
                                             eventHandler) {

        if (showType == IFReportShowType.WRITE) {
            if (this.pageContent != null && this.pageContent.optInt("frozenColumn", 0) > 0) {
                frozenGridCol = new IFFrozenGrid4Col(context, jsCx, parentScope, layoutJSON, sessionID, showType,
                        eventHandler, this, showWidth, showHeight, currentScale);
                frozenGridCol.setLayoutParams(new LinearLayout.LayoutParams(frozenGridCol
                        .getGridWidth(), frozenGridCol.getGridHeight()));
                scrollView4Col = new IFScrollView(context);
                scrollView4Col.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                scrollView4Col.addView(frozenGridCol);
                frozenColLayout.addView(scrollView4Col);
            }
        } else {
            if (pageContent != null && pageContent.optInt("frozenColumn", 0) > 0) {
                frozenGridCol = new IFFrozenGrid4Col(context, jsCx, parentScope, layoutJSON, sessionID, showType,
                        eventHandler, this, showWidth, showHeight, currentScale);
                frozenGridCol.setLayoutParams(new LinearLayout.LayoutParams(frozenGridCol
                        .getGridWidth(), frozenGridCol.getGridHeight()));
                scrollView4Col = new IFScrollView(context);
                scrollView4Col.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                scrollView4Col.addView(frozenGridCol);
                frozenColLayout.addView(scrollView4Col);
            }
        }

    }

    /**
     * The frozen rows sit in their own horizontal scroller, added to sub before the body.
     * initScrollListener keeps its scrollX equal to the body's.
     */
    protected void initFrozenGridRow(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                     JSONObject pageContent, JSONObject layoutJSON, IFHyperLinkDynamicHandler
                                             eventHandler) {
        if (showType == IFReportShowType.WRITE) {
            if (this.pageContent != null && this.pageContent.optInt("frozenRow", 0) > 0) {
                horizontalScrollView4FrozenRow = new IFHorizontalScrollView(context);
                frozenGridRow = new IFFrozenGrid4Row(context, jsCx, parentScope, layoutJSON, sessionID, showType,
                        eventHandler, this, showWidth, showHeight, currentScale);
                horizontalScrollView4FrozenRow.addView(frozenGridRow, new FrameLayout.LayoutParams
                        (frozenGridRow.getGridWidth(), frozenGridRow.getGridHeight()));
                sub.addView(horizontalScrollView4FrozenRow, new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            if (pageContent != null && pageContent.optInt("frozenRow", 0) > 0) {
                horizontalScrollView4FrozenRow = new IFHorizontalScrollView(context);
                frozenGridRow = new IFFrozenGrid4Row(context, jsCx, parentScope, layoutJSON, sessionID, showType,
                        eventHandler, this, showWidth, showHeight, currentScale);
                horizontalScrollView4FrozenRow.addView(frozenGridRow, new FrameLayout.LayoutParams
                        (frozenGridRow.getGridWidth(), frozenGridRow.getGridHeight()));
                sub.addView(horizontalScrollView4FrozenRow, new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }


    /**
     * The order matters. The frozen row must reach sub before initGrid's addGrid appends the body
     * below it. The corner must precede the column strip in frozenColLayout. Every frozen scroller
     * must exist before initGrid calls initScrollListener, which only links scrollers that are
     * already non-null.
     */
    protected void initAllTypeGrid(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                   JSONObject layoutJSON, JSONObject currentDetail, String sessionID, IFHyperLinkDynamicHandler
                                           eventHandler) {
        initFrozenGridRow(context, jsCx, parentScope, layoutJSON, currentDetail, eventHandler);
        initFrozenGrid(context, jsCx, parentScope, layoutJSON, currentDetail, eventHandler);
        initFrozenGridCol(context, jsCx, parentScope, layoutJSON, currentDetail, eventHandler);
        initGrid(context, jsCx, parentScope, currentDetail, sessionID, eventHandler);

    }

    /**
     * The zoom range is relative to the grid's initial fit. Example: with grid min 0.5 and max 2,
     * an initial scale of 0.5 (<1) gives minScale 1 and maxScale 4, so zoom can only grow. An
     * initial scale of 1.5 gives minScale 0.25 and maxScale 1, so zoom can only shrink.
     */
    protected void initGrid(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, JSONObject
            layoutJSON, String sessionID, IFHyperLinkDynamicHandler eventHandler) {
        grid = new IFGrid(context, jsCx, parentScope, layoutJSON, sessionID, showType, eventHandler, this, showWidth,
                showHeight, currentScale, isPoly && polyBlocksShowInOne);
        float initScale = grid.getInitScale();
        if (initScale < 1)// 需要缩小
        {
            minScale = 1.0f;
            maxScale = grid.getMaxScale() / grid.getMinScale();
        } else {
            minScale = grid.getMinScale() / grid.getMaxScale();
            maxScale = 1.0f;
        }
        addGrid();
        addReportletGrid();

        initScrollListener();
        checkInitSubmitCells();
    }


    /**
     * Hands sList to the grid's checkSubmitData. Only initGrid calls this, so the poly path
     * without show-in-one skips it.
     */
    protected void checkInitSubmitCells() {
        if (grid != null) {
            grid.checkSubmitData(sList);
        }
    }

    /**
     * Copies into the existing lists rather than replacing them, so references from setList or the
     * getters stay valid. A null argument leaves that list unchanged. When vList is given, dirty
     * becomes true exactly when it has entries.
     */
    public void applyCacheCells(List<IFWriteDataNode> sList, List<IFWriteDataNode> vList, List<IFWriteDataNode>
            cacheEveryCellValueList) {
        if (sList != null && this.sList != null) {
            this.sList.clear();
            this.sList.addAll(sList);
        }

        if (vList != null && this.vList != null) {
            this.vList.clear();
            this.vList.addAll(vList);
            dirty = !vList.isEmpty();
        }

        if (cacheEveryCellValueList != null && this.cacheEveryCellValueList != null) {
            this.cacheEveryCellValueList.clear();
            this.cacheEveryCellValueList.addAll(cacheEveryCellValueList);
        }

        // Cached raw values are replayed as widget data before shown values are replayed as text.
        // Only nodes with a non-empty value for the current page (reportIndex equal to
        // curPageIndex - 1) are applied, to each of the four grids that exist.
        if (this.cacheEveryCellValueList != null) {
            for (IFWriteDataNode everyNode :
                    this.cacheEveryCellValueList) {
                if (everyNode != null && IFStringUtils.isNotEmpty(everyNode.getValue()) && everyNode.getReportIndex() ==
                        getCurPageIndex() - 1) {
                    applyCellData4Grid(grid, everyNode);
                    applyCellData4Grid(frozenGridRow, everyNode);
                    applyCellData4Grid(frozenGridCol, everyNode);
                    applyCellData4Grid(frozenGrid, everyNode);
                }
            }
        }
        if (this.vList != null) {
            for (IFWriteDataNode everyNode :
                    this.vList) {
                if (everyNode != null && IFStringUtils.isNotEmpty(everyNode.getValue()) && everyNode.getReportIndex() ==
                        getCurPageIndex() - 1) {
                    applyCellText4Grid(grid, everyNode);
                    applyCellText4Grid(frozenGridRow, everyNode);
                    applyCellText4Grid(frozenGridCol, everyNode);
                    applyCellText4Grid(frozenGrid, everyNode);
                }
            }
        }
    }


    /**
     * Frozen grids are optional, so a null grid is an ordinary case here. setWidgetData takes the
     * column before the row.
     */
    private void applyCellData4Grid(IFAbstractGrid grid, IFWriteDataNode everyNode) {
        if (grid == null) {
            return;
        }

        if (everyNode == null) {
            return;
        }
        grid.setWidgetData(everyNode.getCol(), everyNode.getRow(), everyNode.getValue());
    }

    private void applyCellText4Grid(IFAbstractGrid grid, IFWriteDataNode everyNode) {
        if (grid == null) {
            return;
        }

        if (everyNode == null) {
            return;
        }
        grid.setText(everyNode.getCol(), everyNode.getRow(), everyNode.getValue());
    }

    public List<IFWriteDataNode> getsList() {
        return sList;
    }

    public List<IFWriteDataNode> getvList() {
        return vList;
    }

    public List<IFWriteDataNode> getCacheEveryCellValueList() {
        return cacheEveryCellValueList;
    }

    /**
     * Uses the same zoom-range rule as initGrid, but the grid receives the whole detail array and
     * no initial submit check runs.
     */
    protected void initGrid4PolyNoShowOne(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                          JSONArray details, String sessionID, IFHyperLinkDynamicHandler eventHandler) {
        grid = new IFGrid(context, jsCx, parentScope, details, sessionID, showType, eventHandler, this, showWidth,
                showHeight, currentScale);
        float initScale = grid.getInitScale();
        if (initScale < 1)// 需要缩小
        {
            minScale = 1.0f;
            maxScale = grid.getMaxScale() / grid.getMinScale();
        } else {
            minScale = grid.getMinScale() / grid.getMaxScale();
            maxScale = 1.0f;
        }
        addGrid();
        addReportletGrid();
        initScrollListener();
    }

    /**
     * 监听上下左右滑动情况，使得几个Grid之间能够联动
     */
    protected void initScrollListener() {
        // Vertical offsets are copied between body and frozen column, keeping each view's own
        // scrollX. Horizontal offsets are copied between body and frozen row, with scrollY set to
        // 0.
        if (scrollView != null) {
            scrollView.setOnScrollListener(new IFScrollView.OnScrollListener() {
                @Override
                public void onScroll(int scrollY) {
                    if (scrollView4Col != null) {
                        scrollView4Col.scrollTo(scrollView4Col.getScrollX(), scrollY);
                    }
                }
            });
        }

        if (scrollView4Col != null) {
            scrollView4Col.setOnScrollListener(new IFScrollView.OnScrollListener() {
                @Override
                public void onScroll(int scrollY) {
                    if (scrollView != null) {
                        scrollView.scrollTo(scrollView.getScrollX(), scrollY);
                    }
                }
            });
        }

        if (horizontalScrollView4FrozenRow != null) {
            horizontalScrollView4FrozenRow.setOnScrollListener(new IFHorizontalScrollView.OnScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    if (horizontalScrollView != null) {
                        horizontalScrollView.scrollTo(scrollX, 0);
                    }
                }
            });
        }

        if (horizontalScrollView != null) {
            horizontalScrollView.setOnScrollListener(new IFHorizontalScrollView.OnScrollListener() {
                @Override
                public void onScroll(int scrollX) {
                    if (horizontalScrollView4FrozenRow != null) {
                        horizontalScrollView4FrozenRow.scrollTo(scrollX, 0);
                    }
                }
            });
        }

    }

    /**
     * Only edits for the page on screen are handled; reportIndex is zero-based while curPageIndex
     * is one-based, so page 1 matches reportIndex 0. The first grid that claims the cell wins,
     * with the main grid checked first. Callers pass the shown value, the value for the server
     * and the type as the last three arguments, in that order, whatever their names here.
     */
    public void getSubmitResult(int reportIndex, int row, int col, String type, String cellName, String text) {
        if (reportIndex == curPageIndex - 1) {
            if (grid != null && grid.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, text, type, cellName, grid);
            } else if (frozenGridRow != null && frozenGridRow.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, text, type, cellName, frozenGridRow);
            } else if (frozenGrid != null && frozenGrid.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, text, type, cellName, frozenGrid);
            } else if (frozenGridCol != null && frozenGridCol.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, text, type, cellName, frozenGridCol);
            }
        }
    }

    /**
     * Uses the same page check and grid order as getSubmitResult, but the last three arguments
     * reach doAbstractGridSubmit in their declared order: type, cellName, text.
     */
    public void onFragReturn(int reportIndex, int col, int row, String type, String cellName, String text) {
        if (reportIndex == curPageIndex - 1) {
            if (grid != null && grid.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, type, cellName, text, grid);
            } else if (frozenGridRow != null && frozenGridRow.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, type, cellName, text, frozenGridRow);
            } else if (frozenGrid != null && frozenGrid.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, type, cellName, text, frozenGrid);
            } else if (frozenGridCol != null && frozenGridCol.isCellInGrid(col, row)) {
                doAbstractGridSubmit(reportIndex, col, row, type, cellName, text, frozenGridCol);
            }
        }
    }

    /**
     * Records one cell edit in all three lists and asks the server to recalculate. The grid can
     * report the edit through the callback, through getSubmitStatus right away, or both.
     */
    private void doAbstractGridSubmit(final int reportIndex, final int col, final int row, final String type,
                                      final String cellName, final String text, final IFAbstractGrid gridInstance) {
        if (gridInstance == null) {
            return;
        }
        // In the callback path, the result object's string becomes the shown value in vList. sList
        // gets text converted to server form for this cell, and the raw text goes to the cache
        // list.
        gridInstance.getSubmitResult(col, row, cellName, text, new Callback() {
            @Override
            public void load(Object o) {
                addToList(sList, new IFWriteDataNode(reportIndex, col, row, type, convert2ServerValue(text, gridInstance
                        .getCellJSON
                                (col, row))));
                addToList(vList, new IFWriteDataNode(reportIndex, col, row, type, o.toString()));
                addToList(cacheEveryCellValueList, new IFWriteDataNode(reportIndex, col, row, type, text));

                writeCell(col, row, sList);
                dirty = true;
            }

            @Override
            public void loadFail() {
            }
        });
        // When the status is already true, the edit is also recorded immediately, with cellName as
        // the shown value. Both paths use addToList, so a repeated cell replaces its earlier node.
        // Each path triggers writeCell with the whole sList.
        if (gridInstance.getSubmitStatus(col, row)) {
            addToList(sList, new IFWriteDataNode(reportIndex, col, row, type, convert2ServerValue(text, gridInstance
                    .getCellJSON(col, row))));
            addToList(vList, new IFWriteDataNode(reportIndex, col, row, type, cellName));
            addToList(cacheEveryCellValueList, new IFWriteDataNode(reportIndex, col, row, type, text));
            writeCell(col, row, sList);
            dirty = true;
        }
    }

    /**
     * Queues a script-made change for the current page, replacing an earlier change to the same
     * cell; nothing is sent until writeCell4JS runs.
     */
    public void cellValueChangeInJs(final int col, final int row, final String type, final String value) {
        int reportIndex = getCurPageIndex() - 1;
        addToList(jsSortList, new IFWriteDataNode(reportIndex, col, row, type, value));
    }

    /**
     * Keeps at most one node per row/col pair, comparing only row and column and ignoring
     * reportIndex and type. A match is replaced at the same index; otherwise the node is appended.
     * Example: [(r1,c1),(r2,c2)] plus a new (r2,c2) keeps the order and replaces index 1. A null
     * list is left alone.
     */
    private void addToList(List<IFWriteDataNode> list, IFWriteDataNode node) {
        int size = list == null ? 0 : list.size();
        boolean isSame = false;
        for (int i = 0; i < size; i++) {
            IFWriteDataNode item = list.get(i);
            if (item != null && isSameCellNode(item, node)) {
                isSame = true;
                list.remove(i);
                if (list != null) {
                    list.add(i, node);
                }
                break;
            }
        }

        if (!isSame) {
            if (list != null) {
                list.add(node);
            }
        }
    }

    /**
     * Returns the main grid's initial fit scale, or 0 without a grid.
     */
    public float getCurrentScale() {
        if (grid == null) {
            return 0;
        }
        return grid.getInitScale();
    }

    private boolean isSameCellNode(IFWriteDataNode nodeOld, IFWriteDataNode nodeNew) {
        if (nodeOld == null && nodeNew != null) {
            return false;
        }

        if (nodeOld != null && nodeNew == null) {
            return false;
        }

        if (nodeOld == null && nodeNew == null) {
            return true;
        }

        return nodeOld.getRow() == nodeNew.getRow() && nodeOld.getCol() == nodeNew.getCol();
    }

    /**
     * Snapshots the page into IFReportCachePages once per page index and key. It returns early
     * when that page is already cached or when the cache bitmap size has a zero side. mainBasePage
     * is drawn at the bitmap origin, so content beyond a size-capped bitmap is clipped.
     */
    public void cacheCurrentPageIndexView(String mapKey) {
        int pageIndex = curPageIndex;

        if (IFReportCachePages.isContainsPageIndex(pageIndex, mapKey)) {
            return;
        }

        int widthByte = (int) IFReportCachePages.getCacheBitmapWidth();
        int heightByte = (int) IFReportCachePages.getCacheBitmapHeight();
        if (heightByte == 0 || widthByte == 0) {
            return;
        }

        Bitmap bitmap = getBestBitmap(widthByte, heightByte);
        Canvas canvas = new Canvas(bitmap);
        mainBasePage.draw(canvas);
        IFReportCachePages.cacheReportPageBitmap(bitmap, pageIndex, mapKey);
    }

    /**
     * 缓存图片的像素数超过 DEFAULT_CACHE_WIDTH * DEFAULT_CACHE_HEIGHT 时，使用默认尺寸
     */
    private Bitmap getBestBitmap(int widthByte, int heightByte) {
        // Example: 720 × 1280 = 921,600 pixels exceeds 600 × 800 = 480,000, so a 600 × 800 bitmap
        // is created; 480 × 800 = 384,000 keeps its own size. ARGB_4444 stores two bytes per
        // pixel.
        if (widthByte * heightByte > DEFAULT_CACHE_HEIGHT * DEFAULT_CACHE_WIDTH) {
            return Bitmap.createBitmap(DEFAULT_CACHE_WIDTH, DEFAULT_CACHE_HEIGHT, Bitmap.Config.ARGB_4444);
        }

        return Bitmap.createBitmap(widthByte, heightByte, Bitmap.Config.ARGB_4444);
    }


    /**
     * Needs writeData to have been set (see setWriteData). It shows stored verification errors for
     * this page, then merges the saved draft into the lists and the main grid.
     */
    protected void restoreData() {
        /**
         *  把暂存的填报信息转回JSONObject，再从本地暂存数据中恢复单元格数据
         */
        if (IFStringUtils.isEmpty(writeData)) {
            return;
        }
        try {
            // A parse failure leaves writeInfo at whatever it held before, which may still be
            // null; in that case the null check below ends restoring.
            writeInfo = new JSONObject(writeData);
        } catch (JSONException e) {
            IFLogger.error("error while constructing info(JSONObject) in IFReportUI.restoreData()");
        }

        if (writeInfo == null) {
            return;
        }

        String reportName = writeInfo.optString("title");

        // A missing "errorinfo" yields an empty string, which JSONArray rejects. The exception is
        // logged and restoring continues.
        try {
            JSONArray array = new JSONArray(writeInfo.optString("errorinfo"));
            boolean isCurrentPage = isCurrentPageData(array);
            if (isCurrentPage) {
                showErrorInfo(array);
            }
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }
        // The saved draft is looked up by server URL, user, entryId and the title from writeData.
        IFCacheManager cacheManager = new IFCacheManager(getContext());
        String jsonData = cacheManager.getTempStorageData(getContext(), IFBaseFSConfig.getCurrentUrl(),
                IFBaseFSConfig.getCurrentUser(), entryId, reportName);
        if (IFStringUtils.isEmpty(jsonData)) {
            cacheManager.closeDB();
            return;
        }


        try {
            JSONObject dataObject = new JSONObject(jsonData);
            JSONArray config = dataObject.optJSONArray("config");
            JSONObject object = config.optJSONObject(0);
            // sMap is merged into sList by cell. vMap and cacheCells are appended and pushed into
            // the main grid; cacheCells runs last, so its value wins for a cell present in both.
            if (object != null) {
                restoreMap(object.optJSONArray("sMap"));
                restoreWidgets(object.optJSONArray("vMap"));
                restoreEveryCells(object.optJSONArray("cacheCells"));
            }
        } catch (JSONException e) {
            IFLogger.error("error while constructing dataObject in IFReportUI.restoreData()");
        }
        cacheManager.closeDB();
    }

    /**
     * Arrays with zero or one entry always count as current. Example: with curPageIndex 2, entries
     * whose reportIndex are 0 and 1 give true, while 0 and 2 give false.
     */
    protected boolean isCurrentPageData(JSONArray array) {
        if (array.length() > 1) {
            boolean isCurrent = false;
            for (int i = 0; i < array.length(); i++) {
                JSONObject errorObject = array.optJSONObject(i);
                isCurrent = isCurrent || (errorObject.optInt("reportIndex") == curPageIndex - 1);
            }
            return isCurrent;
        }

        return true;
    }

    /**
     * 当校验结果失败时，取到返回的错误信息和出错的单元格信息
     *
     * @param errorInfoArray
     */
    protected void showErrorInfo(JSONArray errorInfoArray) {
        // Only arrays with more than one entry carry per-cell results. A null or "local" entry
        // ends the method with nothing shown, and entries without verify info are skipped. The
        // first entry with a non-empty "info" list shows those lines joined by newlines and marks
        // the cells. If no entry has such a list, the cells are still marked. A single entry shows
        // only the filing-attributes message, and an empty array shows nothing.
        if (errorInfoArray.length() > 1) {

            for (int i = 0; i < errorInfoArray.length(); i++) {
                JSONObject errorObject = errorInfoArray.optJSONObject(i);
                if (errorObject == null || errorObject.optBoolean("local")) {
                    return;
                }

                JSONObject errorInfo = errorObject.optJSONObject("fr_verifyinfo");
                if (errorInfo == null || errorInfo.length() <= 0) {
                    continue;
                }
                JSONArray infoArray = errorInfo.optJSONArray("info");
                if (infoArray != null && infoArray.length() > 0) {
                    String errorMsg = "";
                    for (int j = 0; j < infoArray.length(); j++) {
                        errorMsg = errorMsg + infoArray.optString(j) + "\n";
                    }
                    IFUIMessager.error(getContext(), IFInternationalUtil.getString(getContext(), "fr_verification_fails"), errorMsg);
                    setCellError(errorInfoArray);
                    return;
                }
            }
            setCellError(errorInfoArray);
        } else if (errorInfoArray.length() == 1) {
            IFUIMessager.error(getContext(), filingAttributesNotSet);
            return;
        }
    }

    /**
     * Entry fields that are missing default to 0 or an empty string through optInt and optString.
     * Nodes are appended without a duplicate check, and only the main grid is refreshed.
     */
    protected void restoreWidgets(JSONArray vArray) {
        if (vArray == null || vArray.length() == 0) {
            return;
        }
        for (int i = 0; i < vArray.length(); i++) {
            JSONObject object = vArray.optJSONObject(i);
            if (object != null) {
                IFWriteDataNode node = new IFWriteDataNode(object.optInt("reportIndex"),
                        object.optInt("col"),
                        object.optInt("row"),
                        object.optString("type"),
                        object.optString("value"));
                vList.add(node);
                setWidgetData(node);
            }
        }
        if (grid != null) {
            grid.refreshUI();
        }
    }

    protected void restoreEveryCells(JSONArray everyCellArray) {
        if (everyCellArray == null || everyCellArray.length() == 0) {
            return;
        }
        for (int i = 0; i < everyCellArray.length(); i++) {
            JSONObject object = everyCellArray.optJSONObject(i);
            if (object != null) {
                IFWriteDataNode node = new IFWriteDataNode(object.optInt("reportIndex"),
                        object.optInt("col"),
                        object.optInt("row"),
                        object.optString("type"),
                        object.optString("value"));
                cacheEveryCellValueList.add(node);
                setWidgetData(node);
            }
        }
        if (grid != null) {
            grid.refreshUI();
        }
    }

    /**
     * Writes only into the main grid and only for the current page; unlike applyCacheCells, it
     * leaves frozen grids untouched.
     */
    protected void setWidgetData(IFWriteDataNode node) {
        if (grid == null) {
            return;
        }

        if (node.getReportIndex() == curPageIndex - 1) {
            grid.setWidgetData(node.getCol(), node.getRow(), node.getValue());
        }

    }

    /**
     * Unlike restoreWidgets, this merges through addToList and does not touch any grid.
     */
    protected void restoreMap(JSONArray sArray) {
        if (sArray == null || sArray.length() == 0) {
            return;
        }
        for (int i = 0; i < sArray.length(); i++) {
            JSONObject object = sArray.optJSONObject(i);
            if (object != null) {
                IFWriteDataNode node = new IFWriteDataNode(object.optInt("reportIndex"),
                        object.optInt("col"),
                        object.optInt("row"),
                        object.optString("type"),
                        object.optString("value"));
                addToList(sList, node);
            }
        }
    }

    /**
     * Overwrites the draft that was opened from the temp page. It stores the grid's error JSON and
     * generateTempData under the same title, saves a snapshot named entryId + title, broadcasts
     * "back_temp_page" and empties sList and vList. dirty is cleared even when writeInfo is null,
     * and cacheEveryCellValueList is kept.
     */
    protected void updateWriteData() {
        dirty = false;
        if (writeInfo == null) {
            return;
        }

        String title = writeInfo.optString("title");
        IFCacheManager cacheManager = new IFCacheManager(getContext());
        JSONObject object = null;
        try {
            JSONArray errorinfo = grid.getErrorJSON();
            object = generateTempData();
            cacheManager.updateTempStorage(getContext(), IFBaseFSConfig.getCurrentUrl(),
                    IFBaseFSConfig.getCurrentUser(), entryId, title, errorinfo.toString(), object.toString());
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }
        cacheManager.closeDB();

        IFContextManager.createBitmapWithServerSaveName(this.context, entryId + title);
        IFBroadCastManager.sendBroadCast(getContext(), "back_temp_page");
        sList.clear();
        vList.clear();
    }

    /**
     * Removes the draft identified by the same URL, user, entryId and title that restoreData used;
     * it is a no-op without writeInfo.
     */
    protected void deleteWriteData() {
        if (writeInfo == null) {
            return;
        }

        String title = writeInfo.optString("title");
        IFCacheManager cacheManager = new IFCacheManager(getContext());
        cacheManager.deleteTempStorage(getContext(), IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser(),
                entryId, title);
        cacheManager.closeDB();
    }

    /**
     * Builds the XML from sList for the zero-based current page.
     */
    public String generateReportXML() {
        return IFUtils.getReportXML(sList, getCurPageIndex() - 1);
    }


    /**
     * Does nothing at all, including to the lists, while grid is null.
     */
    private void clearData() {
        if (grid == null) {
            return;
        }
        grid.allRestoreNormalEdit();
        grid.refreshUI();
        dirty = false;
        sList.clear();
        vList.clear();
        cacheEveryCellValueList.clear();
    }


    /**
     * Produces the structure that restoreData reads back: config[0] holds sMap, vMap and
     * cacheCells, plus the grid's cells and row and column arrays. Without a grid, config[0] is an
     * empty object, but reportXML is still built from sList.
     */
    protected JSONObject generateTempData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("cutPage", "");
        JSONArray config = new JSONArray();
        JSONObject configItem = new JSONObject();
        if (grid != null) {
            configItem.put("resultCells", grid.getAllCellData());
            configItem.put("rowArray", grid.getRowArray());
            configItem.put("colArray", grid.getColArray());
            configItem.put("insertRowArr", new JSONArray());
            configItem.put("vMap", IFUtils.list2JSONArray(vList));
            configItem.put("sMap", IFUtils.list2JSONArray(sList));
            configItem.put("cacheCells", IFUtils.list2JSONArray(cacheEveryCellValueList));
        }
        config.put(configItem);
        data.put("config", config);
        data.put("parameters", "");
        data.put("reportXML", IFUtils.getReportXML(sList, getCurPageIndex() - 1));
        return data;
    }

    /**
     * 提交之前简单校验一下必填及数据类型
     */
    protected void checkSubmitData() {
        vList.clear();
        grid.checkSubmitData(vList);
    }

    /**
     * All four conditions must hold: a write-type subclass, unload checking on, at least one
     * recorded edit, and dirty. Example: right after clearData the lists are empty and dirty is
     * false, so it returns false.
     */
    public boolean needSubmit() {

        return isWriteType() && unloadCheck && (!sList.isEmpty() || !vList.isEmpty()) && dirty;

    }

    /**
     * Example for a cell that needs a JSON array: "[1,2]" is kept, while "abc" or "" becomes "[]".
     * Other cells, and a null cellJSON, pass the value through unchanged.
     */
    protected String convert2ServerValue(String value, JSONObject cellJSON) {
        if (cellJSON == null) {
            return value;
        }
        // 需要JSONArray格式的控件，值不合法时提交空数组
        if (IFParaWidgetEditorFactory.needJSONArray(cellJSON)) {
            if (IFStringUtils.isEmpty(value)) {
                return new JSONArray().toString();
            }
            try {
                return new JSONArray(value).toString();
            } catch (Exception e) {
                return new JSONArray().toString();
            }
        }
        return value;
    }


    /**
     * Offline, only a message and the hook run. Otherwise submit_w_report is called
     * asynchronously, and a network failure shows the failed-submission message.
     */
    protected void submit() {
        if (IFAppConfig.isOffLine) {
            IFUITopMessager.topInfo(getContext(), notAvailableOfflineState, IFUIConstants.TEXT_COLOR_RED);
            makeSubmitClick();
            return;
        }

        // Only reportXML is replaced, with an empty XML for this page; sessionID and the other
        // keys remain from the preceding verify request.
        submitMap.put("reportXML", IFUtils.getEmptyReportXml(getCurPageIndex() - 1));
        IFNetworkHelper.loadJSONArrayAsync(IFBaseFSConfig.getCurrentUrl(),
                "fr_write", "submit_w_report", submitMap, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray result) {
                makeSubmitClick();
                JSONObject submitInfo = null;
                boolean anySuccess = false;
                // Each result item fires writesuccess or writefailure and shows a message. A
                // failure with "failinfo" text is reported as a failed submission, otherwise as
                // missing filing attributes. doAfterSubmit runs once if any item succeeded, and
                // afterwrite always fires at the end.
                for (int i = 0; i < result.length(); i++) {
                    JSONObject resultItem = result.optJSONObject(i);
                    submitInfo = resultItem.optJSONObject("fr_submitinfo");

                    boolean isSuccess = submitInfo.optBoolean("success");
                    String errorinfo = "";
                    if (isSuccess) {
                        dirty = false;
                        IFUITopMessager.topInfo(getContext(), submissionSucceeded, IFUIConstants.TEXT_COLOR_BLUE);
                        fireJSEvent("writesuccess");
                        anySuccess = true;
                    } else {
                        if (IFStringUtils.isNotEmpty(submitInfo.optString("failinfo"))) {
                            errorinfo = submissionFailed;
                        } else {
                            errorinfo = filingAttributesNotSet;
                        }
                        fireJSEvent("writefailure");
                        IFUITopMessager.topInfo(getContext(), errorinfo, IFUIConstants.TEXT_COLOR_RED);
                    }
                }
                if (anySuccess) {
                    doAfterSubmit();
                }
                fireJSEvent("afterwrite");

            }

            @Override
            public void loadFail() {
                IFUITopMessager.topInfo(getContext(),submissionFailed, IFUIConstants.TEXT_COLOR_RED);
                makeSubmitClick();
            }
        });
    }

    /**
     * From the temp page, the stored draft is deleted at once. One second later "back_temp_page"
     * is broadcast and the Activity goes back. clearData runs immediately, before the timer ends,
     * and the context must be an Activity.
     */
    protected void doAfterSubmit() {
        if (IFContextManager.isFromTempPage()) {
            deleteWriteData();
            CountDownTimer timer = new CountDownTimer(1 * 1000, 1 * 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    IFBroadCastManager.sendBroadCast(getContext(), "back_temp_page");
                    ((Activity) getContext()).onBackPressed();
                }
            };
            timer.start();
        }
        clearData();
    }

    protected void doSubmit() {
        verifyAndSubmitReport();
    }

    /**
     * With unsaved edits, confirming the dialog finishes the Activity outright; without them, a
     * normal back press is used. Both paths cast the context to Activity.
     */
    protected void doBack() {
        if (needSubmit()) {
            IFUIMessager.exitDialog(getContext(), dataNotCommittedLeave, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    IFUIMessager.dismiss();
                    ((Activity) context).finish();
                }
            });
        } else {
            ((Activity) getContext()).onBackPressed();
        }
    }

    /**
     * Works only when the context is an IFBaseReportViewActivity and a grid exists. A draft opened
     * from the temp page is updated in place; otherwise the user is asked for a name for a new
     * draft.
     */
    protected void doSaveTempData(final Context context) {
        if (grid == null) {
            return;
        }

        if (context instanceof IFBaseReportViewActivity) {
            if (IFContextManager.isFromTempPage()) {
                updateWriteData();
                IFUITopMessager.topInfo(context, IFInternationalUtil.getString(context, "fr_temporary_data_updated"), IFUIConstants.TEXT_COLOR_BLUE);
            } else {
                final IFCacheManager cacheManager = new IFCacheManager(context);
                final List tempStorageNames = cacheManager.getTempStorageNames(context, IFBaseFSConfig.getCurrentUrl(),
                        IFBaseFSConfig.getCurrentUser(), entryId);
                // The default name is uiTitle followed by the stored draft count plus one, e.g.
                // "Sales" with two drafts gives "Sales3". The name checked and saved is whatever
                // strings[0] holds when confirm is clicked.
                final String[] strings = {uiTitle + (tempStorageNames.size() + 1)};
                IFUIMessager.inputOperation(context, saveAs, "", "", strings,
                        confirm, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JSONObject object;
                                try {
                                    object = generateTempData();
                                } catch (JSONException e) {
                                    object = new JSONObject();
                                    IFLogger.error("error while get report JSONObject in IFReportUI.doSaveTempData: " + e.getMessage());
                                }
                                // A name already taken only shows a message and leaves the dialog
                                // open. Otherwise the draft is inserted with the grid's error
                                // JSON, a snapshot is saved under entryId + name, edits are
                                // cleared and a new session is requested.
                                if (!tempStorageNames.isEmpty() && tempStorageNames.contains(strings[0])) {
                                    IFUITopMessager.topInfo(context, nameExists, IFUIConstants.TEXT_COLOR_RED);
                                } else {
                                    try {
                                        cacheManager.insertTempStorageData(context, IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser(),
                                                uiTitle, entryId, strings[0], grid.getErrorJSON().toString(), object.toString());
                                    } catch (Exception e) {
                                        IFLogger.error(e.getMessage());
                                    }
                                    IFUIMessager.dismiss();
                                    IFContextManager.createBitmapWithServerSaveName(context, entryId + strings[0]);
                                    clearData();
                                    IFUITopMessager.topInfo(context, storedSettingsUncommittedData, IFUIConstants.TEXT_COLOR_BLUE);
                                    refreshSessionID();
                                }
                                cacheManager.closeDB();
                            }
                        }, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cacheManager.closeDB();
                                IFUIMessager.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * Asks entry_report for a new session for entryId and replaces sessionID with it. A null
     * result or a failure keeps the old session.
     */
    private void refreshSessionID() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", entryId);
        IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(IFBaseFSConfig.getBaseServerURL(),
                "fs_main", "entry_report", map, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject result) {
                if(result != null) {
                    sessionID = result.optString("sessionid");
                }
            }

            @Override
            public void loadFail() {
                IFLogger.error("error in refresh sessionID");
            }
        }, getContext());
    }

    public IFGrid getGrid() {
        return grid;
    }

    public IFAbstractGrid getFrozenGrid() {
        return frozenGrid;
    }

    public IFAbstractGrid getFrozenGridCol() {
        return frozenGridCol;
    }

    public IFAbstractGrid getFrozenGridRow() {
        return frozenGridRow;
    }

    /**
     * Returns true when the event was used for zooming. A pinch needs exactly two pointers; events
     * with other pointer counts fall through to false.
     */
    protected boolean scaleAction(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:// 处理手指第一个触屏
                isZooming = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:// 处理多点触屏，判断同时是否2个点被按住
                if (event.getPointerCount() == 2) {
                    // Starting a pinch saves the finger distance and takes the committed scale as
                    // the base that getUseScale grows or shrinks from.
                    nLenStart = IFMotionEventHelper.get2PointerDistance(event);
                    lastScale = hasScale;
                    IFLogger.error("point down:  nLenStart --> " + nLenStart + "  lastScale ---> " + hasScale);
                    isZooming = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:// 松开一个点，结束缩放
                if (isZooming) {
                    // Lifting a finger applies the final scale, measured from the committed one,
                    // and then commits lastScale into hasScale so the next pinch starts there.
                    float useScale = getUseScale(event);
                    changeSizeWithScale(hasScale, useScale);
                    hasScale = lastScale;
                    isZooming = false;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE: // 触屏移动
                if (event.getPointerCount() == 2) {
                    // While moving, each step scales from the last applied value to the new one.
                    // If no pinch has been started yet, the first two-finger move starts one
                    // instead.
                    if (isZooming && nLenStart != 0.0f) {
                        float useScale = getUseScale(event);
                        changeSizeWithScale(lastScale, useScale);
                        return true;
                    } else {
                        isZooming = true;
                        nLenStart = IFMotionEventHelper.get2PointerDistance(event);
                    }

                }
                break;
        }
        return false;
    }

    /**
     * The zoom screen can open only when there is a session and a widget name and the device is in
     * portrait. A report that was itself opened from that screen toggles in place, as do all other
     * cases.
     */
    public void doubleTap(MotionEvent event) {
        if (IFStringUtils.isNotEmpty(sessionID) && IFStringUtils.isNotEmpty(widgetName) && IFDeviceUtils.isPortrait(getContext())) {

            if(reportFromZoom) {
                // Toggles between the two limits: at minScale it zooms to maxScale, and anywhere
                // else it returns to minScale. hasScale then takes lastScale, which stays
                // unchanged if changeSizeWithScale returned early.
                if (hasScale == minScale) {// 单点放大 需要判断是放大， 还是点击返回原始尺寸
                    changeSizeWithScale(hasScale, maxScale);
                } else {
                    changeSizeWithScale(hasScale, minScale);
                }
                hasScale = lastScale;
                return;
            }
            // Zooming otherwise happens in IFZoomActivity, which is given the session, the widget
            // name and the entry info id.
            Intent intent = new Intent(context, IFZoomActivity.class);
            intent.putExtra("sessionID", sessionID);
            intent.putExtra("widgetName", widgetName);
            intent.putExtra("entryinfoid", entryinfoid);
            context.startActivity(intent);
        } else {
            if (hasScale == minScale) {// 单点放大 需要判断是放大， 还是点击返回原始尺寸
                changeSizeWithScale(hasScale, maxScale);
            } else {
                changeSizeWithScale(hasScale, minScale);
            }
            hasScale = lastScale;
        }
    }

    /**
     * On a phone with a widget name, scaling is refused here unless the report was opened from the
     * zoom screen. lastScale changes only when scaling actually proceeds.
     */
    protected void changeSizeWithScale(float oldScale, float newScale) {
        if (oldScale == newScale) {
            return;
        }

        if (IFDeviceUtils.isPhone() && IFStringUtils.isNotEmpty(widgetName) && !reportFromZoom) {
            return;
        }

        lastScale = newScale;
        scale4EveryGrid(oldScale, newScale);
    }

    /**
     * Layout params are resized first. Then each existing grid gets the new scale, and its list is
     * resized with its own size as the minimum.
     */
    private void scale4EveryGrid(float oldScale, float newScale) {
        resetViewParamsWhenScale(oldScale, newScale);
        if (frozenGrid != null) {
            frozenGrid.resetCurrentScale(newScale);
            int listHeight = frozenGrid.getGridHeight();
            int listWidth = frozenGrid.getGridWidth();
            setListViewWidthHeightBasedOnChildren(frozenGrid.getPageView(), newScale, listWidth, listHeight);
        }

        if (frozenGridCol != null) {
            frozenGridCol.resetCurrentScale(newScale);
            int listHeight = frozenGridCol.getGridHeight();
            int listWidth = frozenGridCol.getGridWidth();
            setListViewWidthHeightBasedOnChildren(frozenGridCol.getPageView(), newScale, listWidth, listHeight);
        }

        if (frozenGridRow != null) {
            frozenGridRow.resetCurrentScale(newScale);
            int listHeight = frozenGridRow.getGridHeight();
            int listWidth = frozenGridRow.getGridWidth();
            setListViewWidthHeightBasedOnChildren(frozenGridRow.getPageView(), newScale, listWidth, listHeight);
        }

        if (grid != null) {
            grid.resetCurrentScale(newScale);
            // The main list height is the room below the frozen row, capped by the frozen column
            // height when one exists. Example: showHeight 1000, frozen row 100 and frozen column
            // 700 give min(700, 900) = 700. The width is showWidth minus the frozen column width.
            int listHeight = (frozenGridCol == null ? showHeight - (frozenGridRow == null ? 0 : frozenGridRow.getGridHeight()) :
                    Math.min(frozenGridCol.getGridHeight(), showHeight - (frozenGridRow == null ? 0 : frozenGridRow.getGridHeight())));
            int listWidth = showWidth - (frozenGridCol != null ? frozenGridCol.getGridWidth() : 0);
            setListViewWidthHeightBasedOnChildren(grid.getPageView(), newScale, listWidth, listHeight);
        }

    }

    /**
     * Sizes each frozen grid to its base size times newScale, truncated to int; e.g. 200 × 50 at
     * 1.5 becomes 300 × 75. The layout params objects are changed in place, and a single
     * postInvalidate is issued if any frozen grid exists.
     */
    private void resetViewParamsWhenScale(float oldScale, float newScale) {
        boolean hasChange = false;
        if (frozenGrid != null) {
            int _width = (int) (frozenGrid.getGridWidth() * newScale);
            int _height = (int) (frozenGrid.getGridHeight() * newScale);
            frozenGrid.getLayoutParams().width = _width;
            frozenGrid.getLayoutParams().height = _height;
            hasChange = true;
        }

        if (frozenGridCol != null) {
            int _width = (int) (frozenGridCol.getGridWidth() * newScale);
            int _height = (int) (frozenGridCol.getGridHeight() * newScale);
            frozenGridCol.getLayoutParams().width = _width;
            frozenGridCol.getLayoutParams().height = _height;
            hasChange = true;
        }

        if (frozenGridRow != null) {
            int _width = (int) (frozenGridRow.getGridWidth() * newScale);
            int _height = (int) (frozenGridRow.getGridHeight() * newScale);
            frozenGridRow.getLayoutParams().width = _width;
            frozenGridRow.getLayoutParams().height = _height;
            hasChange = true;
        }

        if (hasChange) {
            mainBasePage.postInvalidate();
        }
    }


    /**
     * 当缩放比例变化时，根据子项的测量尺寸调整列表的宽高
     *
     * @param listView  需要调整的IFPageRecyclerView
     * @param rateScale 新的比例
     * @param minWidth  宽度的最小值
     * @param minHeight 高度的最小值
     */
    private void setListViewWidthHeightBasedOnChildren(IFPageRecyclerView listView, float rateScale, final int
            minWidth, final int minHeight) {
        // Only currently attached children are measured, with unspecified specs (measure(0, 0)).
        // Heights add up and widths take the maximum. Example: children 100 and 150 high at
        // rateScale 2 give 500, which is kept unless minHeight is larger.
        if (listView.getAdapter() == null) {
            return;
        }

        int totalHeight = 0, totalWidth = 0;
        int childCount = listView.getChildCount();
        // 循环计算所有子项的高度
        for (int i = 0; i < childCount; i++) {

            View childView = listView.getChildAt(i);

            childView.measure(0, 0);

            // 统计所有子项的总高度
            totalHeight += childView.getMeasuredHeight();
            totalWidth = Math.max(childView.getMeasuredWidth(), totalWidth);

        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params != null) {
            params.height = Math.max((int) (totalHeight * rateScale), minHeight);
            params.width = Math.max((int) (totalWidth * rateScale), minWidth);
        }

        listView.setLayoutParams(params);
    }

    /**
     * Growth adds the excess of the distance ratio, and shrinking subtracts the excess of its
     * inverse; the result is then floored at minScale. Example with hasScale 1: 200 → 300 px gives
     * 1.5, while 200 → 100 px gives 1 − (2 − 1) = 0, which is raised to minScale.
     */
    private float getUseScale(MotionEvent event) {
        float curScale;
        float nLenEnd = IFMotionEventHelper.get2PointerDistance(event);
        float scale = nLenEnd / nLenStart;
        if (scale > 1.0f) {
            curScale = hasScale + (scale - 1.0f);
        } else {
            curScale = (float) (hasScale - (1.0 / scale - 1.0));
        }
        if (curScale < minScale) {
            curScale = minScale;
        }
        return curScale;
    }

    /**
     * Sends all script-changed cells at once: reportXML built from jsSortList, editcells listing
     * their positions, and loadidxs [0]. The queue is cleared only on success, so after a failure
     * the same cells go with the next batch.
     */
    protected void writeCell4JS() {
        if (jsSortList.isEmpty()) {
            return;
        }
        submitMap.clear();
        submitMap.put("sessionID", sessionID);
        submitMap.put("reportXML", IFUtils.getReportXML(jsSortList, getCurPageIndex() - 1));
        submitMap.put("editcells", getEditCells(jsSortList));
        submitMap.put("editReportIndex", String.valueOf(getCurPageIndex() - 1));
        submitMap.put("loadidxs", "[0]");

        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(),
                "fr_write", "cal_write_cell", submitMap, new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject result) {
                        setCellData(result);
                        refreshUI();
                        jsSortList.clear();
                    }

                    @Override
                    public void loadFail() {
                        IFLogger.error("Load failed in IFReportUI.writeCell()");
                    }
                });

    }

    /**
     * Produces a JSON array with one {row, col} object per node, in list order.
     */
    private String getEditCells(List<IFWriteDataNode> list) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            IFWriteDataNode model = list.get(i);
            JSONObject object = new JSONObject();
            try {
                object.put("row", model.getRow());
                object.put("col", model.getCol());
            } catch (JSONException e) {
            }
            array.put(object);
        }
        return array.toString();
    }

    /**
     * Asks cal_write_cell to recalculate after one edit. It sends the XML of the whole given list
     * for the current page together with the edited position. The reply goes through setCellData,
     * and then every grid is refreshed.
     */
    protected void writeCell(int col, int row, List<IFWriteDataNode> currentList) {

        submitMap.clear();
        submitMap.put("sessionID", sessionID);
        submitMap.put("reportXML", IFUtils.getReportXML(currentList, getCurPageIndex() - 1));
        submitMap.put("editcol", String.valueOf(col));
        submitMap.put("editrow", String.valueOf(row));
        submitMap.put("editReportIndex", String.valueOf(getCurPageIndex() - 1));
        submitMap.put("loadidxs", "[0]");

        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(),
                "fr_write", "cal_write_cell", submitMap, new Callback<JSONObject>() {
                    @Override
                    public void load(JSONObject result) {
                        setCellData(result);
                        refreshUI();
                    }

                    @Override
                    public void loadFail() {
                        IFLogger.error("Load failed in IFReportUI.writeCell()");
                    }
                });

    }

    /**
     * The reply is ignored unless "success" is true and "array" is present. Each entry goes to the
     * first grid containing its cell, checked in the order main, corner, frozen row, frozen
     * column.
     */
    protected void setCellData(JSONObject result) {
        if (result == null) {
            return;
        }

        boolean success = result.optBoolean("success");
        JSONArray array = result.optJSONArray("array");
        if (success && array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                int col = object.optInt("col");
                int row = object.optInt("row");
                if (grid != null && grid.isCellInGrid(col, row)) {
                    grid.setCellData(object);
                } else if (frozenGrid != null && frozenGrid.isCellInGrid(col, row)) {
                    frozenGrid.setCellData(object);
                } else if (frozenGridRow != null && frozenGridRow.isCellInGrid(col, row)) {
                    frozenGridRow.setCellData(object);
                } else if (frozenGridCol != null && frozenGridCol.isCellInGrid(col, row)) {
                    frozenGridCol.setCellData(object);
                }
                int reportIndex = getCurPageIndex() - 1;
                String cellName = object.optString("cv");
                // Every returned cell, whether or not a grid claimed it, is cached as a "text"
                // node holding its "cv" value, replacing any earlier node for that row/col.
                addToList(cacheEveryCellValueList, new IFWriteDataNode(reportIndex, col, row, "text", cellName));
            }
        }
    }

    /**
     * Error entries carry a zero-based reportIndex, so adding 1 lets it be compared with the
     * one-based curPageIndex; a missing index becomes 0. Each "columnrows" string is handed to the
     * main grid to be marked red.
     */
    protected void setCellError(JSONArray errorInfoArray) {
        for (int i = 0; i < errorInfoArray.length(); i++) {
            JSONObject errorObject = errorInfoArray.optJSONObject(i);
            int reportIndex = errorObject.optInt("reportIndex", -1) + 1;
            if (reportIndex == curPageIndex) {

                JSONArray columnRowsArray = errorObject.optJSONArray("columnrows");
                if (columnRowsArray != null && columnRowsArray.length() > 0) {
                    for (int j = 0; j < columnRowsArray.length(); j++) {
                        String columnRow = columnRowsArray.optString(j);
                        grid.setCellRed(columnRow);
                    }
                }
            }
        }

    }

    /**
     * Acts on the main grid only, which must exist.
     */
    public void restoreNormalEdit(int col, int row) {
        grid.restoreNormalEdit(col, row);
    }

    public int getEntryinfoid() {
        return entryinfoid;
    }

    protected void setSheetName(String sheetName) {
        if (grid != null) {
            grid.setSheetName(sheetName);
        }
    }

    protected void setCellReportId() {
        if (grid != null) {
            grid.setReportId(uiTitle, entryinfoid);
        }
    }

    protected void setSubmitParas(boolean isWriteCheck, boolean canSubmit) {
        this.unloadCheck = isWriteCheck;
        this.hasSubmitButton = canSubmit;
    }

    private void syncData() {
        if (grid != null) {
            grid.syncData();
        }
    }

    public void initWidgetNames(String widgetNames) {
        if (grid != null) {
            grid.initReportWidgetName(widgetNames);
        }
    }


    /**
     * Shares a screenshot of mainBasePage. The height passed reserves twice the action bar height,
     * so actionBar4Report must already be set.
     */
    protected void doAnnotate(Context context) {
        if (mainBasePage != null) {
            IFUIHelper.doShareScreen(IFUIHelper.getShareWidth(context, 0), IFUIHelper.getShareHeight(context, actionBar4Report.getHeight() * 2), context, mainBasePage);
        }
    }

    /**
     * Every listener whose eventName matches runs, in array order.
     */
    public void fireJSEvent(String eventName) {
        if (reportListeners != null && reportListeners.length() > 0) {
            for (int i = 0; i < reportListeners.length(); i++) {
                JSONObject item = reportListeners.optJSONObject(i);
                if (IFComparatorUtils.equals(eventName, item.optString("eventName"))) {
                    fireAction(item.optString("action"));
                }
            }
        }
    }

    /**
     * The action text is treated as a function expression and called at once, so "function(){a()}"
     * becomes "(function(){a()})()".
     */
    public void fireAction(String action) {
        if (IFStringUtils.isEmpty(action)) {
            return;
        }
        // 将action包成立即执行的函数
        String work = "(" + action + ")()";

        try {
            jsCx.evaluateString(parentScope, work, "new", 0, null);
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }
    }


    public void setSwipeListener(IFSwipeListener listener) {
    }

    protected abstract void initActionBar(Context context);

    protected abstract void initWidget(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                       String sessionID, IFHyperLinkDynamicHandler eventHandler);

    /**
     * These lookups consult only the main grid. Without it they return null, or an empty array for
     * the plural form.
     */
    public IFBaseWidget getWidgetByName(String widgetName) {
        if (grid != null) {
            return grid.getWidgetByName(widgetName);
        }

        return null;
    }

    public IFBaseWidget getWidgetByCell(int col, int row) {
        if (grid != null) {
            return grid.getWidgetByCell(col, row);
        }

        return null;
    }

    public IFBaseWidget[] getWidgetsByName(String widgetName) {
        if (grid != null) {
            return grid.getWidgetsByName(widgetName);
        }

        return new IFBaseWidget[0];
    }

    /**
     * Checks the page without submitting it. checkSubmitData rebuilds vList first, and only the
     * fr_verifyinfo of the last result item decides the outcome. A network failure shows nothing.
     */
    public void verifyReport() {
        if (IFAppConfig.isOffLine) {
            IFUITopMessager.topInfo(getContext(), notAvailableOfflineState, IFUIConstants.TEXT_COLOR_RED);
            return;
        }

        checkSubmitData();
        submitMap.put("sessionID", sessionID);
        submitMap.put("cutPage", "false");
        submitMap.put("reportXML", IFUtils.getReportXML(sList, getCurPageIndex() - 1));

        IFNetworkHelper.loadJSONArrayAsync(IFBaseFSConfig.getCurrentUrl(),
                "fr_write", "write_verify", submitMap, new Callback<JSONArray>() {
                    @Override
                    public void load(JSONArray result) {
                        if (result == null || result.length() <= 0) {
                            IFUITopMessager.topInfo(getContext(), submissionFailed, IFUIConstants.TEXT_COLOR_BLUE);
                            return;
                        }

                        JSONObject resultItem = result.optJSONObject(result.length() - 1);
                        JSONObject verifyInfo = resultItem.optJSONObject("fr_verifyinfo");
                        boolean isSuccess = verifyInfo.optBoolean("success");
                        if (isSuccess) {
                            String errorMsg = grid.getErrorMsg();
                            if (IFStringUtils.isNotBlank(errorMsg)) {
                                grid.refreshUI();
                                IFUIMessager.error(getContext(), contentsNotSuitable, errorMsg);
                            } else {
                                IFUITopMessager.topInfo(getContext(), verificationSucceeded, IFUIConstants.TEXT_COLOR_BLUE);
                            }
                        } else {
                            JSONArray array = verifyInfo.optJSONArray("info");
                            // Example: info ["A","B"] prints as A,B once quotes and brackets are
                            // removed, and each comma then becomes a line break; a comma inside a
                            // single message is split as well.
                            String errorMsg = array.toString().replace("\"", "").replace("[", "").replace("]", "");
                            setCellError(result);
                            IFUIMessager.error(getContext(), contentsNotSuitable, "\n" + errorMsg.replace(",", "\n"));
                        }
                    }

                    @Override
                    public void loadFail() {
                    }
                });
    }

    /**
     * Sends the edits to save_w_content. Only the exact reply "success" clears local edits, and
     * the caller's callback receives the reply either way.
     */
    public void verifyAndWrite(final Callback<String> callback) {
        if (IFAppConfig.isOffLine) {
            IFUITopMessager.topInfo(getContext(), notAvailableOfflineState, IFUIConstants.TEXT_COLOR_RED);
            return;
        }

        checkSubmitData();
        submitMap.put("sessionID", sessionID);
        submitMap.put("cutPage", "false");
        submitMap.put("reportXML", IFUtils.getReportXML(sList, getCurPageIndex() - 1));
        IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(),
                "fr_write", "save_w_content", submitMap, new Callback<String>() {
                    @Override
                    public void load(String s) {
                        if (IFComparatorUtils.equals(s, "success")) {
                            clearData();
                        }
                        if (callback != null) {
                            callback.load(s);
                        }
                    }

                    @Override
                    public void loadFail() {
                        if (callback != null) {
                            callback.loadFail();
                        }
                    }
                });
    }

    /**
     * Submits directly, skipping the server verification step.
     */
    public void writeReport() {
        if (IFAppConfig.isOffLine) {
            IFUITopMessager.topInfo(getContext(), notAvailableOfflineState, IFUIConstants.TEXT_COLOR_RED);
            return;
        }

        submit();
    }

    /**
     * 先到server校验，校验通过后再提交
     */
    public void verifyAndSubmitReport() {
        if (IFAppConfig.isOffLine) {
            IFUITopMessager.topInfo(getContext(), notAvailableOfflineState, IFUIConstants.TEXT_COLOR_RED);
            makeSubmitClick();
            return;
        }

        // Drafts opened from the temp page are first imported into a fresh offline write session,
        // verified there and then submitted. Everything else goes through doWriteVerify.
        if (IFContextManager.isFromTempPage()) {

            IFTempStorageDataHelper.doGetOfflineWriteSession(entryId, new Callback<String>() {
                @Override
                public void load(String s) {
                    String session = IFTempStorageDataHelper.getSessionFromString(s);
                    if (IFStringUtils.isNotEmpty(session)) {
                        doImportData(session);
                    } else {
                        doLoadFailed();
                    }
                }

                @Override
                public void loadFail() {
                    doLoadFailed();
                }
            });


        } else {
            doWriteVerify();
        }
    }

    /**
     * Imports the generateTempData structure into the offline session and verifies it with that
     * session. It submits only when both the server and the grid report no errors; network
     * failures at any step end in doLoadFailed.
     */
    private void doImportData(final String session) {
        try {
            final JSONObject jsonObject = generateTempData();
            IFTempStorageDataHelper.doImportData(session, jsonObject, new Callback<String>() {
                @Override
                public void load(String s) {
                    // submit() later reuses submitMap, so it sends this imported session instead
                    // of the sessionID field.
                    submitMap.put("sessionID", session);
                    submitMap.put("cutPage", "false");
                    submitMap.put("reportXML", jsonObject.optString("reportXML"));
                    IFTempStorageDataHelper.doVerifyData(submitMap, new Callback<JSONArray>() {
                        @Override
                        public void load(JSONArray array) {
                            if (array == null || array.length() <= 0) {
                                doLoadFailed();
                                return;
                            }
                            JSONObject resultItem = array.optJSONObject(array.length() - 1);
                            JSONObject verifyInfo = resultItem.optJSONObject("fr_verifyinfo");
                            boolean isSuccess = verifyInfo.optBoolean("success");
                            if (isSuccess) {
                                String errorMsg = grid.getErrorMsg();
                                if (IFStringUtils.isNotEmpty(errorMsg)) {
                                    makeSubmitClick();
                                    refreshUI();
                                    IFUIMessager.error(getContext(), contentsNotSuitable, errorMsg);
                                } else {
                                    submit();
                                }
                            } else {
                                makeSubmitClick();
                                JSONArray array1 = verifyInfo.optJSONArray("info");
                                String errorMsg = array1.toString().replace("\"", "").replace("[", "").replace("]", "");
                                setCellError(array);
                                refreshUI();
                                IFUIMessager.error(getContext(), contentsNotSuitable, "\n" + errorMsg.replace(",", "\n"));
                            }
                        }

                        @Override
                        public void loadFail() {
                            doLoadFailed();
                        }
                    });
                }

                @Override
                public void loadFail() {
                    doLoadFailed();
                }
            });

        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

    }

    /**
     * Every failure path calls makeSubmitClick, and the success path leaves that call to submit().
     * A non-empty grid error message stops the submit even though the server verification passed.
     */
    private void doWriteVerify() {
        checkSubmitData();
        submitMap.put("sessionID", sessionID);
        submitMap.put("cutPage", "false");
        submitMap.put("reportXML", IFUtils.getReportXML(sList, getCurPageIndex() - 1));

        IFNetworkHelper.loadJSONArrayAsync(IFBaseFSConfig.getCurrentUrl(),
                "fr_write", "write_verify", submitMap, new Callback<JSONArray>() {
                    @Override
                    public void load(JSONArray result) {
                        if (result == null || result.length() <= 0) {
                            IFUITopMessager.topInfo(getContext(), submissionFailed, IFUIConstants.TEXT_COLOR_RED);
                            makeSubmitClick();
                            return;
                        }
                        JSONObject resultItem = result.optJSONObject(result.length() - 1);
                        JSONObject verifyInfo = resultItem.optJSONObject("fr_verifyinfo");
                        boolean isSuccess = verifyInfo.optBoolean("success");
                        if (isSuccess) {
                            // 校验成功
                            String errorMsg = grid.getErrorMsg();
                            if (IFStringUtils.isNotEmpty(errorMsg)) {
                                makeSubmitClick();
                                refreshUI();
                                IFUIMessager.error(getContext(), contentsNotSuitable, errorMsg);
                            } else {
                                submit();
                            }
                        } else {
                            makeSubmitClick();
                            JSONArray array = verifyInfo.optJSONArray("info");
                            String errorMsg = array.toString().replace("\"", "").replace("[", "").replace("]", "");
                            setCellError(result);
                            refreshUI();
                            IFUIMessager.error(getContext(), contentsNotSuitable, "\n" + errorMsg.replace(",", "\n"));
                        }
                    }

                    @Override
                    public void loadFail() {
                        IFUITopMessager.topInfo(getContext(), submissionFailed, IFUIConstants.TEXT_COLOR_RED);
                        makeSubmitClick();
                    }
                });
    }

    private void doLoadFailed() {
        IFUITopMessager.topInfo(getContext(), submissionFailed, IFUIConstants.TEXT_COLOR_RED);
        makeSubmitClick();
    }

    public void setHasFilter(boolean hasFilter) {

    }

    public void setHideCollect(boolean hideCollect) {

    }

    /**
     * Redraws every grid that exists. It is used after server recalculation and after error
     * marking.
     */
    public void refreshUI() {
        if (grid != null) {
            grid.refreshUI();
        }

        if (frozenGrid != null) {
            frozenGrid.refreshUI();
        }

        if (frozenGridRow != null) {
            frozenGridRow.refreshUI();
        }

        if (frozenGridCol != null) {
            frozenGridCol.refreshUI();
        }
    }

    /**
     * The base versions have no bottom bar, pad toolbar, share bar or title view, and return null.
     */
    public IFToolBar getBottomPhoneBar() {
        return null;
    }

    public IFToolBar4Pad getToolbar4Pad() {
        return null;
    }

    public IFShareBar getShareBar() {
        return null;
    }

    public View getTitleUI() {
        return null;
    }

    public boolean isCutpage() {
        return isCanNotCountTotal;
    }

    /**
     * Write mode never uses the HTML view. Other modes follow fitConfig's "isUseHTML" flag, which
     * counts as false when there is no fitConfig.
     */
    public boolean isUseHtml5() {
        if (showType == IFReportShowType.WRITE) {
            return false;
        }
        return fitConfig != null && fitConfig.optBoolean("isUseHTML");
    }

    /**
     * Detaches child views and drops the main view references. Methods that use grid without a
     * null check, such as restoreNormalEdit, would fail after this.
     */
    public void release() {
        removeAllViews();
        if (mainBasePage != null) {
            mainBasePage.removeAllViews();

        }
        mainBasePage = null;
        horizontalScrollView = null;
        horizontalScrollView4FrozenRow = null;
        grid = null;
        frozenColLayout = null;
    }
}
