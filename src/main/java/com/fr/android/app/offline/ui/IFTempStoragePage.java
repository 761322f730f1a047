/*
 * Shows locally stored, not-yet-submitted form records as a selectable list, and lets the user
 * search, delete or submit them. Records come from IFTempStorageDataHelper.getData, and each one
 * becomes an IFTempStorageListBlock. The blocks are kept in blockList, or in searchList while
 * search results are shown, and every bulk action reads searchList when it is non-empty and
 * blockList otherwise. Submission steps through the selected records one at a time through a
 * Handler: open a session, import, verify and submit, then write the outcome to IFCacheManager and
 * post the next message. After a submit, a delete or a "back_temp_page" broadcast, the views are
 * rebuilt from freshly loaded data.
 */
package com.fr.android.app.offline.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.ActivityInfo;
import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.IFBaseFSConfig;
import com.fr.android.app.contents.IFSearchToolBar;
import com.fr.android.app.contents.IFTempStorageBottomTool;
import com.fr.android.app.model.IFAppConfig;
import com.fr.android.app.offline.data.IFTempStorageData;
import com.fr.android.app.offline.data.IFTempStorageDataHelper;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.message.IFUIMessager;
import com.fr.android.message.IFUITopMessager;
import com.fr.android.report.IFTopActionViewBar;
import com.fr.android.report.IFTopActionViewMenuBar;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.stable.IFResourceUtil;
import com.fr.android.stable.IFUIConstants;
import com.fr.android.tools.IFFeature;
import com.fr.android.tools.IFMonitor;
import com.fr.android.ui.Callback;
import com.fr.android.ui.NumberProgressBar;
import com.fr.android.utils.IFBroadCastManager;
import com.fr.android.utils.IFBroadcastReceiver;
import com.fr.android.utils.IFContextManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose whole view tree is built in code on a RelativeLayout root. The top bar, the
 * search bar, the list area and the bottom bar are positioned relative to each other through the
 * fixed ids below.
 */
public class IFTempStoragePage extends Activity {

    /**
     * Full scale of the submit progress bar. Each finished record adds an equal integer share of
     * it.
     */
    private static final int TOTAL_NUM = 100;
    /**
     * Message code that asks submitHandler to process the record at index count.
     */
    private static final int DO_SUBMIT = 1;
    /**
     * Listener for the "back_temp_page" broadcast. initData replaces it each time it runs, so at
     * most one instance set up by this page stays registered.
     */
    private IFBroadcastReceiver backReceiver;

    /**
     * Holds the most recently created list block. initListData overwrites it for every record.
     */
    private IFTempStorageListBlock block;
    /**
     * Blocks of the full, unfiltered list, refilled by initMainField.
     */
    protected ArrayList<IFTempStorageListBlock> blockList = new ArrayList<IFTempStorageListBlock>();
    /**
     * Blocks of the current search result. Its being non-empty is what the rest of the page treats
     * as "search results are showing".
     */
    protected ArrayList<IFTempStorageListBlock> searchList = new ArrayList<IFTempStorageListBlock>();

    /**
     * All stored records as loaded by initData, one JSON object per record, each with a "data"
     * array.
     */
    protected JSONArray storageData;
    /**
     * Working copy of the stored records that searchNode filters in place down to the titles that
     * match.
     */
    protected JSONArray searchData;
    protected RelativeLayout root;
    protected LinearLayout placeHolderLayout;
    private IFSearchToolBar ifSearchToolBar;
    protected LinearLayout listContainer;
    protected IFTempStorageBottomTool bottomActionBars;
    protected ScrollView scrollView;

    protected ScrollView searchScrollView;
    protected RelativeLayout.LayoutParams scrollLayout;
    protected LinearLayout searchContainer;
    protected TextView em;

    protected IFTopActionViewBar topActionBars;
    protected NumberProgressBar progressBar;

    protected ImageView deleteButton;

    /**
     * Last search text passed to searchNode, reused by initSearchMainField to repeat the query
     * after the data changes.
     */
    protected String input;
    /**
     * True while the search bar is in use. It makes the back key rebuild the full list instead of
     * closing the page.
     */
    protected boolean isSearch;

    /**
     * View ids used as anchors for RelativeLayout rules: the top holder, the search bar and the
     * bottom bar. The list sits below SEARCH_ID and above FEET_ID.
     */
    protected static final int HOLDER_ID = 12;
    protected static final int SEARCH_ID = 10;
    protected static final int FEET_ID = 13;
    protected IFTempStorageData blockData;

