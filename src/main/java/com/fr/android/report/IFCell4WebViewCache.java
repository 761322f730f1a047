/*
 * Pairs a cell's bounds with its JSON so that its HTML can be drawn later in the right place.
 */
package com.fr.android.report;

import android.graphics.Rect;

import org.json.JSONObject;

/**
 * A cell shown as HTML: where it stands in its page item and its JSON (the HTML is its "text").
 */
public class IFCell4WebViewCache {

    private final Rect rect;
    private final JSONObject cellJSON;

    public IFCell4WebViewCache(Rect rect, JSONObject cellJSON) {
        this.rect = rect;
        this.cellJSON = cellJSON;
    }

    public Rect getRect() {
        return rect;
    }

    public String getHtml() {
        // A null JSON or a missing "text" key gives an empty string.
        return cellJSON == null ? "" : cellJSON.optString("text");
    }
}
