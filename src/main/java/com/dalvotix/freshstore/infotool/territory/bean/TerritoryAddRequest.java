/*
 * Collects a whole territory product order as public fields, with nested types for the repeated
 * parts; nothing is checked or derived here, so whoever fills it decides every value. Unset ints
 * and doubles stay 0, unset strings and lists stay null. Per-place data is split over three lists,
 * each entry tied to a place by locationCode, next to a single top-level locationCode and
 * minPurchaseQty.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Saves (status 10) or submits (status 20) a territory product order: the product, its grading,
 * places, costs, vehicles, attachments, export and producing-region data.
 */
public class TerritoryAddRequest implements Serializable {
    public String possessionOrderNo;
    public int status;
    public String projectNo;
    public String projectName;
    public String productCode;
    public String productTitle;
    public String productVariety;
    public String applyEndTime;
    public String arrivalStartDate;
    public String arrivalEndDate;
    public int levelSell;
    public String locating;
    public String provenance;
    public String locationCode;
    public double minPurchaseQty;
    public double packCount;
    public String yield;
    public String productDetail;
    /**
     * isLimitCount, isMultiRegion and isExport are int flags rather than booleans, and read as 0
     * when left unset.
     */
    public int isLimitCount;
    public int isMultiRegion;
    public int isExport;
    public List<AttachmentReqVOListBean> attachmentReqVOList;
    /**
     * All four cost lists share CostReqVOListBean, so an entry can move from one list to another
     * without conversion.
     */
    public List<CostReqVOListBean> costReqVOList;
    public List<CostReqVOListBean> packCostVOList;
    public List<CostReqVOListBean> siteCostVOList;
    public List<CostReqVOListBean> laborCostVOList;
    public List<DeliveryReqVOListBean> deliveryReqVOList;
    public List<MinPurchaseQtyReqVOListBean> minPurchaseQtyReqVOList;
    /**
     * Reuses the response's SpecResVOListBean, so grade entries taken from a TerritoryBean can go
     * into this list as they are.
     */
    public List<TerritoryBean.SpecResVOListBean> specReqVOList;
    public List<VehicleReqVOListBean> vehicleReqVOList;
    public PossessionProductExportReqVO productExportVO;
    /**
     * Named productRegionVO here but possessionProductRegionVO in TerritoryBean, although both
     * fields hold a PossessionProductRegionReqVO.
     */
    public PossessionProductRegionReqVO productRegionVO;

    /** A picture of the product; type 0 is a kept one. */
    public static class AttachmentReqVOListBean implements Serializable {
        public String attachment;
        public int attachmentType;
    }

    /** A cost item (packing, site, labour or another extra cost). */
    public static class CostReqVOListBean implements Serializable {
        public String id;
        public String costCode;
        public String costName;
        /**
         * costPrice is text while freightCost and minPurchaseQty in the other entries are double,
         * so each needs its own conversion when filled.
         */
        public String costPrice;
        public String costUnit;
    }

    /** The freight to one place. */
    public static class DeliveryReqVOListBean implements Serializable {
        public String locationCode;
        public double freightCost;
    }

    /** The minimum purchase quantity at one place. */
    public static class MinPurchaseQtyReqVOListBean implements Serializable {
        public String locationCode;
        public double minPurchaseQty;
    }

    /** A vehicle and its price for one place. */
    public static class VehicleReqVOListBean implements Serializable {
        public String locationCode;
        public String vehicleCode;
        public String vehicleName;
        public String costPrice;
    }

    /** What makes the producing region special. */
    public static class PossessionProductRegionReqVO implements Serializable {
        public String listCycle;
        public String originAdvantage;
        public String radiationProvince;
        public String circulationMarket;
        public String growCycle;
        public String color;
        public String shapeFeatures;
        public String meatTaste;
        public String salinityTemperature;
    }
}
