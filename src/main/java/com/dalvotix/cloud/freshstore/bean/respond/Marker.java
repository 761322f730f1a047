/*
 * Holds four String values: a price, a priceWh, an area price and a tmDocdate. None of them is
 * parsed or checked here.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

public class Marker {

    private String price;
    private String priceWh;
    private String areaPrice;

    public String getAreaPrice() {
        return areaPrice;
    }

    public void setAreaPrice(String areaPrice) {
        this.areaPrice = areaPrice;
    }

    /**
     * Declared between accessors, but it is an ordinary private field like the three above.
     */
    private String tmDocdate;

    public String getPriceWh() {
        return priceWh;
    }

    public void setPriceWh(String priceWh) {
        this.priceWh = priceWh;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTmDocdate() {
        return tmDocdate;
    }

    public void setTmDocdate(String tmDocdate) {
        this.tmDocdate = tmDocdate;
    }
}
