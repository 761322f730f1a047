/*
 * Carries one procurement policy as public fields and a few getters, with nested row types for its
 * specifications, attachments, costs, vehicles, per-place freight and per-place minimum purchase
 * quantities. Serializable is declared on the outer class and on every nested type except the
 * freight row, which implements ListBean instead. The freight row can then be handed straight to a
 * list view: its getTitle and getDesc give the place name and the freight cost. No field is
 * computed or checked here; prices and counts keep whatever value they were given.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import com.dalvotix.freshstore.infotool.territory.bean.ListBean;
import com.dalvotix.freshstore.infotool.territory.bean.TerritoryAddRequest;
import java.io.Serializable;
import java.util.List;

/**
 * A published territory procurement (产地采购) policy: the product, prices, yield, dates, the DC and freight conditions and the specifications with their landed prices.
 */
public class TerritoryPolicyBean implements Serializable {
    /**
     * Only some fields have getters; the others, such as the date range, the flags and all nested
     * lists except specVOS, are read directly as public fields.
     */
    public String possessionOrderNo;
    public String productCode;
    public String productName;
    public String productTitle;
    public String productUnit;
    public String productVariety;
    public String productDetail;
    public String projectName;
    public String provenance;
    public String locating;
    public String mainImageUrl;
    public String releaseDate;
    public String applyEndTime;
    public String arrivalStartDate;
    public String arrivalEndDate;
    public String statusName;
    public String yield;
    /**
     * The counts and price bounds are doubles, while the per-specification landPrice and the cost
     * and freight prices below are strings, so code comparing them must convert one side.
     */
    public double inventoryCount;
    public double packCount;
    public double minPrice;
    public double maxPrice;
    public double minPurchaseQty;
    /**
     * These int fields are plain numeric codes and are never turned into booleans here, so callers
     * compare the values themselves.
     */
    public int levelSell;
    public int isDeclare;
    public int isLimitCount;
    public int isMultiRegion;
    /**
     * Typed with the request class's nested region type, so the same object can be read here and
     * sent back in an add request without conversion.
     */
    public TerritoryAddRequest.PossessionProductRegionReqVO possessionProductRegionVO;
    public List<SpecVOSBean> specVOS;
    public List<AttachmentResVOListBean> attachmentResVOList;
    public List<CostResVOListBean> costResVOList;
    public List<VehicleResVOListBean> vehicleResVOList;
    public List<DeliveryResVOListBean> deliveryResVOList;
    public List<MinPurchaseQtyResVOListBean> minPurchaseQtyResVOList;

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getYield() {
        return yield;
    }

    public double getInventoryCount() {
        return inventoryCount;
    }

    public int getLevelSell() {
        return levelSell;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this policy.
     */
    public List<SpecVOSBean> getSpecVOS() {
        return specVOS;
    }

    /**
     * One specification row; it repeats the product code, name and unit and adds the spec, the
     * vehicle type and the landed price for one location.
     */
    public static class SpecVOSBean implements Serializable {
        public String productCode;
        public String productName;
        public String productUnit;
        public String spec;
        public String carType;
        public String carDesc;
        public String landPrice;
        public String locationCode;
        public String locationName;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public String getSpec() {
            return spec;
        }

        public String getCarType() {
            return carType;
        }

        public String getCarDesc() {
            return carDesc;
        }

        public String getLandPrice() {
            return landPrice;
        }

        public String getLocationCode() {
            return locationCode;
        }

        public String getLocationName() {
            return locationName;
        }
    }

    /**
     * Wraps a single attachment string; the list holds one wrapper per attachment.
     */
    public static class AttachmentResVOListBean implements Serializable {
        public String attachment;

        public String getAttachment() {
            return attachment;
        }
    }

    /**
     * Field-only row with no getters; costPrice and costUnit are strings shown as they are.
     */
    public static class CostResVOListBean implements Serializable {
        public String id;
        public String costCode;
        public String costName;
        public String costPrice;
        public String costUnit;
    }

    /**
     * Field-only row tying a vehicle to a location, with its price and unit as strings.
     */
    public static class VehicleResVOListBean implements Serializable {
        public String id;
        public String vehicleCode;
        public String vehicleName;
        public String locationCode;
        public String locationName;
        public String costPrice;
        public String costUnit;
    }

    /** A row of the freight table (TweRecyleView): the place and its freight cost. */
    public static class DeliveryResVOListBean implements ListBean {
        /**
         * Unlike the other rows, the location fields are private and reached through setters and
         * getters, while freightCost is both public and wrapped.
         */
        private String locationCode;
        private String locationName;
        public String freightCost;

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

        public String getFreightCost() {
            return freightCost;
        }

        public void setFreightCost(String freightCost) {
            this.freightCost = freightCost;
        }

        /**
         * Gives the place name as the row's title in the ListBean contract.
         */
        @Override
        public String getTitle() {
            return locationName;
        }

        /**
         * Gives the freight cost string as the row's description, so the list shows place and
         * freight side by side.
         */
        @Override
        public String getDesc() {
            return freightCost;
        }
    }

    /**
     * Per-location minimum quantity; unlike the outer minPurchaseQty, this one applies to a single
     * location.
     */
    public static class MinPurchaseQtyResVOListBean implements Serializable {
        public String locationCode;
        public String locationName;
        public double minPurchaseQty;
    }
}
