/*
 * Adds a customData flag, read from initOptions in initTypeAttr before the superclass's own setup,
 * and changes findValueFromMap when the flag is set. With the flag, each value is looked up in
 * valueMap and kept as typed when no mapping exists; without it, the superclass's lookup runs
 * unchanged.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.ifbase.IFStringUtils;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A parameter with a list of choices that may also take values the user types ("customData"):
 * such a value is kept as it is, where a plain list parameter drops values it does not list.
 */
public abstract class IFParameterCustomUseData extends IFParameterUseData {

    protected boolean customData;

    public IFParameterCustomUseData(Context context, org.mozilla.javascript.Context jsCx, Scriptable parentScope,
                                    String widgetName, JSONObject initOptions, String sessionID) {
        super(context, jsCx, parentScope, widgetName, initOptions, sessionID);
    }

    @Override
    public void initTypeAttr() {
        if (initOptions != null) {
            // optBoolean gives false for a missing key, so typed values are off by default, and
            // the flag also stays false when initOptions is null.
            customData = initOptions.optBoolean("customData");
        }
        // The flag is already set when the superclass step runs.
        super.initTypeAttr();
    }

    @Override
    protected List<String> findValueFromMap(List<String> value, String separator, Map<String, String> valueMap, List<String> optionList) {
        if (!customData) {
            return super.findValueFromMap(value, separator, valueMap, optionList);
        }
        List<String> result = new ArrayList<String>();
        // Example: with valueMap {"1":"One"}, the input ["1","x",""] gives ["One","x"]; the empty
        // item falls back to itself and is then dropped.
        for (String item : value) {
            String mapped = valueMap.get(item);
            if (IFStringUtils.isEmpty(mapped)) {
                mapped = item;
            }
            // With noRepeat set, a second "x" or a second item mapping to "One" is skipped,
            // keeping first-seen order.
            if (IFStringUtils.isNotEmpty(mapped) && !(noRepeat && result.contains(mapped))) {
                result.add(mapped);
            }
        }
        return result;
    }
}
