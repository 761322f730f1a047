/*
 * Builds parameter maps for asynchronous "widget" requests that fetch parameter-widget data: flat
 * lists, filtered lists and tree nodes. Each JSON array reply goes either to an editor method or
 * to a Callback supplied by the caller. Each method fills a map with sessionID and its own keys.
 * It adds dependence and reload only when dependence parses to a non-empty JSON object, and some
 * methods also add a location object built from reportIndex, column and row. Methods taking a
 * Context use the wait-dialog variant of the network helper, and the rest use the plain async
 * call; editor-based methods do nothing on failure.
 */
package com.fr.android.parameter.utils;

import android.content.Context;

import com.welvilio.agent.android.instrumentation.JSONObjectInstrumentation;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.data.IFParaTreeNode;
import com.fr.android.parameter.ui.widget.IFParaBaseEditor;
import com.fr.android.parameter.ui.widget.IFParaTreeComboboxEditor;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class has no fields, so calls need no set-up and share no state
 * between editors.
 */
public class IFParaDataLoader {

    /**
     * Requests the widget's full data with no paging or filter keys. The reply goes to
     * editor.getAllData, and a failed request calls nothing on the editor.
     */
    public static void loadAllData(String widgetName, String url, String sessionId, String dependence, final IFParaBaseEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);
        params.put("widgetname", widgetName);

