/*
 * Holds an order's code and name with two nested parts. The first item carries a product code and
 * name, a delivery value and an item total. The last tracking step carries a status, a status
 * name, an operator and a long operation time. No class here has setters, so every field is filled
 * only by code that writes fields directly. Either nested getter returns null when that part was
 * never filled.
 */
package com.dalvotix.cloud.freshstore.bean.respond.order;

import java.io.Serializable;

public class OrderRespond implements Serializable {
    private String code;
    private String name;
    private ItemFirstBean item_first;
    private TrackLastBean track_last;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ItemFirstBean getItem_first() {
        return item_first;
    }

    public TrackLastBean getTrack_last() {
        return track_last;
    }

    public static class ItemFirstBean implements Serializable {
        private String productCode;
        private String productName;
        private String delivery;
        private String itemTotal;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getDelivery() {
            return delivery;
        }

        public String getItemTotal() {
            return itemTotal;
        }
    }

    public static class TrackLastBean implements Serializable {
        private String status;
        private long operateTime;
        private String operator;
        private String statusName;

        public String getStatus() {
            return status;
        }

        public long getOperateTime() {
            return operateTime;
        }

        public String getOperator() {
            return operator;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
