/*
 * Multi-select parameter editor backed by a CoreCheckboxEditor with paged, searchable options. The
 * options give the preset selection, split on the delimiter, and the paging bounds. setNetworkPara
 * or setSubmitNetworkPara then starts loading, and the loader calls back into setData once per
 * page. The first page is cached and shown with the preset selection, and later pages are
 * appended. startIndex grows by each page's size, so the next doLoadData asks for the following
 * rows. inWrite switches loading and search to the submit endpoints keyed by col, row and index,
 * and offline or temp-page use reads the cached rows instead of the network.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.widget.core.CoreCheckboxEditor;
import com.fr.android.parameter.utils.IFParaDataLoader;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.ItemClickListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaCheckboxGroupEditor extends IFParaBaseEditor {
    /**
     * Current selection held as separate values; doSaveValue appends to it.
     */
    private ArrayList<String> selectedItem;
    private ArrayList<String> defaultValue;
    // 查询起始位置
    private int startIndex;
    // 分页查询时限制条数
    private int limitIndex;
    // 不重复参数
    private boolean noRepeat;
    // 分隔符参数
    private String delimiter;
    // 全选功能
    private boolean chooseAll;
    // 第一次加载标志
    private boolean firstLoad;
    private boolean returnArray;
    private String startSymbol;
    private String endSymbol;

    /**
     * Declared with the concrete type, so this field, not the inherited one of the same name,
     * holds the view.
     */
    private CoreCheckboxEditor editor;

    private String host;
    /**
     * True once setSubmitNetworkPara has run; it selects the submit loaders over the parameter
     * loaders.
     */
    private boolean  inWrite;

    public IFParaCheckboxGroupEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scope,
                                     JSONObject jsonObject, String widgetName, IFParaEditListener listener) {
        super(context, jsContext, scope, jsonObject, widgetName, listener);
        // editor has no field initializer, so a value set while the superclass constructor ran
        // survives and can take the listener here.
        editor.setEditListener(this.listener);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject options) {

        initParameter(context, options);


        if (editor == null) {
            // Created once, and returnArray is passed on only at creation.
            editor = new CoreCheckboxEditor(context, this, false, true, chooseAll, true);
            editor.setReturnArray(returnArray);
        }

        return editor;
    }

    private void initParameter(Context context, JSONObject options) {
        firstLoad = true;
        type = options.optString("type");
        noRepeat = options.optBoolean("norepeat");
        chooseAll = options.optBoolean("chooseAll");
        returnArray = options.optBoolean("returnArray");
        startSymbol = options.optString("startSymbol");
        endSymbol = options.optString("endSymbol");
        startIndex = options.optInt("startIndex");
        // Page size defaults to 500 rows when the option is unset.
        limitIndex = options.optInt("limitIndex", 500);
        delimiter = getDelimiter(options);

        selectedItem = new ArrayList<>();
        // The delimiter is quoted, so a character such as "|" or "." is matched literally.
        // An empty value yields one empty entry.
        String[] arr = readValueFromOption(options).split(Pattern.quote(delimiter));
        selectedItem.addAll(Arrays.asList(arr));
        // defaultValue keeps a copy of the preset value, so doSaveValue additions do not change
        // what reset() restores.
        defaultValue = new ArrayList<>(selectedItem);
        inWrite = false;
    }


    @Override
    public void getAllData(JSONArray allData) {
        // JSONArray转化为IFParaDataUnit
        IFParaDataList valueList = listTrans(allData, noRepeat);
        // Replaces the list with the full set and reapplies the current selection, without caching
        // rows or moving startIndex.
        valueList.setParams(false, true);
        valueList.setDelimiter(delimiter);
        // 满足条件，填入相应的控件
        editor.setData(valueList, selectedItem);
    }

    @Override
    public void getFilteredData(JSONArray data) {
        // Search results use the same duplicate rule but are shown as a filter and not stored in
        // data.
        IFParaDataList valueList = listTrans(data, noRepeat);
        editor.filterData(valueList);
    }

    @Override
    public void setData(JSONArray data) {
        this.data = data;
        // JSONArray转化为IFParaDataUnit
        IFParaDataList valueList = listTrans(data, noRepeat);
        valueList.setParams(false, true);
        valueList.setDelimiter(delimiter);
        // 多选控件特殊处理
        if (firstLoad) {
            // Only the first page is written to the cache, so the offline path restores just that
            // page.
            saveWidgetData2DB(data);
            editor.setData(valueList, selectedItem);
            firstLoad = false;
        } else {
            editor.appendData(valueList);
        }
        // 更新查询时起始位置（此参数可能在设计器中设定）
        startIndex += data.length();

        //刷新下拉列表(看到的)
        editor.refreshList();
    }

    @Override
    public void setValue(String value) {
        super.setValue(value);
    }

    @Override
    public String getValue() {
        return editor.getValue();
    }

    @Override
    public String getRealValue() {
        // Wraps the editor's real value. With returnArray, "a,b" becomes "[a,b]"; otherwise, with
        // startSymbol "(" and endSymbol ")", it becomes "(a,b)", which is the wrapping
        // readValueFromOption removes when returnArray is off.
        return returnArray ? ("[" + editor.getRealValue() + "]") : (startSymbol + editor.getRealValue() + endSymbol);
    }

    @Override
    public void getFocus() {
        if (editor != null) {
            editor.getFocus();
        }
    }


    @Override
    public void reset() {
        // Restores the preset copy taken in initParameter.
        editor.setSelectedItem(defaultValue);
    }

    @Override
    public void clean() {
        // Passes null instead of an empty list.
        editor.setSelectedItem(null);
    }

    @Override
    public void doLoadData() {
        // Requests limitIndex rows starting at startIndex, so a call after setData has advanced
        // the offset fetches the next page.
        if(inWrite){
            IFParaDataLoader.loadSubmitData(getContext(), host, sessionID, getDepPara(), startIndex, limitIndex,col,row,index, this);
        } else {
            IFParaDataLoader.loadData(getContext(), widgetName, startIndex, limitIndex, host, sessionID, getDepPara(), this);
        }
    }

    @Override
    public void doSearchData(String term) {
        if(inWrite){
            IFParaDataLoader.loadSubmitFilterData(widgetName, host, sessionID, term, getDepPara(),col,row,index, this);
        } else {
            IFParaDataLoader.loadFilterData(widgetName, term, host, sessionID, getDepPara(), this);
        }

    }

    /**
     * Records a value chosen in the editor. It is appended without a duplicate check and does not
     * alter defaultValue.
     */
    @Override
    public void doSaveValue(String value) {
        // editor中save data后不需要set入editor
        selectedItem.add(value);
    }



    @Override
    public void setTitleBar(IFParaTitle titleBar) {
        editor.setTitleBar(titleBar);
    }


    @Override
    public void setNetworkPara(String host, String sessionId) {
        this.host = host;
        this.sessionID = sessionId;

        // Loads at once, so host and session are assigned first. inWrite is left as it was.
        doLoadData();
    }

    @Override
    public void setSubmitNetworkPara(final String host, final String sessionID, int col, int row,int index) {
        this.host = host;
        this.sessionID = sessionID;
        this.col = col;
        this.row = row;
        this.index = index;

        // Set before loading so that doLoadData and doSearchData choose the submit endpoints.
        inWrite = true;

        // 判断是用网络数据还是db
        if(IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){
            // Offline or from a temp page, the rows come from the cache under entryInfoID, col,
            // row and index, so setSubmitReportlet must already have set entryInfoID. The parsed
            // array then goes through setData like a network page.
            IFCacheManager cacheManager = new IFCacheManager(getContext());
            String widgetData = cacheManager.getWidgetData(getContext(),entryInfoID,col,row,index);
            try {
                JSONArray tempArr = new JSONArray(widgetData);
                setData(tempArr);
            } catch (JSONException e) {
                // Cached data that does not parse is only logged, and no rows are loaded from the
                // cache.
                IFLogger.error(e.getMessage());
            }
            cacheManager.closeDB();
        } else {
            doLoadData();
        }

    }

    @Override
    public void setItemClickedListener(ItemClickListener itemClickedListener) {
        if(editor != null){
            // Ignored when the editor has not been created.
            editor.setItemClickListener(itemClickedListener);
        }
    }


}
