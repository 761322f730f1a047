/*
 * Trend summary that getPriceTrend returns for one product. It holds a follow flag, a price date,
 * the code and name, today's average price, the seven-day average, high and low, the percentage
 * and yuan change, and the unit code and name. Each value is stored as received and none is worked
 * out from another, so nothing checks today's average against the seven-day range.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketprice.bean;

public class PriceTrendBean {

    /**
     * 是否关注标识
     */
    private boolean attentionIs;
    /**
     * 行情日期
     */
    private String priceDate;
    /**
     * 品种code
     */
    private String productCode;
    /**
     * 品种名称
     */
    private String productName;
    /**
     * 涨跌幅(%)
     */
    private double riseAndFall;
    /**
     * 7天均价
     */
    private double sevenDayAveragePrice;
    /**
     * 7天最高价格
     */
    private double sevenDayHighestPrice;
    /**
     * 7天最低价格
     */
    private double sevenDayLowestPrice;
    /**
     * 今日均价
     */
    private double todayAveragePrice;
    /**
     * 单位code
     */
    private String unitCode;
    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 涨跌额(元)
     */
    private double upsAndDowns;


    /**
     * The follow flag is false when unset. Nothing here ties it to addMyFollow or deleteAttention;
     * it changes only through setAttentionIs or when a new bean replaces this one.
     */
    public boolean isAttentionIs() {
        return attentionIs;
    }

    public void setAttentionIs(boolean attentionIs) {
        this.attentionIs = attentionIs;
    }

    /**
     * priceDate is kept as a raw string, with no date parsing or format check.
     */
    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * riseAndFall is the percentage change and upsAndDowns the yuan change. Both come in as given,
     * and neither is computed from todayAveragePrice.
     */
    public void setRiseAndFall(double riseAndFall) {
        this.riseAndFall = riseAndFall;
    }

    public double getRiseAndFall() {
        return riseAndFall;
    }

    public void setSevenDayAveragePrice(double sevenDayAveragePrice) {
        this.sevenDayAveragePrice = sevenDayAveragePrice;
    }

    public double getSevenDayAveragePrice() {
        return sevenDayAveragePrice;
    }

    public void setSevenDayHighestPrice(double sevenDayHighestPrice) {
        this.sevenDayHighestPrice = sevenDayHighestPrice;
    }

    public double getSevenDayHighestPrice() {
        return sevenDayHighestPrice;
    }

    public void setSevenDayLowestPrice(double sevenDayLowestPrice) {
        this.sevenDayLowestPrice = sevenDayLowestPrice;
    }

    public double getSevenDayLowestPrice() {
        return sevenDayLowestPrice;
    }

    public void setTodayAveragePrice(double todayAveragePrice) {
        this.todayAveragePrice = todayAveragePrice;
    }

    public double getTodayAveragePrice() {
        return todayAveragePrice;
    }

    /**
     * unitCode and unitName are separate strings with no lookup between them, so setting one
     * leaves the other unchanged.
     */
    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUpsAndDowns(double upsAndDowns) {
        this.upsAndDowns = upsAndDowns;
    }

    public double getUpsAndDowns() {
        return upsAndDowns;
    }


}
