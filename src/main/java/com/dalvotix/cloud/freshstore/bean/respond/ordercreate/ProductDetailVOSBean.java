/*
 * Holds one product line of an order-create response: quay, product, price, pack, shop, supplier,
 * delivery, storage, arrival, description and audit order values, all strings, plus two boolean
 * flags. Only expanded and selected have setters, so they are the only fields other code can
 * change on an instance. The string fields keep whatever deserialization or reflection put there,
 * or null. Because the flags are ordinary non-transient fields, Java serialization carries them
 * along with the data.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

import java.io.Serializable;

public class ProductDetailVOSBean implements Serializable {
    /**
     * Starts false, and isExpanded and setExpanded read and write it with no other effect; nothing
     * in this class ties it to selected.
     */
    private boolean expanded;
    private String quayName;
    private String productCode;
    private String productName;
    /**
     * Prices, ratio and counts are strings, not numbers, so callers must parse them and handle
     * null or non-numeric text themselves.
     */
    private String totalPrice;
    private String costPrice;
    private String backstageRatio;
    private String contractPrice;
    private String packCount;
    private String packNum;
    private String purchaseCount;
    private String shopCode;
    private String shopName;
    private String supplierCode;
    private String supplierName;
    private String deliveryArea;
    private String deliveryAreaName;
    private String storageLoc;
    private String storageLocName;
    private String arrivalDate;
    private String description;
    /**
     * Starts false like expanded, so a new instance is neither selected nor expanded until a
     * setter is called.
     */
    private boolean selected;
    private String auditOrderId;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public String getQuayName() {
        return quayName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getBackstageRatio() {
        return backstageRatio;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public String getPackCount() {
        return packCount;
    }

    public String getPackNum() {
        return packNum;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getDeliveryArea() {
        return deliveryArea;
    }

    public String getDeliveryAreaName() {
        return deliveryAreaName;
    }

    public String getStorageLoc() {
        return storageLoc;
    }

    public String getStorageLocName() {
        return storageLocName;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAuditOrderId() {
        return auditOrderId;
    }
}
