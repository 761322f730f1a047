/*
 * Holds the details of one goods shelf as plain values: trading company, shop, purchase group, and
 * big and mid category, each as a code and a name, plus a shelf number, three shelf dimensions and
 * a list of picture references. Each field has a matching getter and setter that only read or
 * assign it, with no checks or conversions, and the class is marked Serializable.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.me;

import java.io.Serializable;
import java.util.List;

/**
 * Fields carry no access modifier, so classes in this package can read and write them directly,
 * bypassing the setters.
 */
public class GoodsShelfDetailModel implements Serializable {

    /**
     * Boxed Long, so it stays null until set; unboxing a null id into a long throws a
     * NullPointerException.
     */
    Long id;
    String tradingCompanyCode;
    String tradingCompanyName;
    String shopCode;
    String shopName;
    String purchaseGroup;
    String purchaseGroupName;
    /**
     * Category codes and names sit in separate fields and nothing keeps a code in step with its
     * name; setting one leaves the other as it was.
     */
    String bigCategoryCode;
    String midCategoryCode;
    String midCategoryName;
    String bigCategoryName;
    /**
     * Shelf number and dimensions are kept as Strings, so any arithmetic on them needs parsing
     * first, and no unit is recorded here.
     */
    String shelfNum;
    String shelfHeight;
    String shelfWidth;
    String shelfDepth;
    /**
     * Null until set, and the getter then returns null rather than an empty list.
     */
    List<String> picHref;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradingCompanyCode() {
        return tradingCompanyCode;
    }

    public void setTradingCompanyCode(String tradingCompanyCode) {
        this.tradingCompanyCode = tradingCompanyCode;
    }

    public String getTradingCompanyName() {
        return tradingCompanyName;
    }

    public void setTradingCompanyName(String tradingCompanyName) {
        this.tradingCompanyName = tradingCompanyName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public void setPurchaseGroup(String purchaseGroup) {
        this.purchaseGroup = purchaseGroup;
    }

    public String getPurchaseGroupName() {
        return purchaseGroupName;
    }

    public void setPurchaseGroupName(String purchaseGroupName) {
        this.purchaseGroupName = purchaseGroupName;
    }

    public String getBigCategoryCode() {
        return bigCategoryCode;
    }

    public void setBigCategoryCode(String bigCategoryCode) {
        this.bigCategoryCode = bigCategoryCode;
    }

    public String getMidCategoryCode() {
        return midCategoryCode;
    }

    public void setMidCategoryCode(String midCategoryCode) {
        this.midCategoryCode = midCategoryCode;
    }

    public String getMidCategoryName() {
        return midCategoryName;
    }

    public void setMidCategoryName(String midCategoryName) {
        this.midCategoryName = midCategoryName;
    }

    /**
     * Getter and setter pass this list by reference, so changes a caller makes to it show up in
     * the model.
     */
    public List<String> getPicHref() {
        return picHref;
    }

    public void setPicHref(List<String> picHref) {
        this.picHref = picHref;
    }

    public String getBigCategoryName() {
        return bigCategoryName;
    }

    public void setBigCategoryName(String bigCategoryName) {
        this.bigCategoryName = bigCategoryName;
    }

    public String getShelfNum() {
        return shelfNum;
    }

    public void setShelfNum(String shelfNum) {
        this.shelfNum = shelfNum;
    }

    public String getShelfHeight() {
        return shelfHeight;
    }

    public void setShelfHeight(String shelfHeight) {
        this.shelfHeight = shelfHeight;
    }

    public String getShelfWidth() {
        return shelfWidth;
    }

    public void setShelfWidth(String shelfWidth) {
        this.shelfWidth = shelfWidth;
    }

    public String getShelfDepth() {
        return shelfDepth;
    }

    public void setShelfDepth(String shelfDepth) {
        this.shelfDepth = shelfDepth;
    }
}
