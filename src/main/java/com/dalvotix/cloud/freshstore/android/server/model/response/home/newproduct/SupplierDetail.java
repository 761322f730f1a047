/*
 * Groups fourteen String values about one supplier: name, code, address, descriptive text, several
 * text summaries, a contact person and two type names. Each field sits right above its own getter
 * and setter, and every accessor only reads or writes that one field, so there is no shared state
 * or call order to respect. All values start as null and are stored exactly as passed.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.newproduct;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so adding or removing a field changes the
 * computed id and objects serialized before the change no longer deserialize.
 */
public class SupplierDetail implements Serializable {
    /**
     * 供应商名称
     */
    private String supplierName;

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * 供应商编码
     */
    private String supplierCode;

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }
    /**
     * 供应商地址
     */
    private String address;

    /**
     * Free text with no structure or validation; null and empty strings are both kept as given.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 公司简介
     */
    private String glSupplierDescription;

    public String getGlSupplierDescription() {
        return glSupplierDescription;
    }

    public void setGlSupplierDescription(String glSupplierDescription) {
        this.glSupplierDescription = glSupplierDescription;
    }

    /**
     * 公司实力
     */
    private String glSupplierStrength;

    public String getGlSupplierStrength() {
        return glSupplierStrength;
    }

    public void setGlSupplierStrength(String glSupplierStrength) {
        this.glSupplierStrength = glSupplierStrength;
    }

    /**
     * 主营品类
     */
    private String glCategoryString;

    /**
     * Returned exactly as stored as one String; this class does no splitting or joining, which
     * holds equally for glBrandsString, glBuddyAreaString and glSellLadderString.
     */
    public String getGlCategoryString() {
        return glCategoryString;
    }

    public void setGlCategoryString(String glCategoryString) {
        this.glCategoryString = glCategoryString;
    }

    /**
     * 代理品牌
     */
    private String glBrandsString;

    public String getGlBrandsString() {
        return glBrandsString;
    }

    public void setGlBrandsString(String glBrandsString) {
        this.glBrandsString = glBrandsString;
    }
    /**
     * 经营区域
     */
    private String glBuddyAreaString;

    public String getGlBuddyAreaString() {
        return glBuddyAreaString;
    }

    public void setGlBuddyAreaString(String glBuddyAreaString) {
        this.glBuddyAreaString = glBuddyAreaString;
    }
    /**
     * 销售渠道
     */
    private String glSellLadderString;

    public String getGlSellLadderString() {
        return glSellLadderString;
    }

    public void setGlSellLadderString(String glSellLadderString) {
        this.glSellLadderString = glSellLadderString;
    }
    /**
     * 联系人名称
     */
    private String glContactName;

    /**
     * Contact name, phone and role are three separate fields with no check that they are filled
     * together.
     */
    public String getGlContactName() {
        return glContactName;
    }

    public void setGlContactName(String glContactName) {
        this.glContactName = glContactName;
    }
    /**
     * 联系人电话
     */
    private String glContactPhone;

    /**
     * Kept as a String, so leading zeros and symbols such as + or - survive; no format check is
     * made.
     */
    public String getGlContactPhone() {
        return glContactPhone;
    }

    public void setGlContactPhone(String glContactPhone) {
        this.glContactPhone = glContactPhone;
    }

    /**
     * 联系人角色
     */
    private String glContactRole;

    public String getGlContactRole() {
        return glContactRole;
    }

    public void setGlContactRole(String glContactRole) {
        this.glContactRole = glContactRole;
    }
    /**
     *公司类型
     */
    private String glCompanyTypeName;

    /**
     * Holds the type's display text only; the class has no separate type code, so any comparison
     * must be made on this text.
     */
    public String getGlCompanyTypeName() {
        return glCompanyTypeName;
    }

    public void setGlCompanyTypeName(String glCompanyTypeName) {
        this.glCompanyTypeName = glCompanyTypeName;
    }
    /**
     *供应商类型
     */
    private String glSupplierTypeName;

    /**
     * Same rule as glCompanyTypeName: a name string, null until set, with no code stored beside
     * it.
     */
    public String getGlSupplierTypeName() {
        return glSupplierTypeName;
    }

    public void setGlSupplierTypeName(String glSupplierTypeName) {
        this.glSupplierTypeName = glSupplierTypeName;
    }

}
