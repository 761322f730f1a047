/*
 * Models a replenishment manifest for one supplier: supplier code and name, logistics mode, a
 * minimum amount, a latest update time and a list of product lines, each a nested ProductListBean.
 * The outer class and the bean each add a select flag, and the bean also has an isCheck flag;
 * neither flag is tied to the other data. The accessors only get or set fields; the bean's
 * toString is the one method that builds anything, a text dump of some of its fields. Both classes
 * are Serializable.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.me;

import java.io.Serializable;
import java.util.List;

public class ReplenishManifestModel implements Serializable {

    private String supplierCode;
    private String supplierName;
    private String logisticsMode;
    /**
     * Held as a double, so amounts like 0.1 are not exact, and comparing summed prices against it
     * can be off by tiny fractions.
     */
    private double minimumAmount;
    /**
     * A long with no unit stored here; the setter accepts any value, including zero or negative.
     */
    private long latestUpdateTime;
    /**
     * Null until set; the getter and setter hand over the same list reference, so edits through
     * either are shared with the model.
     */
    private List<ProductListBean> productList;
    /**
     * Primitive boolean, so it starts false; isSelect and setSelect are its only accessors.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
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

    public double getMinimumAmount() {
        return minimumAmount;
    }

    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One product line of the manifest. Each availability check is a boolean paired with a String
     * message field, and all booleans start false, so a freshly built bean reports every check as
     * false until it is set.
     */
    public static class ProductListBean implements Serializable {

        private long id;
        private String productName; //商品名称
        private String productCode; //商品码
        private String productBarCode; //条形码
        private double purchasePrice; //采购价格
        private double salePrice; //销售价格
        /**
         * Primitive int, so it reads 0 when unset; nothing here compares it with minCombo or
         * limits its range.
         */
        private int quantity; //采购数量
        private int minCombo;
        private boolean invalidProductStatus; //商品状态是否可用 true 可用 false 不可用
        private String invalidProductMesg; //商品状态不可用提示语
        /**
         * These invalid flags and messages are independent fields: setting a flag neither sets nor
         * clears its message.
         */
        private boolean invalidValidTag; //商品有效期是否可用
        private String invalidValidMesg; //商品有效期不可用提示语
        private boolean invalidBusinessType; //是否符合经营方式
        private String invalidBusinessMesg; //经营方式提示语
        private boolean invalidOrderCycleFlag; //订货周期是否满足
        private String invalidOrderCycleMesg; //商品订货时间提示语
        private boolean invalidFrozenTag; //商品是否被冻结
        private String invalidFrozenMesg; // 商品被冻结时的提示语
        private boolean invalidClearTag; //商品清YH标签是否可用
        private String invalidClearMesg; //商品清YH标签不可用提示语
        /**
         * Two separate selection flags: select is read with isSelect and isCheck with isCheck();
         * updating one never changes the other, and only isCheck appears in toString.
         */
        private boolean select;
        /**
         * The explicit false matches the default a boolean field gets anyway.
         */
        private boolean isCheck = false;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isCheck() {
            return isCheck;
        }

        /**
         * Assigns the isCheck field; no this qualifier is needed because the parameter is named
         * check, not isCheck.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getInvalidOrderCycleMesg() {
            return invalidOrderCycleMesg;
        }

        public void setInvalidOrderCycleMesg(String invalidOrderCycleMesg) {
            this.invalidOrderCycleMesg = invalidOrderCycleMesg;
        }

        public String getInvalidFrozenMesg() {
            return invalidFrozenMesg;
        }

        public void setInvalidFrozenMesg(String invalidFrozenMesg) {
            this.invalidFrozenMesg = invalidFrozenMesg;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductBarCode() {
            return productBarCode;
        }

        public void setProductBarCode(String productBarCode) {
            this.productBarCode = productBarCode;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getMinCombo() {
            return minCombo;
        }

        public void setMinCombo(int minCombo) {
            this.minCombo = minCombo;
        }

        /**
         * Returns the raw flag; this class gives true or false no meaning of its own.
         */
        public boolean isInvalidProductStatus() {
            return invalidProductStatus;
        }

        public void setInvalidProductStatus(boolean invalidProductStatus) {
            this.invalidProductStatus = invalidProductStatus;
        }

        public String getInvalidProductMesg() {
            return invalidProductMesg;
        }

        public void setInvalidProductMesg(String invalidProductMesg) {
            this.invalidProductMesg = invalidProductMesg;
        }

        public boolean isInvalidValidTag() {
            return invalidValidTag;
        }

        public void setInvalidValidTag(boolean invalidValidTag) {
            this.invalidValidTag = invalidValidTag;
        }

        public String getInvalidValidMesg() {
            return invalidValidMesg;
        }

        public void setInvalidValidMesg(String invalidValidMesg) {
            this.invalidValidMesg = invalidValidMesg;
        }

        public boolean isInvalidBusinessType() {
            return invalidBusinessType;
        }

        public void setInvalidBusinessType(boolean invalidBusinessType) {
            this.invalidBusinessType = invalidBusinessType;
        }

        public String getInvalidBusinessMesg() {
            return invalidBusinessMesg;
        }

        public void setInvalidBusinessMesg(String invalidBusinessMesg) {
            this.invalidBusinessMesg = invalidBusinessMesg;
        }

        public boolean isInvalidOrderCycleFlag() {
            return invalidOrderCycleFlag;
        }

        public void setInvalidOrderCycleFlag(boolean invalidOrderCycleFlag) {
            this.invalidOrderCycleFlag = invalidOrderCycleFlag;
        }

        public boolean isInvalidFrozenTag() {
            return invalidFrozenTag;
        }

        public void setInvalidFrozenTag(boolean invalidFrozenTag) {
            this.invalidFrozenTag = invalidFrozenTag;
        }

        public boolean isInvalidClearTag() {
            return invalidClearTag;
        }

        public void setInvalidClearTag(boolean invalidClearTag) {
            this.invalidClearTag = invalidClearTag;
        }

        public String getInvalidClearMesg() {
            return invalidClearMesg;
        }

        public void setInvalidClearMesg(String invalidClearMesg) {
            this.invalidClearMesg = invalidClearMesg;
        }

        /**
         * Prints only invalidOrderCycleMesg, id, the name and codes, both prices, quantity and
         * isCheck; select, minCombo and the other flags and messages are left out. Null strings
         * show as 'null' in quotes: a bean with id 5, no message or name and purchase price 2.5
         * gives ProductListBean{invalidOrderCycleMesg='null', id=5, productName='null', ...
         * purchasePrice=2.5, ...}.
         */
        @Override
        public String toString() {
            return "ProductListBean{" +
                    "invalidOrderCycleMesg='" + invalidOrderCycleMesg + '\'' +
                    ", id=" + id +
                    ", productName='" + productName + '\'' +
                    ", productCode='" + productCode + '\'' +
                    ", productBarCode='" + productBarCode + '\'' +
                    ", purchasePrice=" + purchasePrice +
                    ", salePrice=" + salePrice +
                    ", quantity=" + quantity +
                    ", isCheck=" + isCheck +
                    '}';
        }
    }
}
