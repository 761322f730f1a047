/*
 * Read-only data for one price tag: product, category, shop, packaging, current and former price,
 * validity dates and a print count. Nearly all of these are strings. Nothing here assigns the
 * fields, so unfilled ones stay null.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.pricetag;

import java.io.Serializable;

public class PriceTagInfo implements Serializable {
    private String productBarCode;
    private String productName;
    /**
     * promFlag is a String here but an int in PriceTagInfoList.ResultBean, so comparing the two
     * needs a conversion.
     */
    private String promFlag;
    private String productCode;
    private String catCode;
    private String catName;
    private String shopName;
    private String spec;
    private String packCount;
    /**
     * Prices are strings, so any arithmetic or numeric formatting must parse them first.
     */
    private String nowPrice;
    private String oldPrice;
    private String startDate;
    private String endDate;
    /**
     * decFlag is the only numeric field and defaults to 0 when unfilled.
     */
    private int decFlag;
    private String printCount;

    public String getProductBarCode() {
        return productBarCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getPromFlag() {
        return promFlag;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getCatCode() {
        return catCode;
    }

    public String getCatName() {
        return catName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSpec() {
        return spec;
    }

    public String getPackCount() {
        return packCount;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getDecFlag() {
        return decFlag;
    }

    public String getPrintCount() {
        return printCount;
    }
}
