/*
 * Builds the JSON filter options sent when a selection in one widget drives linked widgets. For
 * charts, getRelateOptionsWithParam decides by widget type which used dimensions get a filter for
 * the clicked value. The assembly helpers turn each dimension into a string, number-group or date
 * filter and append it to one shared array, which is then wrapped as filter_type 80. For tables,
 * doTableRelate walks from the clicked cell up through its parents, adding one filter per level,
 * and can add the widget's own dimension filters before passing the result to the relate hooks.
 */
package com.fr.android.bi.utils;

import com.fr.android.bi.model.IFBIBaseWidgetModel;
import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.bi.widget.BIBaseWidget;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.stable.IFLogger;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFBIRelateUtils {

    /**
     * 联动发生时后台所需的参数格式
     */
    public static JSONObject getRelateOptionsWithParam(BIBaseWidget widget, String targetDimension2, String targetDimension1) {
        IFBIBaseWidgetModel widgetModel = widget.getWidgetModel();
        JSONArray linkages = widgetModel.getLinkages();
        Map<String, IFBIDimensionModel> dimensionMap =  widgetModel.getAllDimensionMap();
        int type = widgetModel.getType();
        List<IFBIDimensionModel> dimension1UsedList = widgetModel.getDimension1().getAllUsed();
        List<IFBIDimensionModel> dimension2UsedList = widgetModel.getDimension2().getAllUsed();
        // When no linkage starts from a used dimension, the widget's own model JSON is returned
        // instead of filter options, so callers receive one of two shapes.
        if(!hasRelate(linkages, dimensionMap)) {
            return widgetModel.toJSON();
        }
        JSONObject relateOptions = new JSONObject();
        //联动options
        JSONArray filterArray = new JSONArray();
        try {
            // Type codes choose the groups: 22 filters both groups without checking them, 21 and
            // 25 to 28 only the first, 23 and 24 the first with name matching, and other types add
            // the second group only when both groups have used dimensions.
            if(type == 22) {
                assembleFilterArray4Circle(targetDimension1, targetDimension2, filterArray, dimension1UsedList, dimension2UsedList);
            } else if (type == 21) {
                assembleFilterArray4Pie(targetDimension1, filterArray, dimension1UsedList);
            } else if (type == 23 || type == 24){
                assembleFilterArray4Map(targetDimension1, filterArray, dimension1UsedList);
            } else if (type == 25 || type == 28
                    || type == 26 || type == 27){
                assemblyFilter(targetDimension1, filterArray, dimension1UsedList);
            } else {
                // If dimension1 is empty, only that empty list is walked, so a second group on its
                // own yields no filters.
                if(dimension1UsedList.size()>0 && dimension2UsedList.size()>0){
                    assemblyFilter(targetDimension1, filterArray, dimension1UsedList);
                    assemblyFilter(targetDimension2, filterArray, dimension2UsedList);
                } else {
                    assemblyFilter(targetDimension1, filterArray, dimension1UsedList);
                }
            }
            JSONObject filterObj = new JSONObject();
            filterObj.put("filter_type", 80);
            filterObj.put("filter_value", filterArray);
            // Getting past hasRelate means linkages had at least one entry, so this is true
            // whenever it is reached.
            boolean hasLinkage = linkages != null && linkages.length() > 0;
            relateOptions.put("hasLinkage", hasLinkage);
            relateOptions.put("filter", filterObj);
        } catch (JSONException e) {
            IFLogger.error("error in get relate filter");
        }
        return relateOptions;
    }

    /**
     * When transferFilter is set, copies the filter_value of every entry in source whose name
     * equals dimensionName. Each value in source is expected to be a JSON object.
     */
    public static void assemblyFilterFromDimension(String dimensionName, JSONArray filterArray, JSONObject source, boolean transferFilter){
        if(transferFilter){
            Iterator<String> it = source.keys();
            while (it.hasNext()){
                String key = it.next().toString();
                JSONObject dimension = source.optJSONObject(key);
                if(dimension.optString("name").equals(dimensionName) && dimension.has("filter_value")){
                    filterArray.put(dimension.optJSONObject("filter_value"));
                }
            }
        }
    }

    /**
     * When transferFilter is set, copies each entry's filter_value into filterArray and skips
     * entries that lack one. doTableRelate feeds this the output of getUsedDimension, which never
     * holds null entries.
     */
    private static void assemblyFilterFromDimension(JSONArray dimensionList, JSONArray filterArray, boolean transferFilter){
        if(transferFilter){
            for(int i=0; i<dimensionList.length(); i++){
                JSONObject source = dimensionList.optJSONObject(i);
                if(source.has("filter_value")){
                    filterArray.put(source.optJSONObject("filter_value"));
                }
            }
        }
    }

    /**
     * A used dimension qualifies if targetDimension contains its full name, its first character
     * or, for longer names, its second character. For name "ab" and target "xbz", only "b"
     * matches, and that is enough. An empty name always matches, because every string contains "".
     */
    private static void assembleFilterArray4Map(String targetDimension, JSONArray resultArray, List<IFBIDimensionModel> usedList)throws JSONException{
        for(int i=0; i<usedList.size(); i++){
            String dimensionName = usedList.get(i).getName();
            if(!targetDimension.contains(dimensionName)) {
                if (!targetDimension.contains("" + dimensionName.charAt(0))
                        && !(dimensionName.length() > 1 && targetDimension.contains("" + dimensionName.charAt(1)))) {
                    continue;
                }
            }
            assemblyFilter4Map(targetDimension, resultArray, usedList.get(i));
        }
    }

    /**
     * Type 1 goes to the string filter and type 2 to the number-group filter; any other type,
     * including 3, adds nothing here.
     */
    private static void assemblyFilter4Map(String targetDimension, JSONArray resultArray, IFBIDimensionModel model)throws JSONException{
        int dimensionType = model.getDimensionType();
        switch (dimensionType){
            case 1:
                assemblyStringFilter(targetDimension, resultArray, model);
                break;
            case 2:
                assemblyNumberFilter(targetDimension, resultArray, model);
                break;
        }
    }

    private static void assembleFilterArray4Pie(String targetDimension, JSONArray resultArray, List<IFBIDimensionModel> usedList)throws JSONException {
        assemblyFilter(targetDimension, resultArray, usedList);
    }

    /**
     * Every dimension in the list gets a filter for the same targetDimensionName: type 1 gets a
     * string filter, 2 a number-group filter and 3 a date filter. Other types are skipped, and the
     * list order is kept.
     */
    private static void assemblyFilter(String targetDimensionName, JSONArray resultArray, List<IFBIDimensionModel> usedList) throws JSONException{
        for(int i=0; i<usedList.size(); i++){
            IFBIDimensionModel dimension = usedList.get(i);
            int dimensionType = dimension.getDimensionType();
            switch (dimensionType){
                case 1:
                    assemblyStringFilter(targetDimensionName, resultArray, dimension);
                    break;
                case 2:
                    assemblyNumberFilter(targetDimensionName, resultArray, dimension);
                    break;
                case 3:
                    assemblyDateFilter(targetDimensionName, resultArray, dimension);
                    break;
            }
        }
    }

    /**
     * Type-70 filter that carries the dimension's group type and the raw value as a plain string
     * rather than an array.
     */
    private static void assemblyDateFilter(String value, JSONArray resultArray, IFBIDimensionModel dimension)throws JSONException{
        JSONObject filterJSON = new JSONObject();
        JSONObject filterValue = new JSONObject();
        filterJSON.put("_src", dimension.getSrc());
        filterJSON.put("filter_type", 70);
        // filterValue is filled after it is attached; JSONObject.put keeps the reference, so the
        // later puts still show up in filterJSON.
        filterJSON.put("filter_value", filterValue);
        filterValue.put("group", dimension.getGroupType()).put("values", value);
        resultArray.put(filterJSON);
    }

    /**
     * Adds one type-50 filter for each group node whose group_name equals value, using the node
     * itself as filter_value. With no group_nodes or no match it adds nothing; duplicate names add
     * several entries.
     */
    private static void assemblyNumberFilter(String value, JSONArray resultArray, IFBIDimensionModel dimension) throws JSONException{
        JSONObject group = dimension.getmGroupValue();
        if(group != null && group.has("group_nodes")) {
            JSONArray groupNodes = group.optJSONArray("group_nodes");
            for (int i=0; i<groupNodes.length(); i++){
                JSONObject node = groupNodes.optJSONObject(i);
                if(value.equals(node.optString("group_name"))) {
                    JSONObject filterJSON = new JSONObject();
                    filterJSON.put("filter_type", 50);
                    filterJSON.put("filter_value", node);
                    filterJSON.put("_src", dimension.getSrc());
                    resultArray.put(filterJSON);
                }
            }

        }
    }

    /**
     * Exact-match filter of type 32; for example, value "x" gives filter_value {type:1,
     * value:["x"]}.
     */
    private static void assemblyStringFilter(String value, JSONArray resultArray, IFBIDimensionModel dimension) throws JSONException{
        JSONObject filterJSON = new JSONObject();
        JSONObject filterValue = new JSONObject();
        filterJSON.put("_src", dimension.getSrc());
        filterJSON.put("filter_type", 32);
        filterJSON.put("filter_value", filterValue);
        filterValue.put("type", 1).put("value", new JSONArray().put(value));
        resultArray.put(filterJSON);
    }

    /**
     * Returns true as soon as one linkage's from id maps to a used dimension. Each linkage entry
     * is read as an object, and a null map means no relation.
     */
    private static boolean hasRelate(JSONArray linkages, Map<String, IFBIDimensionModel> dimensionMap) {
        for(int i=0; i<linkages.length(); i++){
            String from = linkages.optJSONObject(i).optString("from");
            if(dimensionMap != null && dimensionMap.get(from) != null && dimensionMap.get(from).isUsed()) {
                return true;
            }
        }
        return false;
    }

    private static void assembleFilterArray4Circle(String targetDimension1, String targetDimension2, JSONArray resultArray, List<IFBIDimensionModel> dimension1List, List<IFBIDimensionModel> dimension2List) throws JSONException {
        assemblyFilter(targetDimension1, resultArray, dimension1List);
        assemblyFilter(targetDimension2, resultArray, dimension2List);
    }

    /**
     * Returns the used dimension objects in the order of allDimensionIDs and skips unknown ids.
     * Null or empty ids, or a missing dimensions object, give an empty array.
     */
    public static JSONArray getUsedDimension(JSONObject widgetModel, JSONArray allDimensionIDs) {
        JSONArray result = new JSONArray();
        JSONObject dimensions = widgetModel.optJSONObject("dimensions");
        if(allDimensionIDs != null && allDimensionIDs.length() > 0 && dimensions != null){
            for(int i=0; i<allDimensionIDs.length(); i++){
                JSONObject dimension = dimensions.optJSONObject(allDimensionIDs.optString(i));
                if(dimension != null && dimension.optBoolean("used")){
                    result.put(dimension);
                }
            }
        }
        return result;
    }

    public static void doTableRelate(String sourceID, IFBITableCell cell, IFBIRelateInterface relateHooks, IFBITableData tableData) {
        JSONObject widgetOptions = tableData.getWidgetOption();
        JSONObject settings = widgetOptions.optJSONObject("settings");
        boolean transferFilter = false;
        if(settings != null && settings.has("transfer_filter")){
            transferFilter = settings.optBoolean("transfer_filter");
        }
        //没有联动就不点
        if(tableData.getTargets(sourceID).isEmpty()){
            return;
        }

        JSONObject relateOptions = new JSONObject();
        JSONArray targetValues = new JSONArray().put(cell.getValue());
        JSONArray parentFilterArray = new JSONArray();

        try{
            relateOptions.put("filter_type", 80);
            // parentFilterArray is attached first and filled afterwards; relateOptions holds the
            // same array, so it sees the later additions.
            relateOptions.put("filter_value", parentFilterArray);
        }catch (JSONException e){
            IFLogger.error(e.getMessage());
        }
        // Ancestor cell filters come first, then the widget's own used-dimension filters if
        // transfer_filter is set.
        getFilterFromTable(sourceID, cell, tableData, parentFilterArray);
        JSONObject ownDimensions = widgetOptions.optJSONObject("dimensions");
        // names() is null for an empty dimensions object, and getUsedDimension treats null like
        // having no ids.
        assemblyFilterFromDimension(getUsedDimension(widgetOptions, ownDimensions == null ? null : ownDimensions.names()), parentFilterArray, transferFilter);
        // The length is 2 once both puts succeed; it stays 0 only if they threw, which skips the
        // hook.
        if(relateOptions.length() > 0) {
            relateHooks.doTableRelate(relateOptions, tableData.getWidgetName());
        }
    }

    /**
     * Recurses to the parent first, so filters are appended from the outermost ancestor down to
     * the clicked cell. A level adds nothing when its dimension is unknown, has no dimension_map
     * entry for sourceID, or has an empty _src.
     */
    private static void getFilterFromTable(String sourceID, IFBITableCell cell, IFBITableData tableData, JSONArray parentFilterArray){
        if(cell.hasParent()){
            getFilterFromTable(sourceID, cell.getParent(), tableData, parentFilterArray);
        }
        JSONArray targetValues = new JSONArray();
        targetValues.put(cell.getValue());
        JSONObject dimension = tableData.getDimension(cell.getDimensionName());
        int type = 0;
        if(dimension != null){
            type = dimension.optInt("type");
        }
        JSONObject dimensionMap = dimension == null? null:dimension.optJSONObject("dimension_map");
        if(dimensionMap != null){
            JSONObject targetSourceID = dimensionMap.optJSONObject(sourceID);
            if(targetSourceID != null){
                JSONObject src = targetSourceID.optJSONObject("_src");
                if(src != null && src.length() > 0){
                    JSONObject object = new JSONObject();
                    try{
                        object.put("_src", src);
                        JSONObject group = dimension.optJSONObject("group");
                        // A non-empty group object turns this into a type-70 filter keyed by the
                        // group's type, with the cell value as a plain string.
                        if(group != null && group.length() > 0){
                            int groupType = group.optInt("type");
                            object.put("filter_type", 70);
                            JSONObject filterValue = new JSONObject();
                            filterValue.put("group", groupType);
                            filterValue.put("values", cell.getValue());
                            object.put("filter_value", filterValue);
                        } else {
                            object.put("filter_type", 32);
                            JSONObject filterValue = new JSONObject();
                            // Non-summary cells of dimension type 2 whose value holds a "-" get
                            // their filter from getRangeObject instead of an exact value list.
                            if(type == 2 && !cell.isSummary() && cell.getValue().contains("-")){
                                IFBIUtils.getRangeObject(cell.getValue(), object);
                            } else {
                                filterValue.put("type", 1);
                                filterValue.put("value", targetValues);
                                object.put("filter_value", filterValue);
                            }
                        }
                        // A summary cell still takes a slot in the array, but as an empty object
                        // instead of the filter built above.
                        parentFilterArray.put(cell.isSummary()?new JSONObject():object);
                    }catch (JSONException e){
                        IFLogger.error(e.getLocalizedMessage());
                    }
                }
            }
        }
    }
}
