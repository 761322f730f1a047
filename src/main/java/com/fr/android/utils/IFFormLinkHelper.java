/*
 * Keeps one form's widgets, their names, their options and which widgets depend on which, and
 * turns a change in one widget into a list of widgets to refresh. addDependence, addWidgetName and
 * addWidget fill parallel lists in which a name and its widget share an index, and depMap maps a
 * lowercase widget name to the names it depends on. The link methods clear and refill the shared
 * tmpLinkedWidget list, then hand it to the IFWidgetLinkHandler, which refreshes widgets and shows
 * or clicks a notification bubble. The other methods read values out of the widgets, reload them,
 * or look them up by name or position.
 */
package com.fr.android.utils;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFWidgetLinkHandler;
import com.fr.android.parameter.utils.IFUIHelper;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.IFWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 联动控制器
 */
public class IFFormLinkHelper {
    /**
     * Names are stored uppercased. Entry i must name widgetList entry i, because
     * getWidget(String), generateLinkage4Chart and indexChartWidget read both lists with the same
     * index.
     */
    private List<String> formWidgetNameList = new ArrayList<String>();   //普通控件名
    /**
     * Paired by index with paraList; getParameter reads both lists with one index, so the two
     * lists must stay the same length and order.
     */
    private List<String> parameterNameList = new ArrayList<String>();   //参数控件名
    private List<IFWidget> widgetList = new ArrayList<IFWidget>();  //普通控件列表
    private List<IFBaseWidget> paraList = new ArrayList<IFBaseWidget>();  //参数控件列表

    private JSONObject paraResult = new JSONObject();      //参数结果
    /**
     * Keyed by lowercase widget name; each value holds the names that widget depends on, with one
     * leading "$" removed. A widget with an empty or missing dependence array has no entry here.
     */
    private HashMap<String, ArrayList<String>> depMap = new HashMap<String, ArrayList<String>>();    //依赖
    /**
     * Keys are lowercased, so getWidgetOption finds an entry whatever case the caller uses.
     */
    private Map<String, JSONObject> optionsMaps = new HashMap<String, JSONObject>();         //所有的控件的options（控件名称对应options）
    /**
     * Each link method clears and refills this list, so it only ever holds the latest linkage.
     */
    private transient List<String> tmpLinkedWidget = new ArrayList<String>();     //临时联动列表
    /**
     * Stays null with the no-arg constructor. generalLink and dealRelateAction4Phone call it
     * without a check, so use the handler constructor when those methods are needed.
     */
    private IFWidgetLinkHandler linkHandler;

    public IFFormLinkHelper() {
        this.widgetList.clear();
        this.tmpLinkedWidget.clear();
        this.depMap.clear();
        this.optionsMaps.clear();
        this.formWidgetNameList.clear();
        this.parameterNameList.clear();
        this.paraList.clear();
    }

    public IFFormLinkHelper(IFWidgetLinkHandler linkHandler) {
        this();//调用以上构造函数，进行初始化
        this.linkHandler = linkHandler;
    }

    /**
     * 添加控件
     *
     * @param widget 控件
     */
    public void addWidget(IFWidget widget) {
        this.widgetList.add(widget);
    }

    public void addWidgetName(String widgetName) {

        if (this.formWidgetNameList == null || IFStringUtils.isEmpty(widgetName)) {

            return;
        }

        // Uppercased here, while optionsMaps and depMap use lowercase keys; lookups on this list
        // go through equalsNoCap.
        this.formWidgetNameList.add(widgetName.toUpperCase());
    }


    /**
     * 设置参数控件表
     *
     * @param widgetList 参数控件表
     */
    public void setWidgetList(List<IFBaseWidget> widgetList) {
        this.paraList = widgetList;
    }


    /**
     * 设置参数控件名
     *
     * @param paraNameList 参数控件名
     */
    public void setParaNameList(List<String> paraNameList) {
        this.parameterNameList = paraNameList;
    }


    /**
     * Registers one widget's options: the name goes into formWidgetNameList, the options into
     * optionsMaps and the dependence array into depMap. Example:
     * {"widgetName":"Area","dependence":["$city","year"]} adds "AREA", stores the options under
     * "area" and maps "area" to ["city","year"]. Nothing is added to widgetList, so addWidget must
     * be called in the same order to keep the indexes paired.
     */
    public void addDependence(JSONObject options) {

        String widgetName = options.optString("widgetName");
        addWidgetName(widgetName);
        optionsMaps.put(widgetName.toLowerCase(), options);
        JSONArray dependence = options.optJSONArray("dependence");
        int i = 0, len = dependence == null ? 0 : dependence.length();
        if (len > 0) {
            ArrayList<String> dep = new ArrayList<String>();
            for (; i < len; i++) {
                String dependentName = dependence.optString(i);
                if (IFStringUtils.isNotEmpty(dependentName)) {
                    // Only the first character is dropped, so "$$x" becomes "$x".
                    if (dependentName.startsWith("$")) {
                        dependentName = dependentName.substring(1);
                    }

                    dep.add(dependentName);
                }
            }

            // Only written when the array has entries; a later call for the same name replaces the
            // earlier list.
            depMap.put(widgetName.toLowerCase(), dep);
        }
    }