        // dependence is forwarded only when it parses as a JSON object with at least one key. For
        // example "{\"area\":\"east\"}" adds dependence plus reload=true, while "{}" adds neither.
        // If parsing throws, the trace is printed and the request still goes out without those two
        // keys.
        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The reply arrives through the callback; loadFail is empty, so on failure the editor
        // keeps whatever data it already had.
        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                editor.getAllData(jsonArray);
            }

            @Override
            public void loadFail() {
            }
        });
    }

    /**
     * Same request as loadAllData plus the filter key; the reply goes to editor.getFilteredData
     * instead of getAllData.
     */
    public static void loadFilterData(String widgetName, String filter, String url, String sessionId, String dependence, final IFParaBaseEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);
        params.put("widgetname", widgetName);
        params.put("filter", filter);

        // Same dependence rule as in loadAllData.
        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                editor.getFilteredData(jsonArray);
            }

            @Override
            public void loadFail() {
            }
        });
    }

    /**
     * Filtered request for a widget located by report cell. It sends widgetname and filter like
     * loadFilterData, adds a location object, and passes the reply to getFilteredData.
     */
    public static void loadSubmitFilterData(String widgetName, String url, String sessionId, String filter, String dependence, int column, int row, int reportIndex, final IFParaBaseEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);
        params.put("filter", filter);
        params.put("widgetname", widgetName);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // location becomes a JSON object with the keys reportIndex, column and row. For example
        // reportIndex 0, column 3, row 7 gives {"reportIndex":0,"column":3,"row":7}, key order
        // aside. If a put throws, the message is logged and whatever was already put is still
        // serialised and sent.
        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        // params holds only strings, so the location object travels as its JSON text.
        params.put("location", JSONObjectInstrumentation.toString(location));
        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                editor.getFilteredData(jsonArray);
            }

            @Override
            public void loadFail() {
            }
        });
    }

    /**
     * Paged load run with a wait dialog tied to context. startIndex and limitIndex are always sent
     * as decimal strings, so 0 and 50 become "0" and "50". The reply replaces the editor's data
     * through setData.
     */
    public static void loadData(Context context, String widgetName, int startIndex, int limitIndex, String url, String sessionId, String dependence, final IFParaBaseEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("widgetname", widgetName);
        params.put("startIndex", String.valueOf(startIndex));
        params.put("limitIndex", String.valueOf(limitIndex));

        params.put("sessionID", sessionId);

        // Same dependence rule as in loadAllData.
        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The context is handed to the wait-dialog variant of the helper, after the callback.
        IFNetworkHelper.loadJSONArrayAsyncWithWaitDialog(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                editor.setData(jsonArray);
            }

            @Override
            public void loadFail() {
            }
        }, context);


    }

    /**
     * Paged load for a cell-located widget. No widgetname is sent, so the cell is identified only
     * by location, and requestType is set to request_report. The reply goes to setData.
     */
    public static void loadSubmitData(Context context, String url, String sessionId, String dependence, int startIndex, int limitIndex, int column, int row, int reportIndex, final IFParaBaseEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);
        params.put("startIndex", String.valueOf(startIndex));
        params.put("limitIndex", String.valueOf(limitIndex));
        params.put("requestType", "request_report");

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same location object as in loadSubmitFilterData, but this block catches any Exception
        // rather than only JSONException, with the same logging.
        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (Exception e) {
            IFLogger.error(e.getMessage());
        }

        params.put("location", JSONObjectInstrumentation.toString(location));
        // Unlike every other request in this class, the operation argument here is empty rather
        // than getdata, and requestType was added to the map above.
        IFNetworkHelper.loadJSONArrayAsyncWithWaitDialog(url, "widget", "", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                editor.setData(jsonArray);
            }

            @Override
            public void loadFail() {
            }
        }, context);
    }

    /**
     * Tree-combobox request carrying only widgetname, sessionID and dependence; the reply goes to
     * editor.autoGetNode.
     */
    public static void autoLoadNode(Context context, String widgetName, String url, String sessionId, String dependence, final IFParaTreeComboboxEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("widgetname", widgetName);
        params.put("sessionID", sessionId);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IFNetworkHelper.loadJSONArrayAsyncWithWaitDialog(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                editor.autoGetNode(jsonArray);
            }

            @Override
            public void loadFail() {
            }
        }, context);
    }

    /**
     * Cell-located counterpart of autoLoadNode. widgetname is replaced by the location object, and
     * the reply still goes to autoGetNode.
     */
    public static void autoLoadSubmitNode(Context context, int column, int row, int reportIndex, String url, String sessionId, String dependence, final IFParaTreeComboboxEditor editor) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same location object and error logging as in loadSubmitFilterData.
        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        params.put("location", JSONObjectInstrumentation.toString(location));
        IFNetworkHelper.loadJSONArrayAsyncWithWaitDialog(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                editor.autoGetNode(jsonArray);
            }

            @Override
            public void loadFail() {
            }
        }, context);
    }

    /**
     * Loads tree nodes: the root level when refreshall is set, the children of parent
     * when no filter is given, or search results otherwise. When recursion is set the
     * result is handed to the editor as children of parent.
     */
    public static void loadNode(Context context, String widgetname, int startIndex, int limitIndex, String filter, final IFParaTreeNode parent, String dependence, boolean reload, final boolean refreshall, final boolean recursion, String url, String sessionID, final IFParaTreeComboboxEditor editor) {
        Map params = new HashMap();

        params.put("widgetname", widgetname);

        params.put("sessionID", sessionID);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Parent keys are sent only for a plain child expansion, that is when refreshall is false
        // and filter is empty. In that case parent must be non-null, because getID and getValue
        // are called on it.
        if (!refreshall && IFStringUtils.isEmpty(filter)) {
            params.put("id", parent.getID());
            params.put("value", parent.getValue());

            // For a parent that has its own parent, the grandparent's id and a two-level value
            // path are added. For example, parent value "Beijing" under a node with value "China"
            // gives parent_values "China,Beijing". Only these two levels are joined, never a
            // longer path.
            if (parent.getParent() != null) {
                params.put("parentID", parent.getParent().getID());
                params.put("parent_values", parent.getParent().getValue() + "," + parent.getValue());
            }
        }

        // Paging and filter keys go out only with a non-empty filter, so child expansions and
        // filterless root refreshes are never paged. For example filter "abc", startIndex 0 and
        // limitIndex 20 add filter=abc, startIndex=0 and limitIndex=20.
        if (IFStringUtils.isNotEmpty(filter)) {
            params.put("startIndex", String.valueOf(startIndex));
            params.put("limitIndex", String.valueOf(limitIndex));
            params.put("filter", filter);
        }

        // filter is read again inside the callback, so Java requires it to stay effectively final;
        // reassigning it in this method would not compile.
        IFNetworkHelper.loadJSONArrayAsyncWithWaitDialog(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                // Dispatch order is recursion first, then refreshall, then the filter test. With
                // refreshall true and filter "abc", the filter and paging keys are sent, but the
                // reply goes to getRootNode, not getSearchResult. With recursion true, any reply
                // goes to getChildAsync keyed by the parent's value, so parent must be non-null
                // then too.
                if (recursion) {
                    editor.getChildAsync(jsonArray, parent.getValue());
                } else {
                    if (refreshall) {
                        editor.getRootNode(jsonArray);
                    } else if (IFStringUtils.isEmpty(filter)) {
                        editor.getNode(jsonArray);
                    } else {
                        editor.getSearchResult(jsonArray);
                    }
                }
            }

            @Override
            public void loadFail() {
            }
        }, context);
    }

    /**
     * Cell-located counterpart of loadNode. widgetname is not sent, the location object is, and
     * the parent, filter and dispatch rules are the same as in loadNode.
     */
    public static void loadSubmitNode(Context context, int startIndex, int limitIndex, String filter, final IFParaTreeNode parent, String dependence, int column, int row, int reportIndex, final boolean refreshall, final boolean recursion, String url, String sessionID, final IFParaTreeComboboxEditor editor) {
        Map params = new HashMap();

        params.put("sessionID", sessionID);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        params.put("location", JSONObjectInstrumentation.toString(location));

        // Same parent rule as loadNode: parent must be non-null unless refreshall is true or
        // filter is non-empty.
        if (!refreshall && IFStringUtils.isEmpty(filter)) {
            params.put("id", parent.getID());
            params.put("value", parent.getValue());

            if (parent.getParent() != null) {
                params.put("parentID", parent.getParent().getID());
                params.put("parent_values", parent.getParent().getValue() + "," + parent.getValue());
            }
        }

        if (IFStringUtils.isNotEmpty(filter)) {
            params.put("startIndex", String.valueOf(startIndex));
            params.put("limitIndex", String.valueOf(limitIndex));
            params.put("filter", filter);
        }

        IFNetworkHelper.loadJSONArrayAsyncWithWaitDialog(url, "widget", "getdata", params, new Callback<JSONArray>() {
            @Override
            public void load(JSONArray jsonArray) {
                // Dispatch matches loadNode: recursion, then refreshall, then the filter test.
                if (recursion) {
                    editor.getChildAsync(jsonArray, parent.getValue());
                } else {
                    if (refreshall) {
                        editor.getRootNode(jsonArray);
                    } else if (IFStringUtils.isEmpty(filter)) {
                        editor.getNode(jsonArray);
                    } else {
                        editor.getSearchResult(jsonArray);
                    }
                }
            }

            @Override
            public void loadFail() {
            }
        }, context);
    }


    /**
     * Callback-based paged load with no editor and no wait dialog. The caller's callback is passed
     * unchanged to the helper, so handling success and failure is left to the caller.
     */
    public static void loadData(String widgetName, int startIndex, int limitIndex, String url, String sessionId, String dependence, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("widgetname", widgetName);
        params.put("startIndex", String.valueOf(startIndex));
        params.put("limitIndex", String.valueOf(limitIndex));

        params.put("sessionID", sessionId);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }

    /**
     * Callback-based counterpart of loadSubmitData. It requests getdata, sends no requestType and
     * shows no wait dialog.
     */
    public static void loadData4Write(String url, String sessionId, String dependence, int startIndex, int limitIndex, int column, int row, int reportIndex, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);
        params.put("startIndex", String.valueOf(startIndex));
        params.put("limitIndex", String.valueOf(limitIndex));

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same location object and error logging as in loadSubmitFilterData.
        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        params.put("location", JSONObjectInstrumentation.toString(location));

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }


    /**
     * Callback-based counterpart of loadFilterData, with the same widgetname, filter and
     * dependence keys; the reply is handed to the caller's callback.
     */
    public static void searchData(String widgetName, String filterValue, String url, String sessionId, String dependence, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);
        params.put("widgetname", widgetName);
        params.put("filter", filterValue);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }

    /**
     * Callback-based counterpart of loadSubmitFilterData, sending widgetname and filter together
     * with the location object.
     */
    public static void searchData4Write(String widgetName, String url, String sessionId, String filterValue, String dependence, int column, int row, int reportIndex, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);
        params.put("filter", filterValue);
        params.put("widgetname", widgetName);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        params.put("location", JSONObjectInstrumentation.toString(location));

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }

    /**
     * Callback-based autoLoadNode. With no Context, the request runs without a wait dialog.
     */
    public static void autoLoadNode(String widgetName, String url, String sessionId, String dependence, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("widgetname", widgetName);
        params.put("sessionID", sessionId);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }

    /**
     * Callback-based autoLoadSubmitNode, sending location in place of widgetname.
     */
    public static void autoLoadNode4Write(String url, String sessionId, String dependence, int column, int row, int reportIndex, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionId);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        params.put("location", JSONObjectInstrumentation.toString(location));
        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }

    /**
     * Callback-based loadNode that takes the parent's id and value as strings instead of a node.
     * It never sends parentID or parent_values, and interpreting the reply is left entirely to the
     * callback.
     */
    public static void loadNode(String widgetname, int startIndex, int limitIndex, String filter, String parentID, final String parentValue, final String dependence, final boolean refreshall, String url, String sessionID, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("widgetname", widgetname);

        params.put("sessionID", sessionID);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // As in the node-based loadNode, id and value go out only when refreshall is false and
        // filter is empty.
        if (!refreshall && IFStringUtils.isEmpty(filter)) {
            params.put("id", parentID);
            params.put("value", parentValue);
        }

        if (IFStringUtils.isNotEmpty(filter)) {
            params.put("startIndex", String.valueOf(startIndex));
            params.put("limitIndex", String.valueOf(limitIndex));
            params.put("filter", filter);
        }

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }

    /**
     * Callback-based loadSubmitNode with the same key rules as the string-based loadNode. It adds
     * the location object and omits widgetname.
     */
    public static void loadNode4Write(int startIndex, int limitIndex, String filter, String parentID, final String parentValue, final String dependence, int column, int row, int reportIndex, final boolean refreshall, String url, String sessionID, final Callback<JSONArray> callback) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("sessionID", sessionID);

        if (IFStringUtils.isJSON(dependence)) {
            try {
                JSONObject dependValue = new JSONObject(dependence);
                if (dependValue.length() > 0) {
                    params.put("dependence", dependence);
                    params.put("reload", "true");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        JSONObject location = new JSONObject();
        try {
            location.put("reportIndex", reportIndex);
            location.put("column", column);
            location.put("row", row);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        params.put("location", JSONObjectInstrumentation.toString(location));

        if (!refreshall && IFStringUtils.isEmpty(filter)) {
            params.put("id", parentID);
            params.put("value", parentValue);
        }

        if (IFStringUtils.isNotEmpty(filter)) {
            params.put("startIndex", String.valueOf(startIndex));
            params.put("limitIndex", String.valueOf(limitIndex));
            params.put("filter", filter);
        }

        IFNetworkHelper.loadJSONArrayAsync(url, "widget", "getdata", params, callback);
    }
}
