/*
 * An empty outer class whose only member is StoreBean: one store's line for a product, with shop
 * code and name, purchase count, description and product code, all read-only.
 */
package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class QuayProductStoreInfoBean implements Serializable {

    public static class StoreBean implements Serializable {
        /**
         * Public and without accessors, so views set it directly; it starts as false.
         */
        public boolean isShowMark;
        private String shopCode;
        private String shopName;
        private String purchaseCount;
        private String description;
        private String productCode;

        public String getShopCode() {
            return shopCode;
        }

        public String getShopName() {
            return shopName;
        }

        public String getPurchaseCount() {
            return purchaseCount;
        }

        public String getDescription() {
            return description;
        }

        public String getProductCode() {
            return productCode;
        }
    }
}
