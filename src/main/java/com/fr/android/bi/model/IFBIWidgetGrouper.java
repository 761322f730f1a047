/*
 * Splits a report's widget JSON into groups of linked widgets and gives each widget an
 * indexOfLayout equal to its position in its group. The constructor separates BI widgets from the
 * others. It then builds groups by recursively following the "to" targets of each widget's
 * linkages. Each group becomes a JSON object whose widgets map also carries every non-BI widget.
 * Groups are ordered by comparing their first widgets with IFBIUtils.verifyOrder, and BI widgets
 * left ungrouped form one trailing group. Callers read the result through getGroup, getGroupNum
 * and getGroupNums.
 */
package com.fr.android.bi.model;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.bi.utils.IFBIUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFWidgetFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将widget排列成组
 * 分组后为widget重新赋予一个层次(indexOfLayout)
 */
public class IFBIWidgetGrouper {
    /**
     * Lists of linked widgets, one per group, in the order they were found.
     */
    private List<List<JSONObject>> groups;
    /**
     * BI widgets that start no group and are no link target, kept in position order.
     */
    private List<JSONObject> notRelated;
    /**
     * Names of every widget seen as a linkage target.
     */
    private List<String> targets;
    private List<JSONObject> widgets;
    /**
     * Final output: one JSON object per group, each holding a "widgets" map keyed by widgetName.
     */
    private List<JSONObject> widgetGroups;
    private List<JSONObject> nonBiWidgets;

    public IFBIWidgetGrouper(JSONObject json) {
        groups = new ArrayList<List<JSONObject>>();
        notRelated = new ArrayList<JSONObject>();
        widgetGroups = new ArrayList<JSONObject>();
        // With null input this raw entry is kept, so getGroupNum returns 1 and getGroup(0) returns
        // null. For any other input, convertGroup clears it.
        widgetGroups.add(json);
        targets = new ArrayList<String>();
        nonBiWidgets = new ArrayList<JSONObject>();
        parseJSON(json);
    }

    private void parseJSON(JSONObject json) {
        if(json == null) {
            return;
        }

        JSONObject widgets = json.optJSONObject("widgets");
        this.widgets = new ArrayList<JSONObject>();

        if(widgets != null) {
            Iterator<String> it = widgets.keys();
            while (it.hasNext()) {
                // Keys are widget ids. Each value goes to the BI list or to nonBiWidgets, which
                // are later copied into every group.
                String id = it.next().toString();
                JSONObject options = widgets.optJSONObject(id);
                if(IFWidgetFactory.isBiWidget(options)) {
                    this.widgets.add(options);
                }else {
                    // bi模块中只筛选和处理 bi的widget，其余类型的widget保存后在后面需要重新合进group中
                    nonBiWidgets.add(options);
                }
            }
        }
        // Runs even when "widgets" is missing. The lists are then empty, convertGroup clears
        // widgetGroups, and getGroupNum returns 0.
        createWidgetTreeAlternate(this.widgets);
    }

    /**
     * 将组件分组，让存在联动关系的组件在同一组内
     * @param widgets 组件列表
     */
    private void createWidgetTreeAlternate(List<JSONObject> widgets) {
        // A widget that another widget links to is skipped here, so a group starts from a
        // widget that nothing links to where one exists and pulls in its targets.
        for(JSONObject widget: widgets) {
            if(isRelated(widget)) {
                continue;
            } else {
                // A widget with at least one linkage holding both "to" and "from" starts a new
                // group. Any other widget goes, in position order, into notRelated.
                if(hasLinkageToOther(widget)) {
                    List<JSONObject> group = new ArrayList<JSONObject>();
                    add2ListInOrder(widget, group);
                    addAllRelatedWidgets(widget, group);
                    groups.add(group);
                } else {
                    add2ListInOrder(widget,notRelated);
                }
            }
        }
        // Widgets linked only within a cycle have no starting widget above, so group them here.
        for(JSONObject widget: widgets) {
            // isInAnyGroup compares by widgetName, so widgets already pulled into a group as
            // targets are not grouped a second time.
            if(!isInAnyGroup(widget) && hasLinkageToOther(widget)) {
                List<JSONObject> group = new ArrayList<JSONObject>();
                add2ListInOrder(widget, group);
                addAllRelatedWidgets(widget, group);
                groups.add(group);
            }
        }
        // convertGroup clears widgetGroups, so it must run first. The unlinked group is therefore
        // always the last one.
        convertGroup();
        addNotRelatedWidgets();
    }

