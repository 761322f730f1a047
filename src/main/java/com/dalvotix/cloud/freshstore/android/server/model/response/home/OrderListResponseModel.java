/*
 * Serializable paged result for an order list. It holds page, size, total-pages and total
 * counters, a sorts string, and a list of ContentBean rows, each a flat summary of one order. All
 * values are stored as given. The counters are not cross-checked, so totalPages is not derived
 * from total and size here. For example, total=45 with size=10 is not turned into 5 pages by this
 * class. Both this class and its rows override toString so a whole page can be logged in one call,
 * with rows rendered through the list's own toString.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;
import java.util.List;

public class OrderListResponseModel implements Serializable{

    /**
     * Strings such as sorts appear in single quotes, and the content list expands to each row's
     * own toString output.
     */
    @Override
    public String toString() {
        return "OrderListResponseModel{" +
                "page=" + page +
                ", size=" + size +
                ", totalPages=" + totalPages +
                ", sorts='" + sorts + '\'' +
                ", total=" + total +
                ", content=" + content +
                '}';
    }

    /**
     * The page number is stored as given. Whether it starts at 0 or 1 is not decided here.
     */
    private int page;
    private int size;
    /**
     * The totalPages and total counters are independent setters, so a caller that changes one must
     * update the other if they need to agree.
     */
    private int totalPages;
    /**
     * Sort information is a single opaque string and is not parsed into fields.
     */
    private String sorts;
    private int total;
    /**
     * The list may be null. Callers iterating it must allow for that, since the getter returns the
     * field without a default.
     */
    private List<ContentBean> content;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * This row is Serializable so the outer page object can be serialized with a non-empty content
     * list. Without it, Java serialization would throw NotSerializableException for those rows.
     */
    public static class ContentBean implements Serializable{

        @Override
        public String toString() {
            // All string fields are single-quoted and productTypeCount is printed bare, e.g.
            // productTypeCount=3.
            return "ContentBean{" +
                    "deliveryCentName='" + deliveryCentName + '\'' +
                    ", supplierName='" + supplierName + '\'' +
                    ", logisticsMode='" + logisticsMode + '\'' +
                    ", firstProductCode='" + firstProductCode + '\'' +
                    ", firstProductName='" + firstProductName + '\'' +
                    ", productTypeCount=" + productTypeCount +
                    ", orderCurrStatus='" + orderCurrStatus + '\'' +
                    ", handleAction='" + handleAction + '\'' +
                    ", handleTime='" + handleTime + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", deliveryOrderId='" + deliveryOrderId + '\'' +
                    '}';
        }

        /**
         * The delivery centre, supplier and logistics mode are display strings carried as
         * received.
         */
        private String deliveryCentName;
        private String supplierName;
        private String logisticsMode;
        /**
         * Only the first product's code and name are carried, alongside productTypeCount for how
         * many kinds the order holds.
         */
        private String firstProductCode;
        private String firstProductName;
        /**
         * This is an int here, while the search-list model holds the same-named field as a String.
         * Code that moves values between the two has to convert.
         */
        private int productTypeCount;
        /**
         * The current status, handle action and handle time are all plain strings with no
         * enumeration or date parsing.
         */
        private String orderCurrStatus;
        private String handleAction;
        private String handleTime;
        /**
         * The orderId and deliveryOrderId are separate identifiers, and neither is derived from
         * the other.
         */
        private String orderId;
        private String deliveryOrderId;

        public String getDeliveryCentName() {
            return deliveryCentName;
        }

        public void setDeliveryCentName(String deliveryCentName) {
            this.deliveryCentName = deliveryCentName;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getLogisticsMode() {
            return logisticsMode;
        }

        public void setLogisticsMode(String logisticsMode) {
            this.logisticsMode = logisticsMode;
        }

        public String getFirstProductCode() {
            return firstProductCode;
        }

        public void setFirstProductCode(String firstProductCode) {
            this.firstProductCode = firstProductCode;
        }

        public String getFirstProductName() {
            return firstProductName;
        }

        public void setFirstProductName(String firstProductName) {
            this.firstProductName = firstProductName;
        }

        public int getProductTypeCount() {
            return productTypeCount;
        }

        public void setProductTypeCount(int productTypeCount) {
            this.productTypeCount = productTypeCount;
        }

        public String getOrderCurrStatus() {
            return orderCurrStatus;
        }

        public void setOrderCurrStatus(String orderCurrStatus) {
            this.orderCurrStatus = orderCurrStatus;
        }

        public String getHandleAction() {
            return handleAction;
        }

        public void setHandleAction(String handleAction) {
            this.handleAction = handleAction;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getDeliveryOrderId() {
            return deliveryOrderId;
        }

        public void setDeliveryOrderId(String deliveryOrderId) {
            this.deliveryOrderId = deliveryOrderId;
        }
    }
}
