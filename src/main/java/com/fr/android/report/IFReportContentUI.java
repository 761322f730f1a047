/*
 * Shows a report screen, either natively or in an HTML5 web view, and drives its paging, refresh,
 * parameter panel and write-back actions. Data enters through load, which records the session,
 * submit and fit settings from the entry JSON and then either opens the parameter panel or fetches
 * a page. A page is fetched online or from the per-entry page cache, and each successful fetch
 * ends in the subclass's loadReportComplete. Paging shares state in currentPageIndex,
 * reportSheetIndex, sheets and sheetTotalPageList: an overall page number is split into a sheet
 * and an in-sheet page before a request, and the two are joined again for the page gallery.
 * Subclasses must create reportUI and root, because many operations return early while reportUI is
 * null.
 */
package com.fr.android.report;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFAppManager;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.IFNodeType;
import com.fr.android.app.IFOnlineManager;
import com.fr.android.app.activity.IFWelcome;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFBaseContentUI;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.base.IFEntryNode;
import com.fr.android.effects.BaseEffects;
import com.fr.android.effects.Effectstype;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFContextHelper;
import com.fr.android.ifbase.IFInternationalUtil;
import com.fr.android.ifbase.IFMozillaJSUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.parameter.ui.uitools.IFToolBar4Pad;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.report.core.DynamicNumberList;
import com.fr.android.report.event.Operator;
import com.fr.android.stable.IFDeviceUtils;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFHyperLinkDynamicHandler;
import com.fr.android.utils.IFLocalHistory;
import com.fr.android.utils.IFNetworkHelper;
import com.fr.android.write.IFWriteDataNode;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 报表预览界面，不管是块，还是报表都采用S这个View
 */
public abstract class IFReportContentUI extends IFBaseContentUI implements Callback<JSONObject>, IFHyperLinkDynamicHandler,  IFSwipeListener{

	/**
	 * Page numbers are 1-based. The first page, the default refresh index and the lower bound for
	 * backward paging all use this value.
	 */
	public static final int START_PAGE_INDEX = 1;
	/**
	 * JSON key that loadFromRefresh writes and loadJSON reads back, so a refresh reopens the page
	 * the user was on instead of page 1.
	 */
	protected static final String REFRESH_TOTAL_INDEX = "refreshTotalIndex";
	/**
	 * Request parameters for entry loads. A "sessionID" key here marks the load as dynamic, and
	 * loadJSONWhenDynamic writes "pn" into this same map.
	 */
	protected Map<String, String> parameters = new HashMap<String, String>();
	protected IFReportUI reportUI;
    /**
     * showContentPaneView builds a new instance of this web view each time it shows content in
     * HTML5 mode.
     */
    protected IFWebViewHtml5 reportUIUseHtml5;

	/**
	 * Gap in dp; twice this value is taken off both the show width and the show height.
	 */
	private static final int PRE_GAP = 2;
    /**
     * Pixel height assumed in getShowHeight when the activity has no action bar.
     */
    private static final int DEFAULT_ACTION_HEIGHT = 100;
	/**
	 * Offset added to parameter-fragment keys in onFragParaReturn before they reach getResult, so
	 * key 3 becomes request number 13.
	 */
	private static final int RESERVED_REQUEST_NUM = 10;

	protected LinearLayout root;
	/**
	 * previousPage holds the page shown before the last gotoPage, for gotoPreviousPage. totalPages
	 * is set to the sheet count by load and to a page count by page loads.
	 */
	protected int previousPage = 0, totalPages = 0;
	/**
	 * In-sheet page number; getReportTotalIndex combines it with reportSheetIndex to get the
	 * overall page.
	 */
	protected int currentPageIndex = IFReportContentUI.START_PAGE_INDEX;

    /**
     * 存放服务器端返回的文档模板中的sheet名，和分sheet展示报表用
     */
    protected String[] sheets;

    /**
     * 保存当前展示的sheet在sheets中的索引值，分sheet展示报表用
     */
    protected int reportSheetIndex = 0;

    /**
     * 分sheet展示报表时，服务器端返回的报表的总页码，客户端计算出的总页码值在totalPages
     */
    protected DynamicNumberList sheetTotalPageList = new DynamicNumberList(1);

	//服务器端返回的unloadCheck字段值
	protected boolean unloadCheck;
	// 是否有提交按钮
	protected boolean hasSubmitButton = false;
	// 填报数据
	protected String writeData;
	//服务器fitconfig数据
	protected JSONObject fitConfig;
    /**
     * Cleared when the parameter panel is shown. showActionBar obeys it, and toShowActionBar sets
     * it back to true.
     */
    protected boolean canShowActionBar = true;
    /**
     * Set through enableAppearRefresh; doWhenResume then recreates the activity.
     */
    protected boolean isAppearRefresh = false;
	// 当前缩放比例
	protected float currentScale = 0f;

	/**
	 * 进入报表被允许的渠道
	 *
	 * @param context	site context
	 * @param url    baseurl加相关参数就是url
	 * @param value  初始ReportShowUI值，可以为null
	 */
	public IFReportContentUI(Context context, String url, IFBaseViewCacheValue value) {
		super(context, url, value);
		//这个id考虑到，这个界面返回时，保持上次的显示工具栏与否等
		setId(IFUIConstants.CONTENT_UI_ID);
	}

	/**
	 * 由于额外带了ReportUIShowCacheValue值，搞了个包装方法
	 *
	 * @param context	site context
	 * @param url    baseurl加相关参数就是url
	 */
    public IFReportContentUI(Context context, String url) {
        this(context, url, null);
    }
	/**
	 * 填报数据初始赋值
	 * @param writeData
	 */
	public void setWriteData(String writeData) {
		// The value is always stored. It is pushed into reportUI at once only for a write report
		// opened from a temp page with non-empty data; otherwise it is only kept in the field.
		this.writeData = writeData;
		if (IFContextManager.isFromTempPage() && reportUI != null && IFReportShowType.WRITE == getShowType() && IFStringUtils.isNotEmpty(writeData)) {
			reportUI.setWriteData(writeData);
		}
	}

	/**
	 * 获取报表中已经填报的单元格值，编辑单元格值改变，返回该单元格
	 * @return
	 */
	public List<IFWriteDataNode> getsList() {
		// Null until a subclass has built reportUI, so callers must handle a null list; the two
		// getters below behave the same way.
		return reportUI == null ? null : reportUI.getsList();
	}

	/**
	 * 编辑cell时获取到的value，修改或清除该值恢复实际值
	 * @return
	 */
	public List<IFWriteDataNode> getvList() {
		return reportUI == null ? null : reportUI.getvList();
	}

	/**
	 * 现在仅适用于填报，用于临时保存数据
	 * @return
	 */
	public List<IFWriteDataNode> getCacheEveryCellValueList() {
		return reportUI == null ? null : reportUI.getCacheEveryCellValueList();
	}

	/**
	 * 设置修改变量，现在仅适用于填报
	 * @param sList
	 * @param vList
	 * @param entireList
	 */
	public void applyCacheCells(List<IFWriteDataNode> sList, List<IFWriteDataNode> vList, List<IFWriteDataNode> entireList) {
		// Does nothing before reportUI exists, so cells applied too early are dropped.
		if (reportUI != null) {
			reportUI.applyCacheCells(sList, vList, entireList);
		}
	}

    public void initReportListeners() {
        // contentListeners is filled from reportAttr in load, so this has an effect only after
        // load has run and reportUI has been built.
        if (reportUI != null && contentListeners != null) {
            reportUI.setReportListeners(contentListeners);
        }
    }

	/**
	 * With no report view there is nothing to submit, so the answer is false.
	 */
	public boolean needSubmit() {
		if (reportUI == null) {
			return false;
		}
		return reportUI.needSubmit();
	}

	protected void initJSContentPane() {
		if (contentPaneObject != null) {
			// Only write reports bind the grid into the script pane's curLGP. View reports get
			// just the back reference below.
			if(IFComparatorUtils.equals(getShowType(), IFReportShowType.WRITE) && reportUI != null) {
				contentPaneObject.curLGP.setGrid(reportUI);
			}
			contentPaneObject.setReportContentUI(this);
		}
	}

