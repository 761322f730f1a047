/*
 * Holds a report shopping cart as a three-level tree: a cart with its location, weight and list of
 * groups, and each group with its own list of detail lines. The detail class also implements
 * IPurchaseOrderItem, so purchase order code can read and edit a line through that interface.
 * Where the interface's names differ from this bean's fields, its methods map them onto the bean's
 * own fields. All three classes implement Serializable, so the tree can be serialized as long as
 * the lists assigned to it are serializable too.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the cart. carCount here is an int, while each group holds a double carCount of its
 * own, and no code here keeps the two in agreement.
 */
public class ReportShoppingCartBean implements Serializable {


    private int carCount;
    private String carCode;
    private String carDesc;

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public String getCarDesc() {
        return carDesc;
    }

    public void setCarDesc(String carDesc) {
        this.carDesc = carDesc;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public List<ShoppingCartVOSBean> getShoppingCartVOS() {
        return shoppingCartVOS;
    }

    public void setShoppingCartVOS(List<ShoppingCartVOSBean> shoppingCartVOS) {
        this.shoppingCartVOS = shoppingCartVOS;
    }

    private String locationCode;
    private String locationName;
    private double weight;


    /**
     * Null until set. The getter hands back the stored list itself, so callers that change it
     * change this bean.
     */
    private List<ShoppingCartVOSBean> shoppingCartVOS;

    /**
     * A group of detail lines that carries a parent product code and name and a possessionOrderNo.
     * It also keeps applyEndTime as a plain String, not a parsed time.
     */
    public static class ShoppingCartVOSBean implements Serializable {

        private String applyEndTime;
        private String carCode;
        private double carCount;
        private String carDesc;
        private String parentProductCode;
        private String parentProductName;
        private String possessionOrderNo;

        /**
         * Public flag with no accessor, read and written directly by other code and touched by no
         * method here. As a plain field it is serialized along with the group.
         */
        public boolean isCheck;


        /**
         * Null until set, and shared with the caller in the same way as the cart's list of groups.
         */
        private List<CartDetailVOSBean> cartDetailVOS;

        public String getApplyEndTime() {
            return applyEndTime;
        }

        public void setApplyEndTime(String applyEndTime) {
            this.applyEndTime = applyEndTime;
        }

        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
        }

        public double getCarCount() {
            return carCount;
        }

        public void setCarCount(double carCount) {
            this.carCount = carCount;
        }

        public String getCarDesc() {
            return carDesc;
        }

        public void setCarDesc(String carDesc) {
            this.carDesc = carDesc;
        }

        public String getParentProductCode() {
            return parentProductCode;
        }

        public void setParentProductCode(String parentProductCode) {
            this.parentProductCode = parentProductCode;
        }

        public String getParentProductName() {
            return parentProductName;
        }

        public void setParentProductName(String parentProductName) {
            this.parentProductName = parentProductName;
        }

        public String getPossessionOrderNo() {
            return possessionOrderNo;
        }

        public void setPossessionOrderNo(String possessionOrderNo) {
            this.possessionOrderNo = possessionOrderNo;
        }

        public List<CartDetailVOSBean> getCartDetailVOS() {
            return cartDetailVOS;
        }

        public void setCartDetailVOS(List<CartDetailVOSBean> cartDetailVOS) {
            this.cartDetailVOS = cartDetailVOS;
        }

        /**
         * One detail line. Its overrides map interface names onto fields: getProductAmount reads
         * purchaseQty, getRemarks and setRemarks use remark, and getProductSpecifications returns
         * spec. getOrderNum returns this line's own possessionOrderNo, not the group's.
         */
        public static class CartDetailVOSBean implements IPurchaseOrderItem, Serializable {


            /**
             * amount matches the quantity only when it is set through setProductAmount.
             * setPurchaseQty and setAmount each change one field alone.
             */
            private double amount;
            private double freightCost;

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public String getPossessionOrderNo() {
                return possessionOrderNo;
            }

            public void setPossessionOrderNo(String possessionOrderNo) {
                this.possessionOrderNo = possessionOrderNo;
            }

            public double getFreightCost() {
                return freightCost;
            }

            public void setFreightCost(double freightCost) {
                this.freightCost = freightCost;
            }

            private String id;
            private int levelSell;
            private double price;
            private String productCode;
            private String productName;
            private String productUnit;
            private double purchaseQty;
            private String remark;
            private String spec;
            /**
             * Stored total. Nothing in this class recomputes it from price and purchaseQty, so it
             * changes only through setTotal.
             */
            private double total;

            private String parentProductName;
            private String possessionOrderNo;

            /**
             * The same kind of directly accessed flag as the group's isCheck, kept per line.
             */
            public boolean isCheck;

            @Override
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }


            public int getLevelSell() {
                return levelSell;
            }

            public void setLevelSell(int levelSell) {
                this.levelSell = levelSell;
            }

            @Override
            public double getPrice() {
                return price;
            }

            @Override
            public double getProductAmount() {
                return purchaseQty;
            }

            /**
             * Writes the quantity to both purchaseQty and amount, so getProductAmount and
             * getAmount agree afterwards. For example, setProductAmount(4) leaves both at 4.0. The
             * stored total is not updated here.
             */
            @Override
            public void setProductAmount(double productAmount) {
                setPurchaseQty(productAmount);
                amount = productAmount;
            }

            /**
             * Computed from the current quantity and price rather than from the stored total. For
             * example, purchaseQty 3 and price 2.5 give 7.5 before it passes through
             * AppUtils.decimalDouble2. This method is not one of the interface overrides.
             */
            public double getTotalAmount() {
                return AppUtils.decimalDouble2(purchaseQty * price);
            }

            /**
             * Formats the stored total, not getTotalAmount, through AppUtil (not AppUtils) and
             * puts the ¥ sign and a space in front.
             */
            @Override
            public String getTotalString() {
                return "¥ " + AppUtil.decimalFormat2(total, true);
            }

            @Override
            public double getTotal() {
                return AppUtils.decimalDouble2(total);
            }

            @Override
            public void setRemarks(String remarks) {
                remark = remarks;
            }

            @Override
            public String getRemarks() {
                return remark;
            }

            @Override
            public String getOrderNum() {
                return possessionOrderNo;
            }

            @Override
            public void setTotal(double total) {
                this.total = total;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getProductCode() {
                return productCode;
            }

            public void setProductCode(String productCode) {
                this.productCode = productCode;
            }

            @Override
            public String getProductName() {
                return productName;
            }

            @Override
            public String getParentProductName() {
                return parentProductName;
            }

            public void setParentProductName(String parentProductName) {
                this.parentProductName = parentProductName;
            }

            @Override
            public String getProductSpecifications() {
                return spec;
            }

            /**
             * Converts freightCost by Java's double-to-string rules, so 12 becomes "12.0", with no
             * rounding or currency sign applied.
             */
            @Override
            public String getTransportationExpenses() {
                return freightCost + "";
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public void setProductUnit(String productUnit) {
                this.productUnit = productUnit;
            }

            public double getPurchaseQty() {
                return purchaseQty;
            }

            public void setPurchaseQty(double purchaseQty) {
                this.purchaseQty = purchaseQty;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            /**
             * Always returns null, so callers that go through IPurchaseOrderItem must handle a
             * missing cut-off time for these lines.
             */
            @Override
            public String getCutOffTime() {
                return null;
            }
        }
    }
}
