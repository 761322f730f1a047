/*
 * Carries one product's detail record as the server returns it: identity, a status code, regular
 * and promotional prices, supplier and logistics attributes, flags, and recent receiving and
 * ordering figures. Three nested beans group the stock, sales and ordering numbers. A list of
 * promotion beans carries promotion texts and their date ranges. Every class here is a plain
 * holder: each value is stored by its setter and returned unchanged by its getter, with no logic
 * in between. The status string can be turned into a display label with
 * ProductStatusEnmu.getValueByKey.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Implements Serializable, and each nested bean does too, because Java serialization walks every
 * non-transient field and throws NotSerializableException on any referenced object whose class is
 * not serializable. The lists stored here must therefore also be serializable list types.
 */
public class ProductDetailsResponseModel implements Serializable{

    private String productCode;
    private String productName;
    /**
     * Kept as a plain string key. ProductStatusEnmu.getValueByKey turns it into a label and
     * returns null for a code outside that enum's constants.
     */
    private String status;//状态（0正常，2新品，3停售，6退场，7永久停购，9暂时停购）
    private String validTag;
    /**
     * Prices use BigDecimal, unlike the counts and rates below, so amounts keep their exact
     * decimal digits. Any of the four price fields may be null when the server leaves it out.
     */
    private BigDecimal purchasePrice;
    private BigDecimal salePrice;
    /**
     * The promotional prices are separate fields beside the regular ones and do not replace them,
     * so the caller chooses which pair to show.
     */
    private BigDecimal promoPurchasePrice;
    private BigDecimal promoSalePrice;
    /**
     * May be null or empty when no promotion is sent. Each entry is a PromotionInfoBean.
     */
    private List<PromotionInfoBean> promotionInfos;
    /**
     * Stock, sales and order figures live in nested beans. Any of them may be null, so check for
     * null before reading through them.
     */
    private ProductStockInfoBean productStockInfo;
    private ProductSalesInfoBean productSalesInfo;
    private ProductOrderInfoBean productOrderInfo;
    private String supplierName;
    private String brand;
    private String orderPeriod;//订货周期
    private String logisticsMode;//物流模式
    private String businessType;
    private String distributionWay;
    /**
     * Numeric-looking values such as count, minCombo and profitRate are strings, so callers must
     * parse them and cope with null or non-numeric text themselves.
     */
    private String count; //商品件数
    private String minCombo;//最小组合数
    private String productBarCode;
    private String fullCategoryName;//全分类名称
    private String profitRate;//毛利率
    /**
     * favoriteFlag and availableFlag are boxed Booleans and are null when unset. Unboxing a null
     * one in a condition throws NullPointerException.
     */
    private Boolean favoriteFlag;//收藏标识
    private Boolean availableFlag; //可选标识
    private String errMsg;//选品备注异常信息
    /**
     * A list of codes that may be null. It is left out of toString, so it does not appear in debug
     * output.
     */
    private List<String> dtCodes; // 返回的直送类型
    private String lastReceivingTime; //最新收货时间
    private String lastReceivingQty; //最新收货数量-入库量

    /**
     * Its accessors are named getAllowEdit and setAllowEdit, without the "is" prefix of the field.
     * The value is boxed and may be null.
     */
    private Boolean isAllowEdit; //是否容许编辑个人片区商品供货模板

    /**
     * Both latest order values are kept as raw strings, and no date or number parsing happens
     * here.
     */
    private  String latestOrderDate; //最近下单时间
    private  String latestOrderQty; //最近下单量

    public String getLatestOrderDate() {
        return latestOrderDate;
    }

    public void setLatestOrderDate(String latestOrderDate) {
        this.latestOrderDate = latestOrderDate;
    }

    public String getLatestOrderQty() {
        return latestOrderQty;
    }

