/*
 * Price detail for one product spec: factory and purchase prices, market and origin high and low
 * prices, names, short numbers and percentage changes, plus a nested list of per-market
 * MarketDetailBean rows. The market fields at this level repeat those in MarketDetailBean, so a
 * single market summary and the per-market list sit side by side. Every member is a plain get or
 * set; nothing is checked or derived.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

import java.util.List;

public class PriceDetailBean {

    /**
     * 工厂收购价(元)
     */
    private double factoryPrice;
    /**
     * 市场最高价（元）
     */
    private double marketHighestPrice;
    /**
     * 市场最低价（元）
     */
    private double marketLowestPrice;
    /**
     * 市场名称
     */
    private String marketName;
    /**
     * 市场短号
     */
    private String marketNo;
    /**
     * 市场涨跌幅(%)
     */
    private double marketUpsAndDowns;
    /**
     * 产地最高价(元)
     */
    private double placeOriginHighestPrice;
    /**
     * 产地最低价(元)
     */
    private double placeOriginLowestPrice;
    /**
     * 产地名称
     */
    private String placeOriginName;
    /**
     * 产地短号
     */
    private String placeOriginNo;
    /**
     * 产地涨跌幅(%)
     */
    private double placeUpsAndDowns;
    /**
     * 进货价(元/千克)
     */
    private double purchasePrice;
    /**
     * 规格
     */
    private String spec;


    /**
     * This list is null until set, not empty, so check for null before iterating or sizing it.
     */
    private List<MarketDetailBean> marketDetails;

    /**
     * factoryPrice and purchasePrice are separate inputs. The field note gives the purchase price
     * per kilogram, and no conversion between the two happens here.
     */
    public void setFactoryPrice(double factoryPrice) {
        this.factoryPrice = factoryPrice;
    }

    public double getFactoryPrice() {
        return factoryPrice;
    }

    /**
     * Market high and low are stored as given, with no check that high is at least low. Unset
     * values read as 0.0, which cannot be told apart from a real zero price.
     */
    public void setMarketHighestPrice(double marketHighestPrice) {
        this.marketHighestPrice = marketHighestPrice;
    }

    public double getMarketHighestPrice() {
        return marketHighestPrice;
    }

    public void setMarketLowestPrice(double marketLowestPrice) {
        this.marketLowestPrice = marketLowestPrice;
    }

    public double getMarketLowestPrice() {
        return marketLowestPrice;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public String getMarketName() {
        return marketName;
    }

    public void setMarketNo(String marketNo) {
        this.marketNo = marketNo;
    }

    public String getMarketNo() {
        return marketNo;
    }

    public void setMarketUpsAndDowns(double marketUpsAndDowns) {
        this.marketUpsAndDowns = marketUpsAndDowns;
    }

    public double getMarketUpsAndDowns() {
        return marketUpsAndDowns;
    }

    /**
     * The origin fields mirror the market ones, with their own high and low price, name, short
     * number and percentage change.
     */
    public void setPlaceOriginHighestPrice(double placeOriginHighestPrice) {
        this.placeOriginHighestPrice = placeOriginHighestPrice;
    }

    public double getPlaceOriginHighestPrice() {
        return placeOriginHighestPrice;
    }

    public void setPlaceOriginLowestPrice(double placeOriginLowestPrice) {
        this.placeOriginLowestPrice = placeOriginLowestPrice;
    }

    public double getPlaceOriginLowestPrice() {
        return placeOriginLowestPrice;
    }

    public void setPlaceOriginName(String placeOriginName) {
        this.placeOriginName = placeOriginName;
    }

    public String getPlaceOriginName() {
        return placeOriginName;
    }

    public void setPlaceOriginNo(String placeOriginNo) {
        this.placeOriginNo = placeOriginNo;
    }

    public String getPlaceOriginNo() {
        return placeOriginNo;
    }

    public void setPlaceUpsAndDowns(double placeUpsAndDowns) {
        this.placeUpsAndDowns = placeUpsAndDowns;
    }

    public double getPlaceUpsAndDowns() {
        return placeUpsAndDowns;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * spec is a free string; no parsing is done here.
     */
    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }


    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<MarketDetailBean> getMarketDetails() {
        return marketDetails;
    }

    public void setMarketDetails(List<MarketDetailBean> marketDetails) {
        this.marketDetails = marketDetails;
    }
}
