/*
 * Request body that puts product lines into the report cart. The header fields name the order, the
 * location and the car type. cartDetailVOS carries one CartDetailVOSBean per chosen specification.
 * All fields are plain data, and nothing here validates, totals or defaults them. Unset objects
 * stay null and unset numbers read as 0.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import java.util.List;

/**
 * Adds the chosen specifications of a province-cost product to the report cart.
 */
public class AddCartRequest {
    private String possessionOrderNo;
    private String locationCode;
    private String locationName;
    private String carCode;
    private String carDesc;
    /**
     * The setter keeps the list by reference. Changing that list after setCartDetailVOS still
     * changes what this request carries.
     */
    private List<CartDetailVOSBean> cartDetailVOS;

    public String getPossessionOrderNo() {
        return possessionOrderNo;
    }

    public void setPossessionOrderNo(String possessionOrderNo) {
        this.possessionOrderNo = possessionOrderNo;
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

    public List<CartDetailVOSBean> getCartDetailVOS() {
        return cartDetailVOS;
    }

    public void setCartDetailVOS(List<CartDetailVOSBean> cartDetailVOS) {
        this.cartDetailVOS = cartDetailVOS;
    }

    /**
     * One cart line. It is static, so it can be built and filled without an AddCartRequest
     * instance and then added to the list.
     */
    public static class CartDetailVOSBean {
        private String productCode;
        private String productName;
        private String productUnit;
        private String spec;
        /**
         * A primitive int, so an unset level reads as 0 and cannot be told apart from a real 0.
         */
        private int levelSell;
        /**
         * price, freightCost and purchaseQty are binary doubles. Sums of them can carry rounding
         * error; for example, 0.1 + 0.2 gives 0.30000000000000004. Round before showing money.
         */
        private double price;
        private double freightCost;
        /**
         * Held as a double, so a fractional quantity such as 1.5 fits.
         */
        private double purchaseQty;
        private String remark;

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

        public String getProductUnit() {
            return productUnit;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public int getLevelSell() {
            return levelSell;
        }

        public void setLevelSell(int levelSell) {
            this.levelSell = levelSell;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getFreightCost() {
            return freightCost;
        }

        public void setFreightCost(double freightCost) {
            this.freightCost = freightCost;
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