    private boolean isInAnyGroup(JSONObject widget) {
        for(List<JSONObject> group: groups) {
            if(listContains(group, widget)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断组件是否被其他组件连接
     * @param widget 组件
     * @return true - 有联动关系, false - 无联动关系
     */
    private boolean isRelated(JSONObject widget) {
        // Compares names rather than object identity, because widgets reached through
        // getWidgetJSONById are copies.
        for(JSONObject otherWidget: widgets) {
            if(!otherWidget.optString("widgetName").equals(widget.optString("widgetName"))) {
                JSONArray linkages = otherWidget.optJSONArray("linkages");
                if(linkages == null || linkages.length() == 0) {
                    continue;
                }
                for(int counter = 0; counter < linkages.length(); counter++) {
                    JSONObject linkage = linkages.optJSONObject(counter);
                    if(linkage.length() > 0) {
                        String to = linkage.optString("to");
                        // Each linkage's "to" names a target. The target's JSON is looked up so
                        // its widgetName can be compared with this widget's.
                        JSONObject widgetJSON = getWidgetJSONById(to);
                        if(widgetJSON.optString("widgetName").equals(widget.optString("widgetName"))) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    private boolean hasLinkageToOther(JSONObject widget) {
        JSONArray linkages = widget.optJSONArray("linkages");
        if(linkages == null || linkages.length() == 0) {
            return false;
        }
        for(int counter = 0; counter < linkages.length(); counter++) {
            try {
                JSONObject linkage = linkages.optJSONObject(counter);
                // One linkage holding both "to" and "from" is enough. An exception from one entry
                // is printed and the next entry is tried.
                if(linkage.has("to") && linkage.has("from")) {
                    if(linkage.optString("from") != null) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 将组件生成树
     * @param widgets 生成树需要的组件
     */
    private void createWidgetTree(List<JSONObject> widgets) {
        // Widgets already recorded as targets are skipped, so they do not also start a group of
        // their own.
        for(JSONObject widget: widgets) {
            //如果已经放入到某个组中，则直接跳过，以防交叉操作
            if(targets.contains(widget.optString("widgetName"))) {
                continue;
            }
            JSONArray linkages = widget.optJSONArray("linkages");
            if(linkages == null || linkages.length() == 0) {// 如果组件没有任何联动关系，则位置随即
                add2ListInOrder(widget,notRelated);
            }else {// 存在联动关系
                List<JSONObject> group = new ArrayList<JSONObject>();
                add2ListInOrder(widget,group);
                addAllRelatedWidgets(widget, group);
                groups.add(group);
            }
        }
        // Removes from notRelated any widget that became the target of some group.
        if(notRelated.size() > 0) {
            // 过滤notRelated中已经连接到group中的组件
            List<JSONObject> temp = new ArrayList<JSONObject>();
            for(JSONObject obj: notRelated) {
                if(obj != null) {
                    if(!targets.contains(obj.optString("widgetName"))) {
                        temp.add(obj);
                    }
                }
            }
            notRelated = temp;
        }
        convertGroup();
    }

    private void addNotRelatedWidgets() {
        //如果第一个不是BI组件，不进行分组
        if (notRelated.size() <= 0 || !IFWidgetFactory.isBiWidget(notRelated.get(0))) {
            return;
        }
        JSONObject group = new JSONObject();
        JSONObject widgets = new JSONObject();
        try {
            int counter = 0;
            for(JSONObject widget: notRelated) {
                // A widget's position in notRelated becomes its indexOfLayout: the first gets 0,
                // the second 1, and so on. This is written into the widget objects themselves.
                widget.put("indexOfLayout", counter);
                widgets.put(widget.optString("widgetName"), widget);
                counter++;
            }
            //将非bi组件加入到widgets中
            for (JSONObject nonBiWidget : nonBiWidgets) {
                widgets.put(nonBiWidget.optString("widgetName"), nonBiWidget);
            }
            group.put("widgets", widgets);

        }catch (JSONException e) {
            e.printStackTrace();
        }
        // Appended after all linked groups instead of being placed by location.
        widgetGroups.add(group);
    }

    private void convertGroup() {
        // Clearing also drops the raw JSON added by the constructor.
        widgetGroups.clear();
        if(groups.size() > 0) {
            for (List<JSONObject> list : groups) {
                if(list.isEmpty()) {
                    continue;
                }
                //如果第一个不是BI组件，不进行分组
                if(!IFWidgetFactory.isBiWidget(list.get(0))) {
                    return;
                }
                JSONObject group = new JSONObject();
                JSONObject widgets = new JSONObject();
                try {
                    int counter = 0;
                    for (JSONObject widget : list) {
                        // Example: a group [A, B, C] gives A index 0, B index 1 and C index 2.
                        // getFirstObjectOfLayout later finds A by its 0.
                        widget.put("indexOfLayout", counter);
                        widgets.put(widget.optString("widgetName"), widget);
                        counter++;
                    }
                    //将非bi组件加入到widgets中
                    for (JSONObject nonBiWidget : nonBiWidgets) {
                        // Every group carries all non-BI widgets keyed by widgetName, so a non-BI
                        // widget sharing a BI widget's name replaces it in the map.
                        widgets.put(nonBiWidget.optString("widgetName"), nonBiWidget);
                    }
                    group.put("widgets", widgets);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Placed by location rather than appended, so the output order depends on each
                // group's first widget.
                addToGroupByLocation(widgetGroups, group);
            }
        }
    }

    /**
     * 根据widget的位置将组件加入到指定组
     * @param widgetGroups widget的组集合
     * @param group 待加入的组件组
     */
    private void addToGroupByLocation(List<JSONObject> widgetGroups, JSONObject group) {
        if(group == null) {
            return;
        }
        boolean add = false;
        if(widgetGroups.size() == 0) {
            widgetGroups.add(group);
        } else {
            try {
                // Inserts the group before the first existing group for which verifyOrder(new
                // first widget, that group's first widget) is true. If no such group exists, or a
                // first widget is missing, the group is appended.
                first:for(int counter = 0; counter < widgetGroups.size();counter++) {
                    JSONObject firstWidgetInGroup = getFirstObjectOfLayout(widgetGroups.get(counter));
                    JSONObject firstWidgetInOtherGroup = getFirstObjectOfLayout(group);
                    if(firstWidgetInGroup != null && firstWidgetInOtherGroup != null) {
                        if(IFBIUtils.verifyOrder(firstWidgetInOtherGroup,firstWidgetInGroup)) {
                            widgetGroups.add(counter,group);
                            add = true;
                            break first;
                        }
                    }
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
            if(add == false) {
                widgetGroups.add(group);
            }
        }
    }

    /**
     * 获取一个组中的第一个widget  （第一个widget的indexOfLayout为0）
     * @param group 目标组件组
     * @return 第一个widget
     */
    private JSONObject getFirstObjectOfLayout(JSONObject group) {
        JSONObject rst = null;
        if(group == null) {
            return null;
        }
        try {
            JSONObject widgets = group.optJSONObject("widgets");
            if(widgets == null) {
                return null;
            }
            Iterator<String> keys = widgets.keys();
            while(keys.hasNext()) {
                // Scans the map for the widget whose indexOfLayout is 0 and returns null if there
                // is none. Non-BI widgets in the map can match too if they carry index 0.
                String key = keys.next();
                JSONObject widget = widgets.optJSONObject(key);
                if(widget != null) {
                    if(widget.has("indexOfLayout")) {
                        int index = widget.optInt("indexOfLayout");
                        if(index == 0) {
                            rst = widget;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rst;
    }

    /**
     * 将和这个组件相连的所有widget加入到目标组中
     * @param widget 待加入组件
     * @param group 目标组
     */
    private void addAllRelatedWidgets(JSONObject widget, List<JSONObject> group) {
        // The caller must pass a widget with a linkages array. Both callers check this with
        // hasLinkageToOther or a length test.
        JSONArray linkages = widget.optJSONArray("linkages");
        // Recursively follows each target's own linkages. Targets already in the group are not
        // followed again, so a cycle of linkages ends.
        for(int counter = 0; counter < linkages.length();counter++){
            JSONObject linkage = linkages.optJSONObject(counter);
            if(linkage.length() > 0) {
                String to = linkage.optString("to");
                if(IFStringUtils.isNotEmpty(to)) {
                    // Each target name is recorded once, even when several widgets link to it.
                    if(!targets.contains(to)) {
                        targets.add(to);
                    }
                    JSONObject widgetJSON = getWidgetJSONById(to);
                    // An empty object means no BI widget has that name, for example a non-BI
                    // target. Such a target is neither added nor followed.
                    if(widgetJSON.length() > 0 && !listContains(group, widgetJSON)) {
                        add2ListInOrder(widgetJSON, group);

                        JSONArray tempLinekages = widgetJSON.optJSONArray("linkages");
                        if(tempLinekages != null && tempLinekages.length() > 0) {
                            addAllRelatedWidgets(widgetJSON, group);
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据组件的位置将组件加入目标组中
     * @param widget 待加入组件
     * @param group 目标组
     */
    private void add2ListInOrder(JSONObject widget, List<JSONObject> group) {
        // Null or empty widgets are ignored, and a widget whose widgetName is already in the group
        // is dropped.
        if(widget == null || widget.length() == 0) {
            return;
        }
        if(group.size() == 0) {
            group.add(widget);
            return;
        }
        if(listContains(group, widget)){
            return;
        }
        boolean add = false;
        for(int counter = 0; counter < group.size(); counter++) {
            // Example: with group [A, B] and new widget C, if verifyOrder(C, B) is the first true
            // result, C is inserted to give [A, C, B]. If no result is true, C is appended at the
            // end.
            if(IFBIUtils.verifyOrder(widget,group.get(counter))) {
                //如果是第一个widget，且有联动关系，那么优先取联动关系中最左侧的；即不放到顶层
                if(counter == 0 && hasLinkageToOther(group.get(0))){
                    continue;
                } else{
                    group.add(counter,widget);
                    add = true;
                    break;
                }
            }
        }
        if(add == false) {
            group.add(widget);
        }
    }

    /**
     * Equality is by widgetName only.
     */
    public boolean listContains(List<JSONObject> list, JSONObject obj) {
        if(list == null || obj == null) {
            return false;
        }

        for(JSONObject item: list) {
            if(IFStringUtils.equals(obj.optString("widgetName"), (item.optString("widgetName")))) {
                return true;
            }
        }
        return false;
    }

    public JSONObject getWidgetJSONById(String id) {
        // Returns an empty object when no BI widget has that name.
        JSONObject widgetJSON = new JSONObject();
        if(!this.widgets.isEmpty()) {
            for(JSONObject object: widgets) {
                // The loop does not stop at a match, so with duplicate names the last one wins.
                if(IFStringUtils.equals(object.optString("widgetName"), id)) {
                    try {
                        String s = JSONObjectInstrumentation.toString(object);
                        // Rebuilt from its string form, so the result is separate from the entry
                        // in widgets. Writing indexOfLayout to it later does not reach that entry.
                        widgetJSON = new JSONObject(s);
                    } catch (JSONException e) {
                        IFLogger.error(e.getLocalizedMessage());
                    }
                }
            }
        }
        return widgetJSON;
    }

    /**
     * 根据组的索引获取组
     * @param i 组的索引
     * @return 指定的组的widget集合，若索引越界，则返回一个空JSONObject
     */
    public JSONObject getGroup(int i) {
        // An out-of-range index gives a new empty object instead of throwing.
        if(i > -1 && i < widgetGroups.size()) {
            return widgetGroups.get(i);
        }else {
            return new JSONObject();
        }
    }

    /**
     * Returns the internal list of linked groups itself.
     */
    public List<List<JSONObject>> getGroupList() {
        return groups;
    }

    /**
     * 获取组的数量
     * @return 组的数量
     */
    public int getGroupNum(){
        // Counts output groups, including the trailing unlinked group when there is one.
        return widgetGroups.size();
    }

    /**
     * 获取组内widget的数量
     * @return 每个组中包含的widget的数量的数组
     */
    public int[] getGroupNums() {
        // Sizes of linked groups only. The unlinked group is not counted, so this array can be one
        // shorter than getGroupNum.
        int[] nums = new int[groups.size()];
        for (int counter = 0; counter < groups.size(); counter++) {
            nums[counter] = groups.get(counter).size();
        }
        return nums;
    };
}
