package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;
import java.util.List;

public class ReportCalculateBean implements Serializable {
    private List<DetailsBean> details;
    private int productTotalQty;
    private int purchaseTotal;
    private String specInfoBeans;
    private String possessionOrderNo;
    private String locationCode;
    private String levelSell;
    private String minPurchaseQty;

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

    public String getSpecInfoBeans() {
        return specInfoBeans;
    }

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLevelSell() {
        return levelSell;
    }

    public String getMinPurchaseQty() {
        return minPurchaseQty;
    }

    public static class DetailsBean implements Serializable {
        private String purchaseQty;
        private String price;
        private String productName;
        private String spec;
        private String carType;

        public String getPurchaseQty() {
            return purchaseQty;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getSpec() {
            return spec;
        }

        public String getCarType() {
            return carType;
        }
    }
}
