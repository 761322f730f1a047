/*
 * A cart response holding a list of CartOrderItemVOListBean lines. Each line has a product code,
 * an id, a remark, a purchase count, a stock quantity and a necessary-goods flag. Every field is
 * read and written through plain accessors; the list is kept by reference and is null until set.
 */
package com.dalvotix.cloud.freshstore.bean.respond.cart;

import java.io.Serializable;
import java.util.List;

public class ProductCartRespond implements Serializable {
    private List<ProductCartRespond.CartOrderItemVOListBean> cartOrderItemVOList;

    public List<ProductCartRespond.CartOrderItemVOListBean> getCartOrderItemVOList() {
        return cartOrderItemVOList;
    }

    public void setCartOrderItemVOList(List<ProductCartRespond.CartOrderItemVOListBean> cartOrderItemVOList) {
        this.cartOrderItemVOList = cartOrderItemVOList;
    }

    public static class CartOrderItemVOListBean implements Serializable {
        private String productCode;
        private String id;
        private String remark;
        /**
         * Purchase and stock counts are strings, so checking that a purchase of "12" exceeds a
         * stock of "9" needs numeric parsing. Compared as text, "12" sorts before "9".
         */
        private String purchaseCount;
        private String stockQuantity;
        /**
         * A primitive that reads false when never set.
         */
        private boolean necessaryGoods;

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPurchaseCount() {
            return purchaseCount;
        }

        public void setPurchaseCount(String purchaseCount) {
            this.purchaseCount = purchaseCount;
        }

        public String getStockQuantity() {
            return stockQuantity;
        }

        public void setStockQuantity(String stockQuantity) {
            this.stockQuantity = stockQuantity;
        }

        public boolean isNecessaryGoods() {
            return necessaryGoods;
        }

        public void setNecessaryGoods(boolean necessaryGoods) {
            this.necessaryGoods = necessaryGoods;
        }
    }
}
