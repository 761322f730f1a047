/*
 * Builds a cell's hyperlink objects from its JSON once, in the constructor. Beside them it keeps
 * the lowercased "related" names of the links whose type IFHyperlinkFactory counts as a related
 * module. A tap goes through doHyperlink, which hands the whole array to IFHyperlinkPopUI.
 * hasHyperlink tells whether any link does more than relate, and updateHyperlinkParas passes
 * parameter changes to every link.
 */
package com.fr.android.report;

import android.content.Context;

import com.fr.android.script.IFHyperlink;
import com.fr.android.script.IFHyperlinkFactory;
import com.fr.android.script.IFHyperlinkPopUI;
import com.fr.android.stable.IFLogger;
import com.fr.android.utils.IFHyperLinkDynamicHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.util.ArrayList;

/**
 * The hyperlinks of a report cell (its "hyperlink" array): a tap follows them (one at once, several
 * from a chooser), and the ones that relate to form widgets name those widgets.
 */
public class IFCellHyperlink {

    /**
     * Starts as an empty array, so every method works on a cell whose hyperlinks are absent or
     * unreadable; only the constructor replaces it.
     */
    private IFHyperlink[] hyperlinks = new IFHyperlink[0];
    /**
     * Filled only in the constructor, and from the raw JSON array rather than from the created
     * links.
     */
    private final ArrayList<String> relatedList = new ArrayList<String>();

    public IFCellHyperlink(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope, String sessionID,
                           JSONObject cellJSON, IFHyperLinkDynamicHandler handler) {
        JSONArray array = readHyperlinks(cellJSON);
        // A cell with no "hyperlink" entry, or one that cannot be read as an array, leaves both
        // fields empty.
        if (array == null) {
            return;
        }
        hyperlinks = IFHyperlinkFactory.createPopArrayHyperlinks(context, jsCx, parentScope, sessionID, array, handler);
        for (int i = 0; i < array.length(); i++) {
            JSONObject link = array.optJSONObject(i);
            if (link != null && IFHyperlinkFactory.isRelatedModule(link.optString("type"))) {
                // Lowercased so that callers can match names regardless of case; a link with no
                // "related" adds an empty string.
                relatedList.add(link.optString("related").toLowerCase());
            }
        }
    }

    private static JSONArray readHyperlinks(JSONObject cellJSON) {
        if (cellJSON == null || !cellJSON.has("hyperlink")) {
            return null;
        }
        // The entry may be a real array or a string that holds one; the string is parsed only when
        // it is not an array.
        JSONArray array = cellJSON.optJSONArray("hyperlink");
        if (array != null) {
            return array;
        }
        try {
            return new JSONArray(cellJSON.optString("hyperlink"));
        } catch (JSONException e) {
            IFLogger.error("cell hyperlink is not a JSON array");
            return null;
        }
    }

    /**
     * Whether a tap leads somewhere other than to the related widgets.
     */
    public boolean hasHyperlink() {
        // False when there are no links at all or when every link is a related module.
        for (IFHyperlink hyperlink : hyperlinks) {
            if (!IFHyperlinkFactory.isRelatedModule(hyperlink.getType())) {
                return true;
            }
        }
        return false;
    }

    public void doHyperlink(Context context) {
        // A cell without links pops nothing up.
        if (hyperlinks.length > 0) {
            IFHyperlinkPopUI.popHyperlink(context, hyperlinks);
        }
    }

    public ArrayList<String> getRelatedList() {
        // Returns the list itself, not a copy, so any change a caller makes shows up here too.
        return relatedList;
    }

    /**
     * New parameters for the links after a parameter change of the report.
     */
    public void updateHyperlinkParas(JSONObject json) {
        for (IFHyperlink hyperlink : hyperlinks) {
            hyperlink.updateParas(json);
        }
    }
}
