/*
 * Maps widget type values from a JSON description to IFWidget classes and builds instances by
 * reflection. The static block fills three registries: form widgets keyed by lower-case type name,
 * BI widgets keyed by a decimal number string, and the form types that can be shown full screen,
 * plus a list of BI codes treated as extended. createWidget looks up the lower-cased "type" in the
 * form registry and calls a seven-argument constructor, while createWidget4BI reads "type" as an
 * int and calls a nine-argument constructor that adds port number and port index. supportWidget,
 * isBiWidget, isBIExtendWidget and canFullScreen answer lookups on the same maps. A failed lookup
 * or construction is logged and gives null.
 */
package com.fr.android.utils;

import android.content.Context;

import com.fr.android.bi.widget.BICrossTable;
import com.fr.android.bi.widget.BIDetailTable;
import com.fr.android.bi.widget.BIGroupTable;
import com.fr.android.bi.widget.BIImageWidget;
import com.fr.android.bi.widget.BITextWidget;
import com.fr.android.bi.widget.BIWebWidget;
import com.fr.android.bi.widget.IFBISpace;
import com.fr.android.form.widget.IFButton;
import com.fr.android.form.widget.IFCheckBoxCollector;
import com.fr.android.form.widget.IFCheckbox;
import com.fr.android.form.widget.IFComboBox;
import com.fr.android.form.widget.IFComboCheckBox;
import com.fr.android.form.widget.IFDateTimePicker;
import com.fr.android.form.widget.IFLabel;
import com.fr.android.form.widget.IFNumberEditor;
import com.fr.android.form.widget.IFPassword;
import com.fr.android.form.widget.IFRadioCollector;
import com.fr.android.form.widget.IFReportWidget;
import com.fr.android.form.widget.IFTextArea;
import com.fr.android.form.widget.IFTextEditor;
import com.fr.android.form.widget.IFTreeComboBox;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFLogger;
import com.fr.android.ui.IFChart;
import com.fr.android.ui.IFChart4BI;
import com.fr.android.ui.IFScan;
import com.fr.android.ui.IFWidget;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.mozilla.javascript.Scriptable;

public class IFWidgetFactory {

    /**
     * Form registry from lower-case type name to class; several names share a class, so "button"
     * and "freebutton" both give IFButton.
     */
    private static Map<String, Class<? extends IFWidget>> widgetMaps;
    /**
     * Holds only "elementcase" and "chartwidget"; canFullScreen compares keys exactly, without
     * lower-casing.
     */
    private static Map<String, Class<? extends IFWidget>> canFullScreenMaps;

    /**
     * BI registry keyed by the numeric type written as a string, so type 2 is stored under "2".
     */
    private static Map<String, Class<? extends IFWidget>> biWidgets;

    /**
     * Holds codes "55", "56" and "57", each of which is also registered in biWidgets.
     */
    private static List<String> biExtend;   // 需要扩展的BI控件类


    static {
        widgetMaps = new HashMap<String, Class<? extends IFWidget>>();
        biWidgets = new HashMap<String, Class<? extends IFWidget>>();
        canFullScreenMaps = new HashMap<String, Class<? extends IFWidget>>();
        biExtend = new ArrayList<String>();

        widgetMaps.put("text", IFTextEditor.class);
        widgetMaps.put("textarea", IFTextArea.class);
        widgetMaps.put("password", IFPassword.class);
        widgetMaps.put("number", IFNumberEditor.class);
        widgetMaps.put("label", IFLabel.class);
        widgetMaps.put("button", IFButton.class);
        widgetMaps.put("freebutton", IFButton.class);
        widgetMaps.put("combo", IFComboBox.class);
        widgetMaps.put("tagcombocheckbox", IFComboCheckBox.class);
        widgetMaps.put("combocheckbox", IFComboCheckBox.class);
        widgetMaps.put("datetime", IFDateTimePicker.class);
        widgetMaps.put("checkbox", IFCheckbox.class);
        widgetMaps.put("checkboxgroup", IFCheckBoxCollector.class);
        widgetMaps.put("radiogroup", IFRadioCollector.class);
        widgetMaps.put("treecombobox", IFTreeComboBox.class);
        widgetMaps.put("tree", IFTreeComboBox.class);


        widgetMaps.put("elementcase", IFReportWidget.class);   //报表控件
        widgetMaps.put("chartwidget", IFChart.class);     // 图表控件
        widgetMaps.put("scan", IFScan.class);     // 扫描控件
        // 全屏显示的支持性控件
        canFullScreenMaps.put("elementcase", IFReportWidget.class);
        canFullScreenMaps.put("chartwidget", IFChart.class);

        // Evaluated once, at class initialization; on a pad "chartwidget4bi" is never registered,
        // so createWidget returns null for that type.
        if(!IFContextManager.isPad()){
            widgetMaps.put("chartwidget4bi", IFChart4BI.class);
        }

        // bi相关
        biWidgets.put("1", BIGroupTable.class); //分组表
        biWidgets.put("2", BICrossTable.class); //交叉表
        biWidgets.put("4", BIDetailTable.class); //明细表
        // Codes "3" and "5" through "30" all map to IFChart4BI; "4" is the only code in that range
        // with another class.
        biWidgets.put("3", IFChart4BI.class); //图表控件
        biWidgets.put("5", IFChart4BI.class); //图表控件
        biWidgets.put("6", IFChart4BI.class); //图表控件
        biWidgets.put("7", IFChart4BI.class); //图表控件
        biWidgets.put("8", IFChart4BI.class); //图表控件
        biWidgets.put("9", IFChart4BI.class); //图表控件
        biWidgets.put("10", IFChart4BI.class); //图表控件
        biWidgets.put("11", IFChart4BI.class); //图表控件
        biWidgets.put("12", IFChart4BI.class); //图表控件
        biWidgets.put("13", IFChart4BI.class); //图表控件
        biWidgets.put("14", IFChart4BI.class); //图表控件
        biWidgets.put("15", IFChart4BI.class); //图表控件
        biWidgets.put("16", IFChart4BI.class); //图表控件
        biWidgets.put("17", IFChart4BI.class); //图表控件
        biWidgets.put("18", IFChart4BI.class); //图表控件
        biWidgets.put("19", IFChart4BI.class); //图表控件
        biWidgets.put("20", IFChart4BI.class); //图表控件
        biWidgets.put("21", IFChart4BI.class); //图表控件
        biWidgets.put("22", IFChart4BI.class); //图表控件
        biWidgets.put("23", IFChart4BI.class); //图表控件
        biWidgets.put("24", IFChart4BI.class); //图表控件
        biWidgets.put("25", IFChart4BI.class); //图表控件
        biWidgets.put("26", IFChart4BI.class); //图表控件
        biWidgets.put("27", IFChart4BI.class); //图表控件
        biWidgets.put("28", IFChart4BI.class); //图表控件
        biWidgets.put("29", IFChart4BI.class); //图表控件
        biWidgets.put("30", IFChart4BI.class); //图表控件
        biWidgets.put("55", BITextWidget.class); //文本控件
        biWidgets.put("56", BIImageWidget.class); //图片控件
        biWidgets.put("57", BIWebWidget.class); //超链控件
        biWidgets.put("99999", IFBISpace.class); //占位子

        biExtend.add("56");
        biExtend.add("55");
        biExtend.add("57");
    }

