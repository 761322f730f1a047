/*
 * Request body for a report calculation: a location code, an order number, a total quantity and a
 * list of per-product lines, each with a product code, a spec string and a purchase quantity. The
 * class only stores what callers set and computes nothing.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.util.List;

public class ReportCalculateRequest {

    private String locationCode;
    private String possessionOrderNo;
    /**
     * Set on its own, apart from specVOS, because nothing here sums the lines. With two lines of
     * 1.5 and 2.0 this stays 0.0 until a caller sets 3.5 or any other value.
     */
    private double productTotalQty;
    private List<SpecVOSBean> specVOS;

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public void setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
    }

    public double getProductTotalQty() {
        return productTotalQty;
    }

    public void setProductTotalQty(double productTotalQty) {
        this.productTotalQty = productTotalQty;
    }

    public List<SpecVOSBean> getSpecVOS() {
        return specVOS;
    }

    public void setSpecVOS(List<SpecVOSBean> specVOS) {
        this.specVOS = specVOS;
    }

    public static class SpecVOSBean {

        private String productCode;
        private double purchaseQty;
        private String spec;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public double getPurchaseQty() {
            return purchaseQty;
        }

        public void setPurchaseQty(double purchaseQty) {
            this.purchaseQty = purchaseQty;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }
    }
}
