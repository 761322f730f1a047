/*
 * Holds the lines and totals of a report calculation: DetailsBean lines, int totals, spec info,
 * possession order number, location code, a levelSell int and a minimum purchase quantity. Only
 * the details list and each line's spec, product code and purchase quantity can be changed. A
 * caller can therefore edit lines in place or replace the whole list, while the totals keep their
 * received values.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;
import java.util.List;

public class ReportCalculateBean implements Serializable {
    /**
     * setDetails stores the given reference and accepts null, so later changes to that list show
     * through getDetails.
     */
    private List<DetailsBean> details;
    private int productTotalQty;
    /**
     * Totals are ints while line purchaseQty and minPurchaseQty are doubles. Nothing here
     * recomputes the totals from the lines, so after setPurchaseQty or setDetails they may no
     * longer match.
     */
    private int purchaseTotal;
    private List<SpecInfoBean> specInfoBeans;
    private String possessionOrderNo;
    private String locationCode;
    private int levelSell;
    private double minPurchaseQty;

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public int getProductTotalQty() {
        return productTotalQty;
    }

    public int getPurchaseTotal() {
        return purchaseTotal;
    }

    public List<SpecInfoBean> getSpecInfoBeans() {
        return specInfoBeans;
    }

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public int getLevelSell() {
        return levelSell;
    }

    public double getMinPurchaseQty() {
        return minPurchaseQty;
    }

    public static class DetailsBean implements Serializable {
        private String spec;
        private String productCode;
        private double purchaseQty;
        private String price;
        private String productName;
        private String carType;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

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

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getCarType() {
            return carType;
        }
    }
}
