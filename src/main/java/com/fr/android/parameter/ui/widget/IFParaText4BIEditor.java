/*
 * BI multi-select text filter that extends the drop-down checkbox widget with paged, searchable
 * loading. The parameter's "value" object picks a mode: type 2 lists unselected items, and any
 * other type lists selected items. setNetworkPara starts doLoadData, which writes "text_options"
 * and a "filter" into widgetOptions and passes them to IFParaDataLoader4BI with this object as the
 * callback. getData then either replaces the CoreCheckBoxEditor4BI list or appends to it. Results
 * are read back as a JSON array string from the editor.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;
import android.view.View;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.bi.utils.IFBIParameterHelper;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.data.IFParaDataUnit;
import com.fr.android.parameter.ui.widget.core.CoreCheckBoxEditor4BI;
import com.fr.android.parameter.utils.IFParaDataLoader4BI;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFContextManager;
import com.fr.android.utils.IFJSONHelper4BI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaText4BIEditor extends IFParaDropDownCheckboxEditor {

    //2 表示未选模式，0 表示已选模式
    private int selectModel;
    /**
     * Filled only in mode 2, and handed to the editor only in that mode.
     */
    private List<String> unselectedItem;
    /**
     * Page number sent as "times". A fresh load or search resets it to 1, and only doLoadMore
     * increments it.
     */
    private int mPage = 1;
    private boolean mLoadingMore = false;
    private String mKeyWord;
    /**
     * Decides whether doLoadMore repeats the keyword search or the plain load.
     */
    private boolean mIsInSearchMode = false;

    public IFParaText4BIEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, JSONObject obj, String name, IFParaEditListener editListener) {
        super(context, jsContext, scriptable, obj, name, editListener);
        if (editor != null) {
            editor.setEditListener(listener);
        }
    }

    @Override
    protected void initParameter(Context context, JSONObject parameter) {
        // A missing "value" object returns early, leaving selectModel and both lists as they were;
        // on a first call selectModel is therefore 0.
        type = parameter.optString("type");

        JSONObject value = parameter.optJSONObject("value");
        if (value == null) {
            return;
        }

        //如果是2，就是未选。
        if (value.optInt("type") == 2) {
            selectModel = 2;
            unselectedItem = new ArrayList<String>();
            // For example, {"type":2,"value":["a","b"]} gives mode 2 with unselectedItem
            // ["a","b"]. A type of 1, or no type at all, sends the entries to selectedItem
            // instead. Non-string entries are stored in their string form.
            if (value.length() > 0 && value.has("value")) {
                JSONArray valueArray = value.optJSONArray("value");
                if (valueArray != null && valueArray.length() > 0) {
                    for (int i = 0; i < valueArray.length(); i++) {
                        unselectedItem.add(valueArray.optString(i));
                    }
                }
            }
        } else {
            // 其他情况都是已选
            selectModel = 0;
            selectedItem = new ArrayList<String>();
            if (value.length() > 0 && value.has("value")) {
                JSONArray valueArray = value.optJSONArray("value");
                if (valueArray != null && valueArray.length() > 0) {
                    for (int i = 0; i < valueArray.length(); i++) {
                        selectedItem.add(valueArray.optString(i));
                    }
                }
            }
        }
    }

    @Override
    protected View createRenderer(Context context, org.mozilla.javascript.Context jsContext, JSONObject parameter) {
        initParameter(context, parameter);

        if (editor == null) {
            // Built only once, so the mode fixed here stays with the view even if initParameter
            // later sees a different type.
            editor = new CoreCheckBoxEditor4BI(context, this, false, false, true, true, selectModel);

            if (selectModel == 2) {
                editor.setUnselectedItem(unselectedItem);
            }
            editor.setReturnArray(true);
        }
        return editor;
    }

    /**
     * 初始化网络数据
     */
    @Override
    public void setNetworkPara(String host, String sessionID) {
        this.host = host;
        // 不使用传入的参数，使用全局的 BI 会话 ID
        this.sessionID = IFContextManager.bisessionID;
        this.doLoadData();
    }

    @Override
    public void doLoadData() {
        // A plain load always leaves search mode, so a following doLoadMore pages the unfiltered
        // list.
        mIsInSearchMode = false;
        //如果当前不是处于加载更多阶段 就刷新page
        if (!mLoadingMore) {
            mPage = 1;
        }
        try {
            // Sets the page options first, then builds a filter from the session's other BI
            // parameters and stores it under "filter". A JSON failure is only logged, and the load
            // still runs with whatever options were set.
            widgetOptions.put("text_options", createTextOptions());
            List<IFParameter> paras = IFBIParameterHelper.getParameterList(sessionID);
            JSONObject filterJSON = IFJSONHelper4BI.updateParameterWithoutSelf(paras, widgetOptions);
            widgetOptions.put("filter", filterJSON);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        IFParaDataLoader4BI.loadData(getContext(), widgetOptions, host, sessionID, this);
    }

    @Override
    public void doSearchData(String keyWord) {
        mIsInSearchMode = true;
        this.mKeyWord = keyWord;
        if (!mLoadingMore) {
            mPage = 1;
        }
        try {
            // Replaces text_options with the page and keyword, but leaves any "filter" from an
            // earlier load in widgetOptions.
            widgetOptions.put("text_options", createTextOptions4Search(keyWord));
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        IFParaDataLoader4BI.loadData(getContext(), widgetOptions, host, sessionID, this);
    }

    @Override
    public void getData(JSONObject result) {
        // The flag is captured and cleared before the empty check, so a null or empty result still
        // ends the load-more state.
        boolean loadingMore = mLoadingMore;
        mLoadingMore = false;
        if (result == null || result.length() <= 0) {
            return;
        }
        JSONArray valueArray = result.optJSONArray("value");
        if (valueArray != null) {
            IFParaDataList datas = listTrans(valueArray);
            datas.setParams(false, true);
            datas.setDelimiter(",");
            // Appending keeps the earlier pages. A fresh load replaces the list and reapplies the
            // selectedItem marks.
            if (loadingMore) {
                editor.appendData(datas);
            } else {
                editor.setData(datas, selectedItem);
            }
            editor.refreshList();
        }
    }

    /**
     * Each array entry becomes one unit whose two fields both hold the entry's string form. For
     * example, ["x",3] gives the units x/x and 3/3.
     */
    public IFParaDataList listTrans(JSONArray valueArray) {
        IFParaDataList list = new IFParaDataList();
        if (valueArray != null) {
            for (int i = 0; i < valueArray.length(); i++) {
                String value = valueArray.optString(i);
                if (value != null) {
                    list.addUnit(new IFParaDataUnit(value, value));
                }
            }
        }
        return list;
    }

    private JSONObject createTextOptions() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("times", mPage);
            // The selection is sent as an empty array.
            jsonObject.put("selected_values", new JSONArray());
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return jsonObject;
    }

    private JSONObject createTextOptions4Search(String keyword) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("times", mPage);
            jsonObject.put("keyword", keyword);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return jsonObject;
    }

    @Override
    public String getRealValue() {
        return editor.getRealValue();
    }

    /**
     * Wraps the editor's real value, which must parse as a JSON array, into an object. For
     * example, ["a"] becomes {"type":1,"value":["a"]}. If parsing fails, the error is logged and
     * {"type":1} is returned without a value.
     */
    public String getRealJsonObject() {
        //返回形如 {type:1,value:[...]} 的json
        JSONObject result = new JSONObject();
        try {
            result.put("type", 1);
            String realValue = editor.getRealValue();
            JSONArray ja = new JSONArray(realValue);
            result.put("value", ja);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return result instanceof JSONObject ? JSONObjectInstrumentation.toString(result) : result.toString();
    }

    @Override
    public String getValue() {
        // getValue, getText and getRealValue all return the editor's real value string.
        return getRealValue();
    }

    @Override
    public String getText() {
        return getRealValue();
    }

    @Override
    public void doLoadMore() {
        // mLoadingMore is set here and cleared when getData receives the result. Until then,
        // doLoadData and doSearchData keep the current page and getData appends.
        if (!hasMore()) {
            return;
        }
        mPage++;
        mLoadingMore = true;
        IFLogger.info("do load more,next page : " + mPage);
        if (mIsInSearchMode) {
            doSearchData(mKeyWord);
        } else {
            doLoadData();
        }
    }
}
