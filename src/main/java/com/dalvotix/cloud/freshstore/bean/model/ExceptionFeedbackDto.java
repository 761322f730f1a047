/*
 * Holds one abnormal-goods feedback: its product, store, supplier, creator, reply and satisfaction
 * fields. The getFeedbackDetail and getFeedbackList answers of ExceptionFeedbackApi carry it.
 * There are no setters, so values reach it only through whatever fills the private fields when a
 * response is converted. It is Serializable, so one object can be passed whole, for example as an
 * Intent extra.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class ExceptionFeedbackDto implements Serializable {
    private String id;
    private String productCode;
    private String productName;
    private String feedbackTypeName;
    private String shopName;
    /**
     * Creation time is a long, while repliedDate and dealPleasedDate are Strings, so the two kinds
     * of time arrive in different forms.
     */
    private long createdTime;
    private String createdByName;
    private String feedbackDetail;
    private String images;
    /**
     * The reply state is an int, while isPleased is a String, so each is read with a different
     * comparison.
     */
    private int isReplied;
    private String repliedByName;
    private String repliedDate;
    private String supplierCode;
    private String supplierName;
    private String repliedDetail;
    private String isPleased;
    private String dealPleasedDate;
    private String shopCode;

    public String getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getFeedbackTypeName() {
        return feedbackTypeName;
    }

    public String getShopName() {
        return shopName;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public String getFeedbackDetail() {
        return feedbackDetail;
    }

    public String getImages() {
        return images;
    }

    public int getIsReplied() {
        return isReplied;
    }

    public String getRepliedByName() {
        return repliedByName;
    }

    public String getRepliedDate() {
        return repliedDate;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getRepliedDetail() {
        return repliedDetail;
    }

    public String getIsPleased() {
        return isPleased;
    }

    public String getDealPleasedDate() {
        return dealPleasedDate;
    }

    public String getShopCode() {
        return shopCode;
    }
}
