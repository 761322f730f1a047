/*
 * Carries a cart's code, description and location together with a list of detail entries, each
 * holding an id, a quantity and a remark. It has only accessors and no logic.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import java.util.List;

public class UpdateCartRequest {

    private String carCode;
    private String carDesc;
    private String locationCode;
    private String locationName;

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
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

    public List<DetailVOSBean> getDetailVOS() {
        return detailVOS;
    }

    public void setDetailVOS(List<DetailVOSBean> detailVOS) {
        this.detailVOS = detailVOS;
    }

    /**
     * Null until set. The getter returns the stored list itself, so the list is shared with
     * whoever set it.
     */
    private List<DetailVOSBean> detailVOS;

    /**
     * The id is a long here, while CartDetailVOSBean in ReportShoppingCartBean keeps its id as a
     * String, so filling this from a cart detail line needs a conversion.
     */
    public static class DetailVOSBean {

        private long id;// 购物车明细id
        private double purchaseQty;// 购买数量
        private String remark;// 备注

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public double getPurchaseQty() {
            return purchaseQty;
        }

        public void setPurchaseQty(double purchaseQty) {
            this.purchaseQty = purchaseQty;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
