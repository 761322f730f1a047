/*
 * Serializable data holder for one entry of the list that the region compare endpoint returns. It
 * holds an order number, an image URL, a market, a price range, specs and descriptive text such as
 * color, taste, growth and listing cycles and origin details. It has no logic of its own, and
 * every field has a plain getter and setter.
 */
package com.dalvotix.cloud.freshstore.android.activity.infotool.bean;

import java.io.Serializable;
import java.util.List;

public class RegionCompareBean implements Serializable {
    /**
     * Kept as a string, so it is passed through unchanged, leading zeros included.
     */
    private String possessionOrderNo ;
    //主图片
    private String mainImageUrl;
    //流通市场
    private String circulationMarket;
    /**
     * Lower end of the price range; as a primitive double it defaults to 0 when the response omits
     * it, so a missing price reads the same as 0.
     */
    private double minPrice;
    /**
     * Upper end paired with minPrice; this class does not enforce any order between the two.
     */
    private double maxPrice;
    //颜色
    private String color;
    //规格
    private List<String> specList;
    //形状特征
    private String shapeFeatures;
    //肉质口感
    private String meatTaste;
    //生长周期
    private String growCycle;
    //上市周期
    private String listCycle;
    //原产地
    private String provenance;
    //辐射省份
    private String radiationProvince;
    //原产地优势
    private String originAdvantage;
    //盐碱温度
    private String salinityTemperature;
    /**
     * Free-text unit; no format or link to the price fields is enforced by this class.
     */
    private String unit;

    public String getCirculationMarket() {
        return circulationMarket;
    }

    public void setCirculationMarket(String circulationMarket) {
        this.circulationMarket = circulationMarket;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getGrowCycle() {
        return growCycle;
    }

    public void setGrowCycle(String growCycle) {
        this.growCycle = growCycle;
    }

    public String getListCycle() {
        return listCycle;
    }

    public void setListCycle(String listCycle) {
        this.listCycle = listCycle;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMeatTaste() {
        return meatTaste;
    }

    public void setMeatTaste(String meatTaste) {
        this.meatTaste = meatTaste;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getOriginAdvantage() {
        return originAdvantage;
    }

    public void setOriginAdvantage(String originAdvantage) {
        this.originAdvantage = originAdvantage;
    }

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public void setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
    }

    public String getProvenance() {
        return provenance;
    }

    public void setProvenance(String provenance) {
        this.provenance = provenance;
    }

    public String getRadiationProvince() {
        return radiationProvince;
    }

    public void setRadiationProvince(String radiationProvince) {
        this.radiationProvince = radiationProvince;
    }

    public String getSalinityTemperature() {
        return salinityTemperature;
    }

    public void setSalinityTemperature(String salinityTemperature) {
        this.salinityTemperature = salinityTemperature;
    }

    public String getShapeFeatures() {
        return shapeFeatures;
    }

    public void setShapeFeatures(String shapeFeatures) {
        this.shapeFeatures = shapeFeatures;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the stored list reference itself, so a caller who changes it also changes this bean;
     * may be null.
     */
    public List<String> getSpecList() {
        return specList;
    }

    /**
     * Stores the given list by reference; null is accepted and later returned as is.
     */
    public void setSpecList(List<String> specList) {
        this.specList = specList;
    }
}
