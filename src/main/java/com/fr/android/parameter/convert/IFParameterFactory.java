/*
 * Builds a parameter widget object from a JSON widget description. It looks up the description's
 * "type" string in a static table of implementation classes and creates the matching class by
 * reflection. The table is filled once in the static initializer and only read afterwards, and
 * several keys are aliases for the same class. Callers get null whenever no widget can be built,
 * so every call site must handle a null result.
 */
package com.fr.android.parameter.convert;

import android.content.Context;

import com.fr.android.stable.IFLogger;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParameterFactory {
    
    /**
     * Keys are compared exactly, including case, which is why both "treeComboBox" and
     * "treecombobox" are registered. Every class added here must expose the six-argument public
     * constructor used below.
     */
    private static Map<String, Class<? extends IFParameter>> map = new HashMap<String, Class<? extends IFParameter>>();
    
    static {
        map.put("text", IFParameterText.class);
        map.put("textarea", IFParameterTextArea.class);
        map.put("button", IFParameterButton.class);
        map.put("freebutton", IFParameterButton.class);
        map.put("password", IFParameterPassWord.class);
        map.put("number", IFParameterNumber.class);
        map.put("combo", IFParameterCombo.class);
        map.put("combocheckbox", IFParameterTagComboCheckBox.class);
        map.put("tagcombocheckbox", IFParameterTagComboCheckBox.class);
        map.put("treeComboBox", IFParameterTreeComboBox.class);
        map.put("treecombobox", IFParameterTreeComboBox.class);
        map.put("tree", IFParameterTreeComboBox.class);
        map.put("radiogroup", IFParameterRadioGroup.class);
        map.put("checkboxgroup", IFParameterCheckBoxGroup.class);
        map.put("checkbox", IFParameterCheckBox.class);
        map.put("datetime", IFParameterDateTime.class);
        map.put("scan", IFParameterScan.class);
        map.put("32", IFParameterTextBI.class);
        map.put("49", IFParameterDate4BI.class);
        map.put("50", IFParameterDate4BI.class);
        map.put("51", IFParameterDate4BI.class);
        map.put("48", IFParameterDate4BI.class);
        map.put("52", IFParameterDate4BI.class);
        map.put("33", IFParameterNumberRange4BI.class);
        map.put("34", IFParameterTreeComboBox4BI.class);
    }
    
    /**
     * For example, options {"type":"combo"} yields an IFParameterCombo, while {"type":"Combo"}, a
     * missing type or null options yield null.
     */
    public static IFParameter createParameter(Context context, org.mozilla.javascript.Context rhinoContext, Scriptable scope, String widgetID, JSONObject options, String widgetName) {
        if(options == null || !options.has("type")) {
            return null;
        }
        String type = options.optString("type");
        Class<? extends IFParameter> clazz = map.get(type);
        if(clazz == null) {
            return null;
        }
        
        try {
            // getConstructor finds only public constructors, so a class without this exact
            // signature throws here. That, and any exception thrown by the constructor itself, is
            // logged and becomes a null return.
            Constructor<? extends IFParameter> constructor = clazz.getConstructor(Context.class, org.mozilla.javascript.Context.class, Scriptable.class, String.class, JSONObject.class, String.class);
            IFParameter parameter = constructor.newInstance(context, rhinoContext, scope, widgetID, options, widgetName);
            return parameter;
        } catch (Exception e) {
            IFLogger.error(e.getMessage(), e);
        }
        
        return null;
    }

}
