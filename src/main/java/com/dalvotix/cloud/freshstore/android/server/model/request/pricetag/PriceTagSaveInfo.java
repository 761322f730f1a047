/*
 * Request bean for saving a price tag: a product barcode string plus two int values, a flag and a
 * print count. Unset ints read as 0.
 */
package com.dalvotix.cloud.freshstore.android.server.model.request.pricetag;

public class PriceTagSaveInfo {
    private String productBarCode;
    private int    decFlag;
    /**
     * No lower bound is enforced here, so a zero or negative count passes through unchanged.
     */
    private int printCount;

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public int getDecFlag() {
        return decFlag;
    }

    public void setDecFlag(int decFlag) {
        this.decFlag = decFlag;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }
}
