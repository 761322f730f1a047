/*
 * Holds a territory product order as read back, mirroring TerritoryAddRequest with extra display
 * data: names beside codes, prices, stock and the order's status. Fields are public, so most reads
 * go straight to them; the few getters and setLevelSell are plain accessors. It shares two shapes
 * with the request: specResVOList uses the same SpecResVOListBean the request sends, and
 * possessionProductRegionVO has the request's region type. The cost, vehicle, delivery and
 * quantity entries are separate types from the request's, so moving them into a request means
 * copying field by field.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A territory product order as the server answers it: the product, its grading and prices, the
 * places with their quantities, freight, vehicles and costs, pictures, export and
 * producing-region data, and the order's state.
 */
public class TerritoryBean implements Serializable {
    public String possessionOrderNo;
    /** 10 saved, 20 submitted, 30 and 50 further steps of the review. */
    public int status;
    public String statusName;
    /** 1 when the user may act on the order. */
    public int userAuthority;
    public String projectNo;
    public String projectName;
    public String productCode;
    /**
     * Both productName and productTitle are kept; the request carries only productTitle.
     */
    public String productName;
    public String productTitle;
    public String productUnit;
    public String productVariety;
    public String productDetail;
    public String purchaseGroupCode;
    public String mainImageUrl;
    public String applyEndTime;
    public String arrivalStartDate;
    public String arrivalEndDate;
    /** 1 when the product is sold by grade. */
    public int levelSell;
    /**
     * These flags are ints, as in the request, and stay 0 when never set.
     */
    public int isLimitCount;
    public int isMultiRegion;
    public int isExport;
    public String locating;
    public String provenance;
    public String locationCode;
    public String locationName;
    public String yield;
    /**
     * Quantities are double while minPrice and maxPrice are text, so any arithmetic on prices
     * needs parsing first.
     */
    public double minPurchaseQty;
    public double packCount;
    public double inventoryCount;
    public String minPrice;
    public String maxPrice;
    public List<AttachmentResVOListBean> attachmentResVOList;
    public List<SpecResVOListBean> specResVOList;
    /**
     * The four cost lists share CostResVOListBean, which has the same fields as the request's
     * CostReqVOListBean but is a different class.
     */
    public List<CostResVOListBean> costResVOList;
    public List<CostResVOListBean> packCostResVOList;
    public List<CostResVOListBean> siteUseFeeList;
    public List<CostResVOListBean> artificialFeeList;
    /**
     * Vehicle, delivery and minimum-quantity entries carry locationName as well as locationCode,
     * unlike their request counterparts.
     */
    public List<VehicleResVOListBean> vehicleResVOList;
    public List<DeliveryResVOListBean> deliveryResVOList;
    public List<MinPurchaseQtyResVOListBean> minPurchaseQtyResVOList;
    /**
     * Same type and field name as in the request, so this object can be assigned across directly.
     */
    public PossessionProductExportReqVO productExportVO;
    public TerritoryAddRequest.PossessionProductRegionReqVO possessionProductRegionVO;

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public int getLevelSell() {
        return levelSell;
    }

    public void setLevelSell(int levelSell) {
        this.levelSell = levelSell;
    }

    /** A picture of the product. */
    public static class AttachmentResVOListBean implements Serializable {
        /**
         * Only attachment has a getter; attachmentType has just a setter and is read through the
         * field.
         */
        public String attachment;
        public int attachmentType;

        public String getAttachment() {
            return attachment;
        }

        public void setAttachment(String attachment) {
            this.attachment = attachment;
        }

        public void setAttachmentType(int attachmentType) {
            this.attachmentType = attachmentType;
        }
    }

    /** A grade (spec) of the product with its naked price. */
    public static class SpecResVOListBean implements Serializable {
        public String productCode;
        public String productName;
        public String productUnit;
        public String unitName;
        public String spec;
        /**
         * The grade price is text, not a number.
         */
        public String price;

        public String getProductCode() {
            return productCode;
        }
    }

    /** A cost item (freight, packing, site, labour ...). */
    public static class CostResVOListBean implements Serializable {
        public String id;
        public String costCode;
        public String costName;
        public String costPrice;
        public String costUnit;
    }

    /** A vehicle and its price at one place. */
    public static class VehicleResVOListBean implements Serializable {
        /**
         * This id is a long, while the cost items carry a String id.
         */
        public long id;
        public String locationCode;
        public String locationName;
        public String vehicleCode;
        public String vehicleName;
        public String costPrice;
        public String costUnit;
    }

    /** The freight to one place. */
    public static class DeliveryResVOListBean implements Serializable {
        public String locationCode;
        public String locationName;
        public double freightCost;
    }

    /** The minimum purchase quantity at one place. */
    public static class MinPurchaseQtyResVOListBean implements Serializable {
        public String locationCode;
        public String locationName;
        public double minPurchaseQty;
    }
}
