/*
 * Holds one goods record as plain mutable fields and turns it into a GoodsRespond through
 * convertGoodsRespond. Callers fill the fields with the setters and then call the conversion,
 * which reads the values the fields hold at that moment. Prices, quantities, dates and counts are
 * all kept as text, so nothing here parses or range-checks them.
 */
package com.dalvotix.cloud.freshstore.bean.respond.goods;

public class CsxGoodsRespond {

    /**
     * Every field starts as null except isSubscribe, which is a primitive and reads false until it
     * is set.
     */
    private String productCode;
    private String productName;
    private String productBarCode;
    private String spec;
    private String unit;
    /**
     * Cost, price and quantity values such as this one are Strings, so a value like "12.50" is
     * carried exactly as received and any arithmetic must parse it first.
     */
    private String latestTaxIncludeCost;
    private String priceDate;
    private String minPrice;
    private String maxPrice;
    private String qtyOfOneWeek;
    private String storage;
    private String url;
    /**
     * Only this field and couse are not Strings; isSubscribe is also one of the six fields that
     * convertGoodsRespond never passes on.
     */
    private boolean isSubscribe;
    /**
     * Typed as the nested CouseBean of GoodsRespond so convertGoodsRespond can pass it to setCouse
     * with no conversion step.
     */
    private GoodsRespond.CouseBean couse;
    private String orderTimes;
    private String contractPrice;
    private String isfavorite;
    private String productBracketToShopCreateTime;
    private String createTime;
    private String suggestCount;
    private String deliveryDay;
    private String onwayStock;
    private String spaceUtil;
    private String salesVolume;
    private String circleFlag;
    private String purchaseCycle;
    private String total;
    private String dms;

    public String getDms() {
        return dms;
    }

    public void setDms(String dms) {
        this.dms = dms;
    }

    /**
     * Makes a new GoodsRespond on each call and passes 22 of the 28 fields to its setters in one
     * pass. priceDate, isSubscribe, isfavorite, circleFlag, purchaseCycle and total are not
     * passed, so their values stay only on this object. Null fields are passed as null, and no
     * value is checked, trimmed or parsed on the way.
     */
    public GoodsRespond convertGoodsRespond() {
        GoodsRespond goodsRespond = new GoodsRespond();
        goodsRespond.setProductCode(productCode);
        goodsRespond.setProductName(productName);
        goodsRespond.setProductBarCode(productBarCode);
        goodsRespond.setSpec(spec);
        goodsRespond.setUnit(unit);
        goodsRespond.setLatestTaxIncludeCost(latestTaxIncludeCost);
        goodsRespond.setMinPrice(minPrice);
        goodsRespond.setMaxPrice(maxPrice);
        goodsRespond.setQtyOfOneWeek(qtyOfOneWeek);
        goodsRespond.setStorage(storage);
        goodsRespond.setUrl(url);
        // The same CouseBean reference is passed rather than a new bean, so GoodsRespond gets
        // whatever object this field points to, null included.
        goodsRespond.setCouse(couse);
        goodsRespond.setOrderTimes(orderTimes);
        goodsRespond.setContractPrice(contractPrice);
        goodsRespond.setProductBracketToShopCreateTime(
                productBracketToShopCreateTime);
        goodsRespond.setCreateTime(createTime);
        goodsRespond.setSuggestCount(suggestCount);
        goodsRespond.setDeliveryDay(deliveryDay);
        goodsRespond.setOnwayStock(onwayStock);
        goodsRespond.setSpaceUtil(spaceUtil);
        goodsRespond.setSalesVolume(salesVolume);
        goodsRespond.setDms(dms);
        return goodsRespond;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getLatestTaxIncludeCost() {
        return latestTaxIncludeCost;
    }

    public void setLatestTaxIncludeCost(String latestTaxIncludeCost) {
        this.latestTaxIncludeCost = latestTaxIncludeCost;
    }

    /**
     * priceDate is not passed by convertGoodsRespond, so code that only has the converted
     * GoodsRespond cannot read it and must use this object.
     */
    public String getPriceDate() {
        return priceDate;
    }

    public void setPriceDate(String priceDate) {
        this.priceDate = priceDate;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getQtyOfOneWeek() {
        return qtyOfOneWeek;
    }

    public void setQtyOfOneWeek(String qtyOfOneWeek) {
        this.qtyOfOneWeek = qtyOfOneWeek;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The getter is named isIsSubscribe because the field name itself starts with "is". Code that
     * calls this exact name must change with it.
     */
    public boolean isIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public GoodsRespond.CouseBean getCouse() {
        return couse;
    }

    public void setCouse(GoodsRespond.CouseBean couse) {
        this.couse = couse;
    }

    public String getOrderTimes() {
        return orderTimes;
    }

    public void setOrderTimes(String orderTimes) {
        this.orderTimes = orderTimes;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    /**
     * isfavorite is a String, not a boolean like isSubscribe, and it is also left out of the
     * conversion.
     */
    public String getIsfavorite() {
        return isfavorite;
    }

    public void setIsfavorite(String isfavorite) {
        this.isfavorite = isfavorite;
    }

    public String getProductBracketToShopCreateTime() {
        return productBracketToShopCreateTime;
    }

    public void setProductBracketToShopCreateTime(
            String productBracketToShopCreateTime) {
        this.productBracketToShopCreateTime = productBracketToShopCreateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSuggestCount() {
        return suggestCount;
    }

    public void setSuggestCount(String suggestCount) {
        this.suggestCount = suggestCount;
    }

    public String getDeliveryDay() {
        return deliveryDay;
    }

    public void setDeliveryDay(String deliveryDay) {
        this.deliveryDay = deliveryDay;
    }

    public String getOnwayStock() {
        return onwayStock;
    }

    public void setOnwayStock(String onwayStock) {
        this.onwayStock = onwayStock;
    }

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public void setSpaceUtil(String spaceUtil) {
        this.spaceUtil = spaceUtil;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    /**
     * circleFlag, purchaseCycle and total are reachable only through these accessors, because
     * convertGoodsRespond does not pass them on.
     */
    public String getCircleFlag() {
        return circleFlag;
    }

    public void setCircleFlag(String circleFlag) {
        this.circleFlag = circleFlag;
    }

    public String getPurchaseCycle() {
        return purchaseCycle;
    }

    public void setPurchaseCycle(String purchaseCycle) {
        this.purchaseCycle = purchaseCycle;
    }

    /**
     * total is kept as text like the other counts, and a missing value stays null.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
