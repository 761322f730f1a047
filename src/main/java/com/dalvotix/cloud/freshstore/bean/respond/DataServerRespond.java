/*
 * A response holding two lists: dates to choose from, and ordered products with their audit
 * counts. Neither list has a setter and the class never assigns them, so only reflection can fill
 * them, and each getter returns null when its list was not filled.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;
import java.util.List;

public class DataServerRespond implements Serializable {
    private List<DataServerRespond.DateListBean> dateList;
    private List<DataServerRespond.OrderProductListBean> orderProductList;

    public List<DataServerRespond.DateListBean> getDateList() {
        return dateList;
    }

    public List<DataServerRespond.OrderProductListBean> getOrderProductList() {
        return orderProductList;
    }

    public static class DateListBean implements Serializable {
        /**
         * The only field with a setter, so it is the only state a screen can change after parsing,
         * for example to mark a date as picked.
         */
        private boolean check;
        private String dateTime;
        private String week;
        private String day;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getWeek() {
            return week;
        }

        public String getDay() {
            return day;
        }
    }

    public static class OrderProductListBean implements Serializable {
        private String productCode;
        private String productName;
        private String auditCount;

        public String getProductCode() {
            return productCode;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * The audit count is a string, so any arithmetic on it needs parsing first.
         */
        public String getAuditCount() {
            return auditCount;
        }
    }
}
