/*
 * Carries one product entry together with its supplier's details and two status flags, each paired
 * with a Long id, as a flat set of fields reached through getters and setters. Every field is a
 * reference type, so each reads as null until set. Nothing here validates a value or keeps one
 * field in step with another. toString renders all eighteen fields in declaration order on one
 * line.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct;

import java.io.Serializable;
import java.util.List;

/**
 * 视图的元素
 */

public class SourceDetailProperty implements Serializable {

    /**
     * 商品编码
     */
    private String productCode;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * 副标题
     */
    private String subtitle;
    /**
     * 商品图片地址
     */
    private List<String> productPicture;
    /**
     * 合作价
     */
    private Double contractPrice;
    /**
     * 标签价
     */
    private Double tagPrice;
    /**
     * 评分
     */
    private Double scoreAverage;
    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商副标题
     */
    private String supplierSubtitle;
    /**
     * 数量
     */
    private Integer quantity;
    /**
     * 供应商地址
     */
    private String address;
    /**
     * 供应商联系方式
     */
    private String contactPhone;
    /**
     * 供应商简介
     */
    private String glSupplierDescription;
    /**
     * 是否点赞
     */
    private Boolean admireStatus;
    /**
     * 点赞状态标识
     */
    private Long admireStatusId;
    /**
     * 是否收藏
     */
    private Boolean favoriteStatus;
    /**
     * 收藏状态标识
     */
    private Long favoriteStatusId;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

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
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object and in toString.
     */
    public List<String> getProductPicture() {
        return productPicture;
    }

    /**
     * Keeps the caller's list reference as given; null is accepted and later prints as 'null'
     * inside quotes in toString.
     */
    public void setProductPicture(List<String> productPicture) {
        this.productPicture = productPicture;
    }

    /**
     * Returns null when no price was set; unboxing that into a primitive double without a check
     * throws NullPointerException.
     */
    public Double getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(Double contractPrice) {
        this.contractPrice = contractPrice;
    }

    /**
     * Stored apart from contractPrice with no ordering or comparison between the two, so either
     * may be null while the other is set.
     */
    public Double getTagPrice() {
        return tagPrice;
    }

    public void setTagPrice(Double tagPrice) {
        this.tagPrice = tagPrice;
    }

    /**
     * A Double here, while SourceProductListModel keeps its score as a String, so moving a score
     * between the two needs a conversion.
     */
    public Double getScoreAverage() {
        return scoreAverage;
    }

    public void setScoreAverage(Double scoreAverage) {
        this.scoreAverage = scoreAverage;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierSubtitle() {
        return supplierSubtitle;
    }

    public void setSupplierSubtitle(String supplierSubtitle) {
        this.supplierSubtitle = supplierSubtitle;
    }

    /**
     * Integer wrapper with no range check: negatives, zero and null are all stored as given.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getGlSupplierDescription() {
        return glSupplierDescription;
    }

    public void setGlSupplierDescription(String glSupplierDescription) {
        this.glSupplierDescription = glSupplierDescription;
    }

    /**
     * Boolean wrapper, so three states exist: true, false, or null when never set; using it
     * directly in an if with null throws NullPointerException.
     */
    public Boolean getAdmireStatus() {
        return admireStatus;
    }

    public void setAdmireStatus(Boolean admireStatus) {
        this.admireStatus = admireStatus;
    }

    /**
     * Set independently of admireStatus; nothing here keeps the two consistent, so a true flag
     * with a null id, or an id with a false flag, can occur.
     */
    public Long getAdmireStatusId() {
        return admireStatusId;
    }

    public void setAdmireStatusId(Long admireStatusId) {
        this.admireStatusId = admireStatusId;
    }

    /**
     * Same three-state rule as admireStatus: null means never set, not false.
     */
    public Boolean getFavoriteStatus() {
        return favoriteStatus;
    }

    public void setFavoriteStatus(Boolean favoriteStatus) {
        this.favoriteStatus = favoriteStatus;
    }

    /**
     * Like admireStatusId, not tied to its flag by any check in this class.
     */
    public Long getFavoriteStatusId() {
        return favoriteStatusId;
    }

    public void setFavoriteStatusId(Long favoriteStatusId) {
        this.favoriteStatusId = favoriteStatusId;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation: text fields are wrapped in single quotes,
        // numbers and flags are not, and null prints as the word null. The picture list is quoted
        // too and shows its own toString, for example '[a.jpg, b.jpg]' for an ArrayList. With
        // productCode "A1", tagPrice 9.5 and all else null the result starts
        // SourceDetailProperty{productCode='A1', productName='null', and later contains
        // tagPrice=9.5.
        return "SourceDetailProperty{" +
                "productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", productPicture='" + productPicture + '\'' +
                ", contractPrice=" + contractPrice +
                ", tagPrice=" + tagPrice +
                ", scoreAverage=" + scoreAverage +
                ", supplierCode='" + supplierCode + '\'' +
                ", supplierName='" + supplierName + '\'' +
                ", supplierSubtitle='" + supplierSubtitle + '\'' +
                ", quantity=" + quantity +
                ", address='" + address + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", glSupplierDescription='" + glSupplierDescription + '\'' +
                ", admireStatus=" + admireStatus +
                ", admireStatusId=" + admireStatusId +
                ", favoriteStatus=" + favoriteStatus +
                ", favoriteStatusId=" + favoriteStatusId +
                '}';
    }
}
