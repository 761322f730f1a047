/*
 * Base for parameter-form editor widgets. It holds the state every editor shares: type, loaded
 * data, listeners, the cache coordinates col, row and index, and the submit reportlet. It also
 * offers helpers that turn JSON options and rows into values, list units and tree nodes. Most
 * hooks here do nothing and return null, false or true, so each concrete editor overrides only
 * what its control needs. Loaders call back through the IFParaDataHandler methods such as setData,
 * getAllData and getFilteredData. An editor may cache its rows with saveWidgetData2DB under
 * entryInfoID, col, row and index, and paging state is a single hasMore flag set from outside.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;

import com.welvilio.agent.android.instrumentation.JSONArrayInstrumentation;
import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFParaDataHandler;
import com.fr.android.parameter.data.IFParaDataList;
import com.fr.android.parameter.data.IFParaDataUnit;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.ui.uitools.IFParaTitle;
import com.fr.android.parameter.ui.widget.core.CoreBaseEditor;
import com.fr.android.parameter.utils.ChooseListener;
import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.parameter.utils.ItemClickListener;
import com.fr.android.ui.IFWidget;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/*
 * 所有ui类组件的基类，实现 IFParaDataHandler接口，向ui反馈数据。
 */
public abstract class IFParaBaseEditor extends IFWidget implements IFParaDataHandler {
    /**
     * Widget type string, which subclasses fill from the "type" option.
     */
    protected String type;
    /**
     * Last row array passed to setData by subclasses that keep it.
     */
    protected JSONArray data;
    protected IFParaEditListener listener;
    protected CoreBaseEditor editor;
    protected ChooseListener chooseListener;
    protected String reportlet;
    /**
     * col, row and index, with entryInfoID, form the cache key used by saveWidgetData2DB; the
     * setSubmitNetworkPara overrides set them.
     */
    protected int col;
    protected int row;
    protected int index;  //控件在widget中的序号

    //分页
    private boolean mHasMore;

    /**
     * Keeps the edit listener so subclasses can hand it to their core control.
     */
    public IFParaBaseEditor(Context context, org.mozilla.javascript.Context jsContext, Scriptable scope,
                            JSONObject jsonObject, String widgetName, IFParaEditListener listener) {
        super(context, jsContext, scope, jsonObject, widgetName, false);
        this.listener = listener;
    }

    public String getType() {
        return type;
    }

    public JSONArray getData() {
        return data;
    }

    /**
     * Builds the preset value as one string. A non-empty "value" array is joined with the
     * delimiter. Otherwise the scalar value comes from controlAttr when that object exists, else
     * from options, and passes through handleDataBinding. Example: ["a","b","c"] with delimiter
     * "," gives "a,b,c", and a one-element array gives its element unchanged.
     */
    public String readValueFromOption(JSONObject options) {
        JSONObject controlAttr = options.optJSONObject("controlAttr");
        JSONArray valueAr = options.optJSONArray("value");

        String value = "";
        String delimiter;
        int i;

        if ((valueAr == null || valueAr.length() <= 0)) {
            if (controlAttr == null) {
                value = handleDataBinding(options.optString("value"));
            } else {
                value = handleDataBinding(controlAttr.optString("value"));
            }
            String startSymbol = options.optString("startSymbol");
            String endSymbol = options.optString("endSymbol");

            //兼容原 报表填报的值
            int slen = IFStringUtils.getLength(startSymbol);
            int elen = IFStringUtils.getLength(endSymbol);
            // Strips the wrapping symbols only when the value is long enough to hold both, starts
            // and ends with them, and returnArray is off. Example: with startSymbol "[" and
            // endSymbol "]", "[a,b]" gives "a,b", while "a,b]" stays unchanged because its start
            // does not match.
            if (IFStringUtils.getLength(value) >= slen + elen
                    && !options.optBoolean("returnArray") //组成数组的时候不处理开始符结束符
                    && value.substring(0, slen).equals(startSymbol)
                    && value.substring(value.length() - elen).equals(endSymbol)) {
                value = value.substring(slen, value.length() - elen);
            }
        } else {
            delimiter = getDelimiter(options);
            if (valueAr.length() > 1) {
                for (i = 0; i < valueAr.length(); i++) {
                    value += valueAr.optString(i);
                    // The delimiter goes only between elements, so there is no trailing separator.
                    if (i < valueAr.length() - 1) {
                        value += delimiter;
                    }
                }
            } else {
                value = valueAr.optString(0);
            }

        }

        return value;
    }

    /**
     * Delimiter used to join and split multi-values; it is a comma when the option is absent.
     */
    public String getDelimiter(JSONObject options) {
        return options.optString("delimiter", ",");
    }

    /**
     * JSONArray转化为IFParaDataUnit
     */
    public IFParaDataList listTrans(JSONArray data, boolean isNoRepeat) {

        // A null array yields an empty list rather than null, so callers can configure the result
        // without a check.
        IFParaDataList valueList = new IFParaDataList();
        if (data == null) {
            return valueList;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject temp = data.optJSONObject(i);
            IFParaDataUnit unit = new IFParaDataUnit(temp.optString("text"), temp.optString("value"));
            // With isNoRepeat set, a unit the list already reports as contained is skipped, so the
            // first occurrence wins. Without it, duplicates are kept in order.
            if (!isNoRepeat || !valueList.contains(unit)) {
                valueList.addUnit(unit);
            }
        }
        return valueList;
    }

    /**
     * These loader callbacks and the user-action hooks below do nothing here; editors override the
     * ones they support.
     */
    public void getAllData(JSONArray allData) {

    }

    public void getData(JSONObject filteredData) {

    }

    public void getData(JSONArray filteredData) {

    }

    public void getFilteredData(JSONArray filteredData) {

    }

