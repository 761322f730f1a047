/*
 * Carries a report to save. A header gives the delivery location, arrival date and time slot,
 * vehicles, contact details, a remark and two totals, and a list of DetailsBean lines follows, one
 * per product. Totals and line numbers are doubles, while dates and time slots are text, so no
 * date parsing or arithmetic happens here. Nothing ties productTotalQty or purchaseTotal to the
 * lines, so a caller that changes the lines must recompute both itself. For example, 3 units at
 * 4.5 and 2 units at 5 give 5 units and a total of 23.5.
 */
package com.dalvotix.cloud.freshstore.bean.request.store;

import java.io.Serializable;
import java.util.List;

public class ReportSaveRequest implements Serializable {
    private String locationCode;
    private String locationName;
    /**
     * The details list is stored by reference, so adding to it after setDetails also changes this
     * request.
     */
    private List<DetailsBean> details;
    /**
     * arrivalDate and arrivalTimeQuantum are Strings, so their format is set by whoever fills them
     * and is not checked here.
     */
    private String arrivalDate;
    private String arrivalTimeQuantum;
    private String locationAddress;
    private String carDesc;
    /**
     * carCount is an int that defaults to 0. carDesc and carCode describe the vehicles separately,
     * and nothing keeps them consistent with the count.
     */
    private int carCount;
    private String contacts;
    private String telephone;
    private String remark;
    /**
     * Both totals are doubles, so adding 0.1 and 0.2 gives 0.30000000000000004 rather than 0.3.
     * Round before showing or comparing them.
     */
    private double productTotalQty;
    private double purchaseTotal;
    private String carCode;
    /**
     * intentionOrderNo also exists on each DetailsBean, and the class does not require the header
     * and line values to match.
     */
    private String intentionOrderNo;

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

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public String getArrivalTimeQuantum() {
        return arrivalTimeQuantum;
    }

    public void setArrivalTimeQuantum(String arrivalTimeQuantum) {
        this.arrivalTimeQuantum = arrivalTimeQuantum;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getProductTotalQty() {
        return productTotalQty;
    }

    public void setProductTotalQty(double productTotalQty) {
        this.productTotalQty = productTotalQty;
    }

    public double getPurchaseTotal() {
        return purchaseTotal;
    }

    public void setPurchaseTotal(double purchaseTotal) {
        this.purchaseTotal = purchaseTotal;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setIntentionOrderNo(String intentionOrderNo) {
        this.intentionOrderNo = intentionOrderNo;
    }

    public String getIntentionOrderNo() {
        return intentionOrderNo;
    }

    /**
     * One product line of the report: its product and parent product, unit, spec, price, quantity,
     * freight cost, a line number and order references. The numeric fields are primitives, so an
     * unset id, itemNo or levelSell reads 0 and unset amounts read 0.0. The line's value is not
     * stored. A caller that wants it multiplies price by purchaseQty, so 2.5 units at 4.0 give
     * 10.0, and freightCost is held apart from that product value.
     */
    public static class DetailsBean implements Serializable {
        private String possessionOrderNo;
        /**
         * id is a primitive long, so a line that has no id yet reads 0.
         */
        private long id;
        private double freightCost;
        private String intentionOrderNo;
        /**
         * itemNo and levelSell are ints with no range check, and itemNo holds 0 until set.
         */
        private int itemNo;
        private int levelSell;
        /**
         * The parent product code and name are kept alongside the line's own product, with no
         * check that the two are related.
         */
        private String parentProductCode;
        private String parentProductName;
        private double price;
        private String productCode;
        private String productName;
        private String productUnit;
        private double purchaseQty;
        private String spec;
        private String remark;

        public String getPossessionOrderNo() {
            return possessionOrderNo;
        }

        public void setPossessionOrderNo(String possessionOrderNo) {
            this.possessionOrderNo = possessionOrderNo;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setFreightCost(double freightCost) {
            this.freightCost = freightCost;
        }

        public double getFreightCost() {
            return freightCost;
        }

        public void setIntentionOrderNo(String intentionOrderNo) {
            this.intentionOrderNo = intentionOrderNo;
        }

        public String getIntentionOrderNo() {
            return intentionOrderNo;
        }

        public void setItemNo(int itemNo) {
            this.itemNo = itemNo;
        }

        public int getItemNo() {
            return itemNo;
        }

        public void setLevelSell(int levelSell) {
            this.levelSell = levelSell;
        }

        public int getLevelSell() {
            return levelSell;
        }

        public void setParentProductCode(String parentProductCode) {
            this.parentProductCode = parentProductCode;
        }

        public String getParentProductCode() {
            return parentProductCode;
        }

        public void setParentProductName(String parentProductName) {
            this.parentProductName = parentProductName;
        }

        public String getParentProductName() {
            return parentProductName;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPrice() {
            return price;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public String getProductUnit() {
            return productUnit;
        }

        public void setPurchaseQty(double purchaseQty) {
            this.purchaseQty = purchaseQty;
        }

        public double getPurchaseQty() {
            return purchaseQty;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpec() {
            return spec;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }
    }
}