	/**
	 * Edit state and session are reset first and a refresh is marked as in progress. The entry is
	 * then requested again with the in-memory parameters. Success goes through loadFromRefresh, so
	 * the current page is kept; failure only clears the refresh flag.
	 */
	@Override
	public void doRefreshPage() {
		//首先在刷新之前将报表界面状态重置为可编辑状态.
		//没有退出ext1或ext2重新进入主界面会话态会变化
		refreshChangeStateAndReleaseSessionID();
        IFContextManager.setDoingRefresh(true);
		//参数的话取内存中
		IFNetworkHelper.loadJSONDataAsync(getBaseUrl(), "fs_main", "entry_report", parameters, new Callback<JSONObject>() {
			@Override
			public void load(JSONObject jsonObject) {
				loadFromRefresh(jsonObject);
			}

			@Override
			public void loadFail() {
				changeLayoutState(false);
			}
		});
	}

	protected int getShowWidth() {
		// Screen width less the gap on both sides. If the gap is 6 px, a 1080 px screen gives 1080
		// - 12 = 1068 px.
		int windowWidth = IFDeviceUtils.getScreenWidth(getContext());
		if (IFDeviceUtils.isPortrait(getContext())) {
			windowWidth = IFDeviceUtils.getScreenWidth(getContext());
		}

		int padding = IFHelper.dip2px(getContext(), PRE_GAP) * 2;
		return windowWidth - padding;
	}

