/*
 * Represents one cart order item: product identity and name, count and price as strings, unit and
 * spec, a list of course strings, supplier data that may list several suppliers, an image url and
 * a remark. Several fields (id, productCode, purchaseCount, supplierCode, multipleSupplierList,
 * multipleSupplier, url and remark) have getters but no setters here. The public check field sits
 * beside them and is changed directly.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import java.io.Serializable;
import java.util.List;

public class CartOrderItemDto implements Serializable {
    /** Whether the cart screen has the item ticked. */
    public boolean check;
    private String id;
    /**
     * The count is a string, so any sum or comparison needs a parse by the caller; nothing here
     * checks that it is numeric.
     */
    private String purchaseCount;
    private String productCode;
    private String unit;
    private String spec;
    private String salesVolume;
    private String spaceUtil;
    private String productName;
    private String purchasePrice;
    /**
     * May be null. setCourses stores the caller's list reference rather than a copy, so later
     * edits to that list show through this item.
     */
    private List<String> courses;
    /**
     * A non-transient field, so Java serialization of this item succeeds only if the
     * GoodsRespond.MultipSupplierInfo elements are themselves serializable.
     */
    private List<GoodsRespond.MultipSupplierInfo> multipleSupplierList;
    private String supplierCode;
    /**
     * An int kept beside multipleSupplierList and supplierCode. Nothing here ties its value to the
     * list's size or emptiness, so each must be checked on its own.
     */
    private int multipleSupplier;
    private String url;
    private String remark;
    public String getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getPurchaseCount() {
        return purchaseCount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public void setSpaceUtil(String spaceUtil) {
        this.spaceUtil = spaceUtil;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public List<String> getCourses() {
        return courses;
    }

    public void setCourses(List<String> courses) {
        this.courses = courses;
    }

    public List<GoodsRespond.MultipSupplierInfo> getMultipleSupplierList() {
        return multipleSupplierList;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public int getMultipleSupplier() {
        return multipleSupplier;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }

}