    public void setLatestOrderQty(String latestOrderQty) {
        this.latestOrderQty = latestOrderQty;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValidTag() {
        return validTag;
    }

    public void setValidTag(String validTag) {
        this.validTag = validTag;
    }

    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getPromoSalePrice() {
        return promoSalePrice;
    }

    public void setPromoSalePrice(BigDecimal promoSalePrice) {
        this.promoSalePrice = promoSalePrice;
    }

    public BigDecimal getPromoPurchasePrice() {
        return promoPurchasePrice;
    }

    public void setPromoPurchasePrice(BigDecimal promoPurchasePrice) {
        this.promoPurchasePrice = promoPurchasePrice;
    }

    public ProductStockInfoBean getProductStockInfo() {
        return productStockInfo;
    }

    public void setProductStockInfo(ProductStockInfoBean productStockInfo) {
        this.productStockInfo = productStockInfo;
    }

    public ProductSalesInfoBean getProductSalesInfo() {
        return productSalesInfo;
    }

    public void setProductSalesInfo(ProductSalesInfoBean productSalesInfo) {
        this.productSalesInfo = productSalesInfo;
    }

    public ProductOrderInfoBean getProductOrderInfo() {
        return productOrderInfo;
    }

    public void setProductOrderInfo(ProductOrderInfoBean productOrderInfo) {
        this.productOrderInfo = productOrderInfo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOrderPeriod() {
        return orderPeriod;
    }

    public void setOrderPeriod(String orderPeriod) {
        this.orderPeriod = orderPeriod;
    }

    public String getLogisticsMode() {
        return logisticsMode;
    }

    public void setLogisticsMode(String logisticsMode) {
        this.logisticsMode = logisticsMode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getDistributionWay() {
        return distributionWay;
    }

    public void setDistributionWay(String distributionWay) {
        this.distributionWay = distributionWay;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMinCombo() {
        return minCombo;
    }

    public void setMinCombo(String minCombo) {
        this.minCombo = minCombo;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public String getFullCategoryName() {
        return fullCategoryName;
    }

    public void setFullCategoryName(String fullCategoryName) {
        this.fullCategoryName = fullCategoryName;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public Boolean isFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(Boolean favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public Boolean isAvailableFlag() {
        return availableFlag;
    }

    public void setAvailableFlag(Boolean availableFlag) {
        this.availableFlag = availableFlag;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public List<PromotionInfoBean> getPromotionInfos() {
        return promotionInfos;
    }

    public void setPromotionInfos(List<PromotionInfoBean> promotionInfos) {
        this.promotionInfos = promotionInfos;
    }

    public Boolean getAllowEdit() {
        return isAllowEdit;
    }

    public void setAllowEdit(Boolean allowEdit) {
        isAllowEdit = allowEdit;
    }

    public List<String> getDtCodes() {
        return dtCodes;
    }

    public void setDtCodes(List<String> dtCodes) {
        this.dtCodes = dtCodes;
    }

    /**
     * Builds a one-line debug text of most fields. dtCodes, lastReceivingTime, lastReceivingQty,
     * isAllowEdit, latestOrderDate and latestOrderQty are not included. The nested beans do not
     * override toString, so they print as class name and hash.
     */
    @Override
    public String toString() {
        return "ProdcutDetailsResponseModel{" +
                "productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", status='" + status + '\'' +
                ", validTag='" + validTag + '\'' +
                ", purchasePrice=" + purchasePrice +
                ", salePrice=" + salePrice +
                ", promoPurchasePrice=" + promoPurchasePrice +
                ", promoSalePrice=" + promoSalePrice +
                ", promotionInfos=" + promotionInfos +
                ", productStockInfo=" + productStockInfo +
                ", productSalesInfo=" + productSalesInfo +
                ", productOrderInfo=" + productOrderInfo +
                ", supplierName='" + supplierName + '\'' +
                ", brand='" + brand + '\'' +
                ", orderPeriod='" + orderPeriod + '\'' +
                ", logisticsMode='" + logisticsMode + '\'' +
                ", businessType='" + businessType + '\'' +
                ", distributionWay='" + distributionWay + '\'' +
                ", count='" + count + '\'' +
                ", minCombo='" + minCombo + '\'' +
                ", productBarCode='" + productBarCode + '\'' +
                ", fullCategoryName='" + fullCategoryName + '\'' +
                ", profitRate='" + profitRate + '\'' +
                ", favoriteFlag=" + favoriteFlag +
                ", availableFlag=" + availableFlag +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }

    public String getLastReceivingTime() {
        return lastReceivingTime;
    }

    public void setLastReceivingTime(String lastReceivingTime) {
        this.lastReceivingTime = lastReceivingTime;
    }

    public String getLastReceivingQty() {
        return lastReceivingQty;
    }

    public void setLastReceivingQty(String lastReceivingQty) {
        this.lastReceivingQty = lastReceivingQty;
    }

    /**
     * One promotion's title, content, start date and end date. The dates are unparsed strings, so
     * any ordering or range check needs parsing by the caller.
     */
    public static class PromotionInfoBean implements Serializable{

        private String title;
        private String content;
        private String startDate;
        private String endDate;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }

    /**
     * Stock figures for the product, all held as strings, with estimatedSale stored beside the two
     * stock counts.
     */
    public static class ProductStockInfoBean implements Serializable{

        private String onwayStockCount;//在途库存
        private String repertory;//实物库存
        private String estimatedSale;

        public String getOnwayStockCount() {
            return onwayStockCount;
        }

        public void setOnwayStockCount(String onwayStockCount) {
            this.onwayStockCount = onwayStockCount;
        }

        public String getRepertory() {
            return repertory;
        }

        public void setRepertory(String repertory) {
            this.repertory = repertory;
        }

        public String getEstimatedSale() {
            return estimatedSale;
        }

        public void setEstimatedSale(String estimatedSale) {
            this.estimatedSale = estimatedSale;
        }
    }

    /**
     * Sales figures over several windows (yesterday, one, two and four weeks), plus salesVolume
     * and dmsSale. All are strings, so comparing or summing them needs parsing first.
     */
    public static class ProductSalesInfoBean implements Serializable{

        private String salesVolume; //商品销量
        private String yesterdaySale; //昨日销售值
        private String oneWeekSale;
        private String twoWeekSale;
        private String fourWeekSale;
        private String dmsSale;

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getYesterdaySale() {
            return yesterdaySale;
        }

        public void setYesterdaySale(String yesterdaySale) {
            this.yesterdaySale = yesterdaySale;
        }

        public String getOneWeekSale() {
            return oneWeekSale;
        }

        public void setOneWeekSale(String oneWeekSale) {
            this.oneWeekSale = oneWeekSale;
        }

        public String getTwoWeekSale() {
            return twoWeekSale;
        }

        public void setTwoWeekSale(String twoWeekSale) {
            this.twoWeekSale = twoWeekSale;
        }

        public String getFourWeekSale() {
            return fourWeekSale;
        }

        public void setFourWeekSale(String fourWeekSale) {
            this.fourWeekSale = fourWeekSale;
        }

        public String getDmsSale() {
            return dmsSale;
        }

        public void setDmsSale(String dmsSale) {
            this.dmsSale = dmsSale;
        }
    }

    /**
     * Ordering facts: the boxed orderAvailableTodayFlag, the last supply date as a string, and the
     * last supply volume as a boxed Integer. Both boxed values may be null, and unboxing a null
     * one throws.
     */
    public static class ProductOrderInfoBean implements Serializable{

        private Boolean orderAvailableTodayFlag;
        private String supplyLastDate;
        private Integer supplyLastVolume;

        public Boolean getOrderAvailableTodayFlag() {
            return orderAvailableTodayFlag;
        }

        public void setOrderAvailableTodayFlag(Boolean orderAvailableTodayFlag) {
            this.orderAvailableTodayFlag = orderAvailableTodayFlag;
        }

        public String getSupplyLastDate() {
            return supplyLastDate;
        }

        public void setSupplyLastDate(String supplyLastDate) {
            this.supplyLastDate = supplyLastDate;
        }

        public Integer getSupplyLastVolume() {
            return supplyLastVolume;
        }

        public void setSupplyLastVolume(Integer supplyLastVolume) {
            this.supplyLastVolume = supplyLastVolume;
        }
    }
}