	/**
	 * 获取显示高度，按照屏幕尺寸，检测actionbar
	 *
	 * @return
	 */
	protected int getShowHeight() {
		int windowHeight;
		// rect.top of the visible frame is used below as the height taken by the status bar.
		Rect rect = new Rect();
		((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int padding = IFHelper.dip2px(getContext(), PRE_GAP) * 2;
		// Portrait example: if the screen is 1920 px, padding 12 px, the 50 dp menu 150 px,
		// rect.top 72 px and the action bar 168 px, the result is 1920-12-150-72-168 = 1518 px.
		// Landscape leaves out the menu, and only pads subtract an action bar height.
		if (IFDeviceUtils.isPortrait(getContext())) {
			ActionBar actionBar = ((Activity) getContext()).getActionBar();
			int actionHeight = actionBar == null ? DEFAULT_ACTION_HEIGHT : actionBar.getHeight();
			int navMenuHeight = IFHelper.dip2px(getContext(), 50);
			windowHeight = IFDeviceUtils.getScreenHeight(getContext()) - padding - navMenuHeight - rect.top - actionHeight;
		} else {
			windowHeight = IFDeviceUtils.getScreenHeight(getContext()) - rect.top - padding;
			if (IFContextManager.isPad()){
				windowHeight = windowHeight - IFContextManager.getActionBarHeight(getContext());
			}
		}
		return windowHeight;
	}

	/**
	 * SHOW_PAGE_REQUEST_CODE is the page gallery started by toShowPage. Its SHOW_PAGE_RESULT_CODE
	 * means the user chose a page to jump to.
	 */
	@Override
	public void doBackContentFromEdit(int requestCode, int resultCode, Intent data) {
		// RESULT_OK is tested first, so a finished cell edit takes precedence. The gallery branch
		// needs both its own result code and its own request code, and a cancel restores the cell
		// to normal editing.
		if (resultCode == Activity.RESULT_OK) {
			//处理单元格编辑后的结果，编辑返回后的处理
			doSubmitWhenCellEditEnd(requestCode, resultCode, data);
		} else if (resultCode == IFUIConstants.SHOW_PAGE_RESULT_CODE && requestCode == IFUIConstants.SHOW_PAGE_REQUEST_CODE) {
            //页码选择界面返回，跳转页面
            reloadJSONWithResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_CANCELED) {
			doEditCancelWhenCellEditCancelBack(requestCode, resultCode, data);
		}
	}

	/**
	 * 单元格编辑点完成按钮后的值，如果需要提交，需要提交
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	public void doSubmitWhenCellEditEnd(int requestCode, int resultCode, Intent data) {
		// A missing Intent means the editor returned nothing, so no result is applied. Missing
		// extras default to row and column -1 and to the first report index.
		if (data == null) {
			return;
		}
		String backValue = data.getStringExtra("realValue");
		String showValue = data.getStringExtra("value");
		String type = data.getStringExtra("type");
		int row = data.getIntExtra("row", -1);
		int col = data.getIntExtra("col", -1);
		int reportIndex = data.getIntExtra("reportIndex", START_PAGE_INDEX);

        // Request codes of 100 or more carry a cell position and go to reportUI as a write result.
        // Lower codes are parameter widget results with no cell and go to the parameter panel.
        if (requestCode >= 100) {
			getSubmitResult(reportIndex, row, col, showValue, backValue, type);
        } else {
			//这里没有单元格
			getResult(requestCode, showValue, backValue);
		}
	}


    public void reloadJSONWithResult(int requestCode, int resultCode, Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing "newPage" extra gives 0, which is passed to gotoPage unchanged.
        int newPage = intent.getIntExtra("newPage",0);
        gotoPage(newPage);
    }

	@Override
	public void appendReportRow(final String cellName, final int index, int num) {
		// Append and delete share one request builder; delete always removes exactly one row.
		doAppendDelete("append", cellName, index, num);
	}

	@Override
	public void deleteReportRow(final String cellName, final int index) {
		doAppendDelete("delete", cellName, index, 1);
	}

	private void doAppendDelete(final String op, final String cellName, final int index, int num) {
		// The cell name is split into row and column for the server. "pn" is the in-sheet page,
		// "reportIndex" is the sheet index passed in, and the report XML is sent only when a
		// report view exists.
		Map<String, String> parameterMap = new HashMap<String, String>();
		parameterMap.put("crow", IFColumnRow.rowFromString(cellName) + "");
		parameterMap.put("ccolumn", IFColumnRow.colFromString(cellName) + "");
		parameterMap.put("reportIndex", index + "");
        parameterMap.put("pn", currentPageIndex + "");
        parameterMap.put("count", num + "");
        parameterMap.put("tableId", "tableId");
        parameterMap.put("beforePoint", "false");
        parameterMap.put("sessionID", sessionID);
        if (reportUI != null) {
            parameterMap.put("reportXML", reportUI.generateReportXML());
        }
        // The server op is built from the verb, giving "append_w_data" or "delete_w_data".
        IFNetworkHelper.loadJSONDataAsync(IFBaseFSConfig.getBaseServerURL(), "fr_write", op + "_w_data", parameterMap, new Callback<JSONObject>() {
			@Override
			public void load(JSONObject jsonObject) {
				if (jsonObject != null) {
					// Keeps the user's zoom, so the page reloaded after the row change opens at
					// the same scale. The overall page is computed from the passed sheet index and
					// currentPageIndex.
					float targetScale = reportUI == null ? 0 : reportUI.getCurrentScale();
					// 多页填报
					if (sheets != null && sheets.length > 0 && getShowType() == IFReportShowType.WRITE) {
						gotoPageWithScale(getReportTotalIndex(index, currentPageIndex), targetScale);
					} else {
						gotoPageWithScale(getReportTotalIndex(index, currentPageIndex), targetScale);
					}
				}
			}

			@Override
			public void loadFail() {
				IFUIMessager.toast(IFContextManager.getDeviceContext(), "", 300);
			}
		});
	}

	/**
     * 填报插入或删除行，加载返回的json后显示，index为当前报表页号
	 *
	 * @param jo 插入或切换页码返回信息
	 */
	protected void loadFromRefresh(JSONObject jo) {
		//刷新返回可能会得到错误
		if (jo == null || jo.has("exception")) {
			changeLayoutState(false);
			return;
		}
        // Stores the overall page to reopen and adds a "fromrefresh" marker.
        // startToLoadParameterUI reads that marker to resubmit the existing parameter panel
        // instead of building a new one. Put failures are ignored, so load still runs.
        int refreshtotalIndex = getReportTotalIndex(reportSheetIndex, currentPageIndex);
        try {
            jo.put(REFRESH_TOTAL_INDEX, refreshtotalIndex);
            jo.put("fromrefresh","true");
        } catch (Exception e) {
            //do nothing
        }
		load(jo);
	}

	/**
	 * The raw entry JSON is cached first, so offline and temp-page loads can reuse it. The session
	 * id is registered with the online manager, the context manager and the script engine before
	 * any page is requested with it.
	 */
	@Override
	public void load(JSONObject jo) {
        //cache报表json Data
        cacheContentData(jo);
        // 如果是填报的界面, 则需要设置一个标志, 便于在操作报表时做出相应的动作
        this.hasSubmitButton = getShowType() == IFReportShowType.WRITE;

		sessionID = jo.optString("sessionid");
        IFOnlineManager.getInstance().addSession(sessionID);
		IFContextManager.setCurrentSessionid(sessionID);
		initJSSessionID(sessionID);

		// reportAttr can only narrow hasSubmitButton: a write report keeps it unless the attribute
		// is false. unloadCheck defaults to true when the key is missing.
		JSONObject reportAttr = jo.optJSONObject("reportAttr");
		if (reportAttr != null) {
            this.unloadCheck = reportAttr.optBoolean("unloadCheck", true);
			this.hasSubmitButton = (this.hasSubmitButton && reportAttr.optBoolean("hasSubmitButton", true));
			//保存reportlistener相关数据，flush后在resolveListeners中找到对应的widget
            this.contentListeners = reportAttr.optJSONArray("listeners");
		}
		// 保存fitConfig数据，包括比例缩放、是否使用html5缩放
		this.fitConfig = jo.optJSONObject("fitConfig");

        // 总页数 & 请求取第几页
        JSONArray sheetsArrays = jo.optJSONArray("sheets");
		// When "sheets" is present, totalPages becomes the number of sheets, and the names enable
		// per-sheet paging for write reports.
		if (sheetsArrays != null && sheetsArrays.length() > 0) {
			totalPages = sheetsArrays.length();
            this.sheets = getSheetsByJsonArray(sheetsArrays);
		}

		JSONArray parameter = jo.optJSONArray("parameter");
		// The parameter panel is needed only when "parameter" is a non-empty array and
		// "isShowWindow" is true. A present but empty array counts as no parameters.
		hasParameterPage = jo.has("parameter");
		if (parameter == null || parameter.length() == 0) {
		    hasParameterPage = false;
        }
        hasParameterPage = jo.optBoolean("isShowWindow") && hasParameterPage;

		//1.如果有参数，并且没有使用H5时，才加载参数界面
		if (hasParameterPage && (!isUseHtml5())) {
			startToLoadParameterUI(jo);
		} else {//2.没有参数使用H5,就显示报表内容
			loadJSON(jo, sheetsArrays);
		}
		//在最后Load之后,进行本数据源的cache。
		cacheBaseViewCaches(unloadCheck, hasParameterPage, hasSubmitButton);
	}

	@Override
	public void loadFail() {
		// The refresh flag is cleared first. The dialog is skipped when the activity is no longer
		// running.
		changeLayoutState(false);
		if (!IFContextHelper.isActivityRunning(getContext())) {
			return;
		}
        //加载失败时，等用户明确点击才可以退出
		IFUIMessager.operation(getContext(), getErrorInfo(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking calls wrap the click; the dismiss and finish between them close the
                // error dialog and then the screen.
                CrashTrail.getInstance().onClickEventEnter(v, IFReportContentUI.class);
                IFUIMessager.dismiss();
                ((Activity) getContext()).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
	}

	protected String getErrorInfo() {
		// The check-connection text is chosen when isOutAppUsing is set; otherwise the
		// offline-mode text is used.
		String offlineString = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_unable_connect_internet_offline_mode"));
		String settingsString = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_check_connection_settings"));
		return IFWelcome.isOutAppUsing ? settingsString: offlineString;
	}

	protected void loadJSON(JSONObject jo, JSONArray sheetsArrays) {
		// A normal load carries no refresh index and opens page 1, while a refresh reopens the
		// stored overall page. Write reports with sheets are loaded per sheet.
		int index = jo.optInt(REFRESH_TOTAL_INDEX, IFReportContentUI.START_PAGE_INDEX);
		if (sheetsArrays != null && sheetsArrays.length() > 0 && getShowType() == IFReportShowType.WRITE) {
				loadJSONWithoutParaBySheet(index);
		} else {
				loadJSONWithoutPara(index);
		}
	}

	protected void preLoad4Url() {
		// A "sessionID" in the parameters means dynamic or previewed parameters, which are always
		// resubmitted instead of served from cache. Cached page data is reused only while content,
		// not the parameter or page UI, is showing. Otherwise the entry is loaded behind a wait
		// dialog with this object as the callback.
		if (parameters != null && parameters.containsKey("sessionID")) {
			loadJSONWhenDynamic();
		} else {
			//如果有cache页面信息，则直接显示，否则重新加载
			if (getCachePageShowData() != null && !isNowPrameterOrPageUI) {
				loadReportComplete(getCachePageShowData(), getCachePageShowData().optString("sessionID"));
			} else {
				IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), "", "", parameters, this,getContext());
			}
		}
	}

	/**
	 * The argument is not read. Any call clears the refresh flag if it was set, and the early
	 * return leaves the flag alone outside a refresh.
	 */
	protected void changeLayoutState(boolean b) {
		//在报表界面把刷新标志修改
		if (!IFContextManager.isDoingRefresh()) {
			return;
		}
        IFContextManager.setDoingRefresh(false);
	}

	/**
	 * 如果是从列表项而来的话，对于的参数来自于菜单项号
	 * 如果是从微件而来的话，url本身已经处理好了
	 */
	protected void preLoad4FSID() {

		//如果有预览参数,or有超链参数,则都是动态参数,此时不加载缓存信息.
		if (parameters != null && parameters.containsKey("sessionID")) {
			loadJSONWhenDynamic();
		} else {
			//如果有cache页面信息，则直接显示，否则重新加载
			if (getCachePageShowData() != null && !isNowPrameterOrPageUI) {
				// The cached session id is restored into the context manager and the script engine
				// before the cached page is shown, so later requests and scripts use that session.
				sessionID = getCachePageShowData().optString("sessionID");
				IFContextManager.setCurrentSessionid(sessionID);
				initJSSessionID(sessionID);
				loadReportComplete(getCachePageShowData(), sessionID);
			} else {
				// Offline or temp-page entry works only from the cached entry JSON, and a toast
				// reports when none is cached. Online loads use entry_report with this object as
				// the callback, so the reply arrives in load.
				if (IFAppConfig.isOffLine || IFContextManager.isFromTempPage()) {
					JSONObject jsonObject = getCacheContentData();
					if (jsonObject != null) {
						if (IFContextManager.isFromTempPage()) {
							doWhenFromTempPage("" + getEntryID(), jsonObject);
						} else {
							load(jsonObject);
						}
					} else {
						String info = myContext.getString(IFResourceUtil.getStringId(myContext, "fr_no_offline_data"));
						IFUIMessager.toast(myContext, info, 1000);
					}
				} else {
					IFNetworkHelper.loadJSONDataAsync(getBaseUrl(), "fs_main", "entry_report", parameters, this);
				}
			}
		}
	}

	/**
	 * 加载报表json的ui变化
	 */
	private void loadWhenGetSessionid(JSONObject jo) {
		load(jo);
	}

	/**
	 * 从报表块点击进入报表界面
	 */
	private void doWhenFromTempPage(String id, JSONObject jo) {
		// Temp-page entry goes through the same load as a network reply; the id argument is not
		// used.
		loadWhenGetSessionid(jo);
	}

	/**
	 * 加载报表的某一页，当前在离线的情况
	 *
	 * @param index 页码
	 */
	protected void loadReportPageOffLine(int index) {
		// Nothing happens without a node, because cached pages are keyed by entry id. Write pages
		// give their count as sheetTotalPage and view pages as reportTotalPage, and
		// currentPageIndex is converted to the in-sheet index.
		if (node != null) {
            JSONObject jo = IFLoginInfo.getReportPageNumberJSON(getEntryID(), index);
            if (jo != null) {
                // 如果是填报界面
                if (getShowType() == IFReportShowType.WRITE) {
                    this.totalPages = jo.optInt("sheetTotalPage", 1);
                } else {
                    this.totalPages = jo.optInt("reportTotalPage", 1);
                }
                this.currentPageIndex = getPageIndexInSheet(index);
                changeLayoutState(true);
                loadReportComplete(jo, sessionID);
            } else {
                // A page missing from the cache shows the "no next page" notice and leaves the
                // current page in place.
                IFUITopMessager.topInfo(getContext(), IFInternationalUtil.getString(getContext(), "fr_no_data_next_page"), IFUIConstants.TEXT_COLOR_RED);
            }
        }
	}

	/**
	 * 无参数报表，点击预览，或翻页，或刷新后的处理
	 */
    protected void loadJSONWithoutPara(final int totalIndex) {
        // Offline and temp-page runs read the cached page. Online runs request the page by session
        // and overall page number.
        if (IFAppConfig.isOffLine || IFContextManager.isFromTempPage()) {
            loadReportPageOffLine(totalIndex);
        } else {
            Map<String, String> parameterMap = new HashMap<String, String>();
            parameterMap.put("sessionID", sessionID);
            parameterMap.put("pn", totalIndex + "");

            IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), getLoadOp(), getLoadCmd(), parameterMap, new Callback<JSONObject>() {
                @Override
                public void load(JSONObject jo) {
                    try {
                        // Write replies carry sheetTotalPage and view replies carry
                        // reportTotalPage; both default to 1. reportTotalPage is then overwritten
                        // with getTotalPages, and a currentPageIndex supplied by the server is
                        // kept.
                        if (getShowType() == IFReportShowType.WRITE) {
                            totalPages = jo.optInt("sheetTotalPage", 1);
                        } else {
                            totalPages = jo.optInt("reportTotalPage", 1);
                        }
                        currentPageIndex = getPageIndexInSheet(totalIndex);
                        jo.put("reportTotalPage", getTotalPages());
                        if (!jo.has("currentPageIndex")) {
                            jo.put("currentPageIndex", currentPageIndex);
                        }
                    } catch (Exception e) {
						IFLogger.error(e.getMessage());
                    }
                    changeLayoutState(true);
                    // Each fetched page is cached under its entry id and overall index, which lets
                    // loadReportPageOffLine and reloadJSONWithoutPara show it later without a
                    // network.
                    IFLoginInfo.cacheReportPageNumberJSON(getEntryID(), totalIndex, jo);
                    loadReportComplete(jo, sessionID);
                }

                @Override
                public void loadFail() {
                    changeLayoutState(false);
                }

            }, getContext());
        }
	}

