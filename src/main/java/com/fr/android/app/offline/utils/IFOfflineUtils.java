/*
 * Downloads every report and form entry of the current server into the local offline cache, and
 * clears that cache on request. doOneKeyDownload collects the leaf entries and checks the network,
 * asking for confirmation on any connection other than Wi-Fi. It then tests the server and walks
 * the entries one at a time through downloadLoop. Each entry is fetched as a chain of asynchronous
 * requests whose callbacks cache the JSON and hand control on through an IFDownloadCallback
 * continuation; the top-level continuation starts the next entry and advances the progress
 * listener by one. Report entries pass through default parameters, page and sheet loops, chart
 * items and cell widget data; form entries pass through their page, chart widgets and report
 * widgets with their pages. Run state lives in static fields shared by every call: the entry
 * counter, the allowLoad gate, the status flag, the error list, the context and the listener.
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
import com.fr.android.app.IFNodeType;
import com.fr.android.base.IFEntryNode;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.parameter.utils.IFParaDataLoader;
import com.fr.android.report.IFColumnRow;
import com.fr.android.report.core.DynamicNumberList;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFLocalHistory;
import com.fr.android.utils.IFNetworkHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFOfflineUtils {
	/**
	 * Passed as the dependence argument to both widget-data loaders in cacheWidgetData.
	 */
	public static final String EMPTY_DEPENDENCE = "{}";
	
	/**
	 * Page numbers are one-based; FIRST_PAGE also serves as the default page count and as the +1
	 * step to the next widget, and SECOND_PAGE is where the follow-up page loops begin once page 1
	 * has been handled.
	 */
	public static final int FIRST_PAGE = 1;
	public static final int SECOND_PAGE = 2;
	/**
	 * Passed together with 0 to the non-tree widget data loader in cacheWidgetData.
	 */
	public static final int LIMIT_INDEX = 500;
	public static final int START_INDEX = 1;
	
	/**
	 * Fetched when a download starts, or lazily in isNetworkErrorWhenDownload, then reused for
	 * every network check.
	 */
	private static ConnectivityManager connectivityManager;
	/**
	 * Context used for dialogs and notices raised from asynchronous callbacks; set by
	 * doOneKeyDownload or rebindConfigContext, and cancelDownload and showNewJarInfo read it
	 * directly, so one of those must have run first.
	 */
	private static Context configContext;
	private static IFProgressListener mProgressListener;
	/**
	 * Display names of entries that failed in the current run; cleared at start, added without
	 * duplicates by doWhenLoadFailed and directly by the load callbacks, and shown by
	 * doWhenLoadFinished.
	 */
	private static List<String> errorList = new ArrayList<String>();
	/**
	 * Index of the next entry for downloadLoop to take; post-incremented when an entry is taken
	 * and reset to 0 when a run ends, hits a network error or is cancelled, so isLoading reads it
	 * as a run being under way.
	 */
	private static int loadCount;
	/**
	 * Gate read by downloadLoop and doWhenLoadFailed; cleared on finish, network error and cancel
	 * so that callbacks still in flight stop the chain instead of starting more entries.
	 */
	private static boolean allowLoad = true;
	/**
	 * True after a run starts; set false by a network error or a cancel, and exposed through
	 * isLastNormalState.
	 */
	private static boolean lastStatus = true;

	/**
	 * Dialog texts for the non-Wi-Fi prompt, loaded by initStrings just before the prompt is
	 * shown.
	 */
	private static String confirm;
    private static String internetConnectionWarning;
    private static String continueDownload;

	/**
	 * Entry point of a download run. When the local history holds no leaf entries it only shows a
	 * toast and returns, leaving the listener and run state untouched.
	 */
	public static void doOneKeyDownload(IFProgressListener listener, final Context context){
		configContext = context;
		//各服务器路径下存在不同的ReportNodes
		final List<IFEntryNode> rootNodes = IFLocalHistory.getRootData();
		@SuppressWarnings("unchecked")
		final List<IFEntryNode> reportNodes = new ArrayList<IFEntryNode>();
		getReportNodes(rootNodes, reportNodes);
		if(reportNodes.isEmpty()){
			IFUIMessager.toast(context, context.getString(IFResourceUtil.getStringId(context, "fr_current_server_report")), 300);
			return;
		}
		
		mProgressListener = listener;
		
		// Resets the error list and flags before any request is made, so failures from an earlier
		// run are not reported again.
		doWhensStartDownload();
		
		//判断是否联网状态 以设置容错机制
		connectivityManager = (ConnectivityManager) IFContextManager.getDeviceContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		// Runs once the server connection test succeeds. The continuation passes itself back to
		// downloadLoop, so finishing one entry starts the next with the same continuation, and
		// only then advances progress by one; downloadLoop ends the chain when the counter reaches
		// the list size.
		final Callback<String> successCallback = new Callback<String>(){
			
			@Override
			public void load(String t) {
				downloadLoop(reportNodes, new IFDownloadCallback(){

					@Override
					public void doWhenFinish() {
						downloadLoop(reportNodes, this);
						continueProgress();
					}
				});
				
			}

			// A failed connection test is treated like a lost network: the run is terminated and
			// the red notice is shown.
			@Override
			public void loadFail() {
				doWhenNetworkError(context);
			}
			
		};
		
		// No active network, or one that is not available, goes straight to the network error path
		// without contacting the server.
		if(info != null && info.isAvailable()){
			int type = info.getType();
			// Off Wi-Fi the user must confirm: only the confirm button tests the server and starts
			// the loop, while the other button just dismisses the dialog, leaving the run reset
			// but never started.
			if(type != ConnectivityManager.TYPE_WIFI){//非wifi环境下的下载容错机制 
				initStrings(context);
				IFUIMessager.operation(context, internetConnectionWarning, continueDownload, confirm, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, IFOfflineUtils.class);
						IFLoginInfo.testServerConnection(successCallback);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						CrashTrail.getInstance().onClickEventEnter(v, IFOfflineUtils.class);
						IFUIMessager.dismiss();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			} else{
				IFLoginInfo.testServerConnection(successCallback);
			}
		} else{
			doWhenNetworkError(context);
		}
	}

	/**
	 * Reports an error when there is no active network or it is not available; the chain calls
	 * this before each entry and after each failure.
	 */
	private static boolean isNetworkErrorWhenDownload() {
		if(connectivityManager == null){
			connectivityManager = (ConnectivityManager) IFContextManager.getDeviceContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		NetworkInfo info = connectivityManager.getActiveNetworkInfo();
		if(info == null || !info.isAvailable()){
			return true;
		}
		return false;
	}

	private static void initStrings(Context context){
		confirm = context.getString(IFResourceUtil.getStringId(context, "fr_confirm"));
		internetConnectionWarning = context.getString(IFResourceUtil.getStringId(context, "fr_internet_connection_warning"));
		continueDownload = context.getString(IFResourceUtil.getStringId(context, "fr_continue_download"));
	}
	
	/**
	 * Deletes the temporary storage for the current server URL and user, then that server-user's
	 * cache, closes the database and shows a success notice with "!" appended; the download run
	 * state is not touched.
	 */
	public static void doClearOfflineData(Context context) {
		  //将所有离线文件删除
		IFCacheManager cacheManager = new IFCacheManager(IFContextManager.getDeviceContext());
		cacheManager.deleteTempStorage(IFContextManager.getDeviceContext(), IFBaseFSConfig.getCurrentUrl(), 
														 IFBaseFSConfig.getCurrentUser(), "", "");
		cacheManager.deleteCurrentServerUserCache();
		cacheManager.closeDB();
		String sucString = context.getString(IFResourceUtil.getStringId(context, "fr_clear_succeeded"));
		IFUITopMessager.topInfo(context, sucString+"!", IFUIConstants.TEXT_COLOR_BLUE);
	}
	
	/*获取服务器上所有的报表结点List */
	@SuppressWarnings("unchecked")
	public static void getReportNodes(List<IFEntryNode> list, final List<IFEntryNode> reportList){
		// Depth-first walk that appends every non-directory node to reportList in order,
		// descending into directories; a null list counts as empty.
		int listSize = list == null ? 0 : list.size();
		for(int index = 0; index < listSize; index++){
			IFEntryNode node = list.get(index);
			// A null node ends the scan of its own list, so siblings after it are skipped, while
			// the enclosing levels carry on with their next nodes.
			if(node == null){
				break;
			}
			if(!node.isDir()){
				reportList.add(node);
				continue;
			}
			List<IFEntryNode> childList = node.getChildNodes();
			getReportNodes(childList, reportList);
		}
	}
	
	/**
	 * Tells callers whether the last run has so far avoided a network error or a cancel.
	 */
	public static boolean isLastNormalState() {
		return lastStatus;
	}
	
	
	/**
	 * Takes the entry at loadCount and dispatches it by type; it is re-entered through the
	 * top-level continuation each time an entry finishes.
	 */
	private static void downloadLoop(final List<IFEntryNode> nodeList, final IFDownloadCallback downloadCallBack){
		// Reaching the end of the list, or finding the gate closed, ends the run: the counter
		// returns to 0 and the gate stays shut, so any later call returns here at once.
		if(loadCount >= nodeList.size() || !allowLoad){
			loadCount = 0;
			allowLoad = false;
			return;
		}
		
		final Context context = IFContextManager.getDeviceContext();
		// Checked before each entry, so a lost connection stops the run with a notice and
		// terminates the listener instead of failing entry after entry.
		if(isNetworkErrorWhenDownload()){
			loadCount = 0;
			allowLoad = false;
			String networkError = IFInternationalUtil.getString("fr_unable_downloading");
			IFUITopMessager.topInfo(context, networkError, IFUIConstants.TEXT_COLOR_RED);
			mProgressListener.onProgressTerminated();
			return;
		}
		
		// The post-increment means loadCount already counts this entry while its requests are in
		// flight.
		IFEntryNode node = nodeList.get(loadCount++);
		if(node == null){
			return;
		}
		
		int nodeType = node.getType();
		
		// CPT entries are cached as reports and FRM entries as forms; every other type only
		// advances progress and moves on synchronously to the next entry.
		if(nodeType == IFNodeType.CPT.toInt()){
			cacheReport(node, downloadCallBack);
		} else if(nodeType == IFNodeType.FRM.toInt()){
			cacheForm(node, downloadCallBack);
		} else if(nodeType == IFNodeType.BI.toInt()){
			continueProgress();
			downloadLoop(nodeList, downloadCallBack);
		} else{
			continueProgress();
			downloadLoop(nodeList, downloadCallBack);
		}
	}
	
	/**
	 * 缓存 cpt 报表
	 * @param node
	 * @param downloadCallback
	 */
	private static void cacheReport(final IFEntryNode node, final IFDownloadCallback downloadCallback) {
		// Fetches the entry description (fs_main / entry_report with the node id); every later
		// request in this chain reuses its sessionid.
		Map<String, String> reqParams = new HashMap<String, String>();
		final String nodeId = "" +node.getId();
		reqParams.put("id", nodeId);
		IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fs_main", "entry_report",
				reqParams, new Callback<JSONObject>() {

					@Override
					public void load(JSONObject t) {
						// An empty or exception reply records the entry name and finishes the
						// entry without caching anything.
						boolean hasException = loadHasException(t);
						if (hasException) {
							errorList.add(node.getText());
							downloadCallback.doWhenFinish();
						} else {
							cacheContentJSON(nodeId, t);
							//判断是否有参数面板内容，若有则需要先post一次才能下载内容
							JSONArray params = t.optJSONArray("parameter");
							// Branch choice: a non-empty parameter array first applies the
							// defaults; otherwise more than one sheet goes through sheetLoop and
							// zero or one sheet through cacheReportPagesSelfLoop.
							if (params != null && params.length() > 0) {
								applyDefaultReportParams(t, node, downloadCallback);
							} else {
								// 自适应下 多页汇总的下载
								JSONArray sheets = t.optJSONArray("sheets");
								if (sheets != null && sheets.length() > 1) {
									sheetLoop(FIRST_PAGE, sheets, node, t,
											downloadCallback);
								} else {
									cacheReportPagesSelfLoop(node, t,
											downloadCallback);
								}
							}
						}
					}

					// On request failure the entry is recorded through doWhenLoadFailed before the
					// continuation moves on.
					@Override
					public void loadFail() {
						doWhenLoadFailed(node);
						downloadCallback.doWhenFinish();
					}
				});
	}
	
	/**
	 * 不带sheet信息，从 pageNumber 页开始依次缓存到 sheetTotalPage 页
	 * @param pageNumber
	 * @param sheetTotalPage
	 * @param reportNode
	 * @param options
	 * @param downloadCallback
	 */
	private static void pageLoop(final int pageNumber, final int sheetTotalPage, final IFEntryNode reportNode,
			final JSONObject options, final IFDownloadCallback downloadCallback) {
		// With sheets null, cacheReportPages sends reportIndex 0 and the global page number as pn,
		// and start stays FIRST_PAGE, so widget data for page n is stored under n - 1.
		if(null != reportNode && null != options) {
			int start = FIRST_PAGE;
			cacheReportPages(start, pageNumber, null, sheetTotalPage, reportNode, options,
					new DynamicNumberList(start), downloadCallback);
		} else {
			downloadCallback.doWhenFinish();
		}
	}
	
	/**
	 * 多个sheet时，从 pageNumber 页开始依次缓存各sheet的页面
	 * @param pageNumber
	 * @param sheets
	 * @param reportNode
	 * @param options
	 * @param downloadCallback
	 */
	private static void sheetLoop(final int pageNumber,final JSONArray sheets, final IFEntryNode reportNode,
			final JSONObject options, final IFDownloadCallback downloadCallback) {
		// The first total passed is the number of sheets, which counts one page per sheet;
		// cacheReportPages raises it as each reply reports that sheet's real page count.
		if(null != reportNode && null != options) {
			DynamicNumberList sheetTotalPageList = new DynamicNumberList(FIRST_PAGE);//确保集合的最低限度为 FIRST_PAGE
			int start = FIRST_PAGE;
			cacheReportPages(start, pageNumber, sheets, sheets.length(), reportNode, options,
					sheetTotalPageList, downloadCallback);
		} else {
			downloadCallback.doWhenFinish();
		}
	}
	
	/**
	 * 应用默认参数，保持sessionid不变
	 * @param data
	 * @param node
	 * @param downloadCallback
	 */
	private static void applyDefaultReportParams(final JSONObject data,final IFEntryNode node,final IFDownloadCallback downloadCallback) {
		// Posts the default parameter values against the existing session (fr_dialog /
		// parameters_d); the reply text is ignored, and on success the same sheet or single-page
		// branching as in cacheReport runs on the original entry JSON.
		final String sessionid = data.optString("sessionid"); 
		Map<String, String> params = new HashMap<String, String>();
		//根据默认参数 获取 parameterString 放到参数map中调用模板接口
		params.put("__parameters__", getDefaultParams(data));
		params.put("sessionID", sessionid);
		IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fr_dialog", "parameters_d",
				 params, new Callback<String>() {
			@Override
			public void load(String t) {
				JSONArray sheets = data.optJSONArray("sheets");
				if(sheets != null && sheets.length() > 1) {
					sheetLoop(FIRST_PAGE, sheets, node, data, downloadCallback);
				} else {
					cacheReportPagesSelfLoop(node, data, downloadCallback);
				}
			}
			@Override
			public void loadFail() {
				doWhenLoadFailed(node);
				downloadCallback.doWhenFinish();
			}
		});
	}
	
	/**
	 * Builds a JSON object that maps each parameter widget's widgetName to its value from the
	 * "parameters" array, skipping entries without a widget object; with no parameters the result
	 * is an empty object. Example: [{"widget":{"widgetName":"area","value":"north"}}] gives
	 * {"area":"north"}.
	 */
	private static String getDefaultParams(JSONObject jsonObject) {
		JSONObject params = new JSONObject();
		if(jsonObject != null && jsonObject.length() > 0) {
			JSONArray paramsArray = jsonObject.optJSONArray("parameters");
			if(paramsArray != null && paramsArray.length() > 0) {
				for(int i = 0; i < paramsArray.length(); i++) {
					JSONObject json = paramsArray.optJSONObject(i);
					if(json != null && json.length() > 0) {
						JSONObject widget = json.optJSONObject("widget");
						if(widget != null) {
							try {
								String widgetName = widget.optString("widgetName");
								String value = widget.optString("value");
								params.put(widgetName, value);
							} catch (JSONException e) {
								IFLogger.error(e.getMessage());
							}
						}
					}
				}
			}
		}
		return !(params instanceof JSONObject) ? params.toString() : JSONObjectInstrumentation.toString(params);
	}
	
	
	/**
	 * 获得当前的sheet index
	 * @param curPageNumber
	 * @param sheets
	 * @param reportNode
	 * @param sheetTotalPages
	 * @return
	 */
	private static int getReportSheetIndex(int curPageNumber, JSONArray sheets, IFEntryNode reportNode, DynamicNumberList sheetTotalPages) {
		// Only write-mode reports with sheets are split by sheet; every other report uses sheet
		// index 0. In sheet mode the zero-based global page is looked up in the per-sheet page
		// counts.
		int reportIndex = 0;
		if(isUseToShowSheetName(sheets, reportNode)) {
			reportIndex = sheetTotalPages.getValueIndex(curPageNumber - 1);
		}
		return reportIndex;
	}
	
	/**
	 * 是否用来 显示 sheetname ， 若为写模式 且 sheets 非空， 则需要显示
	 * @param sheets
	 * @param node
	 * @return
	 */
	private static boolean isUseToShowSheetName(JSONArray sheets, IFEntryNode node) {
		return (sheets != null && sheets.length() > 0) && (node.getShowType() == IFReportShowType.WRITE);
	}
	
	/**
	 * 获得当前sheet中的pageindex
	 * @param curPageNumber
	 * @param sheets
	 * @param node
	 * @param sheetTotalPages
	 * @return
	 */
	private static int getPageIndexInSheet(int curPageNumber, JSONArray sheets, IFEntryNode node, DynamicNumberList sheetTotalPages) {
		// In sheet mode the page within a sheet is the global page minus getRangeValue over the
		// sheets before it, the same range sum that cacheReportPages uses for the total page
		// count; otherwise the global page is used unchanged.
		boolean useToShowSheet = isUseToShowSheetName(sheets, node);
		int pageIndexInSheet = -1;
		if(useToShowSheet) {
			int reportIndex = 0;
			reportIndex = getReportSheetIndex(curPageNumber, sheets, node, sheetTotalPages);
			pageIndexInSheet = curPageNumber - sheetTotalPages.getRangeValue(0, reportIndex);
		} else {
			pageIndexInSheet = curPageNumber;
		}
		return pageIndexInSheet;
	}
	
	/**
	 * Caches one report page per call and recurses from the analysis continuation to the next
	 * page, so pages are fetched strictly one after another; start is subtracted from the page
	 * number when widget data is stored.
	 */
	private static void cacheReportPages(final int start, final int curPageNumber, final JSONArray sheets,
			final int totalPage, final IFEntryNode reportNode, final JSONObject options,
				final DynamicNumberList sheetTotalPages, final IFDownloadCallback downloadCallback) {
		if(curPageNumber > totalPage) {
			downloadCallback.doWhenFinish();
			return;
		}
		// Both indices come from the page counts known so far, before this page's reply updates
		// them.
		final int sheetIndex = getReportSheetIndex(curPageNumber, sheets, reportNode, sheetTotalPages);
		final int pageIndexInSheet = getPageIndexInSheet(curPageNumber, sheets, reportNode, sheetTotalPages);
		final String sessionId = options.optString("sessionid");
		Map<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("sessionID", sessionId);
		// pn is the page within the sheet and reportIndex the sheet; for single-sheet calls these
		// are the global page and 0.
		reqParams.put("pn", "" + pageIndexInSheet);
		reqParams.put("reportIndex", "" + sheetIndex);
		IFNetworkHelper.loadJSONDataAsync(
				IFBaseFSConfig.getCurrentUrl(),
				getLoadOp(reportNode.getShowType()),
				getLoadCmd(reportNode.getShowType()),
				reqParams,
				new Callback<JSONObject>() {
					@Override
					public void load(JSONObject t) {
						if(t != null) {
							// Stored under the global page number; page 1 is also stored as the
							// entry's show value by cacheReportPageJSON.
							cacheReportPageJSON(curPageNumber, reportNode.getId() + "", t);
						}
						// 多个sheet页面
						int realTotalPage = totalPage;
						JSONArray sheetList = sheets;
						if(sheetList != null && sheetList.length() > 0) {
							int currSheetPage = t == null ? FIRST_PAGE : t.optInt("sheetTotalPage", FIRST_PAGE);//先拿到当前sheet的总页数
							sheetTotalPages.set(sheetIndex, currSheetPage);//再替换之前的可能（因为json超出范围时候条数传的是1，其它地方容错(构造DynamicNumberList)处理改不了之前的1 所以需要替换掉之前构造的一些1） 
						}
						if(isUseToShowSheetName(sheets, reportNode)) {//每次都动态压缩集合 并拿到真实的totalpage
							realTotalPage = sheetTotalPages.getRangeValue(0, sheets.length());
						}
						// The total can grow during the loop: two write-mode sheets start at 1 + 1
						// = 2 pages, and if the first reply reports sheetTotalPage 3 the sum
						// becomes 3 + 1 = 4, so the loop runs on to page 4.
						if(curPageNumber == realTotalPage) {
							analyseReportPageJSON(start, curPageNumber, reportNode, t, downloadCallback);
						} else {
							// The recursive call carries the recalculated total, not the one this
							// call received.
							final int pageNum = realTotalPage;
							analyseReportPageJSON(start, curPageNumber, reportNode, t,  new IFDownloadCallback() {
								@Override
								public void doWhenFinish() {
									cacheReportPages(start, curPageNumber+1, sheets, pageNum, reportNode, options, 
													sheetTotalPages, downloadCallback);
								}
							});
						}
					}
					@Override
					public void loadFail() {
						// On failure the continuation runs first and the failure is recorded after
						// it.
						downloadCallback.doWhenFinish();
						doWhenLoadFailed(reportNode);
					}
				});
	}

	/**
	 * 考虑单个sheet情形 返回reporttotalpage 封装原始请求
	 * @param reportNode
	 * @param options
	 * @param downloadCallback
	 */
	private static void cacheReportPagesSelfLoop(final IFEntryNode reportNode,
			final JSONObject options, final IFDownloadCallback downloadCallback) {
		// Requests page 1 of a report with zero or one sheet and learns the page count from the
		// reply: write mode reads sheetTotalPage and the other modes reportTotalPage, both
		// defaulting to 1.
		final String tSessionId = options.optString("sessionid");
		int tCurPageNumber = FIRST_PAGE;
		Map<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("sessionID", tSessionId);
		reqParams.put("pn", "" + tCurPageNumber);
		IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(),
				getLoadOp(reportNode.getShowType()),
				getLoadCmd(reportNode.getShowType()), reqParams,
				new Callback<JSONObject>() {
					@Override
					public void load(final JSONObject t) {
						boolean hasException = loadHasException(t);
						if (hasException) {
							errorList.add(reportNode.getText());
							downloadCallback.doWhenFinish();
						} else {
							cacheReportPageJSON(FIRST_PAGE, reportNode.getId() + "", t);
							//此处情况为sheet长度最多为1 非应用拆分sql情况下
							int totalPage = FIRST_PAGE;
							if (reportNode.getShowType() == IFReportShowType.WRITE) {
								totalPage = t.optInt("sheetTotalPage", FIRST_PAGE);
							} else {
								totalPage = t.optInt("reportTotalPage", FIRST_PAGE);
							}
							//非sheet显示情况 给分页按钮手动加上 reportTotalPage服务器 定位下由于sessionID id引起的分页信息丢失
							boolean useToShowSheetName = isUseToShowSheetName(null, reportNode);
							if (!useToShowSheetName) {
								try {
									t.put("reportTotalPage", totalPage);
								} catch (JSONException e) {

								}

							}
							// 获取下一页参数
							if (totalPage > FIRST_PAGE) {
								// Example: a reply with reportTotalPage 3 analyses page 1 here,
								// then pageLoop fetches pages 2 and 3 through cacheReportPages; a
								// total of 1 ends after page 1.
								final int curPageNumber = totalPage;
								analyseReportPageJSON(FIRST_PAGE, FIRST_PAGE,
										reportNode, t,
										new IFDownloadCallback() {
											@Override
											public void doWhenFinish() {
												pageLoop(SECOND_PAGE,
														curPageNumber,
														reportNode,
														options,
														downloadCallback);
											}
										});
							} else {
								analyseReportPageJSON(FIRST_PAGE, FIRST_PAGE,
										reportNode, t, downloadCallback);
							}

						}
					}

					@Override
					public void loadFail() {
						downloadCallback.doWhenFinish();
						doWhenLoadFailed(reportNode);
					}
				});
	}
	
	/**
	 * Advances the listener by one step, or does nothing when no listener has been set.
	 */
	protected static void continueProgress() {
		if(mProgressListener != null){
			mProgressListener.onProgressBy(1);
		}
	}

	/**
	 * Write-mode reports are read through fr_write / read_by_json and every other show type
	 * through page_content / json; both page loaders pick their request from these two methods.
	 */
	protected static String getLoadOp(IFReportShowType showType) {
		return showType == IFReportShowType.WRITE ? "fr_write" : "page_content";
	}
	
	protected static String getLoadCmd(IFReportShowType showType) {
		return showType == IFReportShowType.WRITE ? "read_by_json" : "json";
	}
	
	/**
	 * Second stage for each fetched page: its charts are cached first, then its cell widget data,
	 * each as its own chain, before the caller's continuation runs.
	 */
	private static void analyseReportPageJSON(final int start, final int curPageNumber,
			final IFEntryNode reportNode, final JSONObject options, final IFDownloadCallback downloadCallback){
		if (reportNode == null || options == null) {
			downloadCallback.doWhenFinish();
			return;
		}
		//先检查一下json是否有exception 若有则结束
		boolean hasException = loadHasException(options);
		if (hasException) {
			downloadCallback.doWhenFinish();
			doWhenLoadFailed(reportNode);
			return;
		}
		//为了减少失败的情况
		//未安装新jar包的反馈 快速失败
		boolean shouldNeedNewJar = shouldNeedNewJar(options);
		 // A reply with no charts array cancels the whole run through showNewJarInfo and returns
		 // without calling the continuation, so no further entries are started.
		 if (shouldNeedNewJar) {
			 showNewJarInfo();
			return;
		}
		JSONArray charts = options.optJSONArray("charts");
		int chartLength = charts == null ? 0 : charts.length();
		if(chartLength > 0){
			cacheChart(0, reportNode, charts, new IFDownloadCallback(){
				@Override
				public void doWhenFinish() {
					analyseReportPageJSON4Widgets(start, curPageNumber, reportNode, options, downloadCallback);
				}
			});
		} else{
			analyseReportPageJSON4Widgets(start, curPageNumber, reportNode, options, downloadCallback);
		}
	}
	
	/**
	 * Widgets listed under needcaches have their data fetched one after another, with the session
	 * read from this page reply's sessionID key.
	 */
	private static void analyseReportPageJSON4Widgets(final int start, final int curPageNumber, final IFEntryNode reportNode,
														final JSONObject options, final IFDownloadCallback downloadCallback) {
		if(reportNode == null || options == null){
			downloadCallback.doWhenFinish();
			return;
		}
		
		JSONArray reportWidgets = options.optJSONArray("needcaches");
		int reportWidgetLength = reportWidgets == null ? 0 : reportWidgets.length();
		if(reportWidgetLength > 0){
			final String sessionId = options.optString("sessionID");
			cacheWidgetData(start, 0, sessionId, reportNode, reportWidgets, curPageNumber, downloadCallback);
		} else{
			downloadCallback.doWhenFinish();
		}
	}
	
	/**
	 * Form counterpart of cacheReport: fetches the entry description, caches it, applies default
	 * parameters when there are any, then loads the form page.
	 */
	private static void cacheForm(final IFEntryNode node, final IFDownloadCallback downloadCallback){
		Map<String, String> reqParams = new HashMap<String, String>();
		final String nodeId = "" + node.getId();
		reqParams.put("id", nodeId);
		IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fs_main", "entry_report", reqParams, new Callback<JSONObject>(){
			@Override
			public void load(final JSONObject t){
				// The form path checks the content for an exception before caching it, like
				// cacheReport.
				if(loadHasException(t)){
					errorList.add(node.getText());
					downloadCallback.doWhenFinish();
					return;
				}
				cacheContentJSON(nodeId, t);
				JSONArray params = t.optJSONArray("parameter");
				if(params != null && params.length() > 0){
					applyDefaultFormParams(t, node, downloadCallback);
				} else{
					cacheFormPage(node, t, downloadCallback); 
				}
			}
			@Override
			public void loadFail() {
				downloadCallback.doWhenFinish();
				doWhenLoadFailed(node);
			}
		});
	}
	
	/**
	 * Same parameter post as for reports; on success the form page is loaded with the original
	 * entry JSON, whose sessionid stays in use.
	 */
	private static void applyDefaultFormParams(final JSONObject data,final IFEntryNode node,final IFDownloadCallback downloadCallback) {
		final String sessionid = data.optString("sessionid"); 
		Map<String, String> params = new HashMap<String, String>();
		params.put("__parameters__", getDefaultParams(data));
		params.put("sessionID", sessionid);
		IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fr_dialog", "parameters_d",
				 params, new Callback<String>() {
			@Override
			public void load(String t) {
				cacheFormPage(node, data, downloadCallback);
			}
			@Override
			public void loadFail() {
				downloadCallback.doWhenFinish();
				doWhenLoadFailed(node);
			}
		});
	}

	/**
	 * 判断是否有异常存在
	 * @param t
	 * @return
	 */
	private static boolean loadHasException(JSONObject t) {
		//判断是否有异常存在
		if (t == null || t.length() == 0) {
			// Null and empty replies count as failures, the same as replies carrying an exception
			// key.
			return true;
		}
		if (t.has("exception")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Loads the form content (fr_form / load_content) for the entry's session and caches it as the
	 * entry's show value, then caches its chart and report widgets with that same session.
	 */
	private static void cacheFormPage(final IFEntryNode node, final JSONObject options, final IFDownloadCallback downloadCallback) {
		Map<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("sessionID", options.optString("sessionid"));
		IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_form", "load_content", reqParams,
				new Callback<JSONObject>() {
					@Override
					public void load(final JSONObject t) {
						boolean hasException = loadHasException(t);
						if (hasException) {
							errorList.add(node.getText());
							downloadCallback.doWhenFinish();
						} else {
							cacheFormPageJSON(node.getId() + "", t);
							analyseFormPageJSON4ChartWidgets(node, t, options.optString("sessionid"), downloadCallback);
						}
					}

					@Override
					public void loadFail() {
						downloadCallback.doWhenFinish();
						doWhenLoadFailed(node);
					}
				});
	}
	
	/**
	 * Chart widgets are cached before report widgets; as with reports, a missing charts array
	 * cancels the whole run without calling the continuation.
	 */
	private static void analyseFormPageJSON4ChartWidgets(final IFEntryNode node, final JSONObject options, final String sessionID,
			final IFDownloadCallback downloadCallback){
		if(node == null || options == null){
			downloadCallback.doWhenFinish();
			return;
		}
		boolean shouldNeedNewJar = shouldNeedNewJar(options);
		 if (shouldNeedNewJar) {
			 showNewJarInfo();
			return;
		}
		JSONArray charts = options.optJSONArray("charts");
		int chartLength = charts == null ? 0 : charts.length();
		if(chartLength > 0){
			cacheChartWidget(0, node, charts, new IFDownloadCallback(){
				@Override
				public void doWhenFinish() {
					analyseFormPage4ReportWidgets(node, options, sessionID, downloadCallback);
				}
			});
		} else{
			analyseFormPage4ReportWidgets(node, options, sessionID, downloadCallback);
		}
	}

	/**
	 * Empty or exception replies return false, leaving them to the callers' own exception
	 * handling; otherwise only a missing charts key, not an empty array, triggers the notice.
	 */
	private static boolean shouldNeedNewJar(JSONObject t) {
		boolean hasException = loadHasException(t);
		if (hasException) {
			return false;
		}
		//当不存在charts时 需要提示客户安装新的jar包
		boolean shouldNeedNewJar = t.optJSONArray("charts") == null;
		return shouldNeedNewJar;
	}

	/**
	 * Cancels the run, which terminates the listener and shows the cancel notice, then shows the
	 * server-version notice on configContext.
	 */
	private static void showNewJarInfo() {
		cancelDownload(); 
		String info = configContext.getString(IFResourceUtil.getStringId(configContext, "fr_server_version_low"));
		IFUITopMessager.topInfo(configContext, info, IFUIConstants.TEXT_COLOR_RED);
	}

	/**
	 * Report widgets come from the form's reports array and are cached in order from index 0; when
	 * there are none the form is done.
	 */
	private static void analyseFormPage4ReportWidgets(final IFEntryNode node, final JSONObject options,
			final String sessionID, final IFDownloadCallback downloadCallback) {
		final JSONArray reportWidgets = options.optJSONArray("reports");
		int reportWidgetLength = reportWidgets == null ? 0 : reportWidgets.length();
		if(reportWidgetLength > 0){
			cacheReportWidget(0, node, reportWidgets, sessionID, downloadCallback);
		} else{
			downloadCallback.doWhenFinish();
		}
	}
	
	/**
	 * Walks the chart array from index, caching every item of each chart, and runs the
	 * continuation after the last chart.
	 */
	private static void cacheChart(final int index, final IFEntryNode node, final JSONArray charts,
			final IFDownloadCallback downloadCallback) {
		JSONObject chart = charts.optJSONObject(index);
		// A missing entry at index finishes the whole chart chain, not just this one chart.
		if(chart == null){
			downloadCallback.doWhenFinish();
			return;
		}
		//图表组件的内容包装在 value 中
		JSONObject value = chart.optJSONObject("value");
		if(value != null){
			chart = value;
		}
		String entryId = node.getId() + "";
		JSONArray items = chart.optJSONArray("items");
		// A chart without items is skipped, and the chain moves on to the next chart.
		if(items == null || items.length() == 0){
			if(index == charts.length() - 1){
				downloadCallback.doWhenFinish();
			} else{
				cacheChart(index + 1, node, charts, downloadCallback);
			}
			return;
		}
		int itemLength = items.length();
		// Every item of this chart is stored under this painter id.
		String chartPainterID = chart.optString("chartpainter_id_web_change_selected");
		if(itemLength > 0){
			// The last chart hands the caller's continuation straight to its items; earlier charts
			// chain on to the next chart instead.
			if(index == charts.length() - 1){
				cacheChartPage(0, entryId, chartPainterID, node, items, downloadCallback);
			} else{
				cacheChartPage(0, entryId, chartPainterID, node, items, new IFDownloadCallback(){
					@Override
					public void doWhenFinish() {
						cacheChart(index + 1, node, charts, downloadCallback);
					}
				});
			}
		} else if(index == charts.length() - 1){
			downloadCallback.doWhenFinish();
		} else{
			cacheChart(index + 1, node, charts, downloadCallback);
		}
	}
	
	/**
	 * Requests each item's url appended to the server URL with chart / writer_out_html and no
	 * parameters; each reply is stored under the entry, the chart's painter id and the item index.
	 */
	private static void cacheChartPage(final int index, final String entryId, final String chartPainterID,
			final IFEntryNode node, final JSONArray items, final IFDownloadCallback downloadCallback) {
		JSONObject item = items.optJSONObject(index);
		if(item == null){
			downloadCallback.doWhenFinish();
			return;
		}
		String url = item.optString("url");
		IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl() + url, "chart", "writer_out_html", null,
				new Callback<JSONObject>() {
					@Override
					public void load(final JSONObject t) {
						boolean hasException = loadHasException(t);
						if(hasException) {
							downloadCallback.doWhenFinish();
							doWhenLoadFailed(node);
						} else {
							if(t != null) {
								cacheChartPageJSON(entryId, chartPainterID, index, t);
							}
							// After the last item the continuation runs; otherwise the next item
							// is requested.
							if(index == items.length() - 1) {
								downloadCallback.doWhenFinish();
							} else {
								cacheChartPage(index + 1, entryId, chartPainterID, node, items, downloadCallback);
							}
						}
					}

					@Override
					public void loadFail() {
						downloadCallback.doWhenFinish();
						doWhenLoadFailed(node);
					}
				});
	}
	
	/**
	 * Caches the report widgets of a form in turn: page 1 first through load_content_mobile, then
	 * the remaining pages when reportTotalPage is above 1.
	 */
	private static void cacheReportWidget(final int index, final IFEntryNode node, final JSONArray reportWidgets,
			final String sessionID,final IFDownloadCallback downloadCallback) {
		if(node == null || reportWidgets == null){
			downloadCallback.doWhenFinish();
			return;
		}
		final JSONObject options = reportWidgets.optJSONObject(index);
		if(options == null){
			downloadCallback.doWhenFinish();
			return;
		}
		Map<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("sessionID", sessionID);
		reqParams.put("pageIndex", "1");
		reqParams.put("widgetName", options.optString("widgetName"));
		IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getCurrentUrl(), "fr_form", "load_content_mobile", reqParams,
				new Callback<JSONObject>() {
					@Override
					public void load(final JSONObject t) {
						boolean hasException = loadHasException(t);
						if (hasException) {
							downloadCallback.doWhenFinish();
							doWhenLoadFailed(node);
						} else {
							cacheReportWidgetPageJSON(FIRST_PAGE, node.getId() + "", options.optString("widgetName"), t);
							// optInt yields 0 when reportTotalPage is missing, which takes the
							// single-page branch.
							int totalPage = t.optInt("reportTotalPage");
							// 获取下一页参数
							if (totalPage > FIRST_PAGE) {
								doReportWidgetMorePage(index, totalPage, node, reportWidgets, t, options, sessionID,
										downloadCallback);
							} else {
								if (index == reportWidgets.length() - 1) {
									// A single-page report widget is analysed as its first page,
									// so its widget data is stored under page 0.
									analyseReportPageJSON(FIRST_PAGE, FIRST_PAGE, node, t, downloadCallback);
								} else {
									analyseReportPageJSON(FIRST_PAGE, FIRST_PAGE, node, t, new IFDownloadCallback() {
										@Override
										public void doWhenFinish() {
											// Adding FIRST_PAGE to the index moves to the next
											// widget.
											cacheReportWidget(index + FIRST_PAGE, node, reportWidgets, sessionID,
													downloadCallback);
										}
									});
								}
							}
						}
					};
					@Override
					public void loadFail() {
						downloadCallback.doWhenFinish();
						doWhenLoadFailed(node);
					}
				});
	}

	/**
	 * Order for a multi-page widget: analyse page 1, fetch pages 2 to totalPage, then move to the
	 * next widget, or finish after the last one.
	 */
	private static void doReportWidgetMorePage(final int index, final int totalPage, final IFEntryNode node,
			final JSONArray reportWidgets, final JSONObject t, final JSONObject options, final String sessionID,
			final IFDownloadCallback downloadCallback) {
		analyseReportPageJSON(FIRST_PAGE, FIRST_PAGE, node, t, new IFDownloadCallback() {
			@Override
			public void doWhenFinish() {
				reportWidgetPageLoop(SECOND_PAGE, totalPage,node, options, sessionID, new IFDownloadCallback() {
					@Override
					public void doWhenFinish() {
						if(index == reportWidgets.length() - 1) {
							downloadCallback.doWhenFinish();
						} else {
							cacheReportWidget(index + FIRST_PAGE, node, reportWidgets, sessionID, downloadCallback);
						}
					}
				});
			}
		});
	}
	
	/**
	 * Fetches one widget page per call from index up to max inclusive; each page is stored under
	 * its own number and analysed with start FIRST_PAGE, so its cell data lands under index - 1.
	 * Example: max 3 fetches pages 2 and 3 and stores their cell data under 1 and 2.
	 */
	private static void reportWidgetPageLoop(final int index, final int max, final IFEntryNode reportNode,
							final JSONObject options, final String sessionID,final IFDownloadCallback downloadCallback) {
		if(index > max) {
			downloadCallback.doWhenFinish();
			return;
		}
		
		Map<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("sessionID", sessionID);
		reqParams.put("widgetName", options.optString("widgetName"));
		reqParams.put("pageIndex", "" + index);
		IFNetworkHelper.loadJSONDataAsync(
				IFBaseFSConfig.getCurrentUrl(), 
				"fr_form", "load_content_mobile", reqParams,
				new Callback<JSONObject>() {
					@Override
					public void load(final JSONObject t) {
						boolean hasException = loadHasException(t);
						if(hasException) {
							downloadCallback.doWhenFinish();
							doWhenLoadFailed(reportNode);
						} else {
							cacheReportWidgetPageJSON(index, reportNode.getId() + "", options.optString("widgetName"), t);
							// The last page passes the caller's continuation to the analysis;
							// other pages recurse from the analysis continuation.
							if(index == max) {
								analyseReportPageJSON(FIRST_PAGE, index, reportNode, t, downloadCallback);
							} else {
								analyseReportPageJSON(FIRST_PAGE, index, reportNode, t, new IFDownloadCallback(){
									@Override
									public void doWhenFinish() {
										reportWidgetPageLoop(index+1, max, reportNode, options, sessionID, downloadCallback);
									}
								});
							}
						}
					}

					@Override
					public void loadFail() {
						downloadCallback.doWhenFinish();
						doWhenLoadFailed(reportNode);
					}
				
		});
	}
	
	/**
	 * Requests each chart widget's source (fr_form / form_getsource), stores the raw reply, then
	 * caches its chart items before moving on to the next widget.
	 */
	private static void cacheChartWidget(final int index, final IFEntryNode node, final JSONArray chartWidgets,
			final IFDownloadCallback downloadCallback) {
		final JSONObject options = chartWidgets.optJSONObject(index);
		if(options == null){
			downloadCallback.doWhenFinish();
			return;
		}
		IFNetworkHelper.loadJSONDataAsync( 
				IFBaseFSConfig.getCurrentUrl(), "fr_form", "form_getsource", getMap(options),
				new Callback<JSONObject>() {
					@Override
					public void load(final JSONObject t) {
						boolean hasException = loadHasException(t);
						if(hasException) {
							downloadCallback.doWhenFinish();
							doWhenLoadFailed(node);
						} else {
							cacheChartWidgetJSON(node.getId() + "", options.optString("widgetName"), t);
							// The reply is wrapped as {"value": reply} in a one-element array, the
							// shape cacheChart unwraps, so the widget's items go through the same
							// item caching as report charts.
							JSONObject result = new JSONObject();
							JSONArray chartResults = new JSONArray();
							try {
								result.put("value", t);
								chartResults.put(result);
							} catch (JSONException e) {
								IFLogger.error(e.getMessage());
							}
							if(index == chartWidgets.length() - 1) {
								cacheChart(0, node, chartResults, downloadCallback);
							} else {
								cacheChart(0, node, chartResults, new IFDownloadCallback(){
									@Override
									public void doWhenFinish() {
										cacheChartWidget(index + FIRST_PAGE, node, chartWidgets, downloadCallback);
									}
								});
							}
						}
					}
					@Override
					public void loadFail() {
						downloadCallback.doWhenFinish();
						doWhenLoadFailed(node);
					}
		});
	}
	
	/**
	 * 
	 * @param params 图表组件的配置，包含size和依赖参数
	 * @return
	 */
	private static Map<String, String> getMap(final JSONObject params) {
		// Builds the form_getsource request from the widget name, a size object with width and
		// height (0 when missing), the widget's own sessionID and its dependent parameters.
		JSONObject size = new JSONObject();
		try {
			size.put("width", params.optInt("width"));
			size.put("height", params.optInt("height"));
		} catch (Exception e) {
			IFLogger.error("Error init widget size");
		}
		
		JSONObject dependPara = params.optJSONObject("dependPara");
		String para = "";
		if(dependPara != null){
			JSONObject pa = dependPara.optJSONObject("para");
			if(pa != null){
				// Every "$" is removed from the serialized para object; without dependPara or para
				// the parameters value keeps its empty default.
				para = (!(pa instanceof JSONObject) ? pa.toString() : JSONObjectInstrumentation.toString(pa)).replace("$", "");
			}
		}
		
		Map<String, String> reqParams = new HashMap<String, String>();
		reqParams.put("__chartsourcename__", params.optString("widgetName"));
		reqParams.put("__chartsize__", !(size instanceof JSONObject) ? size.toString() : JSONObjectInstrumentation.toString(size));
		reqParams.put("sessionID", params.optString("sessionID"));
		reqParams.put("__parameters__", para);
		return reqParams;
	}

	/**
	 * Fetches and stores the data of one cell widget per call, then moves to the next through
	 * doWhenReturnWidgetData; every widget of the page uses the same session.
	 */
	private static void cacheWidgetData(final int start, final int index, final String sessionID,
					final IFEntryNode node, final JSONArray widgets, final int curPageNumber, 
						final IFDownloadCallback downloadCallback) {
		
		JSONObject widget = widgets.optJSONObject(index);
		// A null widget, or one without a location, ends the chain here and runs the continuation,
		// so the page's later widgets are skipped.
		if(widget == null){
			downloadCallback.doWhenFinish();
			return;
		}
		String pos = widget.optString("location");
		if(IFStringUtils.isEmpty(pos)){
			downloadCallback.doWhenFinish();
			return;
		}
		
		final String nodeId = node.getId() + "";
		// The location string is split into column and row, which key the stored data together
		// with the page offset.
		final int col = IFColumnRow.colFromString(pos);
		final int row = IFColumnRow.rowFromString(pos);
		String widgetType = widget.optString("type");
		// Tree-type widgets load through autoLoadNode4Write, all others through loadData4Write
		// with 0 and LIMIT_INDEX; both send EMPTY_DEPENDENCE and the page offset curPageNumber -
		// start, e.g. page 3 with start 1 gives offset 2.
		boolean hasTreeType = IFParaWidgetEditorFactory.hasTreeTypeData(widgetType);
		if (hasTreeType) {
			Callback<JSONArray> callback = new Callback<JSONArray>() {
				@Override
				public void loadFail() {
					doWhenLoadFailed(node);
					downloadCallback.doWhenFinish();
				}

				@Override
				public void load(JSONArray t) {
					// Stored under the same page offset that was sent with the request.
					saveWidgetData2DB(nodeId, curPageNumber - start, col, row, t);
					doWhenReturnWidgetData(start, index, sessionID, node, widgets, curPageNumber,
							downloadCallback);
				}
			};
			IFParaDataLoader.autoLoadNode4Write(IFBaseFSConfig.getCurrentUrl(), sessionID, EMPTY_DEPENDENCE, col,
					row, curPageNumber - start, callback);
		} else {
			Callback<JSONArray> callback = new Callback<JSONArray>() {
				@Override
				public void loadFail() {
					doWhenLoadFailed(node);
					downloadCallback.doWhenFinish();
				}

				@Override
				public void load(JSONArray t) {
					saveWidgetData2DB(nodeId, curPageNumber - start, col, row, t);
					doWhenReturnWidgetData(start, index, sessionID, node, widgets, curPageNumber,
							downloadCallback);
				}
			};
			IFParaDataLoader.loadData4Write(IFBaseFSConfig.getCurrentUrl(), sessionID,
					EMPTY_DEPENDENCE, 0, LIMIT_INDEX, col, row, curPageNumber - start,
					callback);
		}
	}
	
	/**
	 * After the last widget the continuation runs; otherwise the next index is fetched.
	 */
	private static void doWhenReturnWidgetData(final int start, final int index, final String sessionId,
			final IFEntryNode node, final JSONArray widgetArray, final int curPageNumber,
			final IFDownloadCallback downloadCallback){
		if(index == widgetArray.length() - 1){
			downloadCallback.doWhenFinish();
		} else{
			cacheWidgetData(start, index + FIRST_PAGE, sessionId, node, widgetArray, curPageNumber, downloadCallback);
		}
	}

	
	/**
	 * Stores the entry description JSON under the entry id through IFLoginInfo.
	 */
	public static void cacheContentJSON(String id, JSONObject content) {
		IFLoginInfo.cacheEntryInfoContentValueJSON(id, content);
	}
	
	/**
	 * Every page is stored by its number, and page 1 is stored a second time as the entry's show
	 * value.
	 */
	public static void cacheReportPageJSON(int curPageNumber, String entryInfoId, JSONObject content) {
		if(curPageNumber == FIRST_PAGE) {
			//(entryinfo entryId type showname reportTotalPage results value)
			IFLoginInfo.cacheEntryInfoShowValueJSON(entryInfoId, content);
		}
		IFLoginInfo.cacheReportPageNumberJSON(entryInfoId, curPageNumber, content);
	}
	
	/**
	 * A form has a single stored page, kept as the entry's show value.
	 */
	public static void cacheFormPageJSON(String entryId, JSONObject content) {
		IFLoginInfo.cacheEntryInfoShowValueJSON(entryId, content);
	}
	
	/**
	 * Resolves the entry's table id, writes one widget page and closes the database; like the
	 * other cache writers below, each call opens its own IFCacheManager.
	 */
	public static void cacheReportWidgetPageJSON(int curPageNumber, String entryId, String widgetName, JSONObject content) {
		int entryInfoInTable = IFLoginInfo.getEntryInfoIdInTable(entryId);
		//(formreportwidget entryinfo_id widgetname page reporttotalpage allpagedata)
		IFCacheManager cacheManager = new IFCacheManager(IFContextManager.getDeviceContext());
		cacheManager.cacheFormReportWidget(entryInfoInTable, widgetName, curPageNumber, content);
		cacheManager.closeDB();
	}
	
	public static void cacheChartWidgetJSON(String entryId, String widgetName, JSONObject content) {
		//(formchartwidget entryinfo_id widgetname data)
		IFCacheManager cacheManager = new IFCacheManager(IFContextManager.getDeviceContext());
		cacheManager.cacheFormChartWidget(IFLoginInfo.getEntryInfoIdInTable(entryId), widgetName, content);
		cacheManager.closeDB();
	}
	
	public static void cacheChartPageJSON(String entryId, String chartPainterID, int index, JSONObject content) {
		//(entryinfochart entryinfo_id chartpainter_id_web_change_selected chartnumber data)
		IFCacheManager cacheManager = new IFCacheManager(IFContextManager.getDeviceContext());
		cacheManager.cacheEntryInfoChart(IFLoginInfo.getEntryInfoIdInTable(entryId), chartPainterID, index, content);
		cacheManager.closeDB();
	}
	
	/**
	 * Upsert keyed by entry, column, row and the curPageNumber argument used as sheet index:
	 * existing data is updated, otherwise a new row is inserted, and the database is closed either
	 * way.
	 */
	public static void saveWidgetData2DB(String entryId, int curPageNumber, final int col, final int row, JSONArray t) {
		int sheetIndex = curPageNumber;
		Context context = IFContextManager.getDeviceContext();
		IFCacheManager cacheManager = new IFCacheManager(context);
		int entryInfoId = IFLoginInfo.getEntryInfoIdInTable(entryId);
		String content = cacheManager.getWidgetData(context, entryInfoId, col, row, sheetIndex);
		if(IFStringUtils.isEmpty(content)) {
			cacheManager.insertWidgetData(context, entryInfoId, col, row, sheetIndex, !(t instanceof JSONArray) ? t.toString() : JSONArrayInstrumentation.toString(t));
		} else {
			cacheManager.updateWidgetData(context, entryInfoId, col, row, sheetIndex, !(t instanceof JSONArray) ? t.toString() : JSONArrayInstrumentation.toString(t));
		}
		cacheManager.closeDB();
	}
	
	/**
	 * Closes a run: resets the counter and gate, shows the failed entry names one per line when
	 * there are any, then shows the completion notice on configContext.
	 */
	public static void doWhenLoadFinished(Context context){
		loadCount = 0;
		allowLoad = false;
		final String dowloadUpdateLoadError = context.getString(IFResourceUtil.getStringId(context, "fr_download_update_error_list"));
		if(errorList != null &&!errorList.isEmpty() && configContext != null ){
			IFUIMessager.error(configContext, dowloadUpdateLoadError,
					IFStringUtils.makeStringFromList(errorList).replace(",", "\n"));
		}
		final String completed = IFInternationalUtil.getString(configContext, "fr_download_update_offline_data_completed");
		IFUITopMessager.topInfo(configContext, completed, IFUIConstants.TEXT_COLOR_BLUE);
	}
	
	/**
	 * loadCount is not reset here; that happens whenever a run ends.
	 */
	private static void doWhensStartDownload(){
		errorList.clear();
		lastStatus = true;
		allowLoad = true;
	}
	
	/**
	 * Run state is reset and the listener terminated only when a listener exists; the red notice
	 * is shown in every case.
	 */
	private static void doWhenNetworkError(Context context){
		if(mProgressListener != null){
			lastStatus = false;
			loadCount = 0;
			allowLoad = false;
			mProgressListener.onProgressTerminated();
		}
		String networkError = IFInternationalUtil.getString(context, "fr_unable_download");
		IFUITopMessager.topInfo(context, networkError, IFUIConstants.TEXT_COLOR_RED);
	}
	
	/**
	 * Ignored once the gate is closed, so callbacks arriving after a cancel or network error add
	 * nothing. Otherwise it records the entry name once, then terminates the run if the network is
	 * gone or advances progress by one.
	 */
	private static void doWhenLoadFailed(IFEntryNode node){
		if(!allowLoad){
			return;
		}
		if(errorList != null && !errorList.contains(node.getText())){
			errorList.add(node.getText());
		}
		if(isNetworkErrorWhenDownload()){
			doWhenNetworkError(configContext);
		} else{
			continueProgress();
		}
	}
	
	
	
	/**
	 * True from the moment the first entry is taken until the counter is reset.
	 */
	public static boolean isLoading(){
		return loadCount > 0;
	}
	
	/**
	 * Clears the counter and gate and marks the run abnormal, so downloadLoop and doWhenLoadFailed
	 * ignore callbacks still in flight; configContext must already be set for its notice.
	 */
	public static void cancelDownload(){
		loadCount = 0;
		allowLoad = false;
		lastStatus = false;
		if(mProgressListener != null){
			mProgressListener.onProgressTerminated();
		}
		String info = configContext.getString(IFResourceUtil.getStringId(configContext, "fr_download_update_canceled"));
		IFUITopMessager.topInfo(configContext, info, IFUIConstants.TEXT_COLOR_BLUE);
	}
	
	/**
	 * Replaces the context and listener used by later notices and progress updates.
	 */
	public static void rebindConfigContext(Context context, IFProgressListener listener){
		configContext = context;
		mProgressListener = listener;
	}
	
	/**
	 * Counts leaf entries with the same walk as doOneKeyDownload, which equals the number of
	 * entries the loop takes.
	 */
	public static int getNodeCount(){
		List<IFEntryNode> rootNodes = IFLocalHistory.getRootData();
		final List<IFEntryNode> reportNodes = new ArrayList<IFEntryNode>();
		getReportNodes(rootNodes, reportNodes);
		return reportNodes.size();
	}
	
	/**
	 * The value is the next index, which is also the number of entries taken so far in the current
	 * run.
	 */
	public static int getLoadCount(){
		return loadCount;
	}
	
	/**
	 * Continuation passed down every chain; each step calls it to return control when its part is
	 * done, and the top-level one created in doOneKeyDownload takes the next entry.
	 */
	private interface IFDownloadCallback{
		void doWhenFinish();
	}

	private static void cacheBI(IFEntryNode node, List<IFEntryNode> nodeList) {
		
	}
	
}
