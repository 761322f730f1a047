/*
 * Wraps one cached report record and exposes its reportlet name and "data" array. removeAt builds
 * a shorter array. getData returns the original object until a removal happens, and after that a
 * new object built from the name and the trimmed array.
 */
package com.fr.android.app.offline.data;

import com.fr.android.stable.IFLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IFTempStorageReportNode {
    private JSONArray dataArray;
    private JSONObject data;
    private String reportlet;
    private boolean edited = false;

    public IFTempStorageReportNode(JSONObject cacheData) {
        this.data = cacheData;
        resolveData();
    }

    /**
     * A null record gives an empty array and a null name. A record without a "data" array leaves
     * dataArray null, so removeAt never changes it.
     */
    private void resolveData() {
        if (data != null) {
            reportlet = data.optString("reportlet");
            dataArray = data.optJSONArray("data");
        } else {
            dataArray = new JSONArray();
        }
    }

    /**
     * An index at or past the length leaves the node unedited. A negative index passes the check,
     * marks the node edited and keeps every element.
     */
    public void removeAt(int index) {
        if (dataArray != null && dataArray.length() > index) {
            edited = true;
        } else {
            return;
        }
        int length = dataArray.length();
        JSONArray tempArray = new JSONArray();
        for (int i = 0; i < length; i++) {
            try {
                if (i != index) {
                    // Each element is appended after the ones kept so far, so the removed slot is
                    // closed rather than padded with null; e.g. removing 1 from [x, y, z] yields
                    // [x, z].
                    tempArray.put(tempArray.length(), dataArray.optJSONArray(i));
                }
            } catch (JSONException e) {
                IFLogger.error("error in IFTempStorageReportNode.removeAt() " + e.getMessage());
            }
        }
        this.dataArray = tempArray;
    }

    /**
     * After an edit, the returned object holds only the name, under the key "report", and the
     * array. Any other fields of the original record are not copied.
     */
    public JSONObject getData() {
        if (!edited) {
            return data;
        }
        JSONObject targetData = new JSONObject();
        try {
            targetData.put("report", reportlet);
            targetData.put("data", dataArray);
        } catch (JSONException e) {
            IFLogger.error("error in IFTempStorageReportNode.getData() " + e.getMessage());
        }
        return targetData;
    }

    public String getReportletName() {
        return reportlet;
    }
}