    /**
     * 获取控件的options
     */
    public JSONObject getWidgetOption(String widgetName) {
        if (IFStringUtils.isNotEmpty(widgetName)) {
            return optionsMaps.get(widgetName.toLowerCase());
        }

        return null;
    }

    /**
     * 获取控件名
     */
    public String getWidgetName(int index) {
        // Throws IndexOutOfBoundsException for an index outside formWidgetNameList.
        return formWidgetNameList.get(index);
    }

    /**
     * 获取控件
     *
     * @return 控件
     */
    public IFWidget getWidget(String widgetName) {
        // The loop is bounded by widgetList but reads formWidgetNameList at the same index; the
        // first matching name wins.
        for (int i = 0; i < widgetList.size(); i++) {
            if (IFUIHelper.equalsNoCap(formWidgetNameList.get(i), widgetName)) {
                return widgetList.get(i);
            }
        }
        return null;
    }

    /**
     * 获取参数控件
     */
    public IFBaseWidget getParameter(String widgetName) {
        // Searches from the end, so if a name appears twice the later parameter is returned.
        for (int i = paraList.size() - 1; i >= 0; i--) {
            if (IFUIHelper.equalsNoCap(parameterNameList.get(i), widgetName)) {
                return paraList.get(i);
            }
        }
        return null;
    }

    /**
     * 获取参数控件表
     *
     * @return 参数控件表
     */
    public List<IFBaseWidget> getParaList() {
        // Returns the live list set by setWidgetList, not a copy.
        return this.paraList;
    }

    /**
     * 按顺序获取控件
     *
     * @return 控件
     */
    public IFWidget getWidget(int index) {
        // An out-of-range index gives null rather than an exception.
        if (index >= 0 && index < widgetList.size()) {
            return widgetList.get(index);
        }
        return null;
    }

    /**
     * 控件本身联动
     *
     * @param widgetName 控件名字
     * @param partName   部件名字
     * @param partType   部件类别
     */
    public void generalLink(String widgetName, String partName, String partType) {
        //清除联动列表
        tmpLinkedWidget.clear();

        boolean hasLinked = false;

        // Scans every dependency list for widgetName, and each key that contains it is the
        // lowercase name of a widget to refresh. HashMap iteration order is unspecified, so the
        // order of tmpLinkedWidget is unspecified too.
        for (String temp : depMap.keySet()) {

            List<String> depList = depMap.get(temp.toLowerCase());
            if (IFUIHelper.listContains(depList, widgetName)) {
                tmpLinkedWidget.add(temp);
                hasLinked = true;
            }
        }

        if (hasLinked) {

            // The live tmpLinkedWidget goes to doRefreshLinkedWidget, while the bubble gets a
            // copy.
            List<String> refreshAListTemp = tmpLinkedWidget;

            Map<String, String> buttonInfo = new HashMap<String, String>();
            // The changed widget's name is the key, uppercased, and partType is its value.
            buttonInfo.put(widgetName.toUpperCase(), partType);
            linkHandler.doRefreshLinkedWidget(buttonInfo, refreshAListTemp);
            linkHandler.doMakeNotificationBubble(getClonedLinkList());
            // With exactly one linked widget the bubble is clicked at once.
            if (refreshAListTemp.size() == 1) {
                linkHandler.doClickBubble();
            }

        }

    }


    /**
     * 是否含有依赖该控件的控件，并记录到临时联动列表
     *
     * @param widgetName 控件名字
     * @return 如果有联动就返回真
     */
    public boolean generateLinkage4Chart(String widgetName) {
        // Unlike generalLink, this calls no handler. It only refills tmpLinkedWidget with
        // uppercased names from formWidgetNameList and reports whether any widget depends on
        // widgetName.
        tmpLinkedWidget.clear();

        boolean hasLinked = false;
        for (int i = 0; i < widgetList.size(); i++) {
            // Lowercased to match the depMap keys; a widget with no dependence gives null and is
            // skipped.
            List<String> depL = depMap.get(formWidgetNameList.get(i).toLowerCase());
            if (depL != null && IFUIHelper.listContains(depL, widgetName)) {
                tmpLinkedWidget.add(formWidgetNameList.get(i));


                hasLinked = true;
            }
        }

        return hasLinked;
    }


