/*
 * Static helpers that read and rewrite the JSON definitions of BI widgets: their bounds,
 * dimensions, view arrays, clicked records and filters. Layout helpers stretch neighbouring
 * widgets over parameter widgets and re-key the widget map by widgetName. Linkage helpers turn a
 * widget's dimension setup plus a clicked cell or value into filter objects. Filters are nested as
 * a group with filter_type 80, whose filter_value array holds leaf filters of type 32 (value
 * list), 50 (min/max range) or 70 (group and values); the merge and remove helpers edit those
 * groups. Many methods change the passed JSONObject in place and also return it, so callers may
 * use either reference.
 */
package com.fr.android.bi.utils;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.fr.android.bi.model.IFBIDimensionModel;
import com.fr.android.bi.widget.table.model.IFBITableCell;
import com.fr.android.bi.widget.table.model.IFBITableData;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.ui.widget.IFParaWidgetEditorFactory;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFWidgetFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static helpers; the lone field is a constant log tag, so calls share no state beyond the
 * JSON objects callers pass in.
 */
public class IFBIUtils {
    /**
     * Tag for the Log.i dump of the finished filter group in doTableRelate.
     */
    private static final String TAG = "IFBIUtils";

    /**
     * 判断o1是否排在o2之前：先比较top，top相同时再比较left
     */
    public static boolean verifyOrder(JSONObject o1, JSONObject o2) {
        // Returns true only when o1 is strictly before o2: a smaller top wins, and on equal tops a
        // smaller left wins. Identical top and left give false. Example: tops 10 and 10 with lefts
        // 5 and 20 give true; tops 30 and 10 give false whatever the lefts.
        JSONObject bound1 = o1.optJSONObject("bounds");
        JSONObject bound2 = o2.optJSONObject("bounds");
        int offset1 = bound1.optInt("top");
        int offset2 = bound2.optInt("top");

        boolean isLeft = true;
        if (offset1 == offset2) {
            offset1 = bound1.optInt("left");
            offset2 = bound2.optInt("left");

            // left 越大越右
            if (offset1 >= offset2) {
                isLeft = false;
            }
        } else {

            // top 越大越下
            if (offset1 >= offset2) {
                isLeft = false;
            }
        }

        return isLeft;
    }

    public static boolean isListViewReachBottomEdge(ListView listView) {
        boolean result = false;
        // The last adapter position must be on screen before any edge is checked. getChildAt
        // counts only attached children, so the index is the last visible position minus the first
        // visible one. The list counts as at the bottom when that child's bottom is at or above
        // the list height; a null child leaves the result false.
        if (listView.getLastVisiblePosition() == (listView.getCount() - 1)) {
            final View bottomChildView = listView.getChildAt(listView.getLastVisiblePosition() - listView.getFirstVisiblePosition());
            result = bottomChildView != null && (listView.getHeight() >= bottomChildView.getBottom());
        }
        return result;
    }

    public static boolean isListViewReachTopEdge(ListView listview) {
        boolean result = false;
        // An empty list reports first visible position 0 with no child 0, so the child is null
        // and the result stays false.
        if (listview.getFirstVisiblePosition() == 0) {
            // Child 0 is the first attached view, which is adapter item 0 here because the first
            // visible position is 0. The top edge counts as reached only when that child's top is
            // exactly 0 and the view itself is not scrolled.
            final View topChildView = listview.getChildAt(0);
            result = topChildView != null && (topChildView.getTop() == 0) && (listview.getScrollY() == 0);
        }
        return result;
    }

    /**
     * 应用默认联动
     *
     * @param rootWidget
     */
    public static void applyDefaultLinkage(JSONObject rootWidget) {

        Map<String, String> dMap = new HashMap<String, String>();//记录widget的该dimension对应的fieldid
        JSONObject widgetsJSON = rootWidget.optJSONObject("widgets");
        // Two passes over the same widget map: the first collects field ids from every widget's
        // dimensions, and the second writes filters, so a click recorded in one widget can point
        // at a dimension defined in another. An empty widget map skips both passes, and the map is
        // written back unchanged.
        if (widgetsJSON.length() > 0) {
            Iterator<String> iterator = widgetsJSON.keys();
            while (iterator.hasNext()) {
                String wname = iterator.next();
                JSONObject wobj = widgetsJSON.optJSONObject(wname);
                if (wobj == null || wobj.length() <= 0) {
                    continue;
                }
                JSONObject dJO = wobj.optJSONObject("dimensions");
                if (dJO == null || dJO.length() <= 0) {
                    continue;
                }
                // dMap is keyed by dimension id alone, so when two widgets define the same id, the
                // widget iterated later wins. Dimensions without a non-empty _src contribute
                // nothing, and a missing field_id is stored as the empty string that optString
                // returns.
                Iterator<String> did = dJO.keys();
                while (did.hasNext()) {
                    String didStr = did.next();
                    JSONObject dobj = dJO.optJSONObject(didStr);
                    if (dobj == null || dobj.length() <= 0) {
                        continue;
                    }
                    JSONObject _src = dobj.optJSONObject("_src");
                    if (_src == null || _src.length() <= 0) {
                        continue;
                    }

                    dMap.put(didStr, _src.optString("field_id"));
                }

            }

            Iterator<String> witerator = widgetsJSON.keys();
            while (witerator.hasNext()) {
                String wkey = witerator.next();
                JSONObject wobj = widgetsJSON.optJSONObject(wkey);
                if (wobj == null || wobj.length() <= 0) {
                    continue;
                }
                JSONObject cliked = wobj.optJSONObject("clicked");
                if (cliked == null || cliked.length() <= 0) {
                    continue;
                }
                // Only the first key the iterator yields is examined. Every path through this loop
                // ends in break, so an empty or non-object first entry stops this widget without
                // trying later keys.
                Iterator<String> celiter = cliked.keys();
                while (celiter.hasNext()) {
                    String ckey = celiter.next();
                    JSONArray carr = cliked.optJSONArray(ckey);
                    if (carr == null || carr.length() <= 0) {
                        break;
                    }
                    JSONObject cobj = carr.optJSONObject(0);//取第一个联动
                    if (cobj == null) {
                        break;
                    }
                    String cdiname = cobj.optString("dId");
                    JSONArray cvalue = cobj.optJSONArray("value");
                    // The click's dId is resolved through dMap. When the id has no recorded field
                    // id, no filter is added and any filter the widget already has stays as it
                    // was.
                    String fieldid = dMap.get(cdiname);
                    if (IFStringUtils.isNotEmpty(fieldid)) {
                        // Builds {filter_type:80, filter_value:[{filter_type:32,
                        // filter_value:{type:1, value:<clicked values>}, _src:{field_id}}]} and
                        // stores it as the widget's filter, replacing any previous one. Putting
                        // wobj back under its own key replaces an existing entry rather than
                        // adding a key.
                        JSONObject obj = new JSONObject();
                        JSONArray arr = new JSONArray();
                        JSONObject fobj = new JSONObject();
                        JSONObject fvobj = new JSONObject();
                        JSONObject srcobj = new JSONObject();
                        try {
                            fvobj.put("type", 1);
                            fvobj.put("value", cvalue);
                            fobj.put("filter_type", 32);
                            fobj.put("filter_value", fvobj);
                            srcobj.put("field_id", fieldid);
                            fobj.put("_src", srcobj);
                            arr.put(fobj);
                            obj.put("filter_type", 80);
                            obj.put("filter_value", arr);
                            wobj.put("filter", obj);
                            widgetsJSON.put(wkey, wobj);
                        } catch (JSONException e) {
                            IFLogger.error(e.getLocalizedMessage());
                        }
                    }
                    //只判断第一个onclick
                    break;
                }

            }
        }
        try {
            // The widgets object was edited in place, so this put stores the same reference again.
            rootWidget.put("widgets", widgetsJSON);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }

    }

