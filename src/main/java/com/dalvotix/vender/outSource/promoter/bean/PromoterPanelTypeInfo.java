/*
 * Plain holder for the five values of the order panel, all kept as strings, so createdTime stays
 * text and is never parsed here. Each field starts null and changes only through its setter.
 * Nothing here validates or derives any value.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * Order panel (单据信息): order number, creator and creation time, shop.
 */
public class PromoterPanelTypeInfo {

    private String applyOrderNo;
    private String createdBy;
    /**
     * Kept as whatever text the caller sets; any date format comes from the caller.
     */
    private String createdTime;
    /**
     * shopCode and shopName are set on their own, so nothing keeps the pair matched.
     */
    private String shopCode;
    private String shopName;

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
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

}
