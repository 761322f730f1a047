package com.dalvotix.cloud.freshstore.bean.respond.goods;

import java.io.Serializable;

public class ShopProductPriceRespond implements Serializable {
    private String areaName;
    private String supplierName;
    private String purchasePrice;
    private long updatedTime;

    public String getAreaName() {
        return areaName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }
}
