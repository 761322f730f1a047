/*
 * Holds a promoter search request with one text term matched against shop code or name, another
 * against promoter code or name, and a page number.
 */
package com.dalvotix.vender.outSource.promoter.bean;

public class RequestPromoterApply {
    private String shopCodeOrName;
    private String promoterCodeOrName;
    /**
     * A primitive int, so the page reads 0 until setPage is called.
     */
    private int page;

    public String getPromoterCodeOrName() {
        return promoterCodeOrName;
    }

    public void setPromoterCodeOrName(String promoterCodeOrName) {
        this.promoterCodeOrName = promoterCodeOrName;
    }

    public String getShopCodeOrName() {
        return shopCodeOrName;
    }

    public void setShopCodeOrName(String shopCodeOrName) {
        this.shopCodeOrName = shopCodeOrName;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
