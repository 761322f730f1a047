/*
 * Holds one row of historical sales: a sale date, sums of quantity, taxed sale value and stock
 * quantity, and a profit rate. Every value is kept as a String, numeric ones included, so callers
 * must parse them before doing arithmetic, and an empty or null string reaches them unchanged.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

public class HisSales {

    private String saledate;
    private String sumQty;
    private String sumTaxSalevalue;
    private String sumStockQty;
    private String rateProfit;

    public String getSumTaxSalevalue() {
        return sumTaxSalevalue;
    }

    public void setSumTaxSalevalue(String sumTaxSalevalue) {
        this.sumTaxSalevalue = sumTaxSalevalue;
    }

    public String getSaledate() {
        return saledate;
    }

    public void setSaledate(String saledate) {
        this.saledate = saledate;
    }

    public String getSumStockQty() {
        return sumStockQty;
    }

    public void setSumStockQty(String sumStockQty) {
        this.sumStockQty = sumStockQty;
    }

    public String getRateProfit() {
        return rateProfit;
    }

    public void setRateProfit(String rateProfit) {
        this.rateProfit = rateProfit;
    }

    public String getSumQty() {
        return sumQty;
    }

    public void setSumQty(String sumQty) {
        this.sumQty = sumQty;
    }
}
