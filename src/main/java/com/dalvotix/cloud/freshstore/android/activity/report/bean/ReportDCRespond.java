/*
 * Holds a response for one distribution location: its address, code and name, two flags, and a
 * list of product specification lines. Each line is a SpecVOSBean adapted to IPurchaseOrderItem,
 * mapping landPrice to price, longDistanceFreight to transport cost and possessionOrderNo to the
 * order number. The lines can therefore go into the same order-item lists as the beans in
 * ReportCartBean. The caller fills quantity, remarks and total through the interface setters.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.util.List;

public class ReportDCRespond {


    private String dcAddress;
    /**
     * Plain flags, each with a single accessor pair; they default to false when never set.
     */
    private boolean isShoppingCartCarCode;
    private boolean isShoppingCartDc;
    private String locationCode;
    private String locationName;
    /**
     * Null until setSpecVOS is called, so callers should check it before iterating.
     */
    private List<SpecVOSBean> specVOS;

    public String getDcAddress() {
        return dcAddress;
    }

    public void setDcAddress(String dcAddress) {
        this.dcAddress = dcAddress;
    }

    public boolean isIsShoppingCartCarCode() {
        return isShoppingCartCarCode;
    }

    public void setIsShoppingCartCarCode(boolean isShoppingCartCarCode) {
        this.isShoppingCartCarCode = isShoppingCartCarCode;
    }

    public boolean isIsShoppingCartDc() {
        return isShoppingCartDc;
    }

    public void setIsShoppingCartDc(boolean isShoppingCartDc) {
        this.isShoppingCartDc = isShoppingCartDc;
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

    public List<SpecVOSBean> getSpecVOS() {
        return specVOS;
    }

    public void setSpecVOS(List<SpecVOSBean> specVOS) {
        this.specVOS = specVOS;
    }

    public static class SpecVOSBean implements IPurchaseOrderItem {

        private String carCode;
        private String carDesc;
        private double landPrice;
        private int levelSell;
        private double longDistanceFreight;
        private String parentProductCode;
        /**
         * Exposed through getOrderNum; ReportDcPriceRequest carries a field of the same name next
         * to carCode and locationCode.
         */
        private String possessionOrderNo;
        private String productCode;
        private String productName;
        private String spec;
        private String productUnit;


        /**
         * This block holds the values written through the IPurchaseOrderItem setters (amount,
         * remarks, total) plus parentProductName. amount is the quantity that getProductAmount
         * returns.
         */
        private double amount;
        private String parentProductName;
        private String remarks;
        /**
         * Stored as given by setTotal; nothing here derives it from landPrice times amount. It
         * keeps its old value after setProductAmount until setTotal runs again.
         */
        private double total;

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

        public double getLandPrice() {
            return landPrice;
        }

        public void setLandPrice(double landPrice) {
            this.landPrice = landPrice;
        }

        public int getLevelSell() {
            return levelSell;
        }

        public void setLevelSell(int levelSell) {
            this.levelSell = levelSell;
        }

        public double getLongDistanceFreight() {
            return longDistanceFreight;
        }

        public void setLongDistanceFreight(double longDistanceFreight) {
            this.longDistanceFreight = longDistanceFreight;
        }

        public String getParentProductCode() {
            return parentProductCode;
        }

        public void setParentProductCode(String parentProductCode) {
            this.parentProductCode = parentProductCode;
        }

        @Override
        public String getParentProductName() {
            return parentProductName;
        }

        public void setParentProductName(String parentProductName) {
            this.parentProductName = parentProductName;
        }

        public String getPossessionOrderNo() {
            return possessionOrderNo;
        }

        public void setPossessionOrderNo(String possessionOrderNo) {
            this.possessionOrderNo = possessionOrderNo;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        @Override
        public String getProductName() {
            return productName;
        }

        @Override
        public String getProductSpecifications() {
            return spec;
        }

        @Override
        public String getTransportationExpenses() {
            // Concatenation gives the Java string form of the double, e.g. 8 becomes "8.0" and
            // 8.25 becomes "8.25".
            return longDistanceFreight + "";
        }

        @Override
        public double getPrice() {
            return landPrice;
        }

        @Override
        public double getProductAmount() {
            return amount;
        }

        @Override
        public void setProductAmount(double amount) {
            this.amount = amount;
        }

        @Override
        public String getTotalString() {
            // No space after "¥" here, whereas DetailsBean in ReportCartBean writes "¥ " before
            // its formatted total.
            return "¥" + AppUtil.decimalFormat2(total, true);
        }

        @Override
        public double getTotal() {
            // Goes through AppUtils.decimalDouble2 rather than returning the raw field, matching
            // DetailsBean.getTotal.
            return AppUtils.decimalDouble2(total);
        }

        @Override
        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @Override
        public String getRemarks() {
            return remarks;
        }

        @Override
        public String getOrderNum() {
            // Unlike DetailsBean, which returns null, each line reports the possession order
            // number it was filled with.
            return possessionOrderNo;
        }

        @Override
        public void setTotal(double total) {
            this.total = total;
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

        @Override
        public String getCutOffTime() {
            // Cut-off time is always null for these lines, so callers must handle a null value.
            return null;
        }

        @Override
        public String getId() {
            // Every instance returns the same constant id, so the id cannot distinguish one
            // specification line from another.
            return "";
        }
    }
}
