package com.dalvotix.cloud.freshstore.bean.model;

import com.dalvotix.cloud.freshstore.bean.respond.goods.GoodsRespond;
import java.io.Serializable;
import java.util.List;

public class CartOrderItemDto implements Serializable {
    private List<String> courses;
    private String unit;
    private List<GoodsRespond.MultipSupplierInfo> multipleSupplierList;
    private String supplierCode;
    private String spaceUtil;
    private String multipleSupplier;
    private String spec;
    private String url;
    private String productName;
    private String purchasePrice;
    private String remark;

    public List<String> getCourses() {
        return courses;
    }

    public void setCourses(List<String> courses) {
        this.courses = courses;
    }

    public String getUnit() {
        return unit;
    }

    public List<GoodsRespond.MultipSupplierInfo> getMultipleSupplierList() {
        return multipleSupplierList;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public String getMultipleSupplier() {
        return multipleSupplier;
    }

    public String getSpec() {
        return spec;
    }

    public String getUrl() {
        return url;
    }

    public String getProductName() {
        return productName;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getRemark() {
        return remark;
    }
}
