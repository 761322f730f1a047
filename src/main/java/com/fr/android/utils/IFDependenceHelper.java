/*
 * Keeps a case-insensitive map from a key to the lowercase names that depend on it.
 * addValueDependence and addOptionsDependence read one of a parameter's dependence arrays and
 * record the parameter's widget name under each entry, dropping a leading '$'. Subclasses add
 * their own entries from server data through addDependence(JSONObject). checkDependence and
 * getDependence look keys up in lowercase.
 */
package com.fr.android.utils;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.parameter.convert.IFParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class IFDependenceHelper {
    protected Map<String, ArrayList<String>> depMap = new HashMap<String, ArrayList<String>>();

    public abstract void addDependence(JSONObject serverData);

    public void addValueDependence(IFParameter parameter) {
        if (parameter == null) {
            return;
        }
        addDependence(parameter, parameter.getValueDependeceArray());
    }

    private void addDependence(IFParameter parameter, JSONArray dependenceArray) {
        if (parameter == null) {
            return;
        }
        String parameterName = parameter.getWidgetName();
        int len = dependenceArray == null ? 0 : dependenceArray.length();
        for (int i = 0; i < len; i++) {
            String key = dependenceArray.optString(i);
            // "$Area" is stored under "area". An empty entry goes through unchanged and is then
            // rejected by the blank check.
            if (IFStringUtils.isNotEmpty(key) && key.startsWith("$")) {
                this.addDependence(key.substring(1), parameterName);
            } else {
                this.addDependence(key, parameterName);
            }
        }
    }

    public void addOptionsDependence(IFParameter parameter) {
        if (parameter == null) {
            return;
        }
        addDependence(parameter, parameter.getOptionsDependenceArray());
    }

    /**
     * key and dependence must be non-null because they are lowercased before the blank check. A
     * name depending on itself is skipped, ignoring case. Pairs are not deduplicated, so adding
     * the same pair twice lists it twice.
     */
    public void addDependence(String key, String dependence) {
        if (IFComparatorUtils.equals(key.toLowerCase(), dependence.toLowerCase())) {
            return;
        }
        if (IFStringUtils.isNotBlank(key) && IFStringUtils.isNotBlank(dependence)) {
            ArrayList<String> depList = depMap.get(key.toLowerCase());
            // An existing non-empty list is appended to and put back; a missing or empty one is
            // replaced by a new list.
            if (depList == null || depList.isEmpty()) {
                depList = new ArrayList<String>();
            }
            depList.add(dependence.toLowerCase());
            depMap.put(key.toLowerCase(), depList);
        }
    }

    public boolean checkDependence(String key) {
        return depMap.containsKey(key.toLowerCase());
    }

    /**
     * Returns the stored list itself, or null for an unknown key.
     */
    public ArrayList<String> getDependence(String key) {
        return depMap.get(key.toLowerCase());
    }

}
