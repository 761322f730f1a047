package com.dalvotix.cloud.freshstore.bean.respond.manage;

import java.io.Serializable;

public class PriceRecordRespond implements Serializable {
    private CreatedTimeBean createdTime;
    private String productName;
    private String productCode;
    private String purchasePrice;
    private String riseFallSign;
    private String spec;
    private String shopCode;
    private String areaName;
    private String regionName;
    private String provinceName;
    private String cityName;
    private String shopName;
    private String supplierName;
    private String oldPrice;
    private String packCount;
    private String createdByName;

    public CreatedTimeBean getCreatedTime() {
        return createdTime;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getRiseFallSign() {
        return riseFallSign;
    }

    public String getSpec() {
        return spec;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getPackCount() {
        return packCount;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public static class CreatedTimeBean implements Serializable {
        private long time;

        public long getTime() {
            return time;
        }
    }
}
