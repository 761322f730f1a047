/*
 * Holds one entry of a product list: codes, name, a picture string, a score, three counters,
 * brand, submit time, subtitle and an expiry flag, all reached through getters and setters with no
 * logic between them. Fields are declared among the accessors rather than at the top; Java allows
 * this because the order of instance field declarations does not affect access from methods.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct;

import java.io.Serializable;

/**
 * IT新品源项信息
 */

public class SourceProductListModel implements Serializable {

    /**
     * 供应商code
     */
    private String externalSupplierCode;
    /**
     * The supplier code lives under externalSupplierCode here but under supplierCode in
     * SourceDetailProperty, so the two classes share no field name for it.
     */
    public String getExternalSupplierCode() {
        return externalSupplierCode;
    }
    public void setExternalSupplierCode(String externalSupplierCode) {
        this.externalSupplierCode = externalSupplierCode;
    }

    /**
     * 商品code
     */
    private String productCode;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 商品内容图片
     */
    private String productContentPictures;

    /**
     * A single String, unlike the List of pictures in SourceDetailProperty; this class does not
     * split it, so any separators inside pass through untouched.
     */
    public String getProductContentPictures() {
        return productContentPictures;
    }

    public void setProductContentPictures(String productContentPictures) {
        this.productContentPictures = productContentPictures;
    }
    /**
     * 商品评分
     */
    private String scoreAverage;
    /**
     * 点击数
     */
    private Integer countClick;
    /**
     * 点赞数
     */
    private Integer countAdmire;
    /**
     * 社区活动数
     */
    private Integer countCommunity;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * 商品提交时间
     */
    private String originalSubmitTime;
    /**
     * 商品副标题
     */
    private String subTitle;

    /**
     * The field is named isExpired but the accessors are getExpired and setExpired; as a Boolean
     * wrapper a never-set value reads as null, not false.
     */
    public Boolean getExpired() {
        return isExpired;
    }

    public void setExpired(Boolean expired) {
        isExpired = expired;
    }

    private Boolean isExpired;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Score is kept as text, not a number; arithmetic needs parsing first, with null and
     * non-numeric text handled by the caller.
     */
    public String getScoreAverage() {
        return scoreAverage;
    }

    public void setScoreAverage(String scoreAverage) {
        this.scoreAverage = scoreAverage;
    }

    /**
     * Counters are Integer wrappers, so an unset count is null rather than 0 and must be checked
     * before unboxing.
     */
    public Integer getCountClick() {
        return countClick;
    }

    public void setCountClick(Integer countClick) {
        this.countClick = countClick;
    }

    public Integer getCountAdmire() {
        return countAdmire;
    }

    public void setCountAdmire(Integer countAdmire) {
        this.countAdmire = countAdmire;
    }

    public Integer getCountCommunity() {
        return countCommunity;
    }

    public void setCountCommunity(Integer countCommunity) {
        this.countCommunity = countCommunity;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Time is held as raw text; comparing two values compares strings unless they are parsed
     * first.
     */
    public String getOriginalSubmitTime() {
        return originalSubmitTime;
    }

    public void setOriginalSubmitTime(String originalSubmitTime) {
        this.originalSubmitTime = originalSubmitTime;
    }

    /**
     * Accessor names use subtitle while the backing field is subTitle, so reflection over fields
     * and reflection over methods see different names.
     */
    public String getSubtitle() {
        return subTitle;
    }

    public void setSubtitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