    public static JSONObject fitWidgets(JSONObject jsonObject) {
        JSONObject widgetsJSON = jsonObject.optJSONObject("widgets");
        // allWidgetJSON holds every widget in iteration order and is the candidate pool for the
        // neighbour searches. paraWidgetJSON holds the widgets whose type
        // IFParaWidgetEditorFactory supports; these are the widgets to be covered.
        List<JSONObject> allWidgetJSON = new ArrayList<JSONObject>();
        List<JSONObject> paraWidgetJSON = new ArrayList<JSONObject>();
        Iterator widgetsJSONIterator = widgetsJSON.keys();
        while (widgetsJSONIterator.hasNext()) {
            JSONObject widgetJSON = widgetsJSON.optJSONObject((String) widgetsJSONIterator.next());
            if (widgetJSON != null) {
                allWidgetJSON.add(widgetJSON);
                if (IFParaWidgetEditorFactory.checkSupport(widgetJSON.optString("type"))) {
                    paraWidgetJSON.add(widgetJSON);
                }
            }

        }
        if (paraWidgetJSON.size() > 0) {
            // Each parameter widget is handled once, in a fixed priority: a widget above, then one
            // below, then one to the left, then one to the right. Only the first neighbour found
            // is stretched. Bounds are edited in place, so a widget stretched for one parameter
            // widget shows its new bounds to the searches for the next.
            for (JSONObject paraWidget : paraWidgetJSON) {
                JSONObject paraWidgetBounds = paraWidget.optJSONObject("bounds");
                JSONObject aboveWidget = getWidgetAbove(paraWidgetBounds, allWidgetJSON);
                JSONObject bottomWidget = getWidgetBottom(paraWidgetBounds, allWidgetJSON);

                if (aboveWidget != null) {
                    JSONObject bounds = aboveWidget.optJSONObject("bounds");
                    int top = bounds.optInt("top");
                    // Grows the widget above downward so it ends at the parameter widget's bottom.
                    // Example: above top 0, parameter top 120 and height 40, gives height 160,
                    // covering both the gap and the parameter widget.
                    int height = paraWidgetBounds.optInt("top") + paraWidgetBounds.optInt("height") - top;
                    try {
                        bounds.put("height", height);
                        aboveWidget.put("bounds", bounds);

                    } catch (JSONException e) {
                        IFLogger.error(e.getLocalizedMessage());
                    }
                } else if (bottomWidget != null) {
                    JSONObject bounds = bottomWidget.optJSONObject("bounds");
                    // Moves the widget below up to the parameter widget's top while keeping its
                    // bottom fixed. Example: parameter top 120 and below widget top 200, height
                    // 100 (bottom 300), give top 120 and height 180.
                    int top = paraWidgetBounds.optInt("top");
                    int height = bounds.optInt("height") + bounds.optInt("top") - top;
                    try {
                        bounds.put("top", top);
                        bounds.put("height", height);
                        bottomWidget.put("bounds", bounds);

                    } catch (JSONException e) {
                        IFLogger.error(e.getLocalizedMessage());
                    }
                } else {
                    // The left and right searches run only when no vertical neighbour exists; they
                    // mirror the vertical case along the x axis.
                    JSONObject leftWidget = getWidgetLeft(paraWidgetBounds, allWidgetJSON);
                    JSONObject rightWidget = getWidgetRight(paraWidgetBounds, allWidgetJSON);
                    if (leftWidget != null) {
                        JSONObject bounds = leftWidget.optJSONObject("bounds");
                        int left = bounds.optInt("left");
                        // Widens the left widget so it ends at the parameter widget's right edge.
                        // Example: left widget at 0 and parameter left 300, width 100, give width
                        // 400.
                        int width = paraWidgetBounds.optInt("left") + paraWidgetBounds.optInt("width") - left;
                        try {
                            bounds.put("width", width);
                            leftWidget.put("bounds", bounds);

                        } catch (JSONException e) {
                            IFLogger.error(e.getLocalizedMessage());
                        }
                    } else if (rightWidget != null) {
                        JSONObject bounds = rightWidget.optJSONObject("bounds");
                        // Shifts the right widget's left edge to the parameter widget's left while
                        // keeping its right edge. Example: parameter left 300 and right widget
                        // left 450, width 150, give left 300 and width 300.
                        int left = paraWidgetBounds.optInt("left");
                        int width = bounds.optInt("width") + bounds.optInt("left") - left;
                        try {
                            bounds.put("left", left);
                            bounds.put("width", width);
                            rightWidget.put("bounds", bounds);

                        } catch (JSONException e) {
                            IFLogger.error(e.getLocalizedMessage());
                        }
                    }
                }
            }

        }

        // Rebuilds the widget map keyed by each widget's widgetName instead of the keys it had on
        // input. Parameter widgets stay in the map. Two widgets with the same widgetName collapse
        // to the one listed later, and a widget without widgetName lands under the empty-string
        // key.
        JSONObject replaceWidgetJSON = new JSONObject();
        try {
            for (JSONObject w : allWidgetJSON) {
                replaceWidgetJSON.put(w.optString("widgetName"), w);
            }
            jsonObject.put("widgets", replaceWidgetJSON);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return jsonObject;
    }

    public static JSONObject replaceWidgetWithSpace(JSONObject jsonObject) {
        JSONObject widgetsJSON = jsonObject.optJSONObject("widgets");
        List<JSONObject> allWidgetJSON = new ArrayList<JSONObject>();
        Iterator widgetsJSONIterator = widgetsJSON.keys();
        while (widgetsJSONIterator.hasNext()) {
            JSONObject widgetJSON = widgetsJSON.optJSONObject((String) widgetsJSONIterator.next());
            if (widgetJSON != null) {
                allWidgetJSON.add(widgetJSON);
                // Every widget that IFWidgetFactory.isBiWidget rejects has its type overwritten
                // with the string "99999"; widgets it accepts keep their type.
                if (!IFWidgetFactory.isBiWidget(widgetJSON)) {
                    try {
                        widgetJSON.put("type", "99999");
                    } catch (JSONException e) {
                        IFLogger.error(e.getLocalizedMessage());
                    }
                }
            }

        }

        // Same re-keying by widgetName as in fitWidgets, with the same collapse of duplicate
        // names.
        JSONObject replaceWidgetJSON = new JSONObject();
        try {
            for (JSONObject w : allWidgetJSON) {
                replaceWidgetJSON.put(w.optString("widgetName"), w);
            }
            jsonObject.put("widgets", replaceWidgetJSON);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return jsonObject;
    }

    /**
     * Returns the first widget in list order that is not a parameter widget, has left >= the
     * parameter's left and width <= the parameter's width, and ends (top + height) at or above the
     * parameter's top. Example: parameter left 100, width 400, top 300 and candidate left 120,
     * width 200, top 50, height 200 match. Returns null when nothing matches.
     */
    private static JSONObject getWidgetAbove(JSONObject paraWidgetBounds, List<JSONObject> allWidget) {

        Iterator widgetsJSONIterator = allWidget.iterator();
        while (widgetsJSONIterator.hasNext()) {

            JSONObject widgetJSON = (JSONObject) widgetsJSONIterator.next();

            if (widgetJSON != null && !(IFParaWidgetEditorFactory.checkSupport(widgetJSON.optString("type")))) {
                JSONObject bounds = widgetJSON.optJSONObject("bounds");
                if (bounds.optInt("left") >= paraWidgetBounds.optInt("left") &&
                        bounds.optInt("width") <= paraWidgetBounds.optInt("width") &&
                        bounds.optInt("top") + bounds.optInt("height") <= paraWidgetBounds.optInt("top")) {
                    return widgetJSON;
                }
            }

        }
        return null;


    }

    /**
     * Same horizontal test as getWidgetAbove, but the candidate's top must be at or below the
     * parameter widget's bottom (top + height). The first match in list order wins; null when
     * none.
     */
    private static JSONObject getWidgetBottom(JSONObject paraWidgetBounds, List<JSONObject> allWidget) {

        Iterator widgetsJSONIterator = allWidget.iterator();
        while (widgetsJSONIterator.hasNext()) {
            JSONObject widgetJSON = (JSONObject) widgetsJSONIterator.next();
            if (widgetJSON != null && !(IFParaWidgetEditorFactory.checkSupport(widgetJSON.optString("type")))) {
                JSONObject bounds = widgetJSON.optJSONObject("bounds");
                if (bounds.optInt("left") >= paraWidgetBounds.optInt("left") &&
                        bounds.optInt("width") <= paraWidgetBounds.optInt("width") &&
                        bounds.optInt("top") >= paraWidgetBounds.optInt("top") + paraWidgetBounds.optInt("height")) {
                    return widgetJSON;
                }
            }

        }
        return null;

    }

    /**
     * Vertical counterpart of getWidgetAbove: the candidate's top must be at or below the
     * parameter's top, its height no greater, and its right edge (left + width) at or left of the
     * parameter's left.
     */
    private static JSONObject getWidgetLeft(JSONObject paraWidgetBounds, List<JSONObject> allWidget) {
        Iterator widgetsJSONIterator = allWidget.iterator();
        while (widgetsJSONIterator.hasNext()) {
            JSONObject widgetJSON = (JSONObject) widgetsJSONIterator.next();
            if (widgetJSON != null && !(IFParaWidgetEditorFactory.checkSupport(widgetJSON.optString("type")))) {
                JSONObject bounds = widgetJSON.optJSONObject("bounds");
                if (bounds.optInt("top") >= paraWidgetBounds.optInt("top") &&
                        bounds.optInt("height") <= paraWidgetBounds.optInt("height") &&
                        bounds.optInt("left") + bounds.optInt("width") <= paraWidgetBounds.optInt("left")) {
                    return widgetJSON;
                }
            }

        }
        return null;
    }

    /**
     * Same vertical test as getWidgetLeft, but the candidate's left must be at or right of the
     * parameter's right edge (left + width).
     */
    private static JSONObject getWidgetRight(JSONObject paraWidgetBounds, List<JSONObject> allWidget) {
        Iterator widgetsJSONIterator = allWidget.iterator();
        while (widgetsJSONIterator.hasNext()) {
            JSONObject widgetJSON = (JSONObject) widgetsJSONIterator.next();
            if (widgetJSON != null && !(IFParaWidgetEditorFactory.checkSupport(widgetJSON.optString("type")))) {
                JSONObject bounds = widgetJSON.optJSONObject("bounds");
                if (bounds.optInt("top") >= paraWidgetBounds.optInt("top") &&
                        bounds.optInt("height") <= paraWidgetBounds.optInt("height") &&
                        bounds.optInt("left") >= paraWidgetBounds.optInt("left") + paraWidgetBounds.optInt("width")) {
                    return widgetJSON;
                }
            }

        }
        return null;
    }

    /**
     * 获取组件的单元格区域的联动配置和向下联动和条件联动信息
     *
     * @param webwidgeton 组件的定义信息
     * @param usedDids    使用过的联动ids
     * @param pid         需要排除的维度id
     * @param dId         未使用
     * @param pValues     参数组件的值
     * @return
     */
    public static JSONObject getRelateOptionsWithParam(JSONObject webwidgeton, List<String> usedDids, String pid, String dId, final String pValues) {
        // Builds {hasLinkage, drill, filter, used}. The filter comes from the used dimensions on
        // view 10000/20000 and is shaped by pValues. drill lists the other view dimensions that
        // pass the exclusions below. used echoes usedDids.
        JSONObject relateJSO = new JSONObject();
        JSONArray drillArr = new JSONArray();//下钻上去掉使用联动的单元格区域
        JSONObject filterobobj = new JSONObject();//条件联动
        JSONArray ralateObj = webwidgeton.optJSONArray("linkages");//取得向下联动
        JSONObject dimensions = webwidgeton.optJSONObject("dimensions");//取得维度定义
        String wtype = "" + webwidgeton.optInt("type");//组件类型
        JSONObject viewobj = webwidgeton.optJSONObject("view");

        JSONArray view_1 = viewobj.optJSONArray("10000");//纬度
        JSONArray view_2 = viewobj.optJSONArray("20000");//指标

        // With neither a 10000 nor a 20000 array in view, the input widget itself is returned
        // instead of a relate object. With dimensions missing or empty, an empty object is
        // returned further down. Callers can therefore get three different shapes.
        if (view_1 == null && view_2 == null) {
            return webwidgeton;
        }


        if (dimensions != null && dimensions.length() > 0) {
            Iterator<String> dimpans_key = dimensions.keys();//遍历纬度
            while (dimpans_key.hasNext()) {
                String did = dimpans_key.next();
                JSONObject didobj = dimensions.optJSONObject(did);
                if (didobj != null) {
                    boolean used = didobj.optBoolean("used", false);
                    // filterobobj is one object shared across the loop. If several used view
                    // dimensions have a dimension_map, each overwrites the keys it writes, and the
                    // last one in key order decides those keys.
                    if (used && isDimenInView10000Or20000(did, webwidgeton)) {

                        // A used view dimension without a dimension_map object is skipped
                        // entirely: it neither sets the filter nor reaches the drill branch.
                        if (!didobj.has("dimension_map") || didobj.optJSONObject("dimension_map") == null) {
                            continue;
                        }

                        try {
                            filterobobj.put("_src", didobj.optJSONObject("_src"));


                            int dim_type = didobj.optInt("type");
                            switch (dim_type) {
                                case 2:
                                    //number type decimal
                                    filterobobj.put("filter_type", 50);
                                    JSONObject filter_value = new JSONObject();

                                    // pValues is split at its first "-", so "10-20" gives min "10"
                                    // (inclusive) and max "20" (exclusive). Without a "-", indexOf
                                    // returns -1, substring throws, and the catch below replaces
                                    // this with a plain value filter.
                                    int index = pValues.indexOf("-");

                                    filter_value.put("min", pValues.substring(0, index));
                                    filter_value.put("max", pValues.substring(index + 1, pValues.length()));
                                    filter_value.put("closemin", true);
                                    filter_value.put("closemax", false);

                                    filterobobj.put("filter_value", filter_value);

                                    break;

                                case 3:
                                    //number year month day
                                    filterobobj.put("filter_type", 70);
                                    // For type 3, filter_type is 70 and filter_value carries only
                                    // the dimension's group type; pValues is not stored. Without
                                    // group.type no filter_value is written, so one left by an
                                    // earlier dimension survives.
                                    if (didobj.has("group") && didobj.optJSONObject("group").has("type")) {
                                        JSONObject filter_value1 = new JSONObject();
                                        filter_value1.put("group", didobj.optJSONObject("group").optInt("type"));

                                        filterobobj.put("filter_value", filter_value1);
                                        filterobobj.put("filter_type", 70);

                                    }

                                    break;

                                default:
                                    // Any other dimension type matches pValues as a one-item value
                                    // list: {type:1, value:[pValues]}.
                                    filterobobj.put("filter_type", 32);
                                    JSONObject filter_value1 = new JSONObject();
                                    filter_value1.put("type", 1);
                                    JSONArray filter_list = new JSONArray();
                                    filter_list.put(pValues);

                                    filter_value1.put("value", filter_list);

                                    filterobobj.put("filter_value", filter_value1);
                                    break;
                            }

                        } catch (Exception e) {
                            // The catch takes any Exception, so it also handles runtime errors
                            // such as the substring failure above. The fallback overwrites
                            // filter_type and filter_value but keeps the _src already set.
                            IFLogger.error(e.getLocalizedMessage());
                            try {
                                //data is error,use plain value filter
                                JSONObject filter_value1 = new JSONObject();
                                filter_value1.put("type", 1);
                                JSONArray filter_list = new JSONArray();
                                filter_list.put(pValues);

                                filter_value1.put("value", filter_list);

                                filterobobj.put("filter_type", 32);
                                filterobobj.put("filter_value", filter_value1);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    } else {
                        // Reached when the dimension is unused or not on view 10000/20000. Ids
                        // that are on view 30000 or 40000 but not on 10000/20000 are skipped here.
                        if (!isDimenInView10000Or20000(did, webwidgeton) && isDimenInView30000Or40000(did, webwidgeton)) {
                            continue;
                        }
                        // Exclusions: ids already in usedDids, the pid being excluded, and every
                        // dimension when the widget type is 24 or 25. wtype is the int type turned
                        // into a string, so a missing type gives "0".
                        if (!usedDids.contains(did) && !IFStringUtils.equals(pid, did) && !IFStringUtils.equals(wtype, "25") && !IFStringUtils.equals(wtype, "24")) {

                            // found becomes true only when the id appears in view 10000 or 20000.
                            // Dimensions outside both views also reach this point but fail the
                            // test, so only unused view dimensions end up in drill.
                            boolean found = false;
                            //纬度
                            if (view_1 != null && view_1.length() > 0) {
                                for (int i = 0; i < view_1.length(); i++) {


                                    String viewDid = view_1.optString(i);
                                    if (IFStringUtils.equals(viewDid, did)) {
                                        found = true;
                                        break;
                                    }

                                }
                            }
                            //指标
                            if (!found) {
                                if (view_2 != null && view_2.length() > 0) {
                                    for (int i = 0; i < view_2.length(); i++) {

                                        String viewDid = view_2.optString(i);
                                        if (IFStringUtils.equals(viewDid, did)) {
                                            found = true;
                                            break;

                                        }
                                    }
                                }
                            }

                            if (found) {
                                try {
                                    // Each drill entry is the dimension object itself, tagged with
                                    // its own id under "id". The tag is therefore also written
                                    // into the widget's dimensions map.
                                    didobj.put("id", did);
                                } catch (JSONException e) {
                                    IFLogger.error(e.getLocalizedMessage());
                                }


                                drillArr.put(didobj);
                            }

                        }
                    }

                }

            }//for
        } else {
            return relateJSO;
        }
        final JSONArray clickedArr = new JSONArray();//联动操作过的维度定义
        // used lists usedDids as strings, in list order.
        if (!usedDids.isEmpty()) {
            Iterator<String> iterator = usedDids.iterator();
            while (iterator.hasNext()) {
                String s = iterator.next();
                clickedArr.put(s);
            }
        }
        boolean haslinkage = false;
        try {
            // hasLinkage is true only when linkages is a non-empty array.
            if (ralateObj != null && ralateObj.length() > 0) {
                haslinkage = true;

            }

            relateJSO.put("hasLinkage", haslinkage);//是否向下联动
            relateJSO.put("drill", drillArr);    //下钻上去掉使用联动的单元格区域
            relateJSO.put("filter", filterobobj);  //单元格上条件联动条件值
            relateJSO.put("used", clickedArr);  //已操作过的下拉下钻的维度

        } catch (JSONException e) {

            IFLogger.error(e.getLocalizedMessage());
        }
        return relateJSO;
    }

    /**
     * 获取组件的单元格区域的联动配置和向下联动和条件联动信息
     *
     * @param webwidgeton 组件的定义信息
     * @param usedDids    使用过的联动ids
     * @param did         需要排除的维度id
     * @return
     */
    public static JSONObject getRelateOptions(JSONObject webwidgeton, List<String> usedDids, String did) {
        // Same structure and early returns as getRelateOptionsWithParam, but without a parameter
        // value. The filter for a used view dimension gets only _src and filter_type 32, never a
        // filter_value, whatever the dimension type.
        JSONObject relateJSO = new JSONObject();
        JSONArray drillArr = new JSONArray();//下钻上去掉使用联动的单元格区域
        JSONObject filterobobj = new JSONObject();//条件联动
        JSONArray ralateObj = webwidgeton.optJSONArray("linkages");//取得向下联动
        JSONObject dimensions = webwidgeton.optJSONObject("dimensions");//取得维度定义
        String wtype = "" + webwidgeton.optInt("type");//组件类型
        JSONObject viewobj = webwidgeton.optJSONObject("view");

        JSONArray view_1 = viewobj.optJSONArray("10000");//纬度
        JSONArray view_2 = viewobj.optJSONArray("20000");//指标

        if (view_1 == null && view_2 == null) {
            return webwidgeton;
        }


        if (dimensions != null && dimensions.length() > 0) {
            Iterator<String> dimpans_key = dimensions.keys();//遍历纬度
            while (dimpans_key.hasNext()) {
                String didss = dimpans_key.next();
                JSONObject didobj = dimensions.optJSONObject(didss);
                if (didobj != null) {
                    boolean used = didobj.optBoolean("used", false);
                    if (used && isDimenInView10000Or20000(didss, webwidgeton)) {

                        // As above, dimensions without a dimension_map object are skipped, and the
                        // shared filter keeps the _src of the last qualifying dimension in key
                        // order.
                        if (!didobj.has("dimension_map") || didobj.optJSONObject("dimension_map") == null) {
                            continue;
                        }

                        try {
                            filterobobj.put("_src", didobj.optJSONObject("_src"));
                            filterobobj.put("filter_type", 32);
                        } catch (JSONException e) {
                            IFLogger.error(e.getLocalizedMessage());
                        }

                    } else {

                        // Here did is the id to exclude and didss is the dimension key. There is
                        // no separate skip for dimensions only on view 30000/40000, but such ids
                        // fail the membership test below and stay out of drill.
                        if (usedDids.contains(didss) || IFStringUtils.equals(did, didss) || IFStringUtils.equals(wtype, "25") || IFStringUtils.equals(wtype, "24")) {
                            continue;
                        }
                        boolean found = false;
                        if (view_1 != null && view_1.length() > 0) {
                            for (int i = 0; i < view_1.length(); i++) {
                                String dId = view_1.optString(i);
                                if (IFStringUtils.equals(dId, didss)) {
                                    found = true;
                                    break;

                                }
                            }
                        }
                        if (!found) {
                            if (view_2 != null && view_2.length() > 0) {
                                for (int i = 0; i < view_2.length(); i++) {
                                    String dId = view_2.optString(i);
                                    if (IFStringUtils.equals(dId, didss)) {
                                        found = true;
                                        break;

                                    }
                                }
                            }
                        }

                        if (found) {
                            try {
                                didobj.put("id", didss);
                            } catch (JSONException e) {
                                IFLogger.error(e.getLocalizedMessage());
                            }
                            drillArr.put(didobj);
                        }
                    }

                }//didobjt !=null

            }//for
        } else {
            return relateJSO;
        }
        final JSONArray clickedArr = new JSONArray();//联动操作过的维度定义
        if (!usedDids.isEmpty()) {
            Iterator<String> iterator = usedDids.iterator();
            while (iterator.hasNext()) {
                String s = iterator.next();
                clickedArr.put(s);
            }
        }

        try {


            relateJSO.put("hasLinkage", ralateObj != null && ralateObj.length() > 0);//是否向下联动
            relateJSO.put("drill", drillArr);    //下钻上去掉使用联动的单元格区域
            relateJSO.put("filter", filterobobj);  //单元格上条件联动条件值
            relateJSO.put("used", clickedArr);  //已操作过的下拉下钻的维度

        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return relateJSO;
    }

    /**
     * 将filter封装成通用的filter格式{filter_type:80,filter_value:[filterobj]}
     *
     * @param filterObj
     * @return
     */
    public static JSONObject makeFilterCommonFormat(JSONObject filterObj) {
        // A null or empty filterObj yields {filter_type:80, filter_value:[]}, so callers can
        // append to filter_value without a null check; mergeFilterArray(JSONObject...) relies on
        // this.
        JSONObject filterGroup = new JSONObject();
        try {
            filterGroup.put("filter_type", 80);
            JSONArray filterValues = new JSONArray();
            if (filterObj != null && filterObj.length() > 0) {
                filterValues.put(filterObj);
            }
            filterGroup.put("filter_value", filterValues);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return filterGroup;
    }

    /**
     * The given array becomes filter_value as it is, so later puts into that array also change
     * this group.
     */
    public static JSONObject makeFilterArrayCommonFormat(JSONArray filterArray) {
        JSONObject filterGroup = new JSONObject();
        try {
            filterGroup.put("filter_type", 80);

            filterGroup.put("filter_value", filterArray);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return filterGroup;
    }

    /**
     * 将指定的维度变为used=true的下钻维度, 其他的设置为false
     */
    public static JSONObject drillDimension(JSONObject webWidget, String didStr) {
        // Only dimensions with a dimension_map key are touched. The target becomes used, every
        // other one on view 10000 or 20000 becomes unused, and dimensions elsewhere keep their
        // flag. If didStr matches no key, all those view dimensions end up unused.
        JSONObject dimensions = webWidget.optJSONObject("dimensions");
        if (dimensions != null) {
            Iterator<String> iterator = dimensions.keys();
            while (iterator.hasNext()) {
                String did = iterator.next();
                JSONObject dimension = dimensions.optJSONObject(did);
                if (dimension != null) {
                    try {
                        if (!dimension.has("dimension_map")) continue;
                        if (IFStringUtils.equals(didStr, did)) {
                            dimension.put("used", true);
                        } else {
                            if (isDimenInView10000Or20000(did, webWidget)) {
                                dimension.put("used", false);
                            }
                        }
                    } catch (JSONException e) {
                        IFLogger.error(e.getLocalizedMessage());
                    }
                }
            }
        }
        try {
            // dimensions was edited in place, so this put stores the same object again.
            webWidget.put("dimensions", dimensions);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return webWidget;
    }


    /**
     * 将新的filter合并加入到filterGroup中
     *
     * @param filterGroup 已经是通用组合filter
     * @param filterObj   手机端解析得到的filter
     * @return
     */
    public static JSONObject mergeFilters(JSONObject filterGroup, JSONObject filterObj) {
        // An empty group is replaced by a new wrapper; a null or empty filterObj then leaves
        // filter_value empty. Otherwise filterObj is appended in place to the existing
        // filter_value array, even when it is empty, and a group lacking that array gets a new
        // one.
        if (filterGroup == null || filterGroup.length() == 0) {
            filterGroup = makeFilterCommonFormat(filterObj);
        } else {
            JSONArray jsonArray = filterGroup.optJSONArray("filter_value");
            if (jsonArray == null) {
                jsonArray = new JSONArray();
            }
            jsonArray.put(filterObj);
            try {
                filterGroup.put("filter_value", jsonArray);
            } catch (JSONException e) {
                IFLogger.error(e.getLocalizedMessage());
            }
        }
        return filterGroup;
    }

    /**
     * 从filterGroup中移除最后一个filter_type为32的filter
     *
     * @param filterGroup 已经是通用组合filter
     * @return
     */
    public static JSONObject removeLastFilter(JSONObject filterGroup) {
        // Scans filter_value from the end for the last entry with filter_type 32. Example: types
        // [32, 70, 32] give index 2, leaving [32, 70]. With no type 32 entry, the group is
        // returned untouched.
        if (filterGroup != null && filterGroup.has("filter_value")) {
            JSONArray jsonArray = filterGroup.optJSONArray("filter_value");
            int len = jsonArray.length();
            int index = -1;
            for (int i = len - 1; i > -1; i--) {
                JSONObject filterJSO = jsonArray.optJSONObject(i);
                if (filterJSO.optInt("filter_type") == 32) {
                    index = i;
                    break;
                } else {
                    continue;
                }
            }

            if (index > -1) {

                try {
                    // The entry is removed through reflection on JSONArray's private "values"
                    // list, which changes the array in place. If the field cannot be read, the
                    // error is logged and the array keeps all its entries.
                    Class<JSONArray> jsonArrayClass = JSONArray.class;
                    Field arrayField = jsonArrayClass.getDeclaredField("values");
                    arrayField.setAccessible(true);
                    List<Object> valuesInArrayField = (List<Object>) arrayField.get(jsonArray);
                    valuesInArrayField.remove(index);
                } catch (Exception e) {//这里可能会抛出异常
                    IFLogger.error(e.getLocalizedMessage());
                }
                try {
                    // The same array object is put back, so this only restates the key.
                    filterGroup.put("filter_value", jsonArray);
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
            }

        }
        return filterGroup;
    }


    /**
     * 获取组件的配置中的当前可用纬度
     *
     * @param webWidget
     * @return
     */
    public static String getCurrentDimension(JSONObject webWidget) {
        // Returns the first dimension, in key iteration order, that has a dimension_map key and
        // used set to true. Returns the empty string when none does or dimensions is missing.
        JSONObject dimensions = webWidget.optJSONObject("dimensions");
        if (dimensions != null) {
            Iterator<String> iterator = dimensions.keys();
            while (iterator.hasNext()) {
                String did = iterator.next();
                JSONObject dimension = dimensions.optJSONObject(did);
                if (dimension != null && dimension.has("dimension_map")) {
                    if (dimension.optBoolean("used", false)) {
                        return did;
                    }
                }
            }
        }
        return "";
    }

    /**
     * 获取组件的配置中view 20000里的当前可用纬度
     *
     * @param webWidget
     * @return
     */
    public static String getSeriesInitialDimension(JSONObject webWidget) {
        // Same search as getCurrentDimension, restricted to ids listed in view 20000.
        JSONObject dimensions = webWidget.optJSONObject("dimensions");
        if (dimensions != null) {
            Iterator<String> iterator = dimensions.keys();
            while (iterator.hasNext()) {
                String did = iterator.next();
                JSONObject dimension = dimensions.optJSONObject(did);
                if (dimension != null && dimension.has("dimension_map")) {
                    if (dimension.optBoolean("used", false) && isDimenInView20000(did, webWidget)) {
                        return did;
                    }
                }
            }
        }
        return "";
    }

    /**
     * 获取组件的配置中view 10000里的当前可用纬度
     *
     * @param webWidget
     * @return
     */
    public static String getCateInitialDimension(JSONObject webWidget) {
        // Same search as getCurrentDimension, restricted to ids listed in view 10000.
        JSONObject dimensions = webWidget.optJSONObject("dimensions");
        if (dimensions != null) {
            Iterator<String> iterator = dimensions.keys();
            while (iterator.hasNext()) {
                String did = iterator.next();
                JSONObject dimension = dimensions.optJSONObject(did);
                if (dimension != null && dimension.has("dimension_map")) {
                    if (dimension.optBoolean("used", false) && isDimenInView10000(did, webWidget)) {
                        return did;
                    }
                }
            }
        }
        return "";
    }

    /**
     * clicked maps a dimension id to an array of click records, and each call appends one record,
     * so repeated clicks accumulate. The record is {dId: valueDname, values:[{dId: dname,
     * value}]}, with did standing in for dname when IFStringUtils.isEmpty(dname) holds. Example:
     * did "a", dname "x", valueDname "b", value [1] append {dId:"b", values:[{dId:"x",
     * value:[1]}]} to clicked["a"].
     */
    public static JSONObject mergeClickedObject(JSONObject clicked, String did, String dname, String valueDname, JSONArray value) {
        if (clicked == null) {
            clicked = new JSONObject();
        }
        JSONArray clickedArray = null;
        if (clicked.length() > 0) {
            clickedArray = clicked.optJSONArray(did);
        }

        if (clickedArray == null) {
            clickedArray = new JSONArray();
        }
        JSONObject clickedObject;
        dname = IFStringUtils.isEmpty(dname) ? did : dname;
        clickedObject = new JSONObject();
        try {
            clickedObject.put("dId", valueDname);
            JSONArray array = new JSONArray();
            JSONObject bean = new JSONObject();
            bean.put("dId", dname);
            bean.put("value", value);
            array.put(bean);
            clickedObject.put("values", array);
            clickedArray.put(clickedObject);
            clicked.put(did, clickedArray);
        } catch (JSONException e) {
            IFLogger.error(e.getLocalizedMessage());
        }
        return clicked;
    }

    /**
     * Rebuilds clicked[did] without every record whose dId equals valueDname, so all matching
     * records are removed, not only the last. A missing array leaves clicked unchanged, and other
     * keys are never touched.
     */
    public static JSONObject removeDrillUpClickObject(JSONObject clicked, String did, String valueDname) {

        if (clicked != null) {
            JSONArray clickedArray = clicked.optJSONArray(did);
            JSONArray result = new JSONArray();
            if (clickedArray != null) {
                for (int i = 0; i < clickedArray.length(); i++) {
                    JSONObject clickedObject = clickedArray.optJSONObject(i);
                    if (!IFStringUtils.equals(clickedObject.optString("dId"), valueDname)) {
                        result.put(clickedObject);
                    }
                }

                try {
                    clicked.put(did, result);
                } catch (JSONException e) {
                    IFLogger.error(e.getLocalizedMessage());
                }
            }
        }
        return clicked;
    }

    public static void doTableRelate(String widgetName, IFBITableCell cell, IFBIRelateInterface listener, IFBITableData model, JSONArray paraFilterArray) {
        JSONObject options = model.getWidgetOption();
        JSONObject settings = options.optJSONObject("settings");
        // transfer_filter defaults to false when settings or the key is missing. When true, the
        // dimension filter looked up for widgetName is passed on as well.
        boolean transfer_filter = false;
        if (settings != null && settings.has("transfer_filter")) {
            transfer_filter = settings.optBoolean("transfer_filter");
        }


        List<String> targets = model.getTargets(widgetName);
        // Nothing is sent when the model reports no targets for widgetName.
        if (!targets.isEmpty()) {
            JSONObject filterGroup = new JSONObject();
            JSONArray aValueArray = new JSONArray();
            aValueArray.put(cell.getValue());
            JSONArray filterValueArray = new JSONArray();
            try {
                // filterValueArray is put into the group before it is filled. The helpers below
                // append into that same array, so the group sees their entries without a second
                // put.
                filterGroup.put("filter_type", 80);
                filterGroup.put("filter_value", filterValueArray);

            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }

            // Order in filter_value: the cell chain from its outermost ancestor down to the cell,
            // then the dimension filter if transfer_filter is set, then paraFilterArray's entries.
            getFilterFromTable(widgetName, cell, model, filterValueArray);
            if (transfer_filter) {
                getFilterFromDimension(widgetName, model, filterValueArray);

            }
            if (paraFilterArray != null) {
                // filterGroup already has keys here, so mergeFilterArray takes its append branch
                // and adds paraFilterArray's objects into the same filter_value array.
                filterGroup = mergeFilterArray(filterGroup, paraFilterArray);
            }

            Log.i(TAG, "doTableRelate: " + filterGroup.toString());


            if (filterGroup.length() > 0) {
                // The listener receives model.getWidgetName(), not the widgetName argument used
                // above for targets and dimension lookups.
                listener.doTableRelate(filterGroup, model.getWidgetName());
            }

        }
    }

    /**
     * For an empty group, wraps filterArray itself as filter_value. Otherwise it appends each
     * element of filterArray, read with optJSONObject, to the group's existing array in place and
     * returns the same group.
     */
    public static JSONObject mergeFilterArray(JSONObject filterGroup, JSONArray filterArray) {
        if (filterGroup == null || filterGroup.length() == 0) {
            filterGroup = makeFilterArrayCommonFormat(filterArray);
        } else {
            JSONArray jsonArray = filterGroup.optJSONArray("filter_value");
            if (jsonArray == null) {
                jsonArray = new JSONArray();
            }
            for (int i = 0; i < filterArray.length(); i++) {
                jsonArray.put(filterArray.optJSONObject(i));
            }
            try {
                filterGroup.put("filter_value", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return filterGroup;
    }

    private static void getFilterFromDimension(String widgetName, IFBITableData model, JSONArray aValueArray) {
        // Calls model.getDimension with widgetName and appends that object's filter_value when the
        // key exists; without the key nothing is added.
        JSONObject dimension = model.getDimension(widgetName);
        if (dimension.has("filter_value")) aValueArray.put(dimension.optJSONObject("filter_value"));
    }

    private static void getFilterFromTable(String widgetName, IFBITableCell cell, IFBITableData model, JSONArray aValueArray) {
        // Recurses to the parent first, so ancestors' filters come before the cell's own. A cell
        // with three ancestors adds up to four entries, root first.
        if (cell.hasParent()) {
            getFilterFromTable(widgetName, cell.getParent(), model, aValueArray);
        }

        JSONArray valueArray = new JSONArray();
        valueArray.put(cell.getValue());
        JSONObject dimobj = model.getDimension(cell.getDimensionName());
        // A missing dimension gives type 0 and no dimension_map, so the cell adds nothing.
        int type = dimobj == null ? 0 : dimobj.optInt("type");
        JSONObject dimension_map = (dimobj == null ? null : dimobj.optJSONObject("dimension_map"));
        if (dimension_map != null) {
            // The filter's _src comes from the dimension_map entry keyed by widgetName, not from
            // the dimension itself. Without that entry, or with an empty _src, this cell adds
            // nothing.
            JSONObject didobj = dimension_map.optJSONObject(widgetName);
            if (didobj != null) {
                JSONObject _src = didobj.optJSONObject("_src");
                if (_src != null && _src.length() > 0) {
                    JSONObject filterJSO_2 = new JSONObject();
                    try {
                        filterJSO_2.put("_src", _src);
                        JSONObject groupobj = dimobj.optJSONObject("group");
                        // Without a non-empty group the filter is type 32, or type 50 via
                        // getRangeObject.
                        if (groupobj == null || groupobj.length() <= 0) {

                            filterJSO_2.put("filter_type", 32);
                            JSONObject filter_value1 = new JSONObject();

                            // Type 2 cells that are not summaries and whose value holds a "-" go
                            // through getRangeObject as "min-max". filter_value1 is left unused
                            // on that path.
                            if (type == 2 && !cell.isSummary() && cell.getValue().contains("-")) {
                                getRangeObject(cell.getValue(), filterJSO_2);

                            } else {
                                filter_value1.put("type", 1);
                                filter_value1.put("value", valueArray);

                                filterJSO_2.put("filter_value", filter_value1);
                            }
                        } else {
                            // With a group the filter is type 70, holding the group type and the
                            // raw cell value as a string under "values", not as an array.
                            final int group_type = groupobj.optInt("type");
                            filterJSO_2.put("filter_type", 70);
                            JSONObject filter_value1 = new JSONObject();
                            filter_value1.put("group", group_type);
                            filter_value1.put("values", cell.getValue());

                            filterJSO_2.put("filter_value", filter_value1);
                        }
                        // A summary cell still takes a slot in the list, as an empty object, and
                        // the filter built for it is discarded.
                        aValueArray.put(cell.isSummary() ? new JSONObject() : filterJSO_2);//合计行过滤掉
                    } catch (JSONException e) {
                        IFLogger.error(e.getLocalizedMessage());
                    }
                }
            }
        }
    }

    /**
     * Splits value at its first "-": "100-200" gives min "100" (inclusive) and max "200"
     * (exclusive), stored as strings under filter_type 50. Callers check for a "-" first, because
     * without one substring(0, -1) throws.
     */
    public static void getRangeObject(String value, JSONObject filterJSO_2) throws JSONException {
        filterJSO_2.put("filter_type", 50);
        JSONObject filter_value1 = new JSONObject();

        int index = value.indexOf("-");
        filter_value1.put("min", value.substring(0, index));
        filter_value1.put("max", value.substring(index + 1, value.length()));
        filter_value1.put("closemin", true);
        filter_value1.put("closemax", false);

        filterJSO_2.put("filter_value", filter_value1);
    }

    /**
     * Linear scan of view.20000 with an exact string comparison; entries are compared by their
     * optString form. A missing view object makes the lookup throw, which is caught and printed,
     * and the answer is false. A missing array gives false directly.
     */
    public static boolean isDimenInView20000(String dimensionId, JSONObject wobj) {
        if (dimensionId != null && wobj != null) {
            try {
                JSONObject viewobj = wobj.optJSONObject("view");
                JSONArray unused = viewobj.optJSONArray("20000");//指标
                int wcount = (unused == null ? 0 : unused.length());

                for (int i = 0; i < wcount; i++) {


                    String did = unused.optString(i, "");
                    if (did.equals(dimensionId)) {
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
     * Same scan as isDimenInView20000, over view.10000.
     */
    public static boolean isDimenInView10000(String dimensionId, JSONObject wobj) {
        if (dimensionId != null && wobj != null) {
            try {
                JSONObject viewobj = wobj.optJSONObject("view");
                JSONArray unused = viewobj.optJSONArray("10000");//纬度
                int wcount = (unused == null ? 0 : unused.length());

                for (int i = 0; i < wcount; i++) {


                    String did = unused.optString(i, "");
                    if (did.equals(dimensionId)) {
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
     * Same scan as isDimenInView20000, over view.30000.
     */
    public static boolean isDimenInView30000(String dimensionId, JSONObject wobj) {
        if (dimensionId != null && wobj != null) {
            try {
                JSONObject viewobj = wobj.optJSONObject("view");
                JSONArray unused = viewobj.optJSONArray("30000");
                int wcount = (unused == null ? 0 : unused.length());

                for (int i = 0; i < wcount; i++) {


                    String did = unused.optString(i, "");
                    if (did.equals(dimensionId)) {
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
     * Same scan as isDimenInView20000, over view.40000.
     */
    public static boolean isDimenInView40000(String dimensionId, JSONObject wobj) {
        if (dimensionId != null && wobj != null) {
            try {
                JSONObject viewobj = wobj.optJSONObject("view");
                JSONArray unused = viewobj.optJSONArray("40000");
                int wcount = (unused == null ? 0 : unused.length());

                for (int i = 0; i < wcount; i++) {


                    String did = unused.optString(i, "");
                    if (did.equals(dimensionId)) {
                        return true;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static boolean isDimenInView10000Or20000(String dimensionId, JSONObject wobj) {
        // The 20000 scan runs only when the 10000 scan misses.
        return isDimenInView10000(dimensionId, wobj) || isDimenInView20000(dimensionId, wobj);
    }


    public static boolean isDimenInView30000Or40000(String dimensionId, JSONObject wobj) {
        // The 40000 scan runs only when the 30000 scan misses.
        return isDimenInView30000(dimensionId, wobj) || isDimenInView40000(dimensionId, wobj);
    }

    /**
     * True when at least one id in view.20000 names a dimension whose used flag is true; a listed
     * id without a dimension entry is skipped. A missing view object, or a missing dimensions
     * object with a non-empty array, ends in the catch and gives false.
     */
    public static boolean hasView20000(JSONObject wobj) {
        boolean b = false;
        if (wobj == null) return b;
        try {
            JSONObject viewobj = wobj.optJSONObject("view");
            JSONArray unused = viewobj.optJSONArray("20000");//指标
            JSONObject dimensions = wobj.optJSONObject("dimensions");
            int wcount = (unused == null ? 0 : unused.length());

            for (int i = 0; i < wcount; i++) {
                String did = unused.optString(i, "");
                JSONObject dimension = dimensions.optJSONObject(did);
                if (dimension != null && dimension.optBoolean("used", false)) {
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    /**
     * Unlike the isDimenInView methods, wobj here is the view object itself: the arrays are read
     * and written directly on it. The named array is replaced by a new one without key. Any other
     * viewtype changes nothing, and a missing array ends in the catch with nothing written.
     */
    public static void removeKeyFromView(String key, JSONObject wobj, int viewtype) {
        try {
            JSONArray uArr = new JSONArray();
            switch (viewtype) {

                case 10000:

                    createNewArray(key, uArr, wobj.optJSONArray("10000"));
                    wobj.put("10000", uArr);
                    break;

                case 20000:

                    createNewArray(key, uArr, wobj.optJSONArray("20000"));
                    wobj.put("20000", uArr);
                    break;

                case 30000:

                    createNewArray(key, uArr, wobj.optJSONArray("30000"));
                    wobj.put("30000", uArr);
                    break;

                case 40000:

                    createNewArray(key, uArr, wobj.optJSONArray("40000"));
                    wobj.put("40000", uArr);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies every entry whose string form differs from key, so every copy of key is dropped and
     * entries are stored as strings even if they were numbers. Example: ["a","b","a"] with key "a"
     * gives ["b"].
     */
    private static void createNewArray(String key, JSONArray uArr, JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {
            if (!IFStringUtils.equals(jsonArray.optString(i), key)) {
                uArr.put((jsonArray.optString(i)));
            }
        }
    }

    /**
     * Returns, in view order, the ids from the chosen view array whose dimension has used true. A
     * missing view or dimensions object, an unknown viewtype or a missing array yields an empty
     * list.
     */
    public static List<String> createUsedViewList(JSONObject final_definition, int viewtype) {
        List<String> list = new ArrayList<String>();
        JSONObject viewobj = final_definition.optJSONObject("view");
        JSONObject dimensionObj = final_definition.optJSONObject("dimensions");
        if (viewobj == null || dimensionObj == null) return list;
        try {
            JSONArray array = new JSONArray();

            switch (viewtype) {

                case 10000:

                    setUsedArray(dimensionObj, viewobj.optJSONArray("10000"), list);
                    break;

                case 20000:

                    setUsedArray(dimensionObj, viewobj.optJSONArray("20000"), list);
                    break;

                case 30000:

                    setUsedArray(dimensionObj, viewobj.optJSONArray("30000"), list);
                    break;

                case 40000:

                    setUsedArray(dimensionObj, viewobj.optJSONArray("40000"), list);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Ids without a dimension entry are skipped, and an id listed twice in the view array is added
     * twice.
     */
    private static void setUsedArray(JSONObject dimensionObj, JSONArray jsonArray, List<String> list) {
        if (jsonArray == null) return;
        for (int i = 0; i < jsonArray.length(); i++) {
            String dim = jsonArray.optString(i);
            JSONObject dimensionDefinition = dimensionObj.optJSONObject(dim);
            if (dimensionDefinition != null && (dimensionDefinition.optBoolean("used", false))) {
                list.add(dim);
            }

        }
    }

    /**
     * Returns an empty object when the model's dimension map is null or empty. Otherwise the
     * filter takes _src from the model and its shape from the dimension type: 2 gives a range
     * (type 50), 3 gives a group (type 70), and anything else gives a value list (type 32).
     */
    public static JSONObject createFilter(IFBIDimensionModel mDimensionModel, String value) {
        JSONObject filterJSO_2 = new JSONObject();
        if (mDimensionModel.getDimensionMap() == null || mDimensionModel.getDimensionMap().length() == 0) {
            return filterJSO_2;
        } else {
            try {
                JSONObject _src = mDimensionModel.getSrc();
                filterJSO_2.put("_src", _src);

                int type = mDimensionModel.getDimensionType();
                if (type == 2) {

                    filterJSO_2.put("filter_type", 50);
                    JSONObject filter_value1 = new JSONObject();

                    // Same split as getRangeObject: "10-20" gives min "10" and max "20". A value
                    // with no "-" throws here, and the catch below stores a plain string
                    // filter_value and sets filter_type 32.
                    int index = value.indexOf("-");
                    filter_value1.put("min", value.substring(0, index));
                    filter_value1.put("max", value.substring(index + 1, value.length()));
                    filter_value1.put("closemin", true);
                    filter_value1.put("closemax", false);

                    filterJSO_2.put("filter_value", filter_value1);
                } else if (type == 3) {
                    filterJSO_2.put("filter_type", 70);

                    // A group type of 0 leaves the type 70 filter without a filter_value.
                    if (mDimensionModel.getGroupType() != 0) {
                        JSONObject filter_value1 = new JSONObject();
                        filter_value1.put("group", mDimensionModel.getGroupType());
                        filter_value1.put("values", value);
                        filterJSO_2.put("filter_value", filter_value1);
                        filterJSO_2.put("filter_type", 70);
                    }
                } else {
                    filterJSO_2.put("filter_type", 32);
                    filterJSO_2.put("filter_value", stringFilterValue(value));

                }
            } catch (Exception e) {
                // Any failure above falls back to a type 32 value filter, and the _src already put
                // stays.
                IFLogger.error(e.getLocalizedMessage());
                try {
                    filterJSO_2.put("filter_type", 32);
                    filterJSO_2.put("filter_value", stringFilterValue(value));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
            return filterJSO_2;
        }
    }

    /**
     * Builds the value-list form {type:1, value:[value]} that createFilter uses both in its
     * default branch and in its fallback.
     */
    private static JSONObject stringFilterValue(String value) throws JSONException {
        JSONObject filterValue = new JSONObject();
        filterValue.put("type", 1);
        JSONArray arrayValue = new JSONArray();
        arrayValue.put(value);
        filterValue.put("value", arrayValue);
        return filterValue;
    }

    /**
     * Flattens several filter groups into one new type 80 group, appending the entries of each
     * non-empty group's filter_value array in argument order. Example: groups holding 1 and 2
     * filters give a group holding 3. A null varargs array returns the empty group, and null or
     * empty groups are skipped. A call with a JSONObject and a JSONArray resolves to the other
     * overload, which appends into the given group instead.
     */
    public static JSONObject mergeFilterArray(JSONObject... filters) {
        JSONObject result = makeFilterCommonFormat(null);
        if (filters == null) return result;
        // array is the list inside result, so appending to it fills the returned group directly.
        JSONArray array = result.optJSONArray("filter_value");
        for (JSONObject filter : filters) {
            if (filter == null || filter.length() == 0) continue;
            JSONArray filterValue = filter.optJSONArray("filter_value");
            for (int i = 0; i < filterValue.length(); i++) {
                array.put(filterValue.optJSONObject(i));
            }
        }
        return result;
    }
}
