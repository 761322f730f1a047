/*
 * Holds an order's id, current state, times and product-type count as strings, with its product
 * lines in a nested list. There are only getters, and nothing in the class assigns the fields, so
 * unfilled ones stay null.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;
import java.util.List;

public class OrderDetailsResponseModle implements Serializable {
    private String orderId;
    private String orderCurrStat;
    private String handleTime;
    private String productTypeCount;
    private String orderCreateTime;
    /**
     * May be null when no product list was filled. The getter hands out this same list object, so
     * changes made through it change the model.
     */
    private List<OrderDetailsResponseModle.ProductListBean> productList;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderCurrStat() {
        return orderCurrStat;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getProductTypeCount() {
        return productTypeCount;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public List<OrderDetailsResponseModle.ProductListBean> getProductList() {
        return productList;
    }

    public static class ProductListBean implements Serializable {
        private String traceId;
        private String productCount;
        private String productName;

        public String getTraceId() {
            return traceId;
        }

        public String getProductCount() {
            return productCount;
        }

        public String getProductName() {
            return productName;
        }
    }
}
