/*
 * Turns a widget's JSON options into a parameter editor, and answers lookup questions about widget
 * type strings. createParaWidgetEditor reads the "type" property, finds the editor class
 * registered for it in maps, and calls that class's six-argument constructor by reflection; any
 * failure is logged and gives null. The other static methods check a type against fixed lists, or,
 * in needJSONArray, read flags from the options object. The map and lists are filled in static
 * initializers when the class loads, and the methods here only read them afterwards.
 */
package com.fr.android.parameter.ui.widget;

import android.content.Context;

import com.fr.android.parameter.utils.IFParaEditListener;
import com.fr.android.stable.IFLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFParaWidgetEditorFactory {
    /**
     * Keys are exact, case-sensitive type strings, so "treeComboBox" and "treecombobox" each need
     * their own entry; several keys can share one editor class.
     */
    private static Map<String,Class<? extends IFParaBaseEditor>> maps = new HashMap<String,Class<? extends IFParaBaseEditor>>();

    static {
        maps.put("text", IFParaTextEditor.class);
        maps.put("textarea", IFParaTextAreaEditor.class);
        maps.put("number", IFParaNumberEditor.class);
        maps.put("combo", IFParaDropDownComboBoxEditor.class);
        maps.put("combocheckbox", IFParaDropDownCheckboxEditor.class);
        maps.put("tagcombocheckbox", IFParaDropDownCheckboxEditor.class);
        maps.put("datetime", IFParaDateTimePickerEditor.class);
        maps.put("treeComboBox", IFParaTreeComboboxEditor.class);
        maps.put("treecombobox", IFParaTreeComboboxEditor.class);
        maps.put("tree", IFParaTreeComboboxEditor.class);
        maps.put("radiogroup", IFParaComboboxGroupEditor.class);
        maps.put("checkboxgroup", IFParaCheckboxGroupEditor.class);
        maps.put("checkbox", IFParaCheckboxEditor.class);
        maps.put("password", IFParaPasswordEditor.class);
        maps.put("32", IFParaText4BIEditor.class);
        maps.put("49", IFParaDatePicker4BIEditor.class);
        maps.put("50", IFParaDatePicker4BIEditor.class);
        maps.put("51", IFParaDatePicker4BIEditor.class);
        maps.put("48", IFParaDatePicker4BIEditor.class);
        maps.put("33", IFParaNumberRangeEditor.class);
        maps.put("52", IFParaDatePicker4BIEditor.class);
        maps.put("34", IFParaTreeComboBox4BIEditor.class);
    }

    /**
     * Each registered class must declare a public constructor taking exactly these six types in
     * this order, or getConstructor throws NoSuchMethodException and the method returns null.
     */
    public static IFParaBaseEditor createParaWidgetEditor(Context context, org.mozilla.javascript.Context cx, Scriptable scope, JSONObject options, String name, IFParaEditListener editListener) {
        String type = null;
        // A null options object or one without "type" returns null at once, without logging.
        if(options != null && options.has("type")) {
            try {
                type = options.getString("type");
            } catch (JSONException e) {
                IFLogger.error("Options must have 'type' property!");
            }
        } else {
            return null;
        }
        Class<? extends IFParaBaseEditor> editorClass = maps.get(type);

        if(editorClass == null) {
            IFLogger.error("Widget with type:" + type + " is not registered!");
            return null;
        }

        // Constructor arguments are passed through unchanged; an exception thrown inside the
        // editor's constructor arrives wrapped in InvocationTargetException.
        try {
            return editorClass.getConstructor(Context.class, org.mozilla.javascript.Context.class, Scriptable.class, JSONObject.class, String.class, IFParaEditListener.class).newInstance(context, cx, scope, options, name, editListener);
        } catch (NoSuchMethodException e) {
            IFLogger.error(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            IFLogger.error(e.getMessage(), e);
        } catch (InstantiationException e) {
            IFLogger.error(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            IFLogger.error(e.getMessage(), e);
        }
        return null;
    }

    /**
     * True only for keys registered in maps, using the same exact-match rule as
     * createParaWidgetEditor.
     */
    public static boolean checkSupport(String type) {
        return maps.containsKey(type);
    }

    /**
     * Membership tests on these lists use List.contains, so matching is exact and case-sensitive.
     */
    private static List<String> hasReturnArrayAttrList = new ArrayList<>();
    private static List<String> returnArrayList = new ArrayList<>();
    private static List<String> hasNoEditor = new ArrayList<>();//这些控件没有editor
    private static List<String> compatList = new ArrayList<>();//这些子类需要兼容
    private static List<String> needCacheData = new ArrayList<>();//需要请求并缓存数据的控件
    private static List<String> treeTypeDataWidgets = new ArrayList<>();//树结构的数据

    static {
        needCacheData.add("combo");
        needCacheData.add("combocheckbox");
        needCacheData.add("tagcombocheckbox");
        needCacheData.add("tree");
        needCacheData.add("treeComboBox");
        needCacheData.add("treecombobox");
        needCacheData.add("radiogroup");
        needCacheData.add("checkboxgroup");


        returnArrayList.add("tree");
        returnArrayList.add("treeComboBox");
        returnArrayList.add("treecombobox");

        hasReturnArrayAttrList.add("combocheckbox");
        hasReturnArrayAttrList.add("tagcombocheckbox");
        hasReturnArrayAttrList.add("checkboxgroup");

        hasNoEditor.add("button");
        hasNoEditor.add("freebutton");
        // "checkbox" is also registered in maps, so both hasNoEditor and checkSupport answer true
        // for it.
        hasNoEditor.add("checkbox");

        compatList.add("absolute");
        compatList.add("scan");

        treeTypeDataWidgets.add("treeComboBox");
        treeTypeDataWidgets.add("treecombobox");
        treeTypeDataWidgets.add("tree");
    }

    /**
     * 返回值是否是json数组
     */
    public static boolean needJSONArray(JSONObject finalValue){

        // A missing options object never asks for an array.
        if (finalValue==null){
           return false;
        }else {

            // optString gives an empty string when "type" is absent, and that string is in neither
            // list, so the result falls through to false.
            String type=finalValue.optString("type");

            if (returnArrayList.contains(type)){

                // Tree types return an array only when "mutiSelection" is true, e.g.
                // {"type":"tree","mutiSelection":true} gives true; a missing flag gives false.
                return finalValue.optBoolean("mutiSelection");

            }else if (hasReturnArrayAttrList.contains(type)){

                // Checkbox-style types decide by their own "returnArray" flag instead, e.g.
                // {"type":"checkboxgroup","returnArray":true} gives true.
                return finalValue.optBoolean("returnArray",false);

            }else {
                return false;
            }
        }
    }


    public  static  boolean compatChildElement(String child){

        return  compatList.contains(child);

    }


    public static boolean hasNoEditor(String type){
        return hasNoEditor.contains(type);
    }


    public static boolean needCacheData(String type){
        return needCacheData.contains(type);
    }


    public static boolean hasTreeTypeData(String type){
        return treeTypeDataWidgets.contains(type);
    }


}
