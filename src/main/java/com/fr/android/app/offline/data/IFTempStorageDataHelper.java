/*
 * Static helpers for offline temp-stored report data. Cache methods open their own IFCacheManager,
 * scope it to the current server URL and user, and close the database when done. Network methods
 * send a write-session request, an import of stored data into that session, and verify and submit
 * requests, each reporting through a Callback. getData merges cached rows that share an entryid
 * into one object whose "data" array collects all their entries.
 */
package com.fr.android.app.offline.data;

import android.content.Context;

import com.fr.android.IFBaseFSConfig;
import com.fr.android.cache.IFCacheManager;
import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.Callback;
import com.fr.android.utils.IFNetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFTempStorageDataHelper {
    /**
     * Smallest index the first closing brace may have for getJSONStr to accept the text.
     */
    private final static int MIN_INDEX_RIGHT = 10;

    /**
     * If the extracted text parses, the "sessionID" field is returned, or the empty string when it
     * is absent. If parsing fails, the raw extracted text is returned, which can be empty.
     */
    public static String getSessionFromString(String result) {
        String task_id_str = getJSONStr(result);
        JSONObject task_object = null;

        try {
            task_object = new JSONObject(task_id_str);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }

        return task_object == null ? task_id_str : task_object.optString("sessionID");
    }

    /**
     * Slices from the first '{' to the first '}' inclusive, so a nested object ends the slice
     * early. For example, {"sessionID":"abc"} has '}' at 18, which is above 10, so the whole text
     * is kept. In "{}", '}' is at 1, so the result is empty.
     */
    private static String getJSONStr(String result) {
        int lindex = result.indexOf("{");
        int rindex = result.indexOf("}");
        return (lindex < 0 || rindex <= MIN_INDEX_RIGHT) ? "" : result.substring(lindex, rindex + 1);
    }

    public static JSONArray getData(Context context) {
        IFCacheManager manager = new IFCacheManager(context);
        List<String> data = manager.getTempStorageInfo(context, IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser());
        manager.closeDB();
        return constructData(data);
    }

    /**
     * A numeric report string is sent as an entry id through fs_main/entry_report. Anything else
     * is sent as a reportlet path with op=write and no op or cmd path arguments.
     */
    public static void doGetOfflineWriteSession(String report, Callback<String> callback) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("isWriteOfflinePage", "true");
        if (IFStringUtils.isNumber(report)) {
            param.put("id", report);
            IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fs_main", "entry_report", param, callback);
        } else {
            param.put("reportlet", report);
            param.put("op", "write");
            IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), null, null, param, callback);
        }
    }

    /**
     * Only the stored object's dataClip field is sent, and it is paired with cutPage=false.
     */
    public static void doImportData(String sessionID, JSONObject tempStorageData, Callback<String> callback) {
        Map<String, String> parameterMap = new HashMap<String, String>();
        parameterMap.put("sessionID", sessionID);
        parameterMap.put("cutPage", "false");
        parameterMap.put("dataClip", tempStorageData.optString("dataClip"));
        IFNetworkHelper.loadTextString(IFBaseFSConfig.getCurrentUrl(), "fr_off_write", "write_offline_import", parameterMap, callback);
    }

    /**
     * Both verify and submit go to fr_write with the same caller-built parameters; only the
     * command differs.
     */
    public static void doVerifyData(Map<String, String> param, Callback<JSONArray> callback) {
        IFNetworkHelper.loadJSONArrayAsync(IFBaseFSConfig.getCurrentUrl(), "fr_write", "write_verify", param, callback);
    }

    public static void doSubmitData(Map<String, String> param, Callback<JSONArray> callback) {
        IFNetworkHelper.loadJSONArrayAsync(IFBaseFSConfig.getCurrentUrl(), "fr_write", "submit_w_report", param, callback);
    }

    /**
     * Calls deleteTempStorage for the current URL and user with a blank entry id and title.
     * removeTempStorageData instead passes each record's own values.
     */
    public static void cleanTempStorageData(Context context) {
        IFCacheManager manager = new IFCacheManager(context);
        manager.deleteTempStorage(context, IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser(), "", "");
        manager.closeDB();
    }

    /**
     * Each string is parsed, and the row is deleted by its entryid and the title of the first
     * element of its "data" array. Strings that fail to parse are logged and skipped, as are
     * records with no or empty data.
     */
    public static void removeTempStorageData(Context context, List<String> datalist) {
        if (datalist == null) {
            return;
        }
        IFCacheManager manager = new IFCacheManager(context);
        for (String data : datalist) {
            try {
                JSONObject jsonData = new JSONObject(data);
                JSONArray value = jsonData.optJSONArray("data");
                if (value != null && value.length() > 0) {
                    JSONObject subData = value.optJSONObject(0);
                    manager.deleteTempStorage(context, IFBaseFSConfig.getCurrentUrl(), IFBaseFSConfig.getCurrentUser(), jsonData.optString("entryid"), subData.optString("title"));
                }
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
        }

        manager.closeDB();
    }

    /**
     * Returns a new empty array for null or empty input. Unparseable rows are logged and dropped,
     * and the rest are merged by entryid through add2Objects before being copied into the result.
     */
    private static JSONArray constructData(List<String> datalist) {
        if (datalist == null || datalist.isEmpty()) {
            return new JSONArray();
        }
        List<JSONObject> objects = new ArrayList<JSONObject>();
        JSONArray datas = new JSONArray();
        for (String data : datalist) {
            JSONObject object = null;
            try {
                object = new JSONObject(data);
            } catch (JSONException e) {
                IFLogger.error(e.getMessage());
            }
            if (object != null) {
                add2Objects(object, objects);
            }
        }
        for (JSONObject object : objects) {
            datas.put(object);
        }
        return datas;
    }

    /**
     * Records without an entryid are dropped. The search runs from the end of the list. A match is
     * merged, removed from its slot and appended last. For example, rows A1, B1, A2 end as [B1,
     * A1+A2].
     */
    private static void add2Objects(JSONObject object, List<JSONObject> objects) {
        if (object == null || objects == null) {
            return;
        }
        String newEntryId = object.optString("entryid");
        if (IFStringUtils.isEmpty(newEntryId)) {
            return;
        }

        boolean needAdd = true;
        int targetIndex = objects.size();
        JSONObject targetObject = null;

        for (int i = objects.size() - 1; i >= 0; i--) {
            targetObject = objects.get(i);
            if (targetObject != null && IFComparatorUtils.equals(newEntryId, targetObject.optString("entryid"))) {
                needAdd = false;
                targetObject = mergeData(targetObject, object);
                targetIndex = i;
                break;
            }
        }

        if (needAdd) {
            objects.add(object);
        } else {
            objects.remove(targetIndex);
            objects.add(targetObject);
        }
    }

    /**
     * Mutates and returns src. Either argument being null yields a new empty object. If dst has no
     * "data" array, src comes back unchanged.
     */
    private static JSONObject mergeData(JSONObject src, JSONObject dst) {
        if (src == null || dst == null) {
            return new JSONObject();
        }
        JSONArray srcArray = src.optJSONArray("data");
        JSONArray dstArray = dst.optJSONArray("data");
        if (dstArray == null) {
            return src;
        }
        if (srcArray == null) {
            srcArray = new JSONArray();
        }
        // dst entries are appended in reverse. For example, src data [a] plus dst data [b, c]
        // gives [a, c, b].
        for(int index = dstArray.length() - 1 ; index >= 0 ; index--) {
            // When src has no "data" array, srcArray starts empty here.
            srcArray.put(dstArray.optJSONObject(index));
        }
        // Writing the array back is needed when it was newly created for a src that had no "data"
        // key.
        try {
            src.put("data", srcArray);
        } catch (JSONException e) {
            IFLogger.error(e.getMessage());
        }
        return src;
    }
}