    /**
     * Index into list and submitData of the record currently being submitted.
     */
    protected int count;
    /**
     * Collects one entry per record that failed or was skipped during a submit run. doAfterLoad
     * only checks whether it is empty.
     */
    protected List<JSONObject> errorList;
    /**
     * Selected row JSON strings, kept index-aligned with submitData by getSubmitData.
     */
    protected List<String> list;
    protected List<JSONObject> submitData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Startup order matters: the root must exist before the bars are added to it, and initData
        // must load storageData before initMainField reads it.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // Marks that the app is currently on this page. onBackPressed clears the mark when the
        // user leaves.
        IFContextManager.setFromTempPage(true);
        initMainBaseLayout();
        initTopBar();
        initBottomBar();
        initData();
        initMainField();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    /**
     * Creates a fresh root and makes it the content view. Any earlier root is dropped together
     * with all of its children.
     */
    protected void initMainBaseLayout() {
        root = new RelativeLayout(this);
        LinearLayout.LayoutParams FFParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(FFParams);
        root.setBackgroundResource(IFResourceUtil.getDrawableId(this, "body_background"));
        this.setContentView(root);
    }

    /**
     * Builds the top area: a 50dp vertical holder that carries the title bar with its delete
     * button and a 5dp progress bar, with the 44dp search bar anchored below it.
     */
    protected void initTopBar() {
        final String submittingWait = this.getString(IFResourceUtil.getStringId(this, "fr_submitting_wait"));

        placeHolderLayout = new LinearLayout(this);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 50f));
        placeHolderLayout.setLayoutParams(params);
        placeHolderLayout.setId(HOLDER_ID);
        placeHolderLayout.setOrientation(LinearLayout.VERTICAL);
        placeHolderLayout.setGravity(Gravity.BOTTOM);
        root.addView(placeHolderLayout);

        /*search-tool-bar*/
        ViewGroup.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 44f));
        ((RelativeLayout.LayoutParams) params3).addRule(RelativeLayout.BELOW,HOLDER_ID);
        // The search bar's hooks switch the page between the full list and the filtered views as
        // text changes and as search is entered or exited.
        ifSearchToolBar = new IFSearchToolBar(this){

            @Override
            protected void filterData(String s) {
                // Text changes only trigger filtering while the bar has focus. Changes made while
                // unfocused, such as clearing text on exit, are ignored.
                if(ifSearchToolBar.hasFocus()){
                    isSearch = true;
                    // Any selection from the previous view no longer applies to the new one, so
                    // the delete button is disabled.
                    setDeleteEnable(false);
                    // With no records loaded there is nothing to filter, so the original (empty)
                    // view is kept.
                    if(blockList == null || blockList.size() <= 0){
                        getOrignalData(listContainer);
                    }else{
                        searchList.clear();
                        // The bottom bar is rebuilt because an earlier empty result may have
                        // hidden it.
                        initBottomBar();
                        // Empty text restores the full list. Otherwise the filtered list is built,
                        // for example typing "Q3" keeps only items whose title contains "Q3".
                        if(IFStringUtils.isEmpty(s)){
                            getOrignalData(listContainer);
                        }else {
                            initSearchingMainField(s);
                        }
                    }
                }
            }

            @Override
            protected void onExitSearch() {
                isSearch = false;
                searchList.clear();
                setDeleteEnable(false);
                // The bottom bar is recreated only when records exist, so the empty-page state
                // still has no bottom actions.
                if(storageData != null && storageData.length() != 0){
                    initBottomBar();
                }
                getOrignalData(listContainer);
                ifSearchToolBar.clearFocus();
            }

            @Override
            protected void onEnterSearch() {
                isSearch = true;
            }
        };
        ifSearchToolBar.setId(SEARCH_ID);
        root.addView(ifSearchToolBar,params3);

        String titleText = this.getString(IFResourceUtil.getStringId(this, "fr_uncommitted_data"));

        topActionBars = new IFTopActionViewMenuBar(this, titleText);

        deleteButton = new ImageView(this);
        // Deleting is refused while the progress bar is visible, because a submit run is still
        // working through the cached records.
        topActionBars.registerRightImageButton(deleteButton, "icon_delete", new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTempStoragePage.class);
                if (progressBar.isShown()){
                    IFUITopMessager.topInfo(IFTempStoragePage.this, submittingWait, IFUIConstants.TEXT_COLOR_RED);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                deletedSelectedData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        // Starts disabled. checkIfAllReportSelected and checkDeleteEnable enable it once a row is
        // selected.
        setDeleteEnable(false);
        placeHolderLayout.addView(topActionBars);

        progressBar = new NumberProgressBar(this);
        ViewGroup.LayoutParams progressBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 5f));
        progressBar.setLayoutParams(progressBarParams);
        // Shown without its number text and hidden until a submit run starts.
        progressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible);
        progressBar.setVisibility(View.GONE);
        placeHolderLayout.addView(progressBar);
    }

    /**
     * Switches both the enabled state and the icon, so a disabled button also looks greyed out.
     */
    protected void setDeleteEnable(boolean enable){
        if(deleteButton != null){
            deleteButton.setEnabled(enable);
            deleteButton.setImageResource(IFResourceUtil.getDrawableId(this, enable ? "icon_delete" : "icon_delete_noenable"));
        }
    }

    /**
     * Reloads all stored records and re-arms the "back_temp_page" listener. Unregistering the old
     * listener first keeps two listeners from both rebuilding the page on a single broadcast.
     */
    protected void initData() {
        storageData = IFTempStorageDataHelper.getData(this);
        blockData = new IFTempStorageData(storageData);
        if (backReceiver != null) {
            IFBroadCastManager.unregister(this, backReceiver);
        }
        backReceiver = new IFBroadcastReceiver() {

            // The listener unregisters itself on the first broadcast it receives. The initData
            // call below then registers a replacement, so each instance handles a single
            // broadcast.
            public void onReceive(Context context, Intent intent) {
                if (context != null) {
                    IFBroadCastManager.unregister(context,backReceiver);
                }
                //1.普通列表
                if(searchList.size() == 0){
                    initData();
                    initMainField();
                }else {
                    //2.搜索后列表
                    initData();
                    initSearchMainField();
                    initMainField();
                    if(scrollView != null) {
                        scrollView.setVisibility(View.GONE);
                    }
                    if(listContainer != null) {
                        listContainer.setVisibility(View.GONE);
                    }
                }
            }
        };
        IFBroadCastManager.register(this, "back_temp_page", backReceiver);
    }

    /**
     * Builds two parallel lists from the current view's selected rows. list holds the selected row
     * JSON strings. submitData holds the full cached record for each row, looked up by current
     * URL, user, entryid, and the title of the first data item. Rows without data, and rows whose
     * JSON fails to parse, are logged or skipped and add nothing to either list.
     */
    private void getSubmitData(){
        // Reads the selection from whichever list is on screen.
        ArrayList<IFTempStorageListBlock> data = blockList;
        if(searchList.size() != 0){
            data = searchList;
        }
        submitData = new ArrayList<JSONObject>();
        list = new ArrayList<String>();
        IFCacheManager cacheManager = new IFCacheManager(this);
        for(IFTempStorageListBlock block : data){
            for(String info : block.getSelectedInfo()){
                try {
                    JSONObject item = new JSONObject(info);
                    JSONArray filedataDetails = item.optJSONArray("data");
                    if(filedataDetails != null && filedataDetails.length() > 0){
                        JSONObject current = filedataDetails.optJSONObject(0);
                        // Looks up the full cached record, keyed by server URL, user, entry id and
                        // the first data item's title.
                        String newCurrent = cacheManager.getTempStorageData(IFTempStoragePage.this,
                                IFBaseFSConfig.getCurrentUrl(),
                                IFBaseFSConfig.getCurrentUser(),
                                item.optString("entryid"),
                                current.optString("title")
                        );
                        JSONObject json = new JSONObject(newCurrent);
                        submitData.add(json);
                        // The row is added only after its record parsed, so list and submitData
                        // keep the same length and index order.
                        list.add(info);
                    }
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }
            }
        }
        // The cache manager is opened for this method alone and closed once all rows are read.
        cacheManager.closeDB();
    }

    /**
     * 呼叫离线写接口
     */
    private void doPreSubmit(){
        final String selectWarning = this.getString(IFResourceUtil.getStringId(this, "fr_select_data_submitted"));
        // Resets the per-run state before collecting data, so an earlier run's errors and position
        // do not carry over.
        count = 0;
        errorList = new ArrayList<JSONObject>();
        getSubmitData();
        // Nothing selected, or no selected row had data: only a warning is shown and no submission
        // starts.
        if (submitData == null || submitData.isEmpty()) {
            IFUITopMessager.topInfo(IFTempStoragePage.this, selectWarning, IFUIConstants.TEXT_COLOR_RED);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            // The first record is processed from the message queue. Every later record is posted
            // the same way by changeStatusAndGoOn.
            submitHandler.sendEmptyMessage(DO_SUBMIT);
        }
    }

    /**
     * Created while the Activity object is constructed, so messages run on the thread that created
     * the page. DO_SUBMIT processes the record at count, and any other code finishes the run
     * through doAfterLoad.
     */
    private Handler submitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DO_SUBMIT) {
                try {
                    doVerifyAndSubmit();
                } catch (JSONException e) {
                    IFLogger.error(e.getMessage());
                }
            } else {
                doAfterLoad();
            }
        }
    };

    /**
     * 校验并提交
     */
    private void doVerifyAndSubmit() throws JSONException {
        // Both bounds are checked, although getSubmitData fills the two lists in step.
        if (count < list.size() && count < submitData.size()) {
            JSONObject jsonString = new JSONObject(list.get(count));
            final JSONObject finalInfo = jsonString;
            final String entryId = jsonString.optString("entryid");
            final JSONObject jsonObject = submitData.get(count);

            // When a record already carries error info, needSubmit itself advances the run, so
            // returning here does not stall the queue.
            if (!needSubmit(finalInfo)){
                return;
            }

            // The chain runs in fixed order: open an offline-write session, import the cached data
            // into it, verify, then submit. Each step needs the session from the first. A loadFail
            // at any step records an error and advances to the next entry.
            IFTempStorageDataHelper.doGetOfflineWriteSession(entryId, new Callback<String>() {
                @Override
                public void load(String sessionString) {
                    final String session = IFTempStorageDataHelper.getSessionFromString(sessionString);
                    IFTempStorageDataHelper.doImportData(session, jsonObject, new Callback<String>() {
                        @Override
                        public void load(String obj) {
                            // The same parameters, carrying the session id and the record's
                            // reportXML, are used for both the verify call and the submit call.
                            final Map<String, String> paramMap = new HashMap<String, String>();
                            paramMap.put("sessionID", session);
                            paramMap.put("cutPage", "false");
                            paramMap.put("reportXML", jsonObject.optString("reportXML"));
                            IFTempStorageDataHelper.doVerifyData(paramMap, new Callback<JSONArray>() {

                                @Override
                                public void load(JSONArray jsonVerifyArray) {
                                    // A failed verification is stored on the record and counts as
                                    // handled, so the run moves on without submitting it.
                                    if (analyseVerifyResult(finalInfo, jsonObject, jsonVerifyArray)){
                                        IFTempStorageDataHelper.doSubmitData(paramMap, new Callback<JSONArray>() {

                                            @Override
                                            public void load(JSONArray jsonArray) {
                                                applyLocalData(finalInfo, jsonObject, jsonArray);
                                                changeStatusAndGoOn();
                                            }

                                            @Override
                                            public void loadFail() {
                                                doLoadFailed();
                                            }
                                        });
                                    } else {
                                        changeStatusAndGoOn();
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
                }

                @Override
                public void loadFail() {
                    doLoadFailed();
                }

            });

        }
    }

    /**
     * 已有错误信息的数据不再提交，只更新错误标记并继续下一条
     */
    private boolean needSubmit(JSONObject info) {
        // Looks only at the first item of the record's "data" array. A non-empty "errorinfo" there
        // means an earlier attempt failed, so the record is flagged, counted as an error and
        // skipped.
        JSONArray data = info.optJSONArray("data");
        boolean need = false;
        if (IFStringUtils.isNotEmpty(data.optJSONObject(0).optString("errorinfo"))) {
            changeErrorFlag(info);
            errorList.add(info);
            changeStatusAndGoOn();
        } else {
            need = true;
        }
        return need;
    }

    /**
     * 将错误信息中的本地标记改为非本地
     */
    private void changeErrorFlag(JSONObject info) {
        // Rewrites the stored error text by literal replacement. Only the exact form "local":true,
        // with no spaces, becomes "local":false, and the result is saved back under the same entry
        // id and title.
        JSONObject current = info.optJSONArray("data").optJSONObject(0);
        String errorinfo = current.optString("errorinfo").replace("\"local\":true", "\"local\":false");
        IFCacheManager cacheManager = new IFCacheManager(this);
        cacheManager.updateTempErrorInfo(IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser(),
                info.optString("entryid"), current.optString("title"), errorinfo);
        cacheManager.closeDB();
    }

    /**
     * 获取校验信息并入库
     */
    private boolean analyseVerifyResult(JSONObject finalInfo, JSONObject jsonObject, JSONArray jsonVerifyArray) {
        boolean needSubmit = true;
        // Only the last element of the verify response is read, and its "fr_verifyinfo" object
        // decides the outcome. A missing object or "success" not true counts as failure.
        JSONObject jsonItem = jsonVerifyArray.optJSONObject(jsonVerifyArray.length() - 1);
        JSONObject result = jsonItem.optJSONObject("fr_verifyinfo");
        IFCacheManager cacheManager = new IFCacheManager(this);
        String reportlet = finalInfo.optString("reportlet");
        JSONObject current = finalInfo.optJSONArray("data").optJSONObject(0);
        String title = current.optString("title");
        if (result == null || !result.optBoolean("success")) {
            errorList.add(result);
            // On failure the whole verify response is serialized and stored as the record's error
            // info, together with its reportXML, so the list can show the reasons later.
            String errorinfo = !(jsonVerifyArray instanceof JSONArray) ? jsonVerifyArray.toString() : JSONArrayInstrumentation.toString(jsonVerifyArray);
            String reportXML;
            if (!(jsonObject instanceof JSONObject)) {
                reportXML = jsonObject.toString();
            } else {
                reportXML = JSONObjectInstrumentation.toString(jsonObject);
            }
            cacheManager.updateTempStorage(IFTempStoragePage.this, IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser(), finalInfo.optString("entryid"), title,errorinfo, reportXML);
            needSubmit = false;
            cacheManager.closeDB();
        } else {
            cacheManager.closeDB();
        }
        return needSubmit;
    }

    /**
     * 存储提交结果到本地
     */
    private void applyLocalData(JSONObject finalInfo, JSONObject jsonObject, JSONArray jsonArray) {
        String filingWarning = this.getString(IFResourceUtil.getStringId(this, "fr_filing_attributes_not_set"));
        // As with verification, the last element's "fr_submitinfo" decides. On success the cached
        // record is deleted, and otherwise a fixed error entry built from the filing-attribute
        // warning is stored instead.
        JSONObject item = jsonArray.optJSONObject(jsonArray.length() - 1);
        JSONObject result = item.optJSONObject("fr_submitinfo");
        IFCacheManager cacheManager = new IFCacheManager(this);
        final String entryId = finalInfo.optString("entryid");
        JSONObject current = finalInfo.optJSONArray("data").optJSONObject(0);
        final String title = current.optString("title");
        if(result != null && result.optBoolean("success")){
            cacheManager.deleteTempStorage(IFTempStoragePage.this,IFBaseFSConfig.getCurrentUrl(),IFBaseFSConfig.getCurrentUser(),entryId,title);
        } else {
            errorList.add(result);
            // Builds a two-element array in the shape of a verify error: a message marked
            // "local":false and an "fr_verifyinfo" object with success false carrying the same
            // warning.
            String errorinfo = "" +
                    "[{\"message\":\"" + filingWarning + "\",\"reportIndex\":0,\"local\":false},{\"fr_verifyinfo\":{\"success\":false,\"info\":[\"" + filingWarning + "\"]}}]";
            String reportXML;
            if(!(jsonObject instanceof JSONObject)){
                reportXML= jsonObject.toString();
            }else{
                reportXML= JSONObjectInstrumentation.toString(jsonObject);
            }
            cacheManager.updateTempStorage(IFTempStoragePage.this,IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser(),entryId,title,errorinfo,reportXML);
        }
        cacheManager.closeDB();
    }

    /**
     * 修改进度条，推进提交下个组
     */
    private void changeStatusAndGoOn() {
        // Each record adds TOTAL_NUM / size with integer division. For 3 records that is 33 each,
        // so the bar ends at 99 rather than 100.
        if (!submitData.isEmpty()) {
            progressBar.incrementProgressBy(TOTAL_NUM / (submitData.size()));
        }

        count++;
        // After the last record the run ends. Otherwise the next record is posted as a new message
        // instead of being called directly from inside the network callback.
        if (count >= submitData.size()) {
            doAfterLoad();
        } else {
            submitHandler.sendEmptyMessage(DO_SUBMIT);
        }
    }

    /**
     * A failed network step adds an empty placeholder, so the summary reports failure, and the run
     * still advances to the next record.
     */
    private void doLoadFailed() {
        errorList.add(new JSONObject());
        changeStatusAndGoOn();
    }

    /**
     * 提交完成后的操作
     */
    private void doAfterLoad(){
        String failedWarning = this.getString(IFResourceUtil.getStringId(this, "fr_error_submission_certain_data"));
        String successInfo = this.getString(IFResourceUtil.getStringId(this, "fr_submission_succeeded"));
        // A single summary message is shown: red if any record failed or was skipped, blue
        // otherwise.
        if (!errorList.isEmpty()) {
            IFUITopMessager.topInfo(IFTempStoragePage.this,  failedWarning, IFUIConstants.TEXT_COLOR_RED);
        } else {
            IFUITopMessager.topInfo(IFTempStoragePage.this, successInfo, IFUIConstants.TEXT_COLOR_BLUE);
        }

        //提交取消勾选全选按钮状态
        if(bottomActionBars != null){
            bottomActionBars.setSelectedAll(false);
        }

        progressBar.setVisibility(View.GONE);
        //1.普通列表
        if (searchList.size() == 0) {
            getBackList();
            isSearch = false;
        }
        //2.搜索后列表
        else {
            initData();
            initSearchMainField();
            initMainField();
            if(scrollView != null) {
                scrollView.setVisibility(View.GONE);
            }
            if(listContainer != null) {
                listContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 删除选中的数据
     */
    protected void deletedSelectedData(){
        // Collects the selected row strings from whichever list is on screen, then asks for
        // confirmation before removing them.
        ArrayList<IFTempStorageListBlock> data = blockList;
        if(searchList.size() != 0){
            data = searchList;
        }
        final String selectDelete = this.getString(IFResourceUtil.getStringId(this, "fr_select_data_deleted"));
        final String deleteWarning = this.getString(IFResourceUtil.getStringId(this, "fr_sure_delete_selected_data"));
        final String deleted = this.getString(IFResourceUtil.getStringId(this, "fr_deleted"));
        final List<String> list = new ArrayList<String>();
        for(IFTempStorageListBlock block : data){
            for(String info : block.getSelectedInfo()){
                list.add(info);
            }
        }
        if(list.isEmpty()){
            IFUITopMessager.topInfo(IFTempStoragePage.this,selectDelete,IFUIConstants.TEXT_COLOR_RED);
        }else {
            IFUIMessager.operation(IFTempStoragePage.this,
                    this.getString(IFResourceUtil.getStringId(this, "fr_prompt")),
                    deleteWarning,
                    this.getString(IFResourceUtil.getStringId(this, "fr_confirm_sure")),
                  new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFTempStoragePage.class);
                            IFUIMessager.dismiss();
                            // After removal the page is rebuilt in the same way as after a submit,
                            // keeping the search view if one was open.
                            IFTempStorageDataHelper.removeTempStorageData(IFTempStoragePage.this,list);
                            if (searchList.size() == 0) {
                                getBackList();
                                isSearch = false;
                            } else {
                                initData();
                                initSearchMainField();
                                initMainField();
                                if(scrollView != null) {
                                    scrollView.setVisibility(View.GONE);
                                }
                                if(listContainer != null) {
                                    listContainer.setVisibility(View.GONE);
                                }
                            }
                            IFUITopMessager.topInfo(IFTempStoragePage.this, deleted, IFUIConstants.TEXT_COLOR_BLUE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    },
                  new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CrashTrail.getInstance().onClickEventEnter(v, IFTempStoragePage.class);
                            IFUIMessager.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }
            );
        }
    }

    //非搜索状态的界面
    protected void initMainField(){
        // Rebuilds the full list from storageData. Old views and blocks are removed first so that
        // repeated calls do not stack duplicate lists.
        if(blockList != null){
            blockList.clear();
        }
        if(scrollView != null) {
            root.removeView(scrollView);
            //移除所有子项-list
        }
        if(listContainer != null) {
            root.removeView(listContainer);
        }
        scrollView = new ScrollView(this);
        // Fills the space between the search bar and the bottom bar.
        ViewGroup.LayoutParams scrollLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ((RelativeLayout.LayoutParams) scrollLayout).addRule(RelativeLayout.BELOW, SEARCH_ID);
        ((RelativeLayout.LayoutParams) scrollLayout).addRule(RelativeLayout.ABOVE,FEET_ID);
        // 按顺序依次添加
        listContainer = new LinearLayout(this);
        listContainer.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams listParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        listContainer.setLayoutParams(listParams);
        // With records, the list goes inside a scroll view. Without any, only the "no data" text
        // is added and the bottom bar is hidden.
        if(storageData != null && storageData.length() != 0){
            initListData(listContainer,storageData,blockList);
            scrollView.addView(listContainer);
            root.addView(scrollView, scrollLayout);
        }else{
            initWhenEmpty("fr_no_temporary_data",listContainer);
            root.addView(listContainer);
        }
    }

    //搜索状态的界面
    protected void initSearchLayout() {
        // Prepares a fresh scroll view, container and layout params for search results but does
        // not attach them. The callers add them to root once the results are built.
        if(searchScrollView != null) {
            root.removeView(searchScrollView);
            //移除所有子项-list
        }

        if(searchContainer != null){
            searchContainer.removeAllViews();
        }

        searchScrollView = new ScrollView(this);
        scrollLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        scrollLayout.addRule(RelativeLayout.BELOW, SEARCH_ID);
        scrollLayout.addRule(RelativeLayout.ABOVE,FEET_ID);
        // 按顺序依次添加
        searchContainer = new LinearLayout(this);
        searchContainer.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams searchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        searchContainer.setLayoutParams(searchParams);
        searchData = IFTempStorageDataHelper.getData(this);
    }

    /**
     * 查找后的界面
     */
    protected void initSearchMainField(){
        initSearchLayout();
        searchData = IFTempStorageDataHelper.getData(this);
        //从原始的布局往下走
        if(input != null){
            searchNode(input,searchContainer);
        }
        // searchData has been filtered by searchNode by now, so its length tells whether any
        // record matched.
        if(searchData.length() != 0){
            searchScrollView.addView(searchContainer);
            root.addView(searchScrollView, scrollLayout);
        }else {
            root.addView(searchContainer);
        }
    }

    /**
     * 搜索中的界面
     * @param s
     */
    protected void initSearchingMainField(String s){
        // Same as initSearchMainField but for text being typed now. searchNode also stores s as
        // the new query.
        initSearchLayout();
        searchData = IFTempStorageDataHelper.getData(this);
        //从原始的布局往下走
        searchNode(s,searchContainer);
        if(searchData.length() != 0){
            searchScrollView.addView(searchContainer);
            root.addView(searchScrollView, scrollLayout);
        }else {
            root.addView(searchContainer);
        }
    }

    /**
     * 非空list只是将布局全部隐藏掉
     */
    protected void removeList(LinearLayout container){
        // Clears the previous search views and hides the full list, and it also empties searchList
        // so searchNode can refill it with new blocks.
        if(em != null){
            searchContainer.removeView(em);
        }
        if(searchContainer != null){
            searchContainer.removeAllViews();
        }
        if(scrollView != null) {
            scrollView.setVisibility(View.GONE);//逻辑上移除
        }
        if(listContainer != null) {
            listContainer.setVisibility(View.GONE);
        }
        if(searchScrollView != null) {
            searchScrollView.setVisibility(View.VISIBLE);
        }
        if(searchContainer != null) {
            searchContainer.setVisibility(View.VISIBLE);
        }
        searchList.clear();
    }

    /**
     * 文字内容搜索后还原后
     */
    protected void getOrignalData(LinearLayout container){
        // Reverses removeList: shows the full list again and hides the search views. blockList and
        // the full list's selections are left as they were.
        if(searchContainer != null){
            searchContainer.removeAllViews();
        }
        if(scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
        if(listContainer != null) {
            listContainer.setVisibility(View.VISIBLE);
        }
        if(searchScrollView != null) {
            searchScrollView.setVisibility(View.GONE);
        }
        if(searchContainer != null) {
            searchContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Creates one selectable block per record and adds it both to the given list and to the
     * container. Each block reports selection changes back so the select-all box and the delete
     * button stay in sync.
     */
    protected void initListData(LinearLayout container, JSONArray dataArray, ArrayList<IFTempStorageListBlock> blockList) {
        for (int i = 0; i < dataArray.length(); i++) {
            JSONObject jsonObject = dataArray.optJSONObject(i);
            block = new IFTempStorageListBlock(IFTempStoragePage.this, jsonObject){
                @Override
                public void notifyParentSelectedStatusChanged() {
                    super.notifyParentSelectedStatusChanged();
                    checkIfAllReportSelected();
                }
            };
            blockList.add(block);
            // Blocks are shown in edit mode so that their rows can be selected.
            block.setInEdit(true);
            container.addView(block);
        }
    }

    /**
     * Rebuilds the whole page in the same order as onCreate on a new root. Clearing searchList
     * first makes every later bulk action use blockList.
     */
    protected void getBackList(){
        searchList.clear();
        IFContextManager.setFromTempPage(true);
        initMainBaseLayout();
        initTopBar();
        initBottomBar();
        initData();
        initMainField();
    }

    /**
     *  local 筛选数据
     */
    protected void searchNode(String s, LinearLayout container){
        // Stores the query, clears the old results, then reloads the records and filters the fresh
        // copy in place.
        input = s;
        removeList(container);
        searchData = IFTempStorageDataHelper.getData(this);
        for(int i = 0 ; i < searchData.length();i++){
            if (searchData.length() == 0){
                break;
            }
            // Drops each data item whose title does not contain s and steps k back, because
            // removal shifts the next item into the same index. Example: titles ["A1","B2"] with s
            // "A" keep only "A1".
            for(int k = 0; k < searchData.optJSONObject(i).optJSONArray("data").length(); k++){
                if(!searchData.optJSONObject(i).optJSONArray("data").optJSONObject(k).optString("title").contains(s)){
                    searchData.optJSONObject(i).optJSONArray("data").remove(k);
                    k--;
                }
                // A record left with no data items is removed, and i steps back for the same
                // shifting reason before the next record is checked.
                if(searchData.optJSONObject(i).optJSONArray("data").length() == 0){
                    searchData.remove(i);
                    i--;
                    break;
                }
            }
        }
        if(searchData.length() != 0){
            initListData(container,searchData,searchList);
        }else{
            initWhenEmpty("fr_search_nodata",searchContainer);
        }
    }

    /**
     * The warning argument is a string resource name, resolved to its text here. The text is kept
     * in em so removeList can take it out later.
     */
    protected void initWhenEmpty (String warning, LinearLayout container){
        em = new TextView(this);
        LinearLayout.LayoutParams txtLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        em.setLayoutParams(txtLayout);
        em.setGravity(Gravity.CENTER);
        em.setTextColor(IFUIConstants.TEXT_COLOR_DARK);
        warning = this.getString(IFResourceUtil.getStringId(this, warning));
        em.setText(warning);
        em.setTextSize(18);
        container.addView(em);
        if (bottomActionBars != null){
            // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
            bottomActionBars.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Removes any previous bottom bar before adding the new one, so repeated calls leave a single
     * bar with the FEET_ID anchor.
     */
    protected void initBottomBar() {
        if(bottomActionBars != null){
            root.removeView(bottomActionBars);
        }
        final String notSupportSubmit = this.getString(IFResourceUtil.getStringId(this, "fr_submission_not_supported"));
        bottomActionBars = new IFTempStorageBottomTool(this);
        bottomActionBars.setOnButtonClicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTempStoragePage.class);
                // Submission needs the server, so in offline mode only a warning is shown.
                if(IFAppConfig.isOffLine){
                    IFUITopMessager.topInfo(IFTempStoragePage.this, notSupportSubmit, IFUIConstants.TEXT_COLOR_RED);
                }else {
                    IFMonitor.getInstance().addMonitorNode(IFFeature.createFeature("Offlinewrite", "offlinewrite"));
                    doPreSubmit();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bottomActionBars.setOnCheckBoxListener(new View.OnClickListener() {
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFTempStoragePage.class);
                ArrayList<IFTempStorageListBlock> data = blockList;
                if(searchList.size() != 0){
                    data = searchList;
                }
                // The new state is the opposite of the bar's current state. It is applied to every
                // block on screen, and each block is redrawn so its checkboxes match.
                boolean is_selected_all = !bottomActionBars.isSelected();
                for(IFTempStorageListBlock block : data){
                    if(block != null){
                        block.setSelectAll(is_selected_all);
                        block.refreshBlock();
                        // Set inside the loop, so with no blocks on screen the bar's state is left
                        // unchanged.
                        bottomActionBars.setSelectedAll(is_selected_all);
                    }
                }
                checkDeleteEnable();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bottomActionBars.setId(FEET_ID);
        ViewGroup.LayoutParams actionBarLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, IFHelper.dip2px(this, 50f));
        ((RelativeLayout.LayoutParams) actionBarLayout).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(bottomActionBars, actionBarLayout);
    }

    /**
     * In search mode the back key returns to the full list instead of closing the page. The
     * temp-page mark is cleared in both cases.
     */
    public void onBackPressed(){
        IFContextManager.setFromTempPage(false);
        if(isSearch)
        {
            getBackList();
            isSearch = false;
            searchList.clear();
        }else {
            super.onBackPressed();
            // The listener is also unregistered here when the page is closed with the back key, in
            // addition to onDestroy.
            IFBroadCastManager.unregister(IFTempStoragePage.this,backReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the broadcast listener so that a broadcast arriving after the page is gone
        // cannot rebuild its views.
        IFBroadCastManager.unregister(IFTempStoragePage.this,backReceiver);
        super.onDestroy();
    }

    //检查是否全部勾选
    protected void checkIfAllReportSelected() {
        // Select-all is checked only when every block reports all items selected, and with no
        // blocks it stays true. Delete is enabled when any block has at least one selection.
        ArrayList<IFTempStorageListBlock> data = blockList;
        if(searchList.size() != 0){
            data = searchList;
        }
        boolean isSelectedAll = true;
        boolean selected = false;
        for (IFTempStorageListBlock block : data) {
            // The non-short-circuit & calls isAllItemsSelected on every block, even after one has
            // already returned false.
            isSelectedAll = isSelectedAll & block.isAllItemsSelected();
            if (selected || block.hasSomeSelected()) {
                selected = true;
            }
        }
        bottomActionBars.setSelectedAll(isSelectedAll);
        setDeleteEnable(selected);
    }

    //检查是否可以删除
    protected void checkDeleteEnable(){
        // Same scan as checkIfAllReportSelected, but it updates only the delete button.
        ArrayList<IFTempStorageListBlock> data = blockList;
        if(searchList.size() != 0){
            data = searchList;
        }
        boolean selected = false;
        for (IFTempStorageListBlock block : data) {
            if (selected || block.hasSomeSelected()) {
                selected = true;
            }
        }
        setDeleteEnable(selected);
    }

    /**
     * The remaining overrides keep the normal lifecycle and add tracing calls around it.
     */
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
    }

    @Override
    public void onResume() {
        // Passes the page's class name as a fixed string rather than reading it from getClass().
        ActivityInfo.resumeActivity("com.fr.android.app.offline.ui.IFTempStoragePage", "android.app.Activity");
        super.onResume();
        ActivityInfo.endResumeTrace("com.fr.android.app.offline.ui.IFTempStoragePage");
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getSimpleName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getSimpleName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }

}