    public static IFWidget createWidget(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, JSONObject source, String tabPageWidgetName, int index, boolean isDateSelector) {
        // A missing source or missing "type" returns null before any lookup.
        if (source == null || !source.has("type")) {
            return null;
        }
        String type = source.optString("type");
        // Lower-casing lets "Text" and "TEXT" match "text"; an empty type stays empty and finds no
        // class.
        if (IFStringUtils.isNotEmpty(type)) {
            type = type.toLowerCase();
        }
        Class<? extends IFWidget> widgetClass = widgetMaps.get(type);
        if (widgetClass == null) {
            IFLogger.error("Widget with type:" + type + " is not registered!");
            return null;
        }

        try {
            // Each registered form class needs a public constructor with exactly these seven
            // parameter types in this order, since getConstructor finds only public ones;
            // otherwise NoSuchMethodException is caught below and null is returned.
            Constructor constructor = widgetClass.getConstructor(Context.class, org.mozilla.javascript.Context.class, Scriptable.class, JSONObject.class, String.class, int.class, boolean.class);
            Object obj = constructor.newInstance(context, jsContext, scriptable, source, tabPageWidgetName, index, isDateSelector);
            return (IFWidget) obj;
        } catch (Exception e) {
            IFLogger.error(e.getMessage(), e);
        }
        return null;
    }

    public static boolean supportWidget(JSONObject source) {
        if (source == null || !source.has("type")) {
            return false;
        }
        String type = source.optString("type");
        if (IFStringUtils.isNotEmpty(type)) {
            type = type.toLowerCase();
        }
        // The form registry is checked first, then the BI registry with the same string, so a
        // numeric type 55 read through optString as "55" counts as supported.
        if (widgetMaps.get(type) != null) {
            return true;
        }
        if(biWidgets.get(""+type) != null) {   // bi控件对后台的类型是int来标识的
            return true;
        }
        return false;
    }
    public static IFWidget createWidget4BI(Context context, org.mozilla.javascript.Context jsContext, Scriptable scriptable, JSONObject source, String tabPageWidgetName, int index, int portNumber, int portIndex, boolean isDateSelector) {
        if (source == null || !source.has("type")) {
            return null;
        }
        // optInt gives 0 for a missing or non-numeric value, and "0" is not registered, so such a
        // source logs an error and returns null.
        int type = source.optInt("type");
        Class<? extends IFWidget> widgetClass = biWidgets.get("" + type);
        if (widgetClass == null) {
            IFLogger.error("Widget with type:" + type + " is not registered!");
            return null;
        }

        try {
            // BI classes need a public nine-parameter constructor, with portNumber and portIndex
            // placed between index and isDateSelector.
            Constructor constructor = widgetClass.getConstructor(Context.class, org.mozilla.javascript.Context.class, Scriptable.class, JSONObject.class,
                    String.class, int.class, int.class, int.class, boolean.class);
            Object obj = constructor.newInstance(context, jsContext, scriptable, source, tabPageWidgetName, index, portNumber, portIndex, isDateSelector);
            return (IFWidget) obj;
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

    public static boolean isBiWidget(JSONObject source) {
        if (source == null || !source.has("type")) {
            return false;
        }
        // A missing or non-numeric "type" becomes 0, which is not a key, so the result is false.
        int type = source.optInt("type");

        return biWidgets.containsKey(""+type);
    }

    public static boolean isBIExtendWidget(JSONObject source) {
        if (source == null || !source.has("type")) {
            return false;
        }
        int type = source.optInt("type");

        // True only for types 55, 56 and 57.
        return biExtend.contains("" + type);
    }

    public static boolean canFullScreen(String type){
        // The type must already be lower case, so "ElementCase" gives false.
        return canFullScreenMaps.containsKey(type);
    }
}
