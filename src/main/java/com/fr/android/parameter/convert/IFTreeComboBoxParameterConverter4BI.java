/*
 * Builds a tree widget's label: realValue is preferred over value, parsed as a JSON object and
 * handed to IFParaTreeNodeHelper.parseSelectedTreeNodes, and the returned nodes' values are joined
 * with commas. Empty input gives an empty label, and text that fails to parse as JSON is logged
 * and returned unchanged.
 */
package com.fr.android.parameter.convert;

import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.utils.IFParaTreeNodeHelper;
import com.fr.android.stable.IFLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converter of the BI tree widget (type 34). Its value is the selected tree as JSON (each key a
 * node, each leaf an empty object); the label lists the selected leaves joined by ",", like
 * IFParameterTreeComboBox4BI shows them. A value that is not JSON is shown as it is.
 */
public class IFTreeComboBoxParameterConverter4BI extends IFTreeComboBoxParameterConverter {

    @Override
    public String convertValue4Label(String value, String realValue, JSONObject options) {
        String selected = IFStringUtils.isNotEmpty(realValue) ? realValue : value;
        // When both realValue and value are empty, the label is empty and nothing is parsed.
        if (IFStringUtils.isEmpty(selected)) {
            return "";
        }
        try {
            List<?> leaves = IFParaTreeNodeHelper.parseSelectedTreeNodes(new JSONObject(selected));
            StringBuilder label = new StringBuilder();
            for (Object leaf : leaves) {
                // Null entries are skipped, and a comma is added only between written values, so
                // [a, null, b] gives "a,b" with no empty slot.
                if (leaf == null) {
                    continue;
                }
                if (label.length() > 0) {
                    label.append(',');
                }
                // The wildcard list is read as IFParaTreeNode, and each node's value becomes one
                // part of the label.
                label.append(((com.fr.android.parameter.data.IFParaTreeNode) leaf).getValue());
            }
            return label.toString();
        } catch (JSONException e) {
            IFLogger.error("BI tree value is not JSON: " + e.getMessage());
            // The raw text becomes the label, so a plain "a,b" value shows as "a,b".
            return selected;
        }
    }
}