    /**
     * 由JSON构造树节点
     */
    public IFParaTreeNode initNode(JSONArray node, int i) {
        return initNode(node.optJSONObject(i));
    }

    public IFParaTreeNode initNode4BI(JSONArray node, int i) {
        return initNode4BI(node.optJSONObject(i));
    }

    /**
     * Builds a collapsed node from id, text and value. A node is a leaf unless hasChildren is
     * true, so a missing flag gives a leaf.
     */
    public IFParaTreeNode initNode(JSONObject node) {
        String id = node.optString("id");
        String name = node.optString("text");
        String value = node.optString("value");
        boolean leaf = !node.optBoolean("hasChildren");

        IFParaTreeNode n = new IFParaTreeNode(id, name, value);
        n.setLeaf(leaf);
        n.setExpanded(false);
        return n;
    }

    /**
     * Variant for nodes keyed by title: title serves as both the display name and the value,
     * isParent decides leafness, and the checked and half-checked states are carried over into the
     * node.
     */
    public IFParaTreeNode initNode4BI(JSONObject node) {
        String id = node.optString("id");
        String name = node.optString("title");
        String value = node.optString("title");
        boolean leaf = !node.optBoolean("isParent");
        boolean halfCheck = node.optBoolean("halfCheck");
        boolean checked = node.optBoolean("checked");

        IFParaTreeNode n = new IFParaTreeNode(id, name, value, checked, halfCheck);
        n.setLeaf(leaf);
        n.setExpanded(false);
        return n;
    }

    public void doLoadRoot() {

    }

    public void doLoadData() {

    }

    public void doLoadMore() {

    }

    public void doSaveValue(String value) {

    }

    public void doSearchData(String term) {

    }

    public void doLoadNode(IFParaTreeNode node) {

    }

    public void doLoadAllChild2Leaf(IFParaTreeNode node) {

    }

    public void doSearchNode(String term) {

    }

    public void doRefreshSelectedNode() {

    }

    public void exitSearch() {

    }

    public void setNoWatermark() {

    }

    public boolean useMobileSize() {
        return false;
    }

    public String getRealValue() {
        return null;
    }

    /**
     * 控制ui获得焦点。可以被重载,用于控制弹出键盘
     */
    public abstract void getFocus();

    /**
     * 控制ui失去焦点，可以被重载,用于隐藏键盘
     */
    public void hideKeyboard(){

    }

    /**
     * Accepts every input by default; override to reject values.
     */
    public boolean validate(String editValue) {
        return true;
    }

    /**
     * 设置ui组件name/value的默认值
     */
    public void setDefaultValue(String defaultValue) {

    }

    /**
     * 设置ui组件的text
     */
    public void setText(String text) {

    }

    /**
     * 重写jswidget的get方法，主要用于返回ui组件的值
     *
     * @return value
     */
    public String getValue() {
        return null;
    }

    public String getText(){
        return null;
    }

    /**
     * 控制ui回到初始值。可以被重载
     */
    public void reset() {
    }

    /**
     * 设置ui组件的值
     *
     * @param value
     */
    public void setValue(String value) {
    }

    public void setData(JSONArray data) {
    }

    public void updateOptions4EditorValue(JSONObject options) {
    }

    public void clean() {

    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public void setTitleBar(IFParaTitle titleBar) {

    }

    public void setItemClickedListener(ItemClickListener itemClickedListener) {

    }

    /**
     * 设置该控件相关的依赖参数，获取依赖参数数据时调用
     */
    public void setDepMap(Map<String, String> depMap) {
        // The map set here is what getDepPara serialises for dependent data requests.
        this.depMap = depMap;
    }

    /**
     * 获取该控件所依赖的其他控件的值
     */
    public String getDepPara() {

        // Serialises the dependency map as a JSON object string, for example a map of area to east
        // becomes {"area":"east"}. The group editors send it with every load and search request.
        JSONObject jo = new JSONObject(depMap);
        String para = JSONObjectInstrumentation.toString(jo);

        return para;
    }

    /**
     * 把当前页面提交的地址通过Reportlet方法传入对应的widget组件中去，然后在当前页面提交或者刷新时应该使用此地址
     *
     * @param reportlet
     * @param entryInfoID
     */
    public void setSubmitReportlet(String reportlet, int entryInfoID) {
        // entryInfoID is the first part of the cache key that saveWidgetData2DB and the offline
        // load path use.
        this.reportlet = reportlet;
        this.entryInfoID = entryInfoID;
    }

    protected void saveWidgetData2DB(JSONArray data){
        IFCacheManager cacheManager = new IFCacheManager(getContext());
        // Looks for an existing entry under this widget's key, so a second save goes through
        // update rather than insert.
        String result = cacheManager.getWidgetData(getContext(),entryInfoID,col,row,index);
        if(IFStringUtils.isEmpty(result)){
            String json = JSONArrayInstrumentation.toString(data);
            cacheManager.insertWidgetData(getContext(),entryInfoID,col,row,index,json);
        }else {
            String json = JSONArrayInstrumentation.toString(data);
            cacheManager.updateWidgetData(getContext(),entryInfoID,col,row,index,json);
        }
        // The database is closed at the end of each call, and a new manager is opened on the next
        // one.
        cacheManager.closeDB();


    }

    /**
     * Paging flag kept for callers; this class only returns it through hasMore().
     */
    public void setHasMore(boolean hasMore){
        this.mHasMore = hasMore;
    }

    public boolean hasMore(){
        return this.mHasMore;
    }

    /**
     * Network hooks; the group editors override them to store host and session and then start
     * loading.
     */
    public void setNetworkPara(String host, String sessionId){

    }

    public void setSubmitNetworkPara(final String host, final String sessionID, int col, int row, int index){

    }




}
