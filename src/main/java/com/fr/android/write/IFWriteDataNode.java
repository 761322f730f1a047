/*
 * Holds one edited write-mode cell as an immutable value, read through getters or turned into a
 * JSONObject for the offline cache.
 */
package com.fr.android.write;

import com.fr.android.stable.IFLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One edited cell of a report in write mode: the sheet (reportIndex), the cell's column and row,
 * the kind of value (type) and the value as the server takes it.
 */
public class IFWriteDataNode {

    private final int reportIndex;
    private final int col;
    private final int row;
    private final String type;
    private final String value;

    /**
     * No argument is checked; a null type or value is kept as given.
     */
    public IFWriteDataNode(int reportIndex, int col, int row, String type, String value) {
        this.reportIndex = reportIndex;
        this.col = col;
        this.row = row;
        this.type = type;
        this.value = value;
    }

    public int getReportIndex() {
        return reportIndex;
    }

    public int getCol() {
        return col;
    }

    public int getRow() {
        return row;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * The node as the offline cache stores it, in the keys that restore reads back.
     */
    public JSONObject toJSONObject() {
        // org.json drops a key whose value is null, so a node with a null type or value is stored
        // without that key.
        JSONObject object = new JSONObject();
        try {
            object.put("reportIndex", reportIndex);
            object.put("col", col);
            object.put("row", row);
            object.put("type", type);
            object.put("value", value);
        } catch (JSONException e) {
            IFLogger.error("error in IFWriteDataNode.toJSONObject(): " + e.getMessage());
        }
        return object;
    }
}
