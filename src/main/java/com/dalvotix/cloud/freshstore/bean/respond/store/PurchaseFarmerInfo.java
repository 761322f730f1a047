/*
 * Groups the details of one supplier: its id, name, code and phone number, plus a bank id, an
 * account number and an account name. Every field is a string that starts null and changes only
 * through its setter, and neither the account number nor the phone number is checked for format.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

public class PurchaseFarmerInfo {

    /**
     * 供应商银行Id
     */
    private String farmerAccountBankId;
    /**
     * 银行账号
     */
    private String farmerAccount;
    /**
     * 银行账户名称
     */
    private String farmerAccountBankName;

    /**
     * 供应商ID
     */
    private String farmerId;
    /**
     * 供应商姓名
     */
    private String farmerName;
    /**
     * 供应商编码
     */
    private String farmerSupplierCode;
    /**
     * 供应商联系方式
     */
    private String farmerTel;


    /**
     * The three bank fields are independent, so setting the account number leaves the bank id and
     * the account name as they were, and nothing ties the three together.
     */
    public String getFarmerAccountBankId() {
        return farmerAccountBankId;
    }

    public void setFarmerAccountBankId(String farmerAccountBankId) {
        this.farmerAccountBankId = farmerAccountBankId;
    }

    public String getFarmerAccountBankName() {
        return farmerAccountBankName;
    }

    public void setFarmerAccountBankName(String farmerAccountBankName) {
        this.farmerAccountBankName = farmerAccountBankName;
    }

    public void setFarmerAccount(String farmerAccount) {
        this.farmerAccount = farmerAccount;
    }
    public String getFarmerAccount() {
        return farmerAccount;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }
    public String getFarmerId() {
        return farmerId;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }
    public String getFarmerName() {
        return farmerName;
    }

    public void setFarmerSupplierCode(String farmerSupplierCode) {
        this.farmerSupplierCode = farmerSupplierCode;
    }
    public String getFarmerSupplierCode() {
        return farmerSupplierCode;
    }

    public void setFarmerTel(String farmerTel) {
        this.farmerTel = farmerTel;
    }
    public String getFarmerTel() {
        return farmerTel;
    }

}
