/*
 * Holds the full detail of one report as a three-level tree: the report, a list of DetailsBeanX
 * groups, and in each group a list of DetailsBean lines. Report fields carry location, status,
 * audit, arrival, contact and creation values. Each group adds a parent product name and
 * possession order number. Each line carries product, price, freight, amount, total and audit
 * values. Only a line's type and parentProductName can be changed after construction.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;
import java.util.List;

public class MyReportDetailBean implements Serializable {
    /**
     * Null when absent rather than empty, so callers that iterate must check it; the same holds
     * for the details list inside each group.
     */
    private List<DetailsBeanX> details;
    private String locationCode;
    private String locationName;
    /**
     * Status codes are ints kept beside display strings such as auditStatusName and statusName,
     * and no code links a code to its name. An absent code reads as 0, the same as a received 0.
     */
    private int auditStatus;
    private String intentionOrderNo;
    private String statusName;
    private int status;
    private String auditStatusName;
    /**
     * Audited totals are strings, while productTotalQty and purchaseTotal below are doubles
     * defaulting to 0.0, so comparing audited with requested amounts needs the strings parsed
     * first.
     */
    private String auditTotalQty;
    private String auditTotalAmount;
    private String refuseReason;
    private String arrivalDate;
    private String arrivalTime;
    private String locationAddress;
    private String contacts;
    private String telephone;
    private String createdTime;
    private String remark;
    private double productTotalQty;
    private double purchaseTotal;

    public List<DetailsBeanX> getDetails() {
        return details;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getIntentionOrderNo() {
        return intentionOrderNo;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getStatus() {
        return status;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getAuditTotalQty() {
        return auditTotalQty;
    }

    public String getAuditTotalAmount() {
        return auditTotalAmount;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public String getContacts() {
        return contacts;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getRemark() {
        return remark;
    }

    public double getProductTotalQty() {
        return productTotalQty;
    }

    public double getPurchaseTotal() {
        return purchaseTotal;
    }

    public static class DetailsBeanX implements Serializable {
        /**
         * One group of lines that share a parent product name and a possession order number.
         */
        private String parentProductName;
        private List<DetailsBean> details;
        private String possessionOrderNo;

        public String getPossessionOrderNo() {
            return possessionOrderNo;
        }

        public String getParentProductName() {
            return parentProductName;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class DetailsBean implements Serializable {
            /**
             * Defaults to 0. Together with parentProductName, this is one of the two line values
             * callers can change after the line is built.
             */
            private int type;
            /**
             * Kept apart from the group's parentProductName, so the two are not kept in step;
             * setParentProductName changes only this line.
             */
            private String parentProductName;
            private String productName;
            private String spec;
            private String productPrice;
            private String productUnit;
            /**
             * Freight, amount, total and audit values are strings, and no total is computed here
             * from price and quantity, so callers use total as delivered.
             */
            private String freightCost;
            private String productAmount;
            private String total;
            private String auditQty;
            private String auditAmount;
            private String auditRemark;
            private String remark;
            private String productCode;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getParentProductName() {
                return parentProductName;
            }

            public void setParentProductName(String parentProductName) {
                this.parentProductName = parentProductName;
            }

            public String getProductName() {
                return productName;
            }

            public String getSpec() {
                return spec;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public String getFreightCost() {
                return freightCost;
            }

            public String getProductAmount() {
                return productAmount;
            }

            public String getTotal() {
                return total;
            }

            public String getAuditQty() {
                return auditQty;
            }

            public String getAuditAmount() {
                return auditAmount;
            }

            public String getAuditRemark() {
                return auditRemark;
            }

            public String getRemark() {
                return remark;
            }

            public String getProductCode() {
                return productCode;
            }
        }
    }
}
