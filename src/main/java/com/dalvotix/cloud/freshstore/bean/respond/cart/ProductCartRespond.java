package com.dalvotix.cloud.freshstore.bean.respond.cart;

import java.io.Serializable;
import java.util.List;

public class ProductCartRespond implements Serializable {
    private List<ProductCartRespond.CartOrderItemVOListBean> cartOrderItemVOList;

    public List<ProductCartRespond.CartOrderItemVOListBean> getCartOrderItemVOList() {
        return cartOrderItemVOList;
    }

    public static class CartOrderItemVOListBean implements Serializable {
        private String productCode;
        private String id;
        private String remark;
        private String purchaseCount;
        private String stockQuantity;
        private boolean necessaryGoods;

        public String getProductCode() {
            return productCode;
        }

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getPurchaseCount() {
            return purchaseCount;
        }

        public String getStockQuantity() {
            return stockQuantity;
        }

        public boolean isNecessaryGoods() {
            return necessaryGoods;
        }
    }
}
