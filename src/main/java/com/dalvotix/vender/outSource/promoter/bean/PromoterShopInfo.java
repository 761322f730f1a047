/*
 * Holds the shop, promoter type, category and department of a promoter record as code-and-name
 * pairs, plus an optional earlier copy of itself. The old field holds another instance of this
 * same class, so one object can carry both the values before a change and the values after it.
 * Nothing here fills old or compares the two sets, and every field changes only through its
 * setter.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * Shop panel of a promoter record; old holds the values before a change, or null.
 */
public class PromoterShopInfo {

    private String shopCode;
    private String shopName;
    /**
     * Each code has a separate name field, and the setters do not keep the two in step, so a
     * caller that changes a code must also set its name.
     */
    private String promoterType;
    private String promoterTypeName;
    private String categoryCode;
    private String categoryName;
    private String departmentCode;
    private String departmentName;
    /**
     * Has the type of the enclosing class, so a nested copy could hold its own old in turn. The
     * getter returns this reference directly, and changes made through it show up here.
     */
    private PromoterShopInfo old;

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

    public String getPromoterType() {
        return promoterType;
    }

    public void setPromoterType(String promoterType) {
        this.promoterType = promoterType;
    }

    public String getPromoterTypeName() {
        return promoterTypeName;
    }

    public void setPromoterTypeName(String promoterTypeName) {
        this.promoterTypeName = promoterTypeName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public PromoterShopInfo getOld() {
        return old;
    }

    public void setOld(PromoterShopInfo old) {
        this.old = old;
    }

}
