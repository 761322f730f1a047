/*
 * Maps widget type strings to converter classes in a static table filled once when the class
 * loads, and returns a new converter instance on each request. Several types share one class, and
 * the table registers both named types and numeric codes.
 */
package com.fr.android.parameter.convert;

import com.fr.android.stable.IFLogger;

import java.util.HashMap;
import java.util.Map;

public class IFParameterConverterFactory {
    /**
     * Keys are matched exactly and case-sensitively, which is why "treeComboBox" and
     * "treecombobox" are both registered.
     */
    private static Map<String, Class<? extends IFParameterConverter>> map;

    static {
        map = new HashMap<String, Class<? extends IFParameterConverter>>();
        map.put("text", IFTextParameterConverter.class);
        map.put("textarea", IFTextAreaParameterConverter.class);
        map.put("password", IFPasswordParameterConverter.class);
        map.put("number", IFNumberParameterConverter.class);
        map.put("combo", IFComboParameterConverter.class);
        map.put("combocheckbox", IFTagComboBoxParameterConverter.class);
        map.put("tagcombocheckbox", IFTagComboBoxParameterConverter.class);
        map.put("treeComboBox", IFTreeComboBoxParameterConverter.class);
        map.put("treecombobox", IFTreeComboBoxParameterConverter.class);
        map.put("tree", IFTreeComboBoxParameterConverter.class);
        map.put("radiogroup", IFRadioGroupParameterConverter.class);
        map.put("checkboxgroup", IFCheckboxGroupParameterConverter.class);
        map.put("checkbox", IFCheckboxParameterConverter.class);
        map.put("datetime", IFDateTimeParameterConverter.class);
        map.put("button", IFButtonParameterConverter.class);
        map.put("freebutton", IFButtonParameterConverter.class);
        map.put("scan", IFScanParameterConverter.class);

        // BI的控件类型。。。
        map.put("32", IFTextConverter4BI.class);
        map.put("49", IFDateParameterConverter4BI.class);
        map.put("50", IFDateParameterConverter4BI.class);
        map.put("51", IFDateParameterConverter4BI.class);
        map.put("48", IFDateParameterConverter4BI.class);
        map.put("33", IFNumberRangeParameterConverter.class);
        map.put("52", IFDateParameterConverter4BI.class);
        map.put("34", IFTreeComboBoxParameterConverter4BI.class);
    }

    public static IFParameterConverter getParameterConverter(String type) {
        Class clazz = map.get(type);
        if (clazz != null) {
            try {
                // Class.newInstance builds a new object on every call through the public
                // no-argument constructor; an instantiation or access failure is logged and the
                // method falls through to null.
                return (IFParameterConverter) clazz.newInstance();
            } catch (InstantiationException e) {
                IFLogger.error(e.getMessage(), e);
            } catch (IllegalAccessException e) {
                IFLogger.error(e.getMessage(), e);
            }
        }
        // An unregistered or null type also yields null, so callers must check the result.
        return null;
    }
}
