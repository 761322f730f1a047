/*
 * Single-select drop-down parameter editor built on CoreComboBoxEditor that loads its options page
 * by page. initParameter takes the preset selection as one string, along with the paging bounds.
 * setNetworkPara or setSubmitNetworkPara starts the first load, and each page comes back through
 * setData. The first page is cached and shown with the preset selection, and later pages are
 * appended. inWrite, set in setSubmitNetworkPara, routes loading and search to the submit
 * endpoints, and offline or temp-page use reads cached rows instead. selectedItem tracks the
 * preset or the last saved choice, while the combo box holds what is displayed.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.fr.android.app.model.IFAppConfig;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.widget.core.CoreComboBoxEditor;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaDataLoader;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaComboboxGroupEditor extends IFParaBaseEditor {

    /**
     * Starts as the preset value and is replaced by each doSaveValue call; getText returns it.
     */
    private String selectedItem;
    /**
     * Strings are immutable, so this stays the preset even after selectedItem is reassigned.
     */
    private String defaultValue;
    private int startIndex;
    private int limitIndex;
    private boolean noRepeat;
    private boolean firstLoad;
    private CoreComboBoxEditor editor;

    private String host;
    private boolean  inWrite;


    public IFParaComboboxGroupEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scope,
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
            editor = new CoreComboBoxEditor(context, this, false, true);
        }

        return editor;
    }

    private void initParameter(Context context, JSONObject options) {
        firstLoad = true;
        type = options.optString("type");
        noRepeat = options.optBoolean("norepeat");
        startIndex = options.optInt("startIndex");
        // Page size defaults to 500 rows.
        limitIndex = options.optInt("limitIndex", 500);

        // A multi-element value array is joined with the delimiter, so the combo box receives it
        // as one string.
        selectedItem = readValueFromOption(options);
        defaultValue = selectedItem;
        inWrite = false;
    }

    @Override
    public void getAllData(JSONArray allData) {
        // JSONArray转化为IFParaDataUnit
        IFParaDataList valueList = listTrans(allData, noRepeat);
        // Unlike the checkbox group, the second list flag is false and no delimiter is set.
        valueList.setParams(false, false);
        valueList.setDelimiter("");
        // 满足条件，填入相应的控件
        editor.setData(valueList, selectedItem);
    }

    @Override
    public void getFilteredData(JSONArray filteredData) {
        // JSONArray转化为IFParaDataUnit
        IFParaDataList valueList = listTrans(filteredData, noRepeat);
        // Filtered results are shown without being stored or cached.
        editor.filterData(valueList);
    }

    /**
     * Called per loaded page. The first page is cached and selects the stored item. Later pages
     * are appended, and the offset grows by the number of rows received, for example from 500 to
     * 1000.
     */
    @Override
    public void setData(final JSONArray data) {
        this.data = data;

        // JSONArray转化为IFParaDataUnit
        IFParaDataList valueList = listTrans(data, noRepeat);
        valueList.setParams(false, false);
        valueList.setDelimiter("");
        //第一次加载需要更新之前选择项
        if (firstLoad) {
            saveWidgetData2DB(data);
            editor.setData(valueList, selectedItem);
            firstLoad = false;
        } else {
            editor.appendData(valueList);
        }
        // 更新查询时起始位置（此参数可能在设计器中设定）
        startIndex += data.length();

        // Runs after both branches so that a first page and appended rows both appear.
        editor.refreshList();
    }

    public JSONObject load() {
        JSONObject results = new JSONObject();



        return results;
    }

    @Override
    public String getValue() {
        return  editor.getValue();
    }


    @Override
    public String getRealValue() {
        return editor.getRealValue();
    }

    @Override
    public void getFocus() {
        if (editor != null) {
            editor.getFocus();
        }
    }

    @Override
    public void setText(String text) {
       // Text and value both select by the same string.
       editor.setSelectedItem(text);
    }

    @Override
    public void setValue(String value) {
        editor.setSelectedItem(value);
    }


    @Override
    public String getText() {
        // Returns the stored selection rather than what the combo box reports, so it changes only
        // in initParameter and doSaveValue.
        return selectedItem;
    }

    @Override
    public void reset() {
        editor.setSelectedItem(defaultValue);
    }

    @Override
    public void clean() {
        // Selects the empty string.
        editor.setSelectedItem("");
    }

    @Override
    public void doLoadData() {
        // Requests limitIndex rows starting at startIndex; setData advances startIndex, so the
        // next call fetches the following page.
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


    @Override
    public void setNetworkPara(String host, String sessionId) {
        this.host = host;
        this.sessionID = sessionId;
        // Loads at once with the host and session just stored; inWrite keeps its current value.
        doLoadData();
    }

    @Override
    public void setSubmitNetworkPara(final String host, final String sessionID, int col, int row, int index) {
        this.host = host;
        this.sessionID = sessionID;
        this.col = col;
        this.row = row;
        this.index = index;

        // Set before any load so that doLoadData and doSearchData use the submit endpoints.
        inWrite = true;

        // 判断是用网络数据还是db
        if(IFAppConfig.isOffLine || IFContextManager.isFromTempPage()){
            // Offline or from a temp page, the cached rows under entryInfoID, col, row and index
            // feed setData, so entryInfoID must already be set through setSubmitReportlet.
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
    public void doSaveValue(String value) {
        // Only records the choice; the combo box is not updated here.
        selectedItem = value;
    }

    @Override
    public void setTitleBar(IFParaTitle titleBar) {
        editor.setTitleBar(titleBar);
    }

    @Override
    public void setChooseListener(final ChooseListener chooseListener) {
        super.setChooseListener(chooseListener);
        // A null listener is stored on this widget but not passed on to the editor.
        if(this.chooseListener != null) {
            editor.setChooseListener(this.chooseListener);
        }
    }
}
