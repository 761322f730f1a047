/*
 * Read from the server as one reply with two lists: category summaries and the goods, each good
 * carrying its own list of competitor entries. Every class here is Serializable because
 * ProductInfoDTO is put in a Bundle with putSerializable. Java serialization writes everything it
 * reaches, so the CompetitorInfoListDTO entries must be serializable too, or writing fails with
 * NotSerializableException.
 */
package com.dalvotix.cloud.freshstore.android.activity.marketresearch.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of an edible-goods market research order, by category, with their competitor prices.
 */
public class GetResearchDetailResp implements Serializable {
    /**
     * Both lists stay null when the reply leaves them out, and the setters store them as given.
     */
    private List<CategoryInfoDTO> categoryInfo;
    private List<ProductInfoDTO> productInfo;

    public List<CategoryInfoDTO> getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(List<CategoryInfoDTO> categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public List<ProductInfoDTO> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<ProductInfoDTO> productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * A category with its code, name and a count. count is an int, so a reply without it reads as
     * 0.
     */
    public static class CategoryInfoDTO implements Serializable {
        private String bigCategoryCode;
        private String bigCategoryName;
        private int count;

        public String getBigCategoryCode() {
            return bigCategoryCode;
        }

        public void setBigCategoryCode(String bigCategoryCode) {
            this.bigCategoryCode = bigCategoryCode;
        }

        public String getBigCategoryName() {
            return bigCategoryName;
        }

        public void setBigCategoryName(String bigCategoryName) {
            this.bigCategoryName = bigCategoryName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * One good of the order. productCode is the key the search page matches server results
     * against; barCode is a separate field and is not used in that match.
     */
    public static class ProductInfoDTO implements Serializable {
        private String productCode;
        private String productName;
        private String barCode;
        /**
         * dealStatus and competitorCount are ints, so missing values read as 0. competitorCount is
         * kept apart from competitorInfoList, and the search page checks the list, not the count,
         * before opening a product.
         */
        private int dealStatus;
        private String competitor;
        private int competitorCount;
        /**
         * This may be null or empty, and the search page treats both cases the same.
         */
        private List<CompetitorInfoListDTO> competitorInfoList;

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

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public int getDealStatus() {
            return dealStatus;
        }

        public void setDealStatus(int dealStatus) {
            this.dealStatus = dealStatus;
        }

        public String getCompetitor() {
            return competitor;
        }

        public void setCompetitor(String competitor) {
            this.competitor = competitor;
        }

        public int getCompetitorCount() {
            return competitorCount;
        }

        public void setCompetitorCount(int competitorCount) {
            this.competitorCount = competitorCount;
        }

        public List<CompetitorInfoListDTO> getCompetitorInfoList() {
            return competitorInfoList;
        }

        public void setCompetitorInfoList(List<CompetitorInfoListDTO> competitorInfoList) {
            this.competitorInfoList = competitorInfoList;
        }
    }

    /**
     * One competitor entry of a good. Its id, applyOrderNo, productCode and competitorCode match
     * the fields of DeleteCompetitorReq.
     */
    public static class CompetitorInfoListDTO implements Serializable {
        private String id;
        private String applyOrderNo;
        private String productCode;
        private String productName;
        /**
         * Code and name of the competitor. locationCode and locationName below are likewise a code
         * paired with its name.
         */
        private String competitorCode;
        private String competitorName;
        private String locationCode;
        private String locationName;
        /**
         * Both prices are kept as the server's text and nothing here parses or checks them, so an
         * empty or non-numeric value passes through unchanged.
         */
        private String salePrice;
        private String promotionPrice;
        private String remark;
        /**
         * A list of strings, null when the reply has none.
         */
        private List<String> fileInfo;
        private String dataType;
        private String saveType;
        private String userNo;
        private String userName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApplyOrderNo() {
            return applyOrderNo;
        }

        public void setApplyOrderNo(String applyOrderNo) {
            this.applyOrderNo = applyOrderNo;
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

        public String getCompetitorCode() {
            return competitorCode;
        }

        public void setCompetitorCode(String competitorCode) {
            this.competitorCode = competitorCode;
        }

        public String getCompetitorName() {
            return competitorName;
        }

        public void setCompetitorName(String competitorName) {
            this.competitorName = competitorName;
        }

        public String getLocationCode() {
            return locationCode;
        }

        public void setLocationCode(String locationCode) {
            this.locationCode = locationCode;
        }

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getFileInfo() {
            return fileInfo;
        }

        public void setFileInfo(List<String> fileInfo) {
            this.fileInfo = fileInfo;
        }

        public String getDataType() {
            return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        public String getSaveType() {
            return saveType;
        }

        public void setSaveType(String saveType) {
            this.saveType = saveType;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
