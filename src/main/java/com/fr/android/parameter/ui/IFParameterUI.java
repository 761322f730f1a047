/*
 * Abstract base for a parameter-entry panel drawn on a white LinearLayout. The constructor reads
 * the session id and the number of sheets from the dialog JSON, and subclasses build the widgets
 * and supply getResultObject, getWidgetByName and getErrorMsg. On confirm, doParameterOK goes
 * straight to loadPageContentBySheet in offline or temp-page mode. Otherwise it first posts the
 * collected parameters to the server and loads the page content only after that succeeds. The page
 * JSON is handed to the SelectListener's onOK, and sheet and page indexes set by
 * setReportRefreshIndex are used for one load and then reset.
 */
package com.fr.android.parameter.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.IFLoginInfo;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.base.IFBaseWidget;
import com.fr.android.message.IFUIMessager;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.ui.uitools.IFParameterToolbar;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.report.event.SelectListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFReportShowType;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * IF参数界面
 */
public abstract class IFParameterUI extends LinearLayout {

    /**
     * Page numbers are 1-based, so a fresh load asks for page 1.
     */
    protected static final int START_PAGE_NUMBER = 1;
    protected SelectListener listener;
    protected Context context;
    protected boolean isValid;
    protected Scriptable scope;
    protected org.mozilla.javascript.Context jsCx;
    protected String url;
    protected String sessionID;
    protected IFParameterToolbar toolbar;
    protected IFReportShowType showType;
    
    /**
     * Replaced by the constructor argument; in offline mode it is the key used to look up stored
     * entry data.
     */
    protected String entryid = "-1";

    protected int totalpages = 0;//保存从widget定义中获取的总页数
    protected int reportSheetIndex = 0;//保存激活页的索引
    protected int currentPageIndex = START_PAGE_NUMBER;//分页预览页码
    /**
     * True from setReportRefreshIndex until the next page load ends; it stops doParameterOK from
     * clearing the global refresh flag.
     */
    protected boolean fromRefresh = false;

    public IFParameterUI(Context context, Scriptable scope, org.mozilla.javascript.Context jsCx, JSONObject jo, String url, IFReportShowType viewType, String eId) {
        super(context);
        this.context = context;
        this.scope = scope;
        this.jsCx = jsCx;
        this.showType = viewType;
        this.entryid = eId;
        this.url = url;

        // With a null jo, sessionID stays null and totalpages stays 0.
        if (jo != null) {
            sessionID = jo.optString("sessionid");

            if (jo.has("sheets")) {
                if (jo.optJSONArray("sheets") != null) {
                    // A "sheets" array of three entries gives totalpages 3; a missing or non-array
                    // value keeps 0.
                    totalpages = jo.optJSONArray("sheets").length();
                }
            }
        }

        setBackgroundColor(Color.WHITE);
    }
    
    public SelectListener getListener() {
        return listener;
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    /**
     * Fires the toolbar's OK action from code; does nothing if the subclass has not created a
     * toolbar.
     */
    public void doSelectOK(){
        if(toolbar != null){
            toolbar.doOk();
        }
    }

    public abstract void doAfterInitial();

    /**
     * Default no-op hooks for returned results; subclasses that own editors override them.
     */
    public void getResult(int requestCode, String resultCode, String resultValue) {}

    public void getEditorResult(int requestCode, String resultCode, String resultValue) {}

    public abstract JSONObject getResultObject();

    /**
     * The base accepts everything; subclasses supply real validation.
     */
    public boolean checkValid() {
        return true;
    }

    public boolean isValid() {
        return isValid;
    }

    public abstract IFBaseWidget getWidgetByName(String name);

    /**
     * Returns an empty string when no widget has that name, rather than null.
     */
    public String getValueByName(String name) {
        IFBaseWidget w = getWidgetByName(name);

        return w == null ? "" : w.getValue();
    }

    public abstract String getErrorMsg();

    /**
     * Only takes effect once a subclass has created the toolbar; earlier calls are dropped.
     */
    public void setOnOKListener(OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setOnOkListener(listener);
        }
    }

