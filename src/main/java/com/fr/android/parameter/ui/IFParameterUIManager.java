/*
 * Keeps widgets by index, a parallel list of lowercased names, and a map from each widget name to
 * the names it depends on. generateLinkage finds every widget whose dependency list contains a
 * changed name and stores those widgets in linkedWidget for the caller. Names must be added with
 * addWidgetName in the same order as widgetList, because name lookups rely on matching list
 * positions.
 */
package com.fr.android.parameter.ui;

import com.fr.android.base.IFBaseWidget;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFUIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 管理所有字段与字段联动
 */
public class IFParameterUIManager {
    //维护所有字段名字列表
    private List<String> widgetNameList;
    private List<IFBaseWidget> widgetList;
    //联动的所有字段
    private List<IFBaseWidget> linkedWidget;
    //维护一个字段与其依赖字段的Map
    private HashMap<String, ArrayList<String>> depMap = new HashMap<String, ArrayList<String>>();

    public IFParameterUIManager(List<IFBaseWidget> widgetList){
        this.widgetList = widgetList;
        widgetNameList = new ArrayList<String>();
        linkedWidget = new ArrayList<IFBaseWidget>();
        depMap.clear();
    }

    /**
     * 添加所有字段的名称，按widgetList的顺序0-....
     */
    public void addWidgetName(String widgetName){
        // Stored lowercased so later lookups can ignore case.
        widgetNameList.add(widgetName.toLowerCase());
    }

    /**
     * 添加一个字段和其依赖字段的映射，用于生成联动
     */
    public void addDependence(JSONObject jo){
        // For {"widgetName":"City","dependence":["$Province",""]}, this stores "city" ->
        // ["Province"]. An empty dependence array adds nothing, and a repeat call for the same
        // name replaces the earlier list.
        String widgetName = jo.optString("widgetName");
        JSONArray depJson = jo.optJSONArray("dependence");
        int depLength = depJson == null ? 0 : depJson.length();
        if(depLength > 0){
            ArrayList<String> depList = new ArrayList<String>();
            for(int i = 0; i < depLength; i++){
                String depWidgetName = depJson.optString(i);
                if(IFStringUtils.isNotEmpty(depWidgetName)){
                    //去掉控件名前的$
                    if(depWidgetName.startsWith("$")){
                        depWidgetName = depWidgetName.substring(1);
                    }
                    depList.add(depWidgetName);
                }
            }

            depMap.put(widgetName.toLowerCase(), depList);
        }
    }

    //获取字段
    public IFBaseWidget getWidget(int index){
        return widgetList.get(index);
    }

    //获取字段名字
    public String getWidgetName(int index){
        return widgetNameList.get(index);
    }

    //根据字段名获取字段
    public IFBaseWidget getWidget(String widgetName){
        // Scans by position and compares names case-insensitively; returns the first match or
        // null.
        for(int i = 0; i < widgetList.size(); i++){
            if(IFUIHelper.equalsNoCap(widgetNameList.get(i), widgetName)){
                return widgetList.get(i);
            }
        }
        return null;
    }

    //获取联动的控件
    public List<IFBaseWidget> getLinkedWidget(){
        return linkedWidget;
    }

    /**
     * 生成与index对应的字段有关的联动关系
     * @param index 字段index
     */
    public boolean generateLinkage(int index){
        // An out-of-range index returns false and leaves the previous linkedWidget contents as
        // they were.
        if(index < 0 || index >= widgetNameList.size()){
            return false;
        }
        return generateLinkage(widgetNameList.get(index));
    }

    /**
     * 生成与widgetName对应字段有关的联动关系
     * @param widgetName 发生变化的字段名
     */
    public boolean generateLinkage(String widgetName){
        // The same list object is cleared and refilled on each call, so a list returned earlier by
        // getLinkedWidget changes too.
        linkedWidget.clear();
        boolean flag = false;
        Set<String> set = depMap.keySet();
        for(String name : set){
            // With "city" -> ["Province"], a call with "Province" adds the city widget and returns
            // true.
            if(IFUIHelper.listContains(depMap.get(name.toLowerCase()), widgetName)){
                linkedWidget.add(getWidget(name));
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Replacing the widgets does not rebuild the name list, so the new list must keep the same
     * order.
     */
    public void setWidgetList(List<IFBaseWidget> widgetList) {
        this.widgetList = widgetList;
    }

    public List<IFBaseWidget> getWidgetList() {
        return widgetList;
    }
}
