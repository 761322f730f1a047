/*
 * Chooses the drawing object for one cell from its JSON, checking in a fixed order: an input
 * widget first, then a chart, an image, a bias header, and text as the fallback. Every content
 * class gets the same Android context, Rhino context and scope, JSON, bounds and session id.
 * isChartCell and isShowAsHTML are key-presence tests that other code can apply to the same JSON.
 */
package com.fr.android.report;

import android.content.Context;
import android.graphics.Rect;

import com.fr.android.write.IFScanTypeCell;
import com.fr.android.write.IFSubmitButtonCell;
import com.fr.android.write.IFSubmitCheckboxCell;
import com.fr.android.write.IFSubmitDateCell;
import com.fr.android.write.IFSubmitTypeCell;
import com.fr.android.write.IFSubmitUpLoadFileCell;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

/**
 * Makes the content of a report cell from its JSON: a widget to fill in (write mode, by the
 * widget's type), a chart, a picture, a slashed header (bias) or, by default, text.
 */
public class IFCellContentFactory {

    public static IFCellContent createCellDraw(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                               JSONObject json, Rect rect, String sessionID) {
        // A null JSON and a chart cell both give null, so callers must handle null.
        if (json == null) {
            return null;
        }
        JSONObject widget = json.optJSONObject("widget");
        // A widget decides on its own: a cell that has one is never treated as a chart, image or
        // text.
        if (widget != null) {
            // Lower-cased so matching ignores case; a missing type becomes "" and, like any
            // unknown type, falls through to IFSubmitTypeCell.
            String type = widget.optString("type").toLowerCase();
            if ("checkbox".equals(type)) {
                return new IFSubmitCheckboxCell(context, jsCx, parentScope, json, rect, sessionID);
            } else if ("button".equals(type) || "freebutton".equals(type)) {
                return new IFSubmitButtonCell(context, jsCx, parentScope, json, rect, sessionID);
            } else if ("datetime".equals(type)) {
                return new IFSubmitDateCell(context, jsCx, parentScope, json, rect, sessionID);
            } else if ("scan".equals(type)) {
                return new IFScanTypeCell(context, jsCx, parentScope, json, rect, sessionID);
            } else if ("multifile".equals(type) || "upload".equals(type)) {
                return new IFSubmitUpLoadFileCell(context, jsCx, parentScope, json, rect, sessionID);
            }
            return new IFSubmitTypeCell(context, jsCx, parentScope, json, rect, sessionID);
        }
        if (isChartCell(json)) {
            return null;
        }
        JSONObject value = json.optJSONObject("value");
        // Checked before "texts", so a value with both image and texts is drawn as an image.
        if (value != null && (value.has("image") || value.has("src"))) {
            return new IFImageTypeCell(context, jsCx, parentScope, json, rect, sessionID);
        }
        if (value != null && value.has("texts")) {
            return new IFBiasTypecell(context, jsCx, parentScope, json, rect, sessionID);
        }
        return new IFTextTypeCell(context, jsCx, parentScope, json, rect, sessionID);
    }

    /**
     * A chart cell carries the chart's pages ("items") in its value; the chart view draws it.
     */
    public static boolean isChartCell(JSONObject json) {
        JSONObject value = json == null ? null : json.optJSONObject("value");
        return value != null && value.has("items");
    }

    public static boolean isShowAsHTML(JSONObject json) {
        // Only the presence of the key counts, whatever its value.
        return json != null && json.has("showAsHtml");
    }
}