    public void setOnCancelListener(OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setOnCancelListener(listener);
        }
    }


    /**
     * 容器类控件取items中第一个支持的子控件，否则返回原对象
     */
    public JSONObject handleAbsolute(JSONObject parameter) {
        // Only container types are unwrapped: items are scanned in order and null entries skipped.
        // The first child whose type is supported or has no editor replaces the parameter. If
        // items is missing or nothing matches, the original object is returned.
        String type = parameter.optString("type");

        if (IFParaWidgetEditorFactory.compatChildElement(type)) {
            JSONArray items = parameter.optJSONArray("items");
            int len = items == null ? 0 : items.length();

            for (int i = 0; i < len; i++) {
                JSONObject temp = items.optJSONObject(i);
                if (temp == null) {
                    continue;
                }

                type = temp.optString("type");
                if (IFParaWidgetEditorFactory.checkSupport(type) || IFParaWidgetEditorFactory.hasNoEditor(type)) {
                    parameter = temp;
                    break;
                }
            }
        }

        return parameter;
    }

    /**
     * A null widget is ignored; otherwise the widget writes its own server result into jo.
     */
    public static void addWidgetResultToJSON(JSONObject jo,IFParameter widget) {
		if(widget != null){
			widget.addServerResultToJSON(jo);
		}            
    }
    
    /**
     * Leaves parameter-UI mode first, and clears the global refresh flag unless this confirm
     * belongs to a refresh set up by setReportRefreshIndex.
     */
    protected void doParameterOK(){
    	IFContextManager.setInParaUI(false);
    	if(IFContextManager.isDoingRefresh() && !fromRefresh){
    		IFContextManager.setDoingRefresh(false);
    	}
    	
    	// Offline or temp-page reports have no server session to submit to, so the page is loaded
    	// directly.
    	if(IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){
    		loadPageContentBySheet();
    	}else{
			Map<String,String> params = new HashMap<String, String>();

            JSONObject para = getResultObject();
			// The result object is serialised to a string and sent with the session id.
			String __parameters__ = para instanceof JSONObject ? JSONObjectInstrumentation.toString(para) : para.toString();
			params.put("__parameters__", __parameters__);
			params.put("sessionID", sessionID);
			// The response text is ignored; success only triggers the page load. On failure a
			// toast is shown and no page is loaded.
			IFNetworkHelper.loadTextString(url, "fr_dialog", "parameters_d", params, new Callback<String>() {
				
				@Override
				public void load(String result) {
					loadPageContentBySheet();
				}

				@Override
				public void loadFail() {
					String info = context.getString(IFResourceUtil.getStringId(context, "fr_parameter_query_failed"));
					IFUIMessager.toast(context, info, 300);
				}
			});    		
    	}
    }
    
    /**
     * Marks the panel invalid and shows msg under a localized error title.
     */
    protected void doParameterError(String msg){
        isValid = false;

        String title = context.getString(IFResourceUtil.getStringId(context, "fr_parameter_incorrect"));
        IFUIMessager.error(context, title, msg);
    }

    /**
     * Write-mode reports use op "fr_write" and cmd "read_by_json"; all other modes use
     * "page_content" and "json".
     */
    private String getLoadOp(){
		return this.showType == IFReportShowType.WRITE  ? "fr_write" : "page_content";
    }
    
    private String getLoadCmd(){
    	return this.showType == IFReportShowType.WRITE  ? "read_by_json" : "json";
    }
    
    /**
     * Stores the sheet and page for the next loadPageContentBySheet and sets fromRefresh so that
     * load is treated as a refresh.
     */
    public void setReportRefreshIndex(int sheetIndex, int pageIndex){
    	this.reportSheetIndex = sheetIndex;
    	this.currentPageIndex = pageIndex;
    	this.fromRefresh = true;
    }
    
    /**
     * Restores the defaults of sheet 0, page 1 and no refresh.
     */
    private void resetRefreshValues(){
    	this.reportSheetIndex = 0;
    	this.currentPageIndex = START_PAGE_NUMBER;
    	this.fromRefresh = false;
    }

    /**
     * Offline or temp-page mode passes stored entry data to the listener. Otherwise it fetches the
     * page for the current sheet and page index with a wait dialog.
     */
    protected void loadPageContentBySheet(){
    	if((IFAppConfig.isOffLine || IFContextManager.isFromTempPage())){
    		JSONObject jando = null;
    		jando = IFLoginInfo.getEntryInfoShowValue("" + entryid);
    		if(jando != null){
    			try{
    				// Adds reportTotalPage from the sheet count only when the stored data lacks
    				// it.
    				if(!jando.has("reportTotalPage")){
    					jando.put("reportTotalPage", totalpages);
    				}                    				
    			}catch(Exception e){
    				IFLogger.error(e.getMessage());
    			}
    		}
    		listener.onOK(jando);
    	}else{
    		// Prefers the globally configured current URL and falls back to the URL given at
    		// construction.
    		String currentUrl = IFBaseFSConfig.getCurrentUrl() == null ? this.url : IFBaseFSConfig.getCurrentUrl();
    		
    		Map<String, String> params = new HashMap<String, String>();
    		params.put("sessionID", sessionID);
			params.put("reportIndex", "" + reportSheetIndex);
			params.put("pn", "" + currentPageIndex);
    		
    		// After setReportRefreshIndex(2, 5) this sends reportIndex=2 and pn=5; otherwise it
    		// sends 0 and 1.
    		IFNetworkHelper.loadJSONDataAsyncWithWaitDialog(currentUrl, getLoadOp(), getLoadCmd(), params,
    				new Callback<JSONObject>() {

                        @Override
                        public void load(JSONObject jo) {

							if(jo != null){
								try{
									// A server-supplied total page count is kept; the sheet count
									// is only a fallback.
									if(!jo.has("reportTotalPage")){
										jo.put("reportTotalPage", totalpages);
									}
									//保存当前页码
									jo.put("currentPageIndex", currentPageIndex);
								}catch(Exception e){
									IFLogger.error(e.getMessage());
								}
							}

                            // Reset happens before notifying, so any load started by the listener
                            // defaults to the first sheet and page.
                            resetRefreshValues();

							if(listener != null){
								listener.onOK(jo);
							}							
						}

                        @Override
                        public void loadFail() {
                            // Also reset on failure, so stale refresh indexes are not reused by
                            // the next load.
                            resetRefreshValues();

                            String info = context.getString(IFResourceUtil.getStringId(context, "fr_page_loading_failed"));
                            IFUIMessager.toast(context, info, 300);
                        }
                    }, this.getContext());    		
    	}    	
    }
}
