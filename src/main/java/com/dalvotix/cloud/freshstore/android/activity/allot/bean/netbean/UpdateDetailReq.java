/*
 * Carries the edited values of one order line: which line (id and applyNo), the applied quantity
 * and agreed price, the allot date, the supplier code and name, and a remark. Every field is a
 * String, so numbers and the date travel as text exactly as set, and nothing here checks their
 * format.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

/**
 * Changes one product line of an allot order.
 */
public class UpdateDetailReq {
    /**
     * The line id is a String here while ResultDTO keeps its id as an int, so a ResultDTO id needs
     * String.valueOf or similar before it can be set here.
     */
    private String id;
    private String applyNo;
    private String applyQty;
    private String applyAgreePrice;
    private String allotDate;
    private String supplierCode;
    private String supplierName;
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getApplyQty() {
        return applyQty;
    }

    public void setApplyQty(String applyQty) {
        this.applyQty = applyQty;
    }

    public String getApplyAgreePrice() {
        return applyAgreePrice;
    }

    public void setApplyAgreePrice(String applyAgreePrice) {
        this.applyAgreePrice = applyAgreePrice;
    }

    public String getAllotDate() {
        return allotDate;
    }

    public void setAllotDate(String allotDate) {
        this.allotDate = allotDate;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