	/**
	 * 存在有动态参数情况，如果预览链接参数中带有参数，或动态参数的超链
	 */
	protected void loadJSONWhenDynamic() {
		// Parameters are posted first. Only after that succeeds is page 1 requested with the same
		// map, and the page is shown under the session id taken from the map. "pn" stays "1" in
		// parameters afterwards.
		IFNetworkHelper.loadTextString(getBaseUrl(), "fr_dialog", "parameters_d", parameters,
				new Callback<String>() {
					@Override
					public void load(String s) {
						parameters.put("pn", "1");
						IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), getLoadOp(), getLoadCmd(), parameters, new Callback<JSONObject>() {
							@Override
							public void load(JSONObject jo) {
								loadReportComplete(jo, parameters.get("sessionID"));
							}

							@Override
							public void loadFail() {
							}
						},getContext());

					}

					@Override
					public void loadFail() {
					}
				});
	}


	/**
	 * 动态参数的超链，先提交参数，再加载第一页
	 *
	 * @param rp 动态参数
	 */
	@Override
	public void doHyperLinkDynamic(String rp) {
		// A fresh map is used, so the stored parameters are not changed. The
		// post-then-request-page-1 order is the same as in loadJSONWhenDynamic.
		final Map<String, String> paraMap = new HashMap<String, String>();
		//动态参数中也要加入sessionID
		paraMap.put("sessionID", sessionID);
		paraMap.put("__parameters__", rp);
		IFNetworkHelper.loadTextString(getBaseUrl(), "fr_dialog", "parameters_d", paraMap,
				new Callback<String>() {
					@Override
					public void load(String s) {
						paraMap.put("pn", "1");
						IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), getLoadOp(), getLoadCmd(), paraMap, new Callback<JSONObject>() {
							@Override
							public void load(JSONObject jo) {
								loadReportComplete(jo, paraMap.get("sessionID"));
							}

							@Override
							public void loadFail() {
							}
						},getContext());

					}

					@Override
					public void loadFail() {
					}
				});
	}

	protected void putFitConfigFormReportToPage(JSONObject json) {
		// Keeps fitConfig in step in both directions. A page that brings its own fitConfig
		// replaces the stored one, and a page without one gets the stored one copied in. Copy
		// errors are ignored.
		if (json != null) {
			if (json.has("fitConfig")) {
				fitConfig = json.optJSONObject("fitConfig");
			} else {
				try {
					json.put("fitConfig", fitConfig);
				} catch (Exception ex) {
				}
			}
		}
	}

	/**
	 * 有些情况返回的json没有nodetype，比如点了显示模板按钮，返回的就是只有template的json
	 *
	 * @param templateJson
	 */
	protected void checkPageDataNodeType(JSONObject templateJson) {
		// A missing nodeType defaults to the CPT type; an existing value is never overwritten.
		if (templateJson != null && !templateJson.has("nodeType")) {
			try {
				templateJson.put("nodeType", IFNodeType.CPT.toInt());
			} catch (JSONException ignore) {
                IFLogger.error(ignore.getMessage());
			}
		}
	}

	protected String getBaseUrl() {
		return IFBaseFSConfig.getCurrentUrl();
	}

	protected String getBaseUrlFromURL() {
		// Strips the query part, so "a?b" gives "a". A url with no "?", or one starting with "?",
		// falls back to the base server URL.
		if (IFStringUtils.isNotEmpty(url)) {
			int tmp = url.indexOf("?");
			if (tmp > 0)
				return url.substring(0, tmp);
		}
		return IFBaseFSConfig.getBaseServerURL();
	}

	public void startToLoadParameterUI(JSONObject jo) {
		// The first show hides the action bar, and a refresh leaves it alone. A refresh that
		// already has a panel gives it the new session and refresh position and resubmits it; in
		// every other case the panel is rebuilt and shown.
		boolean fromrefresh = jo.optBoolean("fromrefresh");
		if (!fromrefresh) {
			hideActionBar();
		}
		cacheParaJSON(jo);//保存最新的参数值
		if (!fromrefresh || parameterUI == null) {
			justInitParameterUI(jo);
			toshowParameter(jo);
		} else {
			//刷新时直接用已有参数界面重新提交
			parameterUI.setSessionID(sessionID);
			parameterUI.setReportRefreshIndex(reportSheetIndex, currentPageIndex);
			parameterUI.doSelectOK();
		}
		initGlobalobjectParameterUI();
		if (parameterUI != null) {
			parameterUI.doAfterInitial();
		}
	}

	protected void toshowParameter(JSONObject jo) {
		//如果是延迟加载，只要在UI显示前构造好就行了
		if (jo.optBoolean("delay")) {
			addView(parameterUI);
            isNowPrameterOrPageUI = true;
            canShowActionBar = false;
		} else {
			if (!parameterUI.isValid()) {
				addView(parameterUI);
                isNowPrameterOrPageUI = true;
                //显示参数界面，不可以显示ActionBar,如点击选项卡中的预览按钮至如参数界面
                canShowActionBar = false;
            }
			parameterUI.doSelectOK();
		}

	}

	protected void hideActionBar() {
		if (((Activity) getContext()).getActionBar() != null) {
			((Activity) getContext()).getActionBar().hide();
		}
	}

	protected void showActionBar() {
		// Landscape never shows the action bar; portrait shows it only while canShowActionBar
		// allows.
		int ori = getResources().getConfiguration().orientation;

		if (ori == Configuration.ORIENTATION_LANDSCAPE) {
			return;
		}

		if (((Activity) getContext()).getActionBar() != null && canShowActionBar) {
			((Activity) getContext()).getActionBar().show();
		}
	}


	protected void reloadJSONWithoutPara(final int totalIndex) {
		// The op and cmd are fixed. The fetched page is cached and shown, and the page counters
		// are left as they are.
		String op = "page_content";
		String cmd = "json";
		if (IFAppConfig.isOffLine || IFContextManager.isFromTempPage()) {
			JSONObject jo = IFLoginInfo.getReportPageNumberJSON(getEntryID(), totalIndex);
			// A cache miss does nothing here.
			if (jo != null) {
				loadReportComplete(jo, sessionID);
			}
		} else {
			Map<String, String> parameterMap = new HashMap<String, String>();
			parameterMap.put("sessionID", sessionID);
			parameterMap.put("pn", totalIndex + "");

			IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), op, cmd, parameterMap, new Callback<JSONObject>() {
				@Override
				public void load(JSONObject jo) {
					IFLoginInfo.cacheReportPageNumberJSON(getEntryID(), totalIndex, jo);
					loadReportComplete(jo, sessionID);
				}

				@Override
				public void loadFail() {

				}
			},getContext());
		}
	}

    public void doEditCancelWhenCellEditCancelBack(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored. Missing row or column extras are passed on as -1.
        if (data == null) {
            return;
        }
        int row = data.getIntExtra("row", -1);
        int col = data.getIntExtra("col", -1);
        restoreNormalEdit(row,col);
    }

    @Override
	protected void doWhenParameterUICancel() {
		//无模板
		if (reportUI == null) {
			((Activity) myContext).finish();
		} else {
			//屏幕方向与报表方向不一致时重新加载
			int ori = getResources().getConfiguration().orientation;
			// With a report view present, a change in screen orientation that no longer matches
			// the report's reloads the cached page for the new layout. Otherwise the action bar
			// (portrait only) and the content pane come back.
			if (ori == Configuration.ORIENTATION_PORTRAIT) {
				if (!reportUI.isOrientationPortrait()) {
					loadReportComplete(getCachePageShowData(), getCachePageShowData().optString("sessionID"));
					return;
				}
			} else if (ori == Configuration.ORIENTATION_LANDSCAPE) {
				if (reportUI.isOrientationPortrait()) {
					loadReportComplete(getCachePageShowData(), getCachePageShowData().optString("sessionID"));
					return;
				}
			}

			//横屏不toShowActionBar
			if (ori != Configuration.ORIENTATION_LANDSCAPE) {
				toShowActionBar();
			}

			showContentPaneView();
		}
	}

	@Override
	protected void showContentPaneView() {
		// Content replaces whatever root held. In HTML5 mode a new web view is built from node,
		// url and parameters each time. Clearing isNowPrameterOrPageUI lets the later preload
		// methods use cached page data.
		if (reportUI != null) {
            root.removeAllViews();
            if (isUseHtml5()) {
                reportUIUseHtml5 = new IFWebViewHtml5(getContext(), node, url, parameters, isHasH5());
                root.addView(reportUIUseHtml5);
            } else {
                root.addView(reportUI);
            }
		}
        isNowPrameterOrPageUI = false;
	}

	@Override
	protected void showParaEditView() {
		if (parameterUI != null) {
            root.removeAllViews();
            root.addView(parameterUI);
        }
        isNowPrameterOrPageUI = true;
	}

	@Override
	protected void onFragParaReturn(int KEY, String showValue, String backValue) {
		// KEY is shifted by RESERVED_REQUEST_NUM before the parameter panel sees it.
		getResult(KEY + RESERVED_REQUEST_NUM, showValue, backValue);
	}

	public void getResult(int num, String text, String value) {
		if (parameterUI != null) {
			parameterUI.getResult(num, text, value);
		}
	}

    public void getSubmitResult(int reportIndex, int row, int col, String showValue, String backValue, String type) {
        // Shows the action bar again (portrait, if allowed) before handing the cell result to the
        // report view.
        showActionBar();
        if (reportUI != null) {
            reportUI.getSubmitResult(reportIndex, row, col, showValue, backValue, type);
        }
    }

    @Override
    public void onFragWriteReturn(int reportIndex, int row, int col, String showValue, String backValue, String type) {
        showActionBar();
        if (reportUI != null) {
            reportUI.onFragReturn(reportIndex, row, col, showValue, backValue, type);
        }
    }

    public void restoreNormalEdit(int row, int col) {
        if (reportUI != null) {
            reportUI.restoreNormalEdit(row,col);
        }
	}

	protected void initOperator() {
		if (reportUI == null) {
			return;
		}
		// doLastPage and doNextPage cache the current page image and fetch through
		// reloadJSONWithoutPara. gotoLastPage and gotoNextPage go through gotoPage, which also
		// handles sheets and previousPage.
		reportUI.setOperator(new Operator() {

			@Override
			public void doFilter() {
				hideActionBar();
				filter();
			}

			@Override
			public void doCollection() {
                collectAction(node);
            }

			@Override
			public void showPages() {
				toShowPage();
			}

			@Override
			public void doLastPage() {
				toLastPage();
			}

			@Override
			public void doNextPage(int num) {
				toNextPage(num);
			}

			@Override
			public void gotoLastPage() {
				offToLastPage();
			}

			@Override
			public void gotoNextPage(int num) {
				offToNextPage(num);
			}
		});
	}

    // 是否是填报
    private boolean isWrite() {
        boolean ret = false;
        // 1. 根据node判断
        if (node != null) {
            IFReportShowType showType = getShowType();
            ret = (showType == IFReportShowType.WRITE) ? true : false;
        } else {  // 2. 其他根据URL判断
            // 1) check op=write
            // 2) check parameters中的op=write
            if (IFStringUtils.isNotEmpty(url) && url.contains("op=write") ||
                parameters.containsKey("op") && IFComparatorUtils.equals(parameters.get("op"), "write")) {
                ret = true;
            } else {
                ret = false;
            }
        }
        return ret;
    }

	/**
	 * Html5能够在任何情况下都显示对应的url
	 *
	 * @return boolean
	 */
	public boolean isUseHtml5() {
	    // isHtml5Url returns false, so the result comes from the write check (write is never
	    // HTML5) and then the isUseHTML flag in fitConfig. That flag reads as false until
	    // fitConfig is loaded.
	    if (isHtml5Url()) {
	        return true;
	    } else {
            // 填报不能使用html5模式
            if (isWrite()) {
                return false;
	        } else {
                return fitConfig != null && fitConfig.optBoolean("isUseHTML");
            }
        }
	}

	/**
	 * 是否用了图片加载和区分缩放比例
	 *
	 * @return boolean
	 */
    public boolean isHasH5() {
        // False when fitConfig or the "hash5" key is missing.
        return fitConfig != null && fitConfig.optBoolean("hash5", false);
    }

    /**
     * 由总pagerIndex算sheetIndex,给页码计算是否要找到具体的sheet而提供
     *
     * @param totalIndex 总页码
     * @return 当前页所在的sheet页
     */
    protected int getReportSheetIndex(int totalIndex) {
        // Only sheet mode maps pages to sheets; otherwise sheet 0 is returned. The lookup uses
        // totalIndex - 1, one below the 1-based page number.
        int reportSheetIndex = 0;
        if (isUseToShowSheetName()) {
            reportSheetIndex = sheetTotalPageList.getValueIndex(totalIndex - 1);
        }
        return reportSheetIndex;
    }

    protected int getReportTotalIndex(int sheetIndex, int pageIndex) {
        // Adds the offset getRangeValue(0, sheetIndex) to the in-sheet page: with an offset of 2,
        // in-sheet page 1 becomes overall page 3. Outside sheet mode the page is returned
        // unchanged.
        if (isUseToShowSheetName()) {
            return pageIndex + sheetTotalPageList.getRangeValue(0, sheetIndex);
        }
        return pageIndex;
    }

    /**
     * 取SheetName
     *
     * @param totalIndex 总索引值
     * @return 需要真实向服务器请求的pageIndex, 例如：sheet1共2页，sheet2共3页，显示最后一页需要传1=2-1
     */
    protected int getPageIndexInSheet(int totalIndex) {
        // Reverses getReportTotalIndex by finding the sheet and subtracting its offset: overall
        // page 3 with an offset of 2 gives page 1 in that sheet.
        int newPageIndex = totalIndex;
        if (isUseToShowSheetName()) {
            int sheetIndex = this.getReportSheetIndex(totalIndex);
            newPageIndex = totalIndex - sheetTotalPageList.getRangeValue(0, sheetIndex);
        }
        return newPageIndex;
    }

    public void loadJSONWithoutParaBySheet(final int totalIndex) {
        // 判断当前页是在哪个sheet里的
        int pageIndexInSheet;
        // The sheet and in-sheet page come from sheetTotalPageList as it stands before the
        // request; the reply then records that sheet's page count.
        int sheetIndex= this.getReportSheetIndex(totalIndex);
        String pageNoDataText = getContext().getString(IFResourceUtil.getStringId(getContext(), "fr_no_data_next_page"));
        pageIndexInSheet = this.getPageIndexInSheet(totalIndex);
        Map<String, String> parameterMap;

        // 如果不是离线，或者未返回到主界面，则正常向服务器请求数据
        if (!IFAppConfig.isOffLine && !IFContextManager.isFromTempPage()) {
            parameterMap = new HashMap<String, String>();
            parameterMap.put("sessionID", sessionID);
            parameterMap.put("reportIndex", sheetIndex + "");
            parameterMap.put("pn", pageIndexInSheet + "");

            IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(IFBaseFSConfig.getCurrentUrl(), getLoadOp(), getLoadCmd(),
                    parameterMap, new Callback<JSONObject>() {
                        @Override
                        public void load(JSONObject jo) {
                            try {
                                // The reply's page count is stored for its sheet. currentPageIndex
                                // in the JSON is set to the overall index, and reportTotalPage to
                                // the total across sheets.
                                if(IFReportContentUI.this.sheets != null && IFReportContentUI.this.sheets.length > 0) {
                                    // 获取余下的sheet模板页数
                                    int sheetTotalPage = jo.optInt("sheetTotalPage", 1);
                                    // 添加更新到dynamicNumberList
                                    IFReportContentUI.this.sheetTotalPageList.set(sheetIndex, sheetTotalPage);
                                }
                                jo.put("currentPageIndex", totalIndex);
                                jo.put("reportTotalPage", getTotalPages());
                            } catch (Exception e) {
                                IFLogger.error(e.getMessage());
                            }
                            changeLayoutState(true);
                            // Cached under the overall index, which is the key that the offline
                            // branch below reads.
                            IFLoginInfo.cacheReportPageNumberJSON(getEntryID(), totalIndex, jo);
                            loadReportComplete(jo, sessionID);
                        }

                        @Override
                        public void loadFail() {
                            changeLayoutState(false);
                        }

                    }, getContext());
            // 如果是离线，或从当前页面跳到主界面，则从离线数据中获取
        } else {
            // Offline handling does the same bookkeeping from the cached page. A cache miss shows
            // the "no next page" notice, and JSON errors are only logged.
            JSONObject jo = IFLoginInfo.getReportPageNumberJSON(getEntryID(), totalIndex);
            try {
                if (jo != null) {
                    if(IFReportContentUI.this.sheets != null && IFReportContentUI.this.sheets.length > 0) {
                        // 获取余下的sheet模板页数
                        int sheetTotalPage = jo.optInt("sheetTotalPage", 1);
                        sheetTotalPageList.set(sheetIndex, sheetTotalPage);
                    }
                    jo.put("currentPageIndex", totalIndex);
                    jo.put("reportTotalPage", getTotalPages());
                    changeLayoutState(true);
                    loadReportComplete(jo, sessionID);
                    // 如果没查到相应的数据，则弹出提示信息"无下一页"
                } else {
                    IFUITopMessager.topInfo(getContext(), pageNoDataText, IFUIConstants.TEXT_COLOR_RED);
                }

            } catch (Exception e) {
                IFLogger.error(e.getMessage());
            }
        }
    }

	protected int getTotalPages() {
		//分sheet展示报表需要设置上这个
		if (isUseToShowSheetName()) {
			// In sheet mode the total is the offset through all sheets; otherwise it is totalPages
			// from the last load.
			return sheetTotalPageList.getRangeValue(0, sheets.length);
		} else {
			return totalPages;
		}
	}

	protected void setNodeInfo(JSONObject jo, IFEntryNode node) {
		if (node != null) {
			try {
                // Stamps the node's title and type into the page JSON; without a node the JSON is
                // unchanged.
                jo.put("nodeTitle", node.getText());
                jo.put("nodeType", node.getType());
            } catch (JSONException e) {
				IFLogger.error("Error in loadReport");
			}
		}
	}

	protected void collectAction(IFEntryNode node) {
		if (node != null && reportUI != null) {
			try {
				// Toggles the favorite: an entry already in the local history is removed, and any
				// other entry is added.
				if (IFLocalHistory.contains(node)) {
					node.setFavorite(false, getContext(), reportUI.getBottomPhoneBar());
            	} else {
            		node.setFavorite(true, getContext(), reportUI.getBottomPhoneBar());
            	}
			} catch (IOException ioex) {
				IFLogger.error(ioex.getMessage());
			}
        }
	}

    protected String[] getSheetsByJsonArray(JSONArray sheetsArrays) {
        // A null or empty array yields an empty array. Each element is read with optString.
        if (sheetsArrays == null || sheetsArrays.length() == 0) {
            return new String[0];
        }
        int size = sheetsArrays.length();
        String sheetKeyWords[] = new String[size];
        for (int i = 0; i < size; i++) {
            sheetKeyWords[i] = sheetsArrays.optString(i);
        }
        return sheetKeyWords;
    }

	protected void doShowOrHideFilterButton(boolean showFilterButton) {
		if (reportUI != null && reportUI.getBottomPhoneBar() != null) {
			// hideFilter takes the inverse of the show flag.
			reportUI.getBottomPhoneBar().hideFilter(!showFilterButton);
		}
	}

    protected void doShowOrHideSubmitButton(boolean hasSubmitButton) {
        // 若不需要显示按钮，需要对现在有的按钮进行删除
        if (reportUI != null && !hasSubmitButton && reportUI.getTitleUI() != null) {
            if (IFContextManager.isPad()) {
                IFToolBar4Pad toolBar4Pad = (IFToolBar4Pad) reportUI.getTitleUI();
                toolBar4Pad.hideSubmit();
            } else {
                IFTopActionViewBar titleBar = (IFTopActionViewBar) reportUI.getTitleUI();
                titleBar.removeBtnWithTag(308317);
            }
        }
    }

    protected void doShowOrHideSaveButton(boolean hasSubmitButton) {
        if (reportUI != null && !hasSubmitButton && reportUI.getTitleUI() != null) {
            if (IFContextManager.isPad()) {
                IFToolBar4Pad toolBar4Pad = (IFToolBar4Pad) reportUI.getTitleUI();
                toolBar4Pad.hideSave();
            } else {
                IFTopActionViewBar titleBar = (IFTopActionViewBar) reportUI.getTitleUI();
                titleBar.removeBtnWithTag(3473);
            }
        }
    }

	protected void doShowOrHideCollectButton(String url) {
        // The collect button is hidden for reports opened by URL without a node, since
        // collectAction acts only on a node.
        if (isFromOutUrl(url)) {
			if (reportUI != null && reportUI.getBottomPhoneBar() != null) {
				reportUI.getBottomPhoneBar().hideCollect();
			}
		}
	}

	/**
	 * 微件或者Menu中缓存点击过的结果。
	 */
	public void resetWithBaseCacheVaue() {
		// Restores flags from the cached value. The save button also requires a node, while submit
		// does not, and the parameter panel is rebuilt from the cached parameter JSON.
		if (baseViewCacheValue != null) {
			hasParameterPage = baseViewCacheValue.isHasParameterUI();

			doShowOrHideFilterButton(hasParameterPage);

			doShowOrHideSaveButton(baseViewCacheValue.isHasSubmitButton() && getShowType() == IFReportShowType.WRITE && node != null);
			doShowOrHideSubmitButton(baseViewCacheValue.isHasSubmitButton() && getShowType() == IFReportShowType.WRITE);

			if (reportUI != null) {
				reportUI.setSubmitParas(baseViewCacheValue.isUnloadCheck(), baseViewCacheValue.isHasSubmitButton());
			}

			if (baseViewCacheValue.isHasParameterUI()) {
				justInitParameterUI(baseViewCacheValue.getParaJSON());
				initGlobalobjectParameterUI();
			}
		}
	}

    protected void doToolBarHideOrShowSomeButton() {
        if(reportUI == null) {
            return;
        }

        // 设置页签名称
        if (this.isUseToShowSheetName()) {
            // The sheet name is taken from the current overall page, and the index is checked
            // against the bounds of sheets before use.
            int sheetIndex = this.getReportSheetIndex(reportUI.getCurPageIndex());
            if(sheetIndex < this.sheets.length && sheetIndex >= 0) {
                reportUI.setSheetName(sheets[sheetIndex]);
            }
        }
        reportUI.setCellReportId();
        // The filter button appears only with a native parameter panel, never in HTML5 mode.
        boolean showFilterButton = hasParameterPage && (!isUseHtml5());
        doShowOrHideFilterButton(showFilterButton);
        doShowOrHideCollectButton(url);
        doShowOrHideSaveButton(hasSubmitButton && getShowType() == IFReportShowType.WRITE && node != null);
        doShowOrHideSubmitButton(hasSubmitButton && getShowType() == IFReportShowType.WRITE);
    }

	protected String getLoadOp() {
		// Write reports read from fr_write/read_by_json and others from page_content/json. Paging
		// and dynamic loads both use this pair.
		return getShowType() == IFReportShowType.WRITE ? "fr_write" : "page_content";
	}

	protected String getLoadCmd() {
		return getShowType() == IFReportShowType.WRITE ? "read_by_json" : "json";
    }

	protected void filter() {
		// The panel is added on top and slid in from the bottom over 500 ms.
		if (parameterUI != null) {
			addView(parameterUI);
			start(Effectstype.SlideBottom);
		}
	}

	protected void start(Effectstype effectstype) {
		BaseEffects mAnimator = effectstype.getAnimator();
		mAnimator.setDuration(500);
		mAnimator.start(parameterUI);
	}

	protected void toLastPage() {
		// The current page image is cached before leaving. The first page is a floor: from page 1
		// the target is 0, which is rejected, so nothing loads.
		reportUI.cacheCurrentPageIndexView(getReportOnlyOneID4CacheImage());
		int totalIndex = reportUI.getCurPageIndex() - 1;
		if (totalIndex > 0) {
			reloadJSONWithoutPara(totalIndex);
		}
	}

	protected void offToLastPage() {
        if (reportUI != null) {
            int pageIndex = reportUI.getCurPageIndex();
            if (pageIndex > START_PAGE_INDEX) {
				gotoPage(reportUI.getCurPageIndex() - 1);
            }
        }
	}

	protected void toNextPage(int totalmaxIndex) {
		reportUI.cacheCurrentPageIndexView(getReportOnlyOneID4CacheImage());
		// The argument is the highest allowed page: at page 5 of 5 the target 6 is rejected.
		int totalIndex = reportUI.getCurPageIndex() + 1;
		if (totalIndex <= totalmaxIndex) {
			reloadJSONWithoutPara(totalIndex);
		}
	}

	protected void offToNextPage(int totalmaxIndex) {
        if (reportUI != null) {
            int pageIndex = reportUI.getCurPageIndex();
            // The argument is not used; the upper bound comes from reportUI.getTotalPages.
            if (pageIndex < reportUI.getTotalPages()) {
				gotoPage(reportUI.getCurPageIndex() + 1);
            }
        }
	}

	protected void toShowPage() {
		if (reportUI != null) {
			reportUI.cacheCurrentPageIndexView(getReportOnlyOneID4CacheImage());
		}
		Intent intent = new Intent();
		int ori = getResources().getConfiguration().orientation;
		// Pads and landscape use the horizontal gallery. The chosen page returns through
		// doBackContentFromEdit with SHOW_PAGE_REQUEST_CODE and then reaches gotoPage.
		if (IFContextManager.isPad() || ori == Configuration.ORIENTATION_LANDSCAPE) {
            intent.setClass(getContext(), IFGalleryActivityHorizontal.class);
        } else {
            intent.setClass(getContext(), IFGalleryActivity.class);
        }
		//有totalIndex的话，以它为准
        toSheetArrays(intent);
        intent.putExtra("totalPageIndex", getReportTotalIndex(reportSheetIndex, currentPageIndex));
		intent.putExtra("totalPages", getTotalPages());
		intent.putExtra("reportID", getReportOnlyOneID4CacheImage());
		((Activity) getContext()).startActivityForResult(intent, IFUIConstants.SHOW_PAGE_REQUEST_CODE);
	}

    /**
     * 分sheet展示报表，返回的json中包含sheets这个字段
     *
     * @return 该报表版本是一个分Sheet展示的版本的话，则返回ture
     */
    protected boolean isUseToShowSheetName() {
        // Sheet mode applies only to write reports whose load returned at least one sheet name.
        return sheets != null && sheets.length > 0 && getShowType() == IFReportShowType.WRITE;
    }

    /**
     * 保存sheet数据进入intent中
     * @param intent
     */
    private void toSheetArrays(Intent intent) {
        if (this.isUseToShowSheetName()) {
            // Page counts are sent in the same order as the sheet names.
            intent.putExtra("sheets", this.sheets);
            int size = this.sheets.length;
            int[] sheetsPageNumberArr = new int[size];
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    sheetsPageNumberArr[i] = this.sheetTotalPageList.get(i);
                }
                intent.putExtra("sheetsPageNumbers", sheetsPageNumberArr);
            }
        }
    }

    /**
     * 在sessionID不同，标识符是entry都为0的情况下，可能发生，两次缩放不一样的情况
     *
     * @return java.lang.String
     */
    protected String getReportOnlyOneID4CacheImage() {
        // Cache key for page images: the node id, or the url when the report was opened without a
        // node.
        return node == null ? url : "" + node.getId();
    }

    public void toShowActionBar() {
        // Unlike showActionBar, this ignores canShowActionBar and turns it back on. In landscape
        // it returns early and leaves the flag unchanged.
        int ori = getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }

        if (((Activity) getContext()).getActionBar() != null) {
            ActionBar actionBar = ((Activity) getContext()).getActionBar();
            if(!actionBar.isShowing()) {
                actionBar.show();
            }
        }
        canShowActionBar = true;
    }

    public boolean canShowActionBar() {
        return canShowActionBar;
    }

	protected IFReportShowType getShowType() {
        // Reports opened without a node are treated as view reports.
        return node != null ? node.getShowType() : IFReportShowType.VIEW;
    }

    /**
     * 需要刷新时，在resume时重建activity
     */
    public void doWhenResume() {
        if(isAppearRefresh) {
            ((Activity)getContext()).recreate();
        }
    }

	public void doWhenDestroy() {
        // Drops this screen's session from the online manager.
        IFOnlineManager.getInstance().removeSession(sessionID);
	}

	@Override
	public void dbCommit(final Object nativeObj) {
		// Offline use is refused with a notice. Online, the report is verified and written first,
		// and the database commit follows only after that.
		if (IFAppConfig.isOffLine) {
			IFUIMessager.info(getContext(), IFInternationalUtil.getString(getContext(),"fr_not_available_offline_state"));
		} else {
			if (reportUI != null) {
				reportUI.verifyAndWrite(new Callback<String>() {
					@Override
					public void load(String result) {
						doCommitCallback(nativeObj, result);
					}

					@Override
					public void loadFail() {
                        IFLogger.error("Error in IFReportContentUI.dbCommit(): ");
					}
				});
			}
		}
	}

    private void doCommitCallback(Object nativeObj, String result) {
        // Only a "success" result, in any letter case, continues. The native object's fields plus
        // location, sheet and session are sent as JSON in "__parameters__" to dbcommit.
        if (IFComparatorUtils.equalsNoCap("success", result)) {
            Map<String, String> paraMap = new HashMap<String, String>();
            JSONObject paras = new JSONObject();
            try {
                IFMozillaJSUtils.initNativeObject2JSON(nativeObj, paras);
                paras.put("location", reportUI.getCurrentJSCell());
                paras.put("sheetNum", reportSheetIndex + "");
                paras.put("sessionID", sessionID);

            } catch (Exception e) {
                IFLogger.error("error in 2 json");
            }
            paraMap.put("__parameters__", JSONObjectInstrumentation.toString(paras));
            IFNetworkHelper.loadJSONDataAsync(getBaseUrl(), "dbcommit", "", paraMap, new Callback<JSONObject>() {
                @Override
                public void load(JSONObject jo) {
                    doSubmitCallBack(jo);
                }

                @Override
                public void loadFail() {
                    IFLogger.error("Error in IFReportContentUI.dbCommit(): ");
                }
            });
        } else {
			IFLogger.error("Error in backout error");
        }
    }

    private void doSubmitCallBack(JSONObject jo) {
        // A null reply is ignored; otherwise the reply's "callback" string is fired on the report
        // view.
        if (jo == null) {
            return;
        }
        String callback = jo.optString("callback");
        reportUI.fireAction(callback);
    }

	public IFReportUI getReportUI() {
		return reportUI;
	}

    public void enableAppearRefresh() {
        this.isAppearRefresh = true;
    }

    /**
     * js跳转到之前页面
     */
    public void gotoPreviousPage() {
        // gotoPageWithScale updates previousPage on each move, so calling this twice switches back
        // and forth between two pages.
        gotoPage(previousPage);
    }

    /**
     * 跳转到下一页
     */
    @Override
    public void gotoNextPage() {
        // The upper bound comes from the report view's own page total.
        if (reportUI != null) {
            int pageIndex = reportUI.getCurPageIndex();
            if (pageIndex < reportUI.getTotalPages()) {
                gotoPage(reportUI.getCurPageIndex() + 1);
            }
        }
    }

    /**
     * 跳转到第一页页
     */
    public void gotoFirstPage() {
        gotoPage(IFReportContentUI.START_PAGE_INDEX);
    }

    /**
     * 跳转到上一页
     */
    @Override
    public void gotoLastPage() {
        if (reportUI != null) {
            int pageIndex = reportUI.getCurPageIndex();
            if (pageIndex > IFReportContentUI.START_PAGE_INDEX) {
                gotoPage(reportUI.getCurPageIndex() - 1);
            }
        }
	}

    /**
     * 跳转到特定页
     *
     * @param pageIndex 页号
     */
	public void gotoPage(final int pageIndex) {
		// A scale of 0 is passed on to gotoPageWithScale.
		gotoPageWithScale(pageIndex, 0f);
	}

	private void gotoPageWithScale(final int pageIndex, float currentScale) {
		if(reportUI == null) {
			return;
		}

		// The current page image and previousPage are recorded before anything changes, and
		// reportSheetIndex is set for the target page before the request is made.
		reportUI.cacheCurrentPageIndexView(getReportOnlyOneID4CacheImage());
		previousPage = reportUI.getCurPageIndex();
		this.currentScale = currentScale;

        reportSheetIndex = this.getReportSheetIndex(pageIndex);
        // 判断是否是拆分sheet展示
        if (sheets != null && sheets.length > 0 && getShowType() == IFReportShowType.WRITE) {
            loadJSONWithoutParaBySheet(pageIndex);
        } else {
            loadJSONWithoutPara(pageIndex);
        }
	}

	public IFBaseWidget getWidgetByCell(String cell) {
		if (reportUI != null) {
			// The cell name is split into column and row; the report view takes the column first.
			int col = IFColumnRow.colFromString(cell);
			int row = IFColumnRow.rowFromString(cell);
			return reportUI.getWidgetByCell(col, row);
		}
		return null;
	}

	public IFBaseWidget getWidgetByName(String name) {
		if (reportUI != null) {
			return reportUI.getWidgetByName(name);
		}
		return null;
	}

	public IFBaseWidget[] getWidgetsByName(String name) {
		if (reportUI != null) {
			return reportUI.getWidgetsByName(name);
		} else {
			// Returns an empty array, not null, when there is no report view.
			return new IFBaseWidget[0];
		}
	}

	public void verifyReport() {
		if (reportUI != null) {
			reportUI.verifyReport();
		}
	}

	public void writeReport() {
		if (reportUI != null) {
			reportUI.writeReport();
		}
	}

	public void verifyAndWrite() {
		if (reportUI != null) {
			// verifyAndWrite maps to the report view's verifyAndSubmitReport.
			reportUI.verifyAndSubmitReport();
		}
	}

    protected boolean isFromOutUrl(String url) {
		// True only for a non-empty url with no node.
		return IFStringUtils.isNotEmpty(url) && node == null;
	}

	@Override
	public void leave() {
        // The session is removed before the activity is finished.
        IFOnlineManager.getInstance().removeSession(sessionID);
		if (myContext != null) {
			((Activity) myContext).finish();
		}
	}

	@Override
	public void reload() {
		// The session is released and removed first. Offline and temp-page reloads are refused
		// with a message. Otherwise a node reloads through entry_report and a url through the base
		// URL with a wait dialog, and both replies come back into load.
		IFAppManager.releaseSessionID(sessionID);
        IFOnlineManager.getInstance().removeSession(sessionID);
		//外部重复加载前，应先改变历史获得新的sessionID
		if (IFAppConfig.isOffLine) {
			IFUIHelper.showNoOffLine(getContext());
		} else if (IFContextManager.isFromTempPage()) {
			//addTarget来的,不支持重新加载
			IFUIMessager.toast(getContext(), IFInternationalUtil.getString(getContext(), "fr_reload_not_supported"), 1000);
		} else {
			if (node != null) {
				IFNetworkHelper.loadJSONDataAsync(getBaseUrl(), "fs_main", "entry_report", parameters, this);
			} else {
				//没有选中的报表节点，通过url联网加载
				IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(getBaseUrl(), "", "", parameters, this, getContext());
			}
		}
	}

	/**
	 * 释放activity
	 */
	public void release() {
        // The report view is released before its reference is cleared. The sessionID field is
        // kept, so the two session calls at the end still use it.
        removeAllViews();
		parameterUI = null;
		if (reportUI != null) {
            reportUI.release();
        }
        reportUI = null;
        root = null;
		this.parentScope = null;
		this.jsCx = null;
		myContext = null;

        IFAppManager.releaseSessionID(sessionID);
        IFOnlineManager.getInstance().removeSession(sessionID);
    }

	/**
	 * Subclasses build reportUI from the page JSON here.
	 */
	protected abstract void initReportUI(JSONObject jo);

	protected abstract void initRootPaneAndTitleActionBar(Context context);

	/**
	 * Empty by default, so parameterUI stays as it was unless a subclass overrides this;
	 * toshowParameter then uses parameterUI directly.
	 */
	public void justInitParameterUI(JSONObject jo) {

	}

	public abstract void removeReportUI();

	/**
	 * ss is the session id under which the page was fetched.
	 */
	protected abstract void loadReportComplete(JSONObject jo, String ss);

    @Override
    public void doJSWrite() {
        // Submits only when the report view reports pending changes.
        if (reportUI != null && reportUI.needSubmit()) {
            reportUI.doSubmit();
        }
    }

    private boolean isHtml5Url() {
        // Always returns false.
        return false;
    }
}