    /**
     * Takes the caller's list of dependents as the linkage instead of reading depMap. A null or
     * empty list clears tmpLinkedWidget and does nothing more.
     */
    public void dealRelateAction4Phone(String widgetName, ArrayList<String> dependentWidgetName) {

        boolean hasDependents = false;
        int len = dependentWidgetName == null ? 0 : dependentWidgetName.size();
        int i = 0;

        this.tmpLinkedWidget.clear();

        for (; i < len; i++) {
            hasDependents = true;
            String dependent = dependentWidgetName.get(i);
            this.tmpLinkedWidget.add(dependent);
        }

        if (hasDependents) {

            linkHandler.doMakeNotificationBubble(this.getClonedLinkList());
            // The bubble is clicked only when the single dependent is the changed widget itself.
            // Example: widgetName "Area" with dependents ["AREA"] clicks, while ["city"] does not.
            if (tmpLinkedWidget.size() == 1 && IFComparatorUtils.equalsNoCap(widgetName, tmpLinkedWidget.get(0))) {

                linkHandler.doClickBubble();
            }

        }
    }

    /**
     * Handlers get this copy so that the next link call, which clears tmpLinkedWidget, cannot
     * empty a list they still hold.
     */
    private List<String> getClonedLinkList() {

        List<String> list = new ArrayList<String>();

        int i = 0;
        for (; i < this.tmpLinkedWidget.size(); i++) {

            list.add(tmpLinkedWidget.get(i));
        }

        return list;
    }


    /**
     * 执行联动刷新表单中的所有控件
     */
    public void dealRelateReport(String widgetName, String _value) {
        // Compares lowercased names, so every widget whose name matches widgetName in any case
        // gets the value. A null entry ends the loop, and widgets after it are not visited.
        for (int i = 0; i < widgetList.size(); i++) {
            IFWidget widget = widgetList.get(i);
            if (widget != null) {
                if (IFComparatorUtils.equals(widgetName.toLowerCase(), widget.getWidgetName().toLowerCase())) {
                    widget.dealRelateReport(_value);
                }
            } else {
                return;
            }
        }
    }


    public void reloadAllWidgetWithDefaultPara() {
        // Same null rule as dealRelateReport: the first null widget stops the reload.
        for (int i = 0; i < this.widgetList.size(); i++) {
            IFWidget widget = widgetList.get(i);
            if (widget != null) {

                widget.loadWithDefaultParaInWidget();
            } else {

                return;
            }
        }
    }

    /**
     * 根据控件名字获取控件列表中的位置
     *
     * @param widgetName 控件名字
     * @return 位置，找不到时为-1
     */
    public int indexWidget(String widgetName) {
        // Returns the first match, so a duplicate name later in the list is never found; returns
        // -1 when nothing matches.
        for (int i = 0; i < this.formWidgetNameList.size(); i++) {
            if (IFComparatorUtils.equalsNoCap(widgetName, this.formWidgetNameList.get(i))) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 根据图表名字获取图表key值
     *
     * @param chartName 图表名字
     * @return 图表列表中的顺序
     */
    public int indexChartWidget(String chartName) {
        // Counts chart widgets in name order, starting at 1, and returns the count when chartName
        // is reached. Example: with names A, C1, B, C2, where C1 and C2 are charts, C1 gives 1 and
        // C2 gives 2. A name that is not a chart also returns the total chart count, here 2, so
        // the result alone does not show a miss.
        int index = 0;
        for (int i = 0; i < this.formWidgetNameList.size(); i++) {
            String widgetName = this.formWidgetNameList.get(i);
            IFWidget w = this.getWidget(widgetName);
            if (w != null && w.isChart()) {
                index++;
                if (IFComparatorUtils.equalsNoCap(chartName, widgetName)) {
                    return index;
                }
            }
        }
        return index;
    }

    /**
     * 获取当前表单所有对象的用户输入值
     */
    public JSONObject getCollectionValue() {
        // Keys are uppercased widget names. A widget whose put throws is left out silently, and a
        // later widget with the same uppercased name overwrites an earlier one.
        JSONObject jo = new JSONObject();
        for (int i = 0; i < this.widgetList.size(); i++) {
            IFWidget w = this.widgetList.get(i);
            try {
                jo.put(w.getWidgetName().toUpperCase(), w.getValue());
            } catch (Exception exception) {
            }
        }

        return jo;
    }

    //重新修改样式
    public void refreshLayout(String partName) {

        // Does nothing when no handler was given.
        if (linkHandler != null) {
            linkHandler.doRefreshLayout(partName);
        }
    }


    /**
     * 更新控件的参数
     */
    public void updateParameters(JSONObject para) {
        // Writes into the caller's object under each widget's name as given, not case-converted.
        // Null widgets are skipped, and a failing put is logged and skipped.
        int w = 0, len = widgetList == null ? 0 : widgetList.size();
        for (; w < len; w++) {
            IFWidget widget = widgetList.get(w);
            if (widget != null) {
                try {

                    para.put(widget.getWidgetName(), widget.getValue());
                } catch (Exception e) {
                    IFLogger.info("error in update parameter");
                }
            }
        }
    }

    /**
     * Returns the stored object itself, so changes made to it are seen by later readers.
     */
    public JSONObject getParaResult() {
        return paraResult;
    }

    /**
     * Replaces the whole object rather than merging into it; the initial value is an empty
     * JSONObject.
     */
    public void setParaResult(JSONObject paraResult) {
        this.paraResult = paraResult;
    }


}
