/*
 * Holds one supplier entry. The supplier adapters read its code and numeric id when a row is
 * tapped and pass both on as text.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

/**
 * One farmer supplier (农户供应商) in the registry list.
 */
public class FarmerListBean {
    /**
     * A primitive int, so it is 0 until set, and the adapters would then send "0".
     */
    private int id;
    private String farmerName;
    private String certNo;
    private String farmerSupplierCode;
    private String statusName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getFarmerSupplierCode() {
        return farmerSupplierCode;
    }

    public void setFarmerSupplierCode(String farmerSupplierCode) {
        this.farmerSupplierCode = farmerSupplierCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
