/*
 * Callback pair for relating data: from a table's options, or by ID, field and value.
 */
package com.fr.android.bi.utils;

import org.json.JSONObject;

public interface IFBIRelateInterface {
    public void doTableRelate(JSONObject options, String relateItem);
    public void doRelate(String relateId, String relateField, String relateValue);
}
