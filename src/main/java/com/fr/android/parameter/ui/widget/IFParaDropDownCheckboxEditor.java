/*
 * Provides a multi-select drop-down parameter editor that pages its options from the server, or
 * from the local widget cache when offline. initParameter reads the settings and splits the preset
 * value into selectedItem, and createRenderer builds the CoreCheckboxEditor. setNetworkPara or
 * setSubmitNetworkPara then stores the connection details and starts doLoadData. Each loaded page
 * returns through setData, which fills the list on the first call, appends on later calls and
 * moves startIndex forward for the next request. The inWrite flag, set only by
 * setSubmitNetworkPara, picks between the two loader routes for both paging and searching.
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
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaDropDownCheckboxEditor extends IFParaBaseEditor {
    protected String host;
    /**
     * Items currently chosen. doSaveValue appends to this list, and the editor receives it when
     * the full data is installed.
     */
    protected List<String> selectedItem;
    protected boolean customData;
    protected boolean chooseAll;
    protected boolean returnArray;
    private List<String> defaultValue;
    private String delimiter;
    private String startSymbol;
    private String endSymbol;
    private boolean firstLoad;
    /**
     * startIndex is the offset of the next page to request; setData advances it.
     */
    private int startIndex;
    /**
     * limitIndex is the page size, 500 unless the JSON gives one.
     */
    private int limitIndex;
    private boolean inWrite; //是否在填报里(因为通用数据控件和填报数据控件获取数据的URL不同)
    private boolean noRepeat;

    public IFParaDropDownCheckboxEditor(Context context, org.mozilla.javascript.Context jsContext,
                                        Scriptable scriptable, JSONObject jsonObject,
                                        String entryInfoID, IFParaEditListener listener) {
        super(context, jsContext, scriptable, jsonObject, entryInfoID, listener);
        // editor is non-null here only when createRenderer has already built it during
        // construction.
        if (editor != null) {
            editor.setEditListener(this.listener);
        }
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject jsonObject) {
        initParameter(context, jsonObject);
        if (editor == null) {
            editor = new CoreCheckboxEditor(context, this, customData, false, chooseAll, true);
            editor.setReturnArray(returnArray);
        }
        return editor;
    }

    protected void initParameter(Context context, JSONObject jsonObject) {
        firstLoad = true;
        type = jsonObject.optString("type");
        noRepeat = jsonObject.optBoolean("norepeat");
        // chooseAll defaults to true when the key is missing, while the other flags default to
        // false.
        chooseAll = jsonObject.optBoolean("chooseAll", true);
        returnArray = jsonObject.optBoolean("returnArray");
        startSymbol = jsonObject.optString("startSymbol");
        endSymbol = jsonObject.optString("endSymbol");
        customData = jsonObject.optBoolean("customData");
        startIndex = jsonObject.optInt("startIndex");
        limitIndex = jsonObject.optInt("limitIndex", 500);

        delimiter = getDelimiter(jsonObject);

        selectedItem = new ArrayList<String>();
        String value = readValueFromOption(jsonObject);
        // The preset value is split on the delimiter, matched as literal text; an empty value
        // yields one empty entry.
        String[] temp = value.split(Pattern.quote(delimiter));
        selectedItem.addAll(Arrays.asList(temp));
        // defaultValue keeps a copy of the preset value, so doSaveValue additions do not change
        // what reset restores.
        defaultValue = new ArrayList<String>(selectedItem);

        // 参数面板的控件默认是预览模式的也就是填报未填写过的
        inWrite = false;
    }

    @Override
    public void getAllData(JSONArray data) {
        // Unlike setData, this neither caches the data nor moves startIndex. It installs the whole
        // list together with the current selection.
        IFParaDataList paraDataList = listTrans(data, noRepeat);
        paraDataList.setParams(customData, true);
        paraDataList.setDelimiter(delimiter);
        editor.setData(paraDataList, selectedItem);
    }

    @Override
    public void getFilteredData(JSONArray data) {
        IFParaDataList paraDataList = listTrans(data, noRepeat);
        editor.filterData(paraDataList);
    }

    @Override
    public void setData(JSONArray data) {
        this.data = data;
        IFParaDataList paraDataList = listTrans(data, noRepeat);
        paraDataList.setParams(customData, true);
        paraDataList.setDelimiter(delimiter);

        // Only the first page is written to the local widget cache and installed with the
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
        // If the editor's real value is a,b, returnArray gives [a,b] and ignores the symbols.
        // Without returnArray, startSymbol "(" and endSymbol ")" give (a,b).
        if (returnArray) {
            //返回数组时只用[]
            return "[" + editor.getRealValue() + "]";
        }
        return startSymbol + editor.getRealValue() + endSymbol;
    }

    @Override
    public void getFocus() {
        if (editor != null) {
            editor.getFocus();
        }
    }

    @Override
    public void reset() {
        // reset goes back to the preset items copied in initParameter, while clean passes null to
        // clear the selection.
        editor.setSelectedItem(defaultValue);
    }

    @Override
    public void clean() {
        editor.setSelectedItem(null);
    }

    @Override
    public void doLoadData() {
        // Fill-in widgets are loaded by cell column, row and index, and the others by widget name.
        if(inWrite){
            IFParaDataLoader.loadSubmitData(getContext(), host, sessionID, getDepPara(),
                    startIndex, limitIndex, this.col, this.row, this.index, this);
        } else {
            IFParaDataLoader.loadData(getContext(), widgetName, startIndex, limitIndex,
                    host, sessionID, getDepPara(), this);
        }
    }

    @Override
    public void doSearchData(String keyword) {
        if(inWrite){
            IFParaDataLoader.loadSubmitFilterData(widgetName, host, sessionID,
                    keyword, getDepPara(), this.col, this.row, this.index, this);
        } else {
            IFParaDataLoader.loadFilterData(widgetName, keyword, host, sessionID, getDepPara(), this);
        }
    }

    @Override
    public void doSaveValue(String selectedItem) {
        // Appends without checking for duplicates, and defaultValue is not affected.
        this.selectedItem.add(selectedItem);
    }

    @Override
    public void setTitleBar(IFParaTitle titleBar) {
        editor.setTitleBar(titleBar);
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
        // Otherwise the cached widget data for this entry and cell is parsed and passed to setData
        // as if it had been loaded.
        if (!IFAppConfig.isOffLine && !IFContextManager.isFromTempPage()) {
            doLoadData();
        } else {
            IFCacheManager cacheManager = new IFCacheManager(getContext());
            String data = cacheManager.getWidgetData(getContext(), entryInfoID, col, row, index);
            try {
                // Cached text that fails to parse as a JSON array is logged and skipped. The cache
                // database is closed after either outcome.
                JSONArray json = new JSONArray(data);
                setData(json);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
            cacheManager.closeDB();
        }
    }

    @Override
    public void setItemClickedListener(ItemClickListener itemClickedListener) {
        // The listener is only forwarded once the core editor exists.
        if(editor != null) {
            editor.setItemClickListener(itemClickedListener);
        }

    }

}
