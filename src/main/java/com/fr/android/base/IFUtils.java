/*
 * Helpers for write-back data. getReportXML turns a list of IFWriteDataNode into a WorkBook XML
 * string for one report index. Each node becomes a C element holding its column and row, plus an O
 * element whose t attribute writeObject infers from the widget type and the value text. The class
 * also converts nodes to and from JSON, gives expiry times in epoch seconds one week ahead, and
 * adds to a list without duplicates. Number conversion is passed on to IFGeneralUtils and
 * IFStableUtils.
 */
package com.fr.android.base;

import com.fr.android.ifbase.IFComparatorUtils;
import com.fr.android.ifbase.IFGeneralUtils;
import com.fr.android.ifbase.IFStableUtils;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.write.IFWriteDataNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IFUtils {
    /**
     * Widget types whose values writeObject always writes as S, whatever their content; this check
     * runs first.
     */
    private static List<String> stringTypeList = new ArrayList<String>();

    static {
        stringTypeList.add("text");
        stringTypeList.add("combo");
        stringTypeList.add("textarea");
        stringTypeList.add("password");
        stringTypeList.add("radiogroup");
        stringTypeList.add("scan");
    }

    public static String objectToString(Object value) {
        return IFGeneralUtils.objectToString(value);
    }

    /**
     * 将Object转换成数字
     *
     * @param value                 Object
     * @param returnDefaultWhenFail 转换失败时， true:返回默认值0 false： 返回Null
     */
    public static Number objectToNumber(Object value, boolean returnDefaultWhenFail) {
        return IFGeneralUtils.objectToNumber(value, returnDefaultWhenFail);
    }

    /**
     * 字符串转换成number
     *
     * @param s 字符串
     * @return 数字类型
     */
    public static Number string2Number(String s) {
        return IFStableUtils.string2Number(s);
    }

    private static final int TEN = 10;
    private static final int THOUSAND = 1000;
    /**
     * One week in seconds: 7*24*60*60 = 604800.
     */
    private static final int WEEK = 7 * 24 * 60 * 60;


    /**
     * Builds the XML by string concatenation. Only nodes whose report index matches are written,
     * and null nodes are skipped. An empty list still gives a complete WorkBook with an empty
     * CellElementList.
     */
    public static String getReportXML(List<IFWriteDataNode> ifWriteDataNodeList, int reportIndex) {
        String reportXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        reportXML += ("<WorkBook>");
        reportXML += ("<Version>6.5</Version>");
        reportXML += "<Report class=\"com.fr.report.WorkSheet\" name=\"" + reportIndex + "\">";
        reportXML += "<CellElementList>";

        for (IFWriteDataNode ifWriteDataNode : ifWriteDataNodeList) {
            if (ifWriteDataNode != null && ifWriteDataNode.getReportIndex() == reportIndex) {
                reportXML += "<C c=\"" + ifWriteDataNode.getCol() + "\" r=\"" + ifWriteDataNode.getRow() + "\">";
                reportXML += writeCellValue(ifWriteDataNode.getValue(), ifWriteDataNode.getType());
                reportXML += "</C>";
            }
        }
        reportXML += "</CellElementList>";
        reportXML += "</Report>";
        reportXML += "</WorkBook>";

        return reportXML;
    }

    /**
     * Same skeleton as getReportXML but with no Version element and no cells.
     */
    public static String getEmptyReportXml(int reportIndex) {
        String reportXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
        reportXML += ("<WorkBook>");
        reportXML += "<Report class=\"com.fr.report.WorkSheet\" name=\"" + reportIndex + "\">";
        reportXML += "<CellElementList>";

        reportXML += "</CellElementList>";
        reportXML += "</Report>";
        reportXML += "</WorkBook>";

        return reportXML;
    }


    private static String writeCellValue(String value, String type) {

        return writeObject(value, type);
    }

    /**
     * 写单个对象
     *
     * @param value     值
     * @param valueType 值的类型
     */
    private static String writeObject(String value, String valueType) {
        // An empty value returns no O element, so the C element is written empty.
        if (IFStringUtils.isEmpty(value)) {
            return "";
        }

        String type = null;
        // Check order matters: the widget type wins first, so a text widget holding "12" stays S
        // instead of being read as a number.
        if (stringTypeList.contains(valueType)) {
            type = "S";
        } else if (IFComparatorUtils.equals("Attachment", valueType)) {
            // Comma-separated values count as several files, so "a,b" gives Attachments and "a"
            // gives Attachment.
            if (value.split(",").length > 1) {
                type = "Attachments";
            } else {
                type = "Attachment";
            }
        } else if (IFComparatorUtils.equals(valueType, "number") || IFStringUtils.isNumber(value)) {
            if (value.contains(".")) {
                type = "D";
            } else if (value.length() > TEN || (value.length() == TEN && value.compareTo(String.valueOf(Integer.MAX_VALUE)) > 0)) {
                type = "BigDecimal";
            } else {
                type = "I";
            }
        } else if (IFComparatorUtils.equals("datetime", valueType) && (value.contains("date_milliseconds") || IFStringUtils.isDate(value))) {
            type = "Date";
        } else if (IFStringUtils.isJSONArray(value)) {
            type = "A";
        } else if (IFStringUtils.isBoolean(value)) {
            type = "B";
        } else {
            type = "S";
        }

        // 拆分值中的"]]>"，防止提前结束CDATA段
        String cdataValue = value.replace("]]>", "]]]]><![CDATA[>");
        // Example: a]]>b becomes a]]]]><![CDATA[>b, which splits into two CDATA sections that an
        // XML parser joins back into a]]>b.
        return "<O t=\"" + type + "\"><![CDATA[" + cdataValue + "]]></O>";
    }

    /**
     * A null or empty list gives an empty array, and null entries are skipped.
     */
    public static JSONArray list2JSONArray(List<IFWriteDataNode> list) {
        JSONArray jsonArray = new JSONArray();
        if (list != null && !list.isEmpty()) {
            for (IFWriteDataNode ifWriteDataNode : list) {
                if (ifWriteDataNode != null) {
                    jsonArray.put(ifWriteDataNode.toJSONObject());
                }
            }
        }
        return jsonArray;
    }

    /**
     * Entries that are not objects, or that have an empty key, are skipped. A repeated key keeps
     * the last value, and a missing value is stored as an empty string by optString.
     */
    public static Map<String, String> JSONArray2Map(JSONArray jsonArray) {
        Map<String, String> controller2stringValueMap = new HashMap<String, String>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return controller2stringValueMap;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                if (IFStringUtils.isNotEmpty(jsonObject.optString("key"))) {
                    controller2stringValueMap.put(jsonObject.optString("key"), jsonObject.optString("value"));
                }
            }
        }
        return controller2stringValueMap;
    }


    /**
     * 获得过期时间（当前秒数加一周）
     */
    public static int getExpireTime() {
        // Epoch seconds cast to int plus 604800; for example, 1000000000 gives 1000604800.
        int currentTime = (int) (System.currentTimeMillis() / THOUSAND);
        return currentTime + WEEK;
    }

    public static boolean isExpired(int expireTime) {
        // Zero or negative times count as expired; otherwise a time expires once the current epoch
        // second passes it.
        if (expireTime <= 0 || expireTime < (System.currentTimeMillis() / THOUSAND)) {
            return true;
        }
        return false;
    }

    /**
     * Null lists and blank values are ignored, and an existing value is not added again.
     */
    public static void uniqueAdd(List<String> list, String value) {
        if (list != null && IFStringUtils.isNotBlank(value) && !list.contains(value)) {
            list.add(value);
        }

    }
}
