/*
 * Downloads a list of reports for offline use, one report after another. For each report it caches
 * the content, every page, the chart pages on each page and the data of the widgets that each page
 * lists. Each step is an asynchronous request whose callback starts the next step, and an
 * IFDownloadCallback continuation carries control back up until downloadLoop moves to the next
 * report. Progress and failures live in static fields: loadCount points at the next report and
 * errorList collects the paths of reports that failed. When loadCount reaches the list size, the
 * failed paths go to the callback given to doOneKeyDownload.
 */
package com.fr.android.app.offline.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.base.IFUtils;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.IFCacheDownCallBack;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.IFParaDataLoader;
import com.fr.android.report.IFColumnRow;
import com.fr.android.report.core.DynamicNumberList;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFTempDownUtils {
    /**
     * Page numbers are 1-based: page 1 is fetched before the total page count is known, and
     * pageLoop resumes at SECOND_PAGE.
     */
    public static final int FIRST_PAGE = 1;
    public static final int SECOND_PAGE = 2;
    /**
     * First global page number handed to sheetLoop, so sheet walks start counting at page 1 like
     * plain pages do.
     */
    public static final int START_INDEX = 1;
    /**
     * Sent as the dependence argument to both widget data loaders, so every widget is requested
     * with an empty dependence object.
     */
    public static final String EMPTY_DEPENDENCE = "{}";
    /**
     * Passed together with 0 to IFParaDataLoader.loadData4Write for non-tree widgets, alongside
     * the column, row and page.
     */
    public static final int LIMIT_INDEX = 500;
    /**
     * Set by doOneKeyDownload and read later by the cache writes and messages, so that method must
     * run before any other step.
     */
    private static Context configContext;
    /**
     * Report paths that failed in the current run, cleared at the start of each non-empty run and
     * handed to allEndCallBack. Most steps add paths through doWhenLoadFailed, which skips a path
     * already present; downloadLoop and the exception branches add paths directly.
     */
    private static List<String> errorList = new ArrayList<String>();
    /**
     * Index of the next report in nodeList. downloadLoop advances it before each report starts,
     * and it returns to 0 when all reports are done or the download is cancelled.
     */
    private static int loadCount = 0;
    /**
     * Receives errorList when loadCount reaches the list size; when it is null, completion is
     * silent.
     */
    private static IFCacheDownCallBack allEndCallBack = null;
    /**
     * Fetched in doOneKeyDownload, or fetched lazily from the device context if a network check
     * runs before that.
     */
    private static ConnectivityManager connectivityManager;

    // 在线情况下开始一键下载
    public static void doOneKeyDownload(final Context context, final List<IFTempCacheReport> nodeList, final IFCacheDownCallBack callBack) {
        configContext = context;
        allEndCallBack = callBack;

        if (nodeList.isEmpty()) {
            IFUIMessager.toast(context, IFInternationalUtil.getString(context, "fr_current_server_report"), 300);
            return;
        }

        // Runs once the server test succeeds. The continuation passed to downloadLoop calls
        // downloadLoop again with itself, so each finished report starts the next one until
        // loadCount reaches the list size. The string returned by the test is not read.
        final Callback<String> successCallback = new Callback<String>() {
            @Override
            public void load(String t) {
                downloadLoop(nodeList, new IFDownloadCallback() {
                    @Override
                    public void doWhenFinish() {
                        downloadLoop(nodeList, this);
                    }
                });
            }

            @Override
            public void loadFail() {
                doWhenNetworkError(context);
            }
        };

        // The list is cleared here and not at completion, so it still holds the previous run's
        // failures until a new non-empty run starts.
        errorList.clear();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, and it is treated the same as an
        // unavailable one.
        boolean availChecked = (networkInfo != null && networkInfo.isAvailable());

        if (availChecked) {
            // Only TYPE_WIFI starts without asking; any other type, such as mobile data, shows a
            // confirm dialog first.
            boolean wifiChecked = (networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
            if (wifiChecked) {
                IFLoginInfo.testServerConnection(successCallback);
            } else {
                // Confirm runs the same server test as the Wi-Fi path. The other button only
                // dismisses the dialog, so no download starts and allEndCallBack is not called.
                IFUIMessager.operation(
                        context,
                        IFInternationalUtil.getString(configContext, "fr_internet_connection_warning"),
                        IFInternationalUtil.getString(configContext, "fr_continue_download"),
                        IFInternationalUtil.getString(configContext, "fr_confirm"),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                               CrashTrail.getInstance().onClickEventEnter(v, IFTempDownUtils.class);

                                IFLoginInfo.testServerConnection(successCallback);

                               SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CrashTrail.getInstance().onClickEventEnter(v, IFTempDownUtils.class);

                                IFUIMessager.dismiss();

                               SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
            }
        } else {
            // With no usable network the run ends at the banner, and allEndCallBack is not called.
            doWhenNetworkError(context);
        }
    }

    // 对报表的一键下载
    private static void downloadLoop(List<IFTempCacheReport> nodeList, IFDownloadCallback callback) {
        // 当下载完毕后，回调通知
        int size = nodeList.size();
        // The completion check comes first. With 3 reports, the call after the third report sees
        // loadCount 3, resets it to 0 and reports errorList.
        if (loadCount >= size) {
            loadCount = 0;

            if (allEndCallBack != null) {
                allEndCallBack.complete(errorList);
            }

            return;
        }

        // The network is checked again before every report, not only at the start.
        boolean disabled = isNetworkErrorWhenDownload();
        // When the network drops, the current report is recorded as failed, loadCount is
        // advanced and the callback moves on to the next report, so completion is still
        // reported.
        if (disabled) {
            errorList.add(nodeList.get(loadCount++).getReportPath());
            callback.doWhenFinish();
        } else {
            // loadCount is advanced before the request starts, so the continuation's next
            // downloadLoop call picks the following report.
            IFTempCacheReport node = nodeList.get(loadCount++);

            if (node != null) {
                cacheReport(node, callback);
            }
        }
    }

    // 网络判断
    private static boolean isNetworkErrorWhenDownload() {

        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) IFContextManager.getDeviceContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        return networkInfo == null || !networkInfo.isAvailable();

    }

    private static void doWhenNetworkError(Context context) {
        IFUITopMessager.topInfo(context, IFInternationalUtil.getString(context, "fr_unable_download"), IFUIConstants.TEXT_COLOR_RED);
    }

    /**
     * Fetches the report's entry JSON using the node's parameters with an empty op and cmd. It
     * records a temp storage row for the node and caches the JSON, then takes one of three paths:
     * submit default parameters first, walk sheets, or walk plain pages. Each failure here records
     * the path and calls backListener, so downloadLoop moves on.
     */
    private static void cacheReport(final IFTempCacheReport node, final IFDownloadCallback backListener) {
        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "", "", node.getParameters(), new Callback<JSONObject>() {
            @Override
            public void load(final JSONObject jo) {
                boolean hasException = loadHasException(jo);
                if (hasException) {
                    errorList.add(node.getReportPath());

                    if (backListener != null) {
                        backListener.doWhenFinish();
                    }
                } else {
                    // A new cache manager is opened for these writes and closed right after them,
                    // before any page request starts.
                    IFCacheManager cacheManager = new IFCacheManager(configContext);
                    String cacheName = node.getCacheName();
                    List<String> cacheList = cacheManager.getTempStorageNames(
                            configContext,
                            IFBaseFSConfig.getCurrentUrl(),
                            IFBaseFSConfig.getCurrentUser(),
                            node.getReportPath()
                    );

                    // The storage names already saved for this server, user and report decide
                    // between update and insert, so a repeated download of the same cache name
                    // takes the update branch.
                    if (cacheList.contains(cacheName)) {
                        cacheManager.updateTempStorage(
                                configContext,
                                node.getReportPath(),
                                node.getCacheName(),
                                generateTempData()
                        );
                    } else {
                        cacheManager.insertTempStorageData(
                                configContext,
                                node.getCacheName(),
                                node.getReportPath(),
                                node.getCacheName(),
                                generateTempData()
                        );
                    }

                    cacheManager.closeDB();

                    cacheContentJSON(node.getReportPath(), jo);

                    // When the "parameter" array is non-empty, default parameter values are sent
                    // to the server first, and the page walk starts only after that reply.
                    JSONArray reportParams = jo.optJSONArray("parameter");
                    boolean hasParams = (reportParams != null && reportParams.length() > 0);
                    if (hasParams) {
                        applyDefaultReportParams(jo, node, backListener);
                    } else {
                        JSONArray reportSheets = jo.optJSONArray("sheets");
                        // Sheet walking needs more than one sheet; a report with one sheet or none
                        // takes the plain page path.
                        boolean useSheet = ((reportSheets != null) && (reportSheets.length() > 1));
                        if (useSheet) {
                            sheetLoop(START_INDEX, reportSheets, node, jo, backListener);
                        } else {
                            cacheReportPagesSelfLoop(node, jo, backListener);
                        }
                    }
                }
            }

            @Override
            public void loadFail() {
                doWhenLoadFailed(node);

                if (backListener != null) {
                    backListener.doWhenFinish();
                }
            }
        });
    }

    /**
     * Builds the placeholder record stored for a temp cache entry: empty cutPage and parameters, a
     * config array holding one empty object, and the report XML that IFUtils.getReportXML gives
     * for an empty list and 0. A JSONException is swallowed, leaving whatever keys were put before
     * it.
     */
    private static String generateTempData() {
        Object tempData = new JSONObject();
        try {
            ((JSONObject) tempData).put("cutPage", "");

            JSONArray configs = new JSONArray();
            configs.put(new JSONObject());

            ((JSONObject) tempData).put("config", configs);
            ((JSONObject) tempData).put("parameters", "");
            ((JSONObject) tempData).put("reportXML", IFUtils.getReportXML(new ArrayList<>(), 0));
        } catch (JSONException e) {

        }
        return !(tempData instanceof JSONObject) ? tempData.toString()
                : JSONObjectInstrumentation.toString((JSONObject) tempData);
    }

    /**
     * A null reply, or one with no keys, counts as failed; otherwise the reply fails only when its
     * "exception" field holds text.
     */
    private static boolean loadHasException(JSONObject result) {
        if (result == null || result.length() == 0) {
            return true;
        }

        String exception = result.optString("exception");


        return IFStringUtils.isNotEmpty(exception);
    }

    /**
     * Stores the report's entry JSON under its path; cacheReport calls this before any page is
     * fetched.
     */
    public static void cacheContentJSON(String r, JSONObject jo) {
        IFLoginInfo.cacheEntryInfoContentValueJSON(r, jo);
    }

    /**
     * Sends the defaults from getDefaultParams, with the session ID from the entry reply, to the
     * fr_dialog / parameters_d endpoint. The reply text is not read. On success, the sheet-or-page
     * choice from cacheReport is made again from the original entry JSON; on failure, the report
     * is recorded and the chain moves on.
     */
    private static void applyDefaultReportParams(final JSONObject jo, final IFTempCacheReport node, final IFDownloadCallback doneCallback) {
        String sessionID = jo.optString("sessionid");
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("__parameters__", getDefaultParams(jo));
        parameters.put("sessionID", sessionID);
        IFNetworkHelper.loadTextString(
                IFBaseFSConfig.getCurrentUrl(),
                "fr_dialog",
                "parameters_d",
                parameters,
                new Callback<String>() {
                    @Override
                    public void load(String t) {
                        JSONArray sheets = jo.optJSONArray("sheets");
                        boolean useSheet = (sheets != null && sheets.length() > 1);

                        if (useSheet) {
                            sheetLoop(START_INDEX, sheets, node, jo, doneCallback);
                        } else {
                            cacheReportPagesSelfLoop(node, jo, doneCallback);
                        }
                    }

                    @Override
                    public void loadFail() {
                        doWhenLoadFailed(node);
                        doneCallback.doWhenFinish();
                    }
                });
    }

    /**
     * Builds a widgetName-to-value map from each entry in the "parameters" array that has a
     * "widget" object; null or empty entries and entries without a widget are skipped. Two widgets
     * A and B holding 1 and 2 give {"A":"1","B":"2"}. A repeated widgetName keeps the last value,
     * since JSONObject.put replaces it. Null or empty input yields "{}".
     */
    private static String getDefaultParams(JSONObject lod) {
        JSONObject result = new JSONObject();

        if (lod != null && lod.length() > 0) {
            JSONArray parameters = lod.optJSONArray("parameters");
            if (parameters != null && parameters.length() > 0) {
                for (int i = 0; i < parameters.length(); i++) {
                    JSONObject paramItem = parameters.optJSONObject(i);
                    if (paramItem != null && paramItem.length() > 0) {
                        JSONObject widget = paramItem.optJSONObject("widget");
                        if (widget != null) {
                            try {
                                result.put(widget.optString("widgetName"), widget.optString("value"));
                            } catch (JSONException jsonError) {
                                IFLogger.error(jsonError.getMessage());
                            }
                        }
                    }
                }
            }
        }

        return JSONObjectInstrumentation.toString(result);
    }

    /**
     * Adds the path only if it is not already listed, so a report that fails at several steps
     * appears once through this route.
     */
    private static void doWhenLoadFailed(final IFTempCacheReport node) {
        if (errorList != null && !errorList.contains(node.getReportPath())) {
            errorList.add(node.getReportPath());
        }
    }

    // 以page循环下载模板
    private static void cacheReportPagesSelfLoop(final IFTempCacheReport node, final JSONObject jo, final IFDownloadCallback callback) {
        // Requests page 1, with the session from the entry reply, to learn the page count;
        // sheetTotalPage defaults to 1 when it is absent.
        String sessionID = jo.optString("sessionid");
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("sessionID", sessionID);
        parameters.put("pn", FIRST_PAGE + "");
        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), getLoadOp(), getLoadCmd(), parameters, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject tempData) {
                boolean hasException = loadHasException(tempData);
                if (hasException) {
                    errorList.add(node.getReportPath());

                    callback.doWhenFinish();
                } else {
                    // Page 1 is cached before reportTotalPage is added to tempData below.
                    cacheReportPageJSON(FIRST_PAGE, node.getReportPath(), tempData);

                    final int reportTotalPage = tempData.optInt("sheetTotalPage", FIRST_PAGE);
                    // Called with null sheets, so useAsSheet is always false and reportTotalPage
                    // is always added.
                    boolean useAsSheet = isUseToShowSheetName(null, node);
                    if (!useAsSheet) {
                        try {
                            tempData.put("reportTotalPage", reportTotalPage);
                        } catch (JSONException e) {

                        }
                    }

                    // With 3 pages, page 1 is analysed first and its continuation runs pageLoop
                    // over pages 2 to 3. With 1 page, the caller's callback follows page 1
                    // directly.
                    boolean needPageLoop = (reportTotalPage > FIRST_PAGE);
                    if (needPageLoop) {
                        analyseReportPageJSON(FIRST_PAGE, FIRST_PAGE, node, tempData, new IFDownloadCallback() {
                            @Override
                            public void doWhenFinish() {
                                pageLoop(SECOND_PAGE, reportTotalPage, node, jo, callback);
                            }
                        });
                    } else {
                        analyseReportPageJSON(FIRST_PAGE, FIRST_PAGE, node, tempData, callback);
                    }

                }
            }

            @Override
            public void loadFail() {
                // The failure is recorded before the chain advances, so the completion callback
                // already sees it.
                doWhenLoadFailed(node);
                callback.doWhenFinish();
            }
        });
    }

    // 依据总页数缓存报表Page
    private static void pageLoop(int startPage, int reportTotalPage, IFTempCacheReport node, JSONObject jo, IFDownloadCallback backListener) {
        // A missing node or entry JSON ends this report's page walk at once.
        boolean shouldInterrupt = (node == null || jo == null);
        if (shouldInterrupt) {
            backListener.doWhenFinish();
            return;
        }

        // No sheet array is passed, so every page uses reportIndex 0 and a pn equal to its own
        // page number.
        cacheReportPages(
                FIRST_PAGE,
                startPage,
                null,
                reportTotalPage,
                node,
                jo,
                new DynamicNumberList(FIRST_PAGE),
                backListener
        );
    }

    // 缓存含有Sheet模板
    private static void sheetLoop(int startSheet, final JSONArray reportSheets, IFTempCacheReport node, JSONObject jo, IFDownloadCallback backListener) {
        boolean shouldInterrupt = (node == null || jo == null);
        if (shouldInterrupt) {
            backListener.doWhenFinish();
            return;
        }
        // Per-sheet page counts, filled in by cacheReportPages from the sheetTotalPage of each
        // page reply.
        DynamicNumberList sheetTotalPages = new DynamicNumberList(FIRST_PAGE);

        // Starts with the sheet count as the total page count; cacheReportPages replaces it with a
        // recomputed total after every page.
        cacheReportPages(
                FIRST_PAGE,
                startSheet,
                reportSheets,
                reportSheets.length(),
                node,
                jo,
                sheetTotalPages,
                backListener
        );
    }

    /**
     * Without sheets, every page belongs to report 0. With sheets, the sheet is looked up in
     * sheetTotalPages by the zero-based global page, currTotalPage - 1.
     */
    private static int getReportSheetIndex(int currTotalPage, JSONArray reportSheets, IFTempCacheReport node, DynamicNumberList sheetTotalPages) {
        boolean useSheet = isUseToShowSheetName(reportSheets, node);
        if (useSheet) {
            return sheetTotalPages.getValueIndex(currTotalPage - 1);
        } else {
            return 0;
        }
    }

    /**
     * Ignores node; returns true only for a non-null, non-empty sheet array.
     */
    private static boolean isUseToShowSheetName(JSONArray reportSheets, IFTempCacheReport node) {
        return reportSheets != null && reportSheets.length() > 0;
    }

    /**
     * Turns the global page number into the pn sent to the server. Without sheets it is unchanged;
     * with sheets, getRangeValue(0, sheetIndex) is subtracted, so global page 4 with a range value
     * of 3 gives pn 1.
     */
    private static int getPageIndexInSheet(int currTotalPage, JSONArray reportSheets, IFTempCacheReport node, DynamicNumberList sheetTotalPages) {
        boolean useSheet = isUseToShowSheetName(reportSheets, node);
        return useSheet ? (currTotalPage - sheetTotalPages.getRangeValue(0, getReportSheetIndex(currTotalPage, reportSheets, node, sheetTotalPages))) : currTotalPage;
    }

    // 按报表总页数缓存所有Page
    private static void cacheReportPages(int startPage, final int currTotalPage, final JSONArray reportSheets, final int reportTotalPage, final IFTempCacheReport node, final JSONObject jo, final DynamicNumberList sheetTotalPages, final IFDownloadCallback callback) {

        // Stops when the counter passes the total, which also covers a total that shrank below the
        // counter at the last recompute.
        boolean endLoop = (currTotalPage > reportTotalPage);
        if (endLoop) {
            callback.doWhenFinish();
            return;
        }

        final int sheetIndex = getReportSheetIndex(currTotalPage, reportSheets, node, sheetTotalPages);
        final int pageIndexInSheet = getPageIndexInSheet(currTotalPage, reportSheets, node, sheetTotalPages);

        final String sessionID = jo.optString("sessionid");
        final Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("sessionID", sessionID);
        parameters.put("pn", pageIndexInSheet + "");
        parameters.put("reportIndex", sheetIndex + "");

        // Both callers pass FIRST_PAGE and the recursion passes it on, so widget data for global
        // page n is stored under page n - 1.
        final int pageStartIndex = startPage;

        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), getLoadOp(), getLoadCmd(), parameters, new Callback<JSONObject>() {
            @Override
            public void load(JSONObject tempData) {
                // The reply is not checked with loadHasException here. A null reply is only
                // skipped for caching, and analyseReportPageJSON then just calls the continuation.
                if (tempData != null) {
                    cacheReportPageJSON(currTotalPage, node.getReportPath(), tempData);
                }
                boolean useSheet = (reportSheets != null && reportSheets.length() > 0);
                if (useSheet) {
                    // A null tempData counts as a single page, like a missing "sheetTotalPage".
                    int pageInSheet = tempData != null ? tempData.optInt("sheetTotalPage", 1) : 1;
                    sheetTotalPages.set(sheetIndex, pageInSheet);
                }
                // The loop bound is recomputed after each reply: with sheets it becomes
                // getRangeValue over all sheets, and without sheets it stays reportTotalPage.
                final int newTotalPage;
                boolean useAsSheet = isUseToShowSheetName(reportSheets, node);
                if (useAsSheet) {
                    newTotalPage = sheetTotalPages.getRangeValue(0, reportSheets.length());
                } else {
                    newTotalPage = reportTotalPage;
                }

                // On the last page the caller's callback follows the page analysis; otherwise the
                // analysis continues into the next page with the updated total.
                boolean endLoop = (currTotalPage == newTotalPage);
                if (endLoop) {
                    analyseReportPageJSON(pageStartIndex, currTotalPage, node, tempData, callback);
                } else {
                    analyseReportPageJSON(pageStartIndex, currTotalPage, node, tempData, new IFDownloadCallback() {
                        @Override
                        public void doWhenFinish() {
                            cacheReportPages(
                                    pageStartIndex,
                                    currTotalPage + 1,
                                    reportSheets,
                                    newTotalPage,
                                    node,
                                    jo,
                                    sheetTotalPages,
                                    callback
                            );
                        }
                    });
                }
            }

            @Override
            public void loadFail() {
                // A failed page ends the rest of this report's pages, since the outer callback is
                // called instead of a request for the next page.
                doWhenLoadFailed(node);
                callback.doWhenFinish();
            }
        });
    }

    // 解析Page数据
    private static void analyseReportPageJSON(final int pageStartIndex, final int currPage, final IFTempCacheReport node, final JSONObject page, final IFDownloadCallback backListener) {
        // A null node or page skips the analysis and continues the chain.
        boolean shouldInterrupt = (node == null || page == null);
        if (shouldInterrupt) {
            backListener.doWhenFinish();
            return;
        }

        //页面数据缺少charts字段时需要升级Server端版本
        if (shouldNeedNewJar(page)) {
            // Returns without calling backListener, so the report chain ends here. cancelDownload
            // resets loadCount, and allEndCallBack is not reached for this run.
            showNewJarInfo();
            return;
        }

        JSONArray charts = page.optJSONArray("charts");

        // A null charts array counts as no charts. Otherwise every chart is cached before the
        // widget data, and the widget step is the chart chain's continuation.
        if (charts == null ? 0 > 0 : charts.length() > 0) {
            // 有图表时，先缓存图表，而后缓存依赖
            // 缓存图表页面
            cacheChart(0, node, charts, new IFDownloadCallback() {
                @Override
                public void doWhenFinish() {
                    analyseReportPageJSON4Widgets(pageStartIndex, currPage, node, page, backListener);
                }
            });
        } else {
            analyseReportPageJSON4Widgets(pageStartIndex, currPage, node, page, backListener);
        }
    }

    /**
     * Cancels the run first, then shows the low-server-version banner after the cancel banner.
     */
    private static void showNewJarInfo() {
        cancelDownload();
        String msg = configContext.getString(IFResourceUtil.getStringId(configContext, "fr_server_version_low"));
        IFUITopMessager.topInfo(configContext, msg, IFUIConstants.TEXT_COLOR_RED);
    }

    /**
     * Only resets loadCount and shows a banner; errorList and allEndCallBack are left as they are.
     */
    public static void cancelDownload() {
        loadCount = 0;
        IFUITopMessager.topInfo(configContext, IFInternationalUtil.getString(configContext, "fr_download_update_canceled"), IFUIConstants.TEXT_COLOR_BLUE);
    }

    /**
     * A reply that carries an exception is not treated as coming from an old server; a reply
     * without an exception and without a "charts" array is.
     */
    private static boolean shouldNeedNewJar(JSONObject page) {
        boolean hasErrorInfo = loadHasException(page);
        if (hasErrorInfo) {
            return false;
        } else {
            JSONArray charts = page.optJSONArray("charts");
            return charts == null;
        }
    }

    // 依据report page 数据缓存报表模板依赖信息
    private static void analyseReportPageJSON4Widgets(int pageStartIndex, final int currPage, final IFTempCacheReport node, final JSONObject page, final IFDownloadCallback backListener) {
        boolean endDownload = (node == null || page == null);
        if (endDownload) {
            backListener.doWhenFinish();
            return;
        }

        // Widgets whose data must be cached are listed under "needcaches", and their session ID is
        // read from the page reply's "sessionID" key.
        final JSONArray reportWidgets = page.optJSONArray("needcaches");

        if (reportWidgets == null ? 0 > 0 : reportWidgets.length() > 0) {
            int reportIndex = 0;
            String sessionID = page.optString("sessionID");

            cacheWidgetData(pageStartIndex, reportIndex, sessionID, node, reportWidgets, currPage, backListener);
        } else {
            backListener.doWhenFinish();
        }
    }

    // 下载所有依赖数据
    private static void cacheWidgetData(final int pageStartIndex, final int index, final String sessionID, final IFTempCacheReport node, final JSONArray widgets, final int currPage, final IFDownloadCallback doneCallback) {
        // Walks the widgets by index, one request at a time; a null entry at the index finishes
        // the walk for this page.
        JSONObject widget = widgets.optJSONObject(index);
        if (widget == null) {
            doneCallback.doWhenFinish();

            return;
        }

        // An empty location also finishes the walk, so the widgets after it on this page are not
        // fetched.
        final String location = widget.optString("location");
        if (IFStringUtils.isEmpty(location)) {
            doneCallback.doWhenFinish();

            return;
        }

        final String entryId = node.getReportPath();

        // The column and row parsed from the location key the stored data, together with the
        // zero-based page.
        final int col = IFColumnRow.colFromString(location);
        final int row = IFColumnRow.rowFromString(location);

        // Tree-type widgets load through autoLoadNode4Write and all others through loadData4Write
        // with 0 and LIMIT_INDEX; both save the reply and move on to the next widget.
        boolean hasTree = IFParaWidgetEditorFactory.hasTreeTypeData(widget.optString("type"));

        if (hasTree) {
            IFParaDataLoader.autoLoadNode4Write(
                    IFBaseFSConfig.getCurrentUrl(),
                    sessionID,
                    EMPTY_DEPENDENCE,
                    col,
                    row,
                    currPage - pageStartIndex,
                    new Callback<JSONArray>() {
                        @Override
                        public void load(JSONArray jsonArray) {
                            saveWidgetData2DB(entryId,currPage - pageStartIndex, col, row, jsonArray);
                            doWhenReturnWidgetData(pageStartIndex, index, sessionID, node, widgets, currPage, doneCallback);
                        }

                        @Override
                        public void loadFail() {
                            // A failed widget load records the report and finishes this page's
                            // widget walk, skipping the widgets after it.
                            doWhenLoadFailed(node);

                            doneCallback.doWhenFinish();
                        }
                    }
            );
        } else {
            IFParaDataLoader.loadData4Write(
                    IFBaseFSConfig.getCurrentUrl(),
                    sessionID,
                    EMPTY_DEPENDENCE,
                    0,
                    LIMIT_INDEX,
                    col,
                    row,
                    currPage - pageStartIndex,
                    new Callback<JSONArray>() {
                        @Override
                        public void load(JSONArray jsonArray) {
                            saveWidgetData2DB(entryId,currPage - pageStartIndex, col, row, jsonArray);
                            doWhenReturnWidgetData(pageStartIndex, index, sessionID, node, widgets, currPage, doneCallback);
                        }

                        @Override
                        public void loadFail() {
                            doWhenLoadFailed(node);

                            doneCallback.doWhenFinish();
                        }
                    }
            );
        }
    }

    /**
     * Stores widget data under the report's table entry ID plus column, row and page. It inserts
     * when nothing is stored for that key, updates otherwise, then closes the database.
     */
    public static void saveWidgetData2DB(String entryId,int page, int col, int row, JSONArray jsonArray) {
        Context context = IFContextManager.getDeviceContext();
        IFCacheManager cacheManager = new IFCacheManager(context);
        int tableEntryID = IFLoginInfo.getEntryInfoIdInTable(entryId);
        String localData = cacheManager.getWidgetData(context, tableEntryID, col, row, page);
        if(IFStringUtils.isEmpty(localData)){
            cacheManager.insertWidgetData(context,tableEntryID, col, row, page,
                    !(jsonArray instanceof JSONArray) ? jsonArray.toString() : JSONArrayInstrumentation.toString(jsonArray));
        }else{
            cacheManager.updateWidgetData(context,tableEntryID, col, row, page,
                    !(jsonArray instanceof JSONArray) ? jsonArray.toString() : JSONArrayInstrumentation.toString(jsonArray));
        }
        cacheManager.closeDB();
    }

    private static void doWhenReturnWidgetData(int pageStartIndex, int index, String sessionID, IFTempCacheReport node, JSONArray widgets, int currPage, IFDownloadCallback doneCallback) {
        // With 3 widgets, index 2 is last and finishes the walk; indexes 0 and 1 each request the
        // next widget.
        boolean last = (index == widgets.length() - 1);
        if (last) {
            doneCallback.doWhenFinish();
        } else {
            cacheWidgetData(pageStartIndex, index + 1, sessionID, node, widgets, currPage, doneCallback);
        }
    }

    // 缓存报表Page
    public static void cacheReportPageJSON(int currPage, String reportPath, JSONObject tempData) {
        // Page 1 is stored twice: as the entry's show value, and under its page number like every
        // other page.
        if (currPage == FIRST_PAGE) {
            IFLoginInfo.cacheEntryInfoShowValueJSON(reportPath, tempData);
        }
        IFLoginInfo.cacheReportPageNumberJSON(reportPath, currPage, tempData);
    }

    /**
     * Op and cmd sent with every page request in this class.
     */
    protected static String getLoadOp() {
        return "fr_write";
    }

    protected static String getLoadCmd() {
        return "read_by_json";
    }

    /**
     * Caches chart pages one chart at a time; when a chart entry has a "value" object, that object
     * is used in its place. The last chart hands backListener straight to its page walk, while
     * earlier charts chain to the next chart.
     */
    private static void cacheChart(final int index, final IFTempCacheReport node, final JSONArray charts, final IFDownloadCallback backListener) {
        JSONObject chartItem = charts.optJSONObject(index);

        if (chartItem == null) {
            backListener.doWhenFinish();
            return;
        }

        JSONObject chartValue = chartItem.optJSONObject("value");
        if (chartValue != null) {
            chartItem = chartValue;
        }
        final String reportPath = node.getReportPath();

        JSONArray chartCollection = chartItem.optJSONArray("items");

        // A chart with no items is skipped, and the chain moves on to the next chart in the
        // array.
        if (chartCollection == null || chartCollection.length() == 0) {
            if (index == charts.length() - 1) {
                backListener.doWhenFinish();
            } else {
                cacheChart(index + 1, node, charts, backListener);
            }
        } else {
            int collectionSize = chartCollection.length();
            // The chart ID used as the storage key comes from chartpainter_id_web_change_selected.
            final String chartPainterID = chartItem.optString("chartpainter_id_web_change_selected");
            if (collectionSize > 0) {
                if (index == charts.length() - 1) {
                    cacheChartPage(0, reportPath, chartPainterID, node, chartCollection, backListener);
                } else {
                    cacheChartPage(0, reportPath, chartPainterID, node, chartCollection, new IFDownloadCallback() {
                        @Override
                        public void doWhenFinish() {
                            cacheChart(index + 1, node, charts, backListener);
                        }
                    });
                }
            } else {
                if (index == charts.length() - 1) {
                    backListener.doWhenFinish();
                } else {
                    cacheChart(index + 1, node, charts, backListener);
                }
            }
        }
    }

    // 缓存单个图表的所有页面
    private static void cacheChartPage(final int index, final String reportPath, final String chartPainterID, final IFTempCacheReport node, final JSONArray chartCollection, final IFDownloadCallback backListener) {
        // Each chart item's URL suffix is appended to the current server URL and requested with op
        // chart, cmd writer_out_html and no parameters; a null item ends this chart's walk.
        JSONObject chartContent = chartCollection.optJSONObject(index);

        if (chartContent == null) {
            backListener.doWhenFinish();
            return;
        }

        String chartUrlSuffix = chartContent.optString("url");

        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl() + chartUrlSuffix, "chart", "writer_out_html", null, new Callback<JSONObject>() {

            @Override
            public void load(JSONObject pageData) {
                // A failed item ends the rest of this chart's items, and the chain continues with
                // whatever follows the chart. The item index also serves as the stored page
                // number.
                boolean hasException = loadHasException(pageData);
                if (hasException) {
                    backListener.doWhenFinish();

                    doWhenLoadFailed(node);
                } else {
                    if (pageData != null) {
                        cacheChartPageJSON(reportPath, chartPainterID, index, pageData);
                    }

                    if (index == chartCollection.length() - 1) {
                        backListener.doWhenFinish();
                    } else {
                        cacheChartPage(index + 1, reportPath, chartPainterID, node, chartCollection, backListener);
                    }
                }
            }

            @Override
            public void loadFail() {
                backListener.doWhenFinish();
                doWhenLoadFailed(node);
            }
        });
    }

    // 缓存图表数据
    public static void cacheChartPageJSON(String reportPath, String chartID, int pageNo, JSONObject chartData) {
        // Keyed by the report's table entry ID, the chart ID and the item index; the manager is
        // closed after each write.
        IFCacheManager cacheManager = new IFCacheManager(IFContextManager.getDeviceContext());
        int reportPathID = IFLoginInfo.getEntryInfoIdInTable(reportPath);

        cacheManager.cacheEntryInfoChart(reportPathID, chartID, pageNo, chartData);
        cacheManager.closeDB();
    }

    /**
     * Continuation passed down the chain. Steps call it when their part ends, on success or
     * failure, so that the step which created it can go on.
     */
    private interface IFDownloadCallback {
        void doWhenFinish();
    }
}
