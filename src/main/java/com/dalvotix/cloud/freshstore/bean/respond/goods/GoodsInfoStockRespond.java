/*
 * Holds stock and sales figures for one product and builds itself from JSON text through
 * objectFromData. Gson fills each field from the JSON key with the same name, so renaming a field
 * changes which key it reads. The day and week quantity buckets are int, the two dms values are
 * double, and the rest are text.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

import com.google.gson.Gson;

public class GoodsInfoStockRespond {

    private String storage;
    private String onWayStorage;
    /**
     * As primitives, these read 0.0 when the key is missing, so an absent value cannot be told
     * apart from a real zero.
     */
    private double normdms;
    private double promdms;
    /**
     * A missing key leaves these counts at 0. A present value must be a whole number that fits in
     * int, or the parse fails.
     */
    private int qtyOfOneDay;
    private int qtyOfTwoDay;
    private int qtyOfThreeDay;
    private int qtyOfOneWeek;
    private int qtyOfTwoWeek;
    private int qtyOfThreeWeek;
    private int qtyOfFourWeek;
    /**
     * These two Strings stay null, not zero, when their key is absent.
     */
    private String spaceUtil;
    private String salesVolume;

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public void setSpaceUtil(String spaceUtil) {
        this.spaceUtil = spaceUtil;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    /**
     * Makes a new default Gson on each call and maps the text onto a new instance. Malformed JSON
     * makes Gson throw JsonSyntaxException, and a null string returns null. For example,
     * {"storage":"12","qtyOfOneDay":3} gives storage "12" and qtyOfOneDay 3, every other int 0,
     * both doubles 0.0 and the other Strings null.
     */
    public static GoodsInfoStockRespond objectFromData(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, GoodsInfoStockRespond.class);
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getOnWayStorage() {
        return onWayStorage;
    }

    public void setOnWayStorage(String onWayStorage) {
        this.onWayStorage = onWayStorage;
    }

    public double getNormdms() {
        return normdms;
    }

    public void setNormdms(double normdms) {
        this.normdms = normdms;
    }

    public double getPromdms() {
        return promdms;
    }

    public void setPromdms(double promdms) {
        this.promdms = promdms;
    }

    public int getQtyOfOneDay() {
        return qtyOfOneDay;
    }

    public void setQtyOfOneDay(int qtyOfOneDay) {
        this.qtyOfOneDay = qtyOfOneDay;
    }

    public int getQtyOfTwoDay() {
        return qtyOfTwoDay;
    }

    public void setQtyOfTwoDay(int qtyOfTwoDay) {
        this.qtyOfTwoDay = qtyOfTwoDay;
    }

    public int getQtyOfThreeDay() {
        return qtyOfThreeDay;
    }

    public void setQtyOfThreeDay(int qtyOfThreeDay) {
        this.qtyOfThreeDay = qtyOfThreeDay;
    }

    public int getQtyOfOneWeek() {
        return qtyOfOneWeek;
    }

    public void setQtyOfOneWeek(int qtyOfOneWeek) {
        this.qtyOfOneWeek = qtyOfOneWeek;
    }

    public int getQtyOfTwoWeek() {
        return qtyOfTwoWeek;
    }

    public void setQtyOfTwoWeek(int qtyOfTwoWeek) {
        this.qtyOfTwoWeek = qtyOfTwoWeek;
    }

    public int getQtyOfThreeWeek() {
        return qtyOfThreeWeek;
    }

    public void setQtyOfThreeWeek(int qtyOfThreeWeek) {
        this.qtyOfThreeWeek = qtyOfThreeWeek;
    }

    public int getQtyOfFourWeek() {
        return qtyOfFourWeek;
    }

    public void setQtyOfFourWeek(int qtyOfFourWeek) {
        this.qtyOfFourWeek = qtyOfFourWeek;
    }
}
