/*
 * Carries a reply to the record chosen by id: the supplier it concerns, a replied flag, who
 * replied and the reply text, all set through setters.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ReplyContentParams implements Serializable {
    private String id;
    private String supplierCode;
    private String supplierName;
    /**
     * isReplied is a primitive int, so if setIsReplied is never called it holds 0 rather than
     * being absent.
     */
    private int isReplied;
    private String repliedBy;
    private String repliedDetail;

    public void setId(String id) {
        this.id = id;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setIsReplied(int isReplied) {
        this.isReplied = isReplied;
    }

    public void setRepliedBy(String repliedBy) {
        this.repliedBy = repliedBy;
    }

    public void setRepliedDetail(String repliedDetail) {
        this.repliedDetail = repliedDetail;
    }
}
