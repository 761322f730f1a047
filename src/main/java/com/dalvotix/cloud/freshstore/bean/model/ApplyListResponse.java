/*
 * Wraps a list of ResultBean rows, each summarising one request or order with its numbers, times,
 * status and supplier. Only the list has a setter, and it may be null until set. Rows expose
 * getters for their private fields, while totalPrice, isCheck and applyOrderTime are public fields
 * read and written directly.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.List;

public class ApplyListResponse implements Serializable {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String applyOrderNo;
        /**
         * A public field with no accessor, so it is read and assigned directly on the row; it
         * defaults to 0.0.
         */
        public double totalPrice;
        private String orderNo;
        private String createdTime;
        private String applyNo;
        private String statusName;
        private String supplierCode;
        private String supplierName;
        /**
         * A public mutable flag that defaults to false. Because it is a plain field and not a bean
         * property, code that toggles a row's selection writes it directly.
         */
        public boolean isCheck;
        /**
         * orderStatus and remedyStatus are raw ints; nothing here maps them to text, which arrives
         * separately in statusName.
         */
        private int orderStatus;
        private int remedyStatus;
        private String purchaseOrderNo;
        public String applyOrderTime;
        private String farmerName;

        public String getApplyOrderNo() {
            return applyOrderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getRemedyStatus() {
            return remedyStatus;
        }

        public String getPurchaseOrderNo() {
            return purchaseOrderNo;
        }

        public String getFarmerName() {
            return farmerName;
        }
    }
}
