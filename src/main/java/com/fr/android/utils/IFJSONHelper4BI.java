/*
 * Static helpers that rework BI report JSON in place. The filter methods walk each dimension's
 * nested filter_value tree, pass each leaf to IFBIDateUtils time conversion and copy the resulting
 * values back into the leaf. dealNoDimensionsFilterResult builds a record map for each
 * noDimensions entry and runs dealDimensionsFilter, which goes through getDimension, recursively,
 * down to dealDimensions. The parameter methods gather each parameter's server result into a new
 * JSONObject, and getTableId reads a table id from the first dimension that carries an _src
 * object.
 */
package com.fr.android.utils;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.bi.utils.IFBIDateUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;
import com.fr.android.stable.IFLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFJSONHelper4BI {

    /**
     * For each noDimensions entry, this maps its widgetName to a one-element array [{filter_value:
     * dateObject}] and runs dealDimensionsFilter over all of dataResult's dimensions with that
     * map, so the entries are applied one at a time. Returns without change when noDimensions is
     * absent.
     */
    public static void dealNoDimensionsFilterResult(JSONObject reportJson, JSONObject dataResult) throws Exception {

        JSONArray noDimensions = reportJson.optJSONArray("noDimensions");

        if (noDimensions == null) {

            return;
        }

        for (int i = 0; i < noDimensions.length(); i++) {

            JSONObject obj = noDimensions.optJSONObject(i);
            String wId = obj.optString("widgetName");

            JSONObject dateObj = obj.optJSONObject("dateObject");
            HashMap recordMap = new HashMap();
            JSONArray filterArray = new JSONArray().put(0, new JSONObject().put("filter_value", dateObj));
            recordMap.put(wId, filterArray);

            dealDimensionsFilter(recordMap, dataResult);
        }


    }

    /**
     * filter过滤。过滤没有dimension的list面板，多选面板
     */
    public static void dealDimensionsFilter(HashMap recordMap, JSONObject dataResult) throws JSONException {
        // getJSONObject throws JSONException when dataResult has no dimensions object, and that
        // exception reaches the caller.
        JSONObject dimensions = dataResult.getJSONObject("dimensions");
        Iterator iterator = dimensions.keys();
        while (iterator.hasNext()) {
            String dimensionName = iterator.next().toString();
            JSONObject dimension = dimensions.getJSONObject(dimensionName);
            // Each dimension is stamped with its own key under dimensionName.
            dimension.put("dimensionName", dimensionName);
            //filter对应的相对时间值
            try {
                // Only dimensions whose filter_value object holds a nested filter_value are
                // processed. The nested value is passed as an array, or as null when it is not an
                // array, and getDimension then reads it as an object.
                if (dimension.has("filter_value") && dimension.getJSONObject("filter_value").has("filter_value")) {

                    getDimension(recordMap, dimension, dimension.getJSONObject("filter_value").optJSONArray("filter_value"));

                }

            } catch (Exception ex) {
                // Failures are logged for each dimension separately, so one bad dimension does not
                // stop the rest.
                IFLogger.error("timeConverter wrong:" + ex.getMessage());
            }
        }
    }

    /**
     * Walks a filter_value tree whose levels are either a single object or an array of entries
     * that each hold their own filter_value. Example:
     * {filter_value:{filter_value:[{filter_value:{wId:"w1"}},{filter_value:[...]}]}} sends the
     * first entry to dealDimensions and recurses into the second entry's array.
     */
    private static void getDimension(HashMap recordMap, JSONObject dimension, JSONArray valueArray) throws JSONException {
        //树形的条件属性的集合由于是递归的方法，所以在json中会出现很多深短的嵌套，所以这里就要对其进行递归的解析

        if (valueArray == null) {
            JSONArray filterRecord = new JSONArray();
            //只有一层
            JSONObject filterValue = dimension.getJSONObject("filter_value").optJSONObject("filter_value");
            if (filterValue == null) {
                //得到第二层
                JSONArray filterArray = dimension.getJSONObject("filter_value").optJSONArray("filter_value");
                for (int i = 0; i < filterArray.length(); i++) {
                    // On this path, entries whose filter_value is not an object are skipped.
                    if (filterArray.optJSONObject(i).optJSONObject("filter_value") != null) {
                        dealDimensions(recordMap, dimension, filterArray, i, filterArray.optJSONObject(i).optJSONObject("filter_value"));
                    }
                }
            } else {
                filterRecord.put(0, filterValue);
                dealDimensions(recordMap, dimension, filterRecord, 0, filterValue);
            }
        } else {
            //第一层
            for (int j = 0; j < valueArray.length(); j++) {
                // An entry that holds an object is a leaf; anything else is treated as a deeper
                // array level.
                JSONObject filterObj = valueArray.optJSONObject(j).optJSONObject("filter_value");
                if (filterObj == null) {
                    getDimension(recordMap, dimension, valueArray.optJSONObject(j).optJSONArray("filter_value"));
                } else {
                    dealDimensions(recordMap, dimension, valueArray, j, filterObj);
                }
            }
        }

    }

    /**
     * Converts one leaf. filterArray[j] is the entry that contains filterValue, so start and end
     * are removed from that entry, while the computed keys are written into filterValue itself.
     */
    private static void dealDimensions(HashMap recordMap, JSONObject dimension, JSONArray filterArray, int j, JSONObject filterValue) throws JSONException {
        String wId = filterValue.optString("wId");
        // A leaf with no wId is converted from its own contents, with filterValue passed as both
        // arguments.
        if (IFStringUtils.isEmpty(wId)) {
            IFBIDateUtils.getFilterTime(filterValue, filterValue);
        } else {
            // The records for this wId come from recordMap; this is null when none were
            // registered.
            JSONArray jsonArray = (JSONArray) recordMap.get(wId);

            JSONArray paraArray = new JSONArray();
            paraArray.put(0, new JSONObject());
            JSONObject targetObj = filterArray.optJSONObject(j);
            IFBIDateUtils.convertRelativeTime(targetObj, jsonArray, paraArray);
            targetObj.remove("start");
            targetObj.remove("end");

            // With no record for the wId, start and end have already been removed and nothing is
            // copied back.
            if (jsonArray == null) {

                return;
            }
            // Every element of paraArray must now hold a filter_value object whose values convert
            // to long, otherwise getJSONObject or getLong throws JSONException.
            for (int i = 0; i < paraArray.length(); i++) {
                JSONObject startAndEndObj = paraArray.getJSONObject(i).getJSONObject("filter_value");
                Iterator startAndEndIter = startAndEndObj.keys();
                while (startAndEndIter.hasNext()) {
                    String key = startAndEndIter.next().toString();
                    filterValue.put(key, startAndEndObj.getLong(key));
                }
            }

        }
    }


    /**
     * 获取Table的ID
     *
     * @param dataJo  数据
     * @return 表ID，没有时为空字符串
     */
    public static String getTableId(JSONObject dataJo) {

        // Returns the table_id of the first dimension, in the order keys() yields them, that has
        // an _src object. It returns an empty string when there are no dimensions or none of them
        // has _src.
        JSONObject dimensions = dataJo.optJSONObject("dimensions");
        if (dimensions == null) {
            return "";
        }

        Iterator iterator = dimensions.keys();
        while (iterator.hasNext()) {

            String dimId = iterator.next().toString();
            JSONObject dim = dimensions.optJSONObject(dimId);

            if (!dim.has("_src") || dim.optJSONObject("_src") == null) {

                continue;
            }

            JSONObject srcInfo = dim.optJSONObject("_src");

            return srcInfo.optString("table_id");

        }

        return "";
    }

    /**
     * 将无穷大替换为字符串。
     *
     * @param dataObj 数据
     */
    public static void replaceInfinityToString(JSONObject dataObj) {
        if (dataObj == null) {

            return;
        }
        String dataStr = (!(dataObj instanceof JSONObject) ? dataObj.toString() : JSONObjectInstrumentation.toString(dataObj));
        if (dataStr != null) {
            return;
        }
        try {
            JSONObject data = dataObj.optJSONObject("data");
            if (data == null) {

                return;
            }
            JSONArray columns = data.optJSONArray("c");
            JSONArray labels = data.optJSONArray("s");
            for (int i = 0; i < labels.length(); i++) {
                String label = labels.optString(i);
                if (label.equals("Infinity")) {
                    labels.put(i, "Infinity");
                }
            }
            for (int i = 0; i < columns.length(); i++) {
                JSONObject column = columns.optJSONObject(i);
                JSONArray vParray = column.optJSONArray("s");

                for (int a = 0; a < vParray.length(); a++) {
                    String value = vParray.optString(a);
                    if (value.equals("Infinity")) {
                        vParray.put(a, "Infinity");
                    }
                }
            }
        } catch (JSONException e) {
            IFLogger.error("error in transfer Infinity", e);
        }
    }

    /**
     * 更新控件的参数
     */
    public static JSONObject updateParameter(List<IFParameter> widgetList) {
        // Null entries in the list are skipped, and each call builds a new result object.
        JSONObject paraResult = new JSONObject();
        for (IFParameter parameter : widgetList) {
            if (parameter != null) {
                parameter.addServerResultToJSON(paraResult);
            }
        }

        return paraResult;
    }

    /**
     * 更新参数控件的参数，并记录到对应的联动控制器。
     *
     * @param formId 联动控制器的标识
     */
    public static JSONObject updateParameter(List<IFParameter> widgetList, String formId) {
        JSONObject paraResult = new JSONObject();
        for (IFParameter parameter : widgetList) {
            if (parameter != null) {
                parameter.addServerResultToJSON(paraResult);
            }
        }
        // Stores the result on the helper registered for formId; nothing is stored when no helper
        // is registered.
        IFLinkManager.setParameterResult(paraResult, formId);

        return paraResult;
    }

    public static JSONObject updateParameterWithoutSelf(List<IFParameter> widgetList, JSONObject paraResult) {
        JSONObject newParaResult = new JSONObject();
        // optDouble yields NaN when init_time is missing, and any comparison with NaN is false, so
        // in that case no parameter is added. The same holds for a parameter without init_time.
        double thisTime = paraResult.optDouble("init_time");
        for (IFParameter parameter : widgetList) {
            if (parameter != null) {
                String type = parameter.getType();
                //Get parameter control's init time
                double time = parameter.getInitOptions().optDouble("init_time");

                //Only parameters of type "34" or "32" initialized before this one are added.
                if (IFStringUtils.equals(type, "34") || IFStringUtils.equals(type, "32")) {
                    // Example: with thisTime 1200, a type "32" parameter with init_time 1000 is
                    // added, while one with 1500 is not.
                    if (thisTime > time) {
                        parameter.addServerResultToJSON(newParaResult);
                    }
                }

            }
        }
        return newParaResult;
    }

}
