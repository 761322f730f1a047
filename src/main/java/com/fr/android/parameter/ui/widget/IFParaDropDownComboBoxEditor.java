/*
 * Provides a single-choice drop-down parameter editor around CoreComboBoxEditor, loading its
 * options page by page from the server or, offline, from the local widget cache. initParameter
 * takes the preset value as both the current selection and the reset value. setNetworkPara or
 * setSubmitNetworkPara then starts doLoadData. Each reply arrives in setData, which installs the
 * first page with the selection and appends later pages while advancing startIndex. The inWrite
 * flag picks which loader routes serve paging and searching.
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

public class IFParaDropDownComboBoxEditor extends IFParaBaseEditor {
    private CoreComboBoxEditor editor;
    private String host;
    /**
     * The selected text as this class last recorded it, from the preset or from doSaveValue.
     * getText returns it, while setText and setValue only reach the editor.
     */
    private String selectedItem;
    private boolean customData;
    private String defaultValue;
    private boolean firstLoad;
    private int startIndex;
    private int limitIndex;
    private boolean inWrite; //是否在填报里(因为通用数据控件和填报数据控件获取数据的URL不同)
    private boolean noRepeat;

    public IFParaDropDownComboBoxEditor(Context context, org.mozilla.javascript.Context jsContext,
                                        Scriptable scriptable, JSONObject jsonObject,
                                        String entryInfoID,
                                        IFParaEditListener listener) {
        super(context, jsContext, scriptable, jsonObject, entryInfoID, listener);
        // editor must already exist here, because this line assumes createRenderer built it before
        // the constructor body runs.
        editor.setEditListener(this.listener);
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject jsonObject) {
        initParameter(context, jsonObject);
        if (editor == null) {
            editor = new CoreComboBoxEditor(context, this, customData, false);
        }

        return editor;
    }

    private void initParameter(Context context, JSONObject jsonObject) {
        firstLoad = true;
        type = jsonObject.optString("type");
        noRepeat = jsonObject.optBoolean("norepeat");
        customData = jsonObject.optBoolean("customData");
        startIndex = jsonObject.optInt("startIndex");
        // Page size for each load, 500 unless the JSON gives one; startIndex is the offset of the
        // next page.
        limitIndex = jsonObject.optInt("limitIndex", 500);
        selectedItem = readValueFromOption(jsonObject);
        defaultValue = selectedItem;

        // 参数面板的控件默认是预览模式的也就是填报未填写过的
        inWrite = false;

    }

    @Override
    public void getAllData(JSONArray data) {
        IFParaDataList paraDataList = listTrans(data, noRepeat);
        paraDataList.setParams(customData, false);
        editor.setData(paraDataList, selectedItem);
    }

    @Override
    public void getFilteredData(JSONArray data) {
        // Search results are converted with noRepeat off, unlike the full list pages.
        IFParaDataList paraDataList = listTrans(data, false);
        editor.filterData(paraDataList);
    }

    @Override
    public void setData(JSONArray data) {
        this.data = data;
        IFParaDataList paraDataList = listTrans(data, noRepeat);
        paraDataList.setParams(customData, false);

        // Only the first page is written to the local widget cache and installed with the recorded
        // selection; later pages are appended.
        if (firstLoad) {
            saveWidgetData2DB(data);
            editor.setData(paraDataList, selectedItem);
            firstLoad = false;
        } else {
            editor.appendData(paraDataList);
        }
        // Paging example: with startIndex 0 and a 500-item page, the next doLoadData asks from
        // offset 500.
        startIndex += data.length();
        editor.refreshList();
    }

    /**
     * Returns a new empty object on each call.
     */
    public JSONObject load() {
        return new JSONObject();
    }

    @Override
    public String getValue() {
        return editor.getValue();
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

    /**
     * setText and setValue both select the given text in the editor and leave selectedItem
     * unchanged.
     */
    @Override
    public void setText(String text) {
        editor.setSelectedItem(text);
    }

    @Override
    public void setValue(String value) {
        editor.setSelectedItem(value);
    }

    @Override
    public String getText() {
        return selectedItem;
    }

    @Override
    public void reset() {
        // reset restores the preset string from initParameter, while clean selects the empty
        // string.
        editor.setSelectedItem(defaultValue);
    }

    @Override
    public void clean() {
        editor.setSelectedItem("");
    }

    @Override
    public void doLoadData() {
        // Fill-in widgets are loaded by cell column, row and index, and the others by widget name.
        if (inWrite) {
            IFParaDataLoader.loadSubmitData(getContext(), host, sessionID, getDepPara(), startIndex, limitIndex,
                    this.col, this.row, this.index, this);
        } else {
            IFParaDataLoader.loadData(getContext(), widgetName, startIndex,
                    limitIndex, host, sessionID, getDepPara(), this);
        }
    }

    @Override
    public void doSearchData(String keyword) {
        if (inWrite) {
            IFParaDataLoader.loadSubmitFilterData(widgetName, host, sessionID,
                    keyword, getDepPara(), this.col, this.row, this.index, this);
        } else {
            IFParaDataLoader.loadFilterData(widgetName, keyword, host, sessionID, getDepPara(), this);
        }
    }

    @Override
    public void setNetworkPara(String host, String sessionID) {
        this.host = host;
        this.sessionID = sessionID;
        doLoadData();
    }

    /**
     * 设置填报网络相关的数据
     * 填报数据控件获取数据的URL不同
     */
    @Override
    public void setSubmitNetworkPara(String host, String sessionID, int col, int row, int index) {
        this.host = host;
        this.sessionID = sessionID;
        this.col = col;
        this.row = row;
        this.index = index;
        this.inWrite = true;
        // When online and not coming from a temporary page, data is requested from the server.
        // Otherwise the cached widget data for this entry and cell is parsed and passed to
        // setData. Text that fails to parse is logged, and the database is closed after either
        // outcome.
        if (!IFAppConfig.isOffLine && !IFContextManager.isFromTempPage()) {
            doLoadData();
        } else {
            IFCacheManager cacheManager = new IFCacheManager(getContext());
            String data = cacheManager.getWidgetData(getContext(), entryInfoID, col, row, index);
            try {
                JSONArray json = new JSONArray(data);
                setData(json);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
            cacheManager.closeDB();
        }
    }

    @Override
    public void doSaveValue(String selectedItem) {
        // Replaces the recorded selection, which is what getText later returns.
        this.selectedItem = selectedItem;
    }

    @Override
    public void setTitleBar(IFParaTitle titleBar) {
        editor.setTitleBar(titleBar);
    }


    @Override
    public void setChooseListener(ChooseListener chooseListener) {
        // The base class stores the listener first. The editor receives it only when the stored
        // value is non-null, so passing null leaves the editor's earlier listener in place.
        super.setChooseListener(chooseListener);
        if (this.chooseListener != null) {
            editor.setChooseListener(this.chooseListener);
        }

    }
}
