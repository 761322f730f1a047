/*
 * Plain data holder with no logic: a product name and spec plus per-location lines, each giving a
 * location name and an ordered total quantity. Every value is a String.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.util.List;

/**
 * Ordered quantities of one specification of a policy, by DC.
 */
public class PoclyBean {
    private String productName;
    private String spec;
    /**
     * Null until set; the getter returns this same list object.
     */
    private List<DetailQtyVOSBean> detailQtyVOS;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public List<DetailQtyVOSBean> getDetailQtyVOS() {
        return detailQtyVOS;
    }

    public void setDetailQtyVOS(List<DetailQtyVOSBean> detailQtyVOS) {
        this.detailQtyVOS = detailQtyVOS;
    }

    public static class DetailQtyVOSBean {
        private String locationName;
        /**
         * The quantity is kept as text, so callers have to parse it before any arithmetic, e.g.
         * summing the lines of one spec.
         */
        private String orderTotalQty;

        public String getLocationName() {
            return locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName;
        }

        public String getOrderTotalQty() {
            return orderTotalQty;
        }

        public void setOrderTotalQty(String orderTotalQty) {
            this.orderTotalQty = orderTotalQty;
        }
    }
}
