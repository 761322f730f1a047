/*
 * Describes a product as a four-level tree: the product with its stock and price range, a list of
 * distribution locations, a list of car types under each location, and the purchasable detail
 * lines under each car type. Each nested level implements an interface from the purchase_order
 * model package, so the same objects feed location pickers, car-type pickers and order-item lists
 * without conversion. Every level implements Serializable, which Java serialization needs to write
 * the whole graph at once. The lists passed to the setters must also be serializable for that to
 * work.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import com.dalvotix.cloud.freshstore.android.purchase_order.model.ICarTypeItem;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IDistributionLogisticsItem;
import com.dalvotix.cloud.freshstore.android.purchase_order.model.IPurchaseOrderItem;
import com.dalvotix.cloud.freshstore.util.AppUtils;
import com.dalvotix.freshstore.baseui.utils.AppUtil;

import java.io.Serializable;
import java.util.List;

public class ReportCartBean implements Serializable {
    /**
     * inventoryCount, yield and the price range are doubles that default to 0.0, so an unset value
     * cannot be told apart from a real zero.
     */
    private double inventoryCount;
    private int isLimitCount;
    private String mainImageUrl;
    private double maxPrice;
    private double minPrice;
    private String productUnit;
    private double yield;
    private String parentProductCode;//父商品code
    private String parentProductName;//父商品名称
    /**
     * Holds the location level of the tree and stays null until setPriceDcVOList is called, so
     * callers should check it before iterating.
     */
    private List<PriceDcVOListBean> priceDcVOList;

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

    public double getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public int getIsLimitCount() {
        return isLimitCount;
    }

    public void setIsLimitCount(int isLimitCount) {
        this.isLimitCount = isLimitCount;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public double getYield() {
        return yield;
    }

    public void setYield(double yield) {
        this.yield = yield;
    }

    public List<PriceDcVOListBean> getPriceDcVOList() {
        return priceDcVOList;
    }

    public void setPriceDcVOList(List<PriceDcVOListBean> priceDcVOList) {
        this.priceDcVOList = priceDcVOList;
    }

    /**
     * Location level: through IDistributionLogisticsItem it exposes locationCode as its id and a
     * code-plus-name label for pickers, and it owns the car-type list below it.
     */
    public static class PriceDcVOListBean implements IDistributionLogisticsItem,Serializable {
        /**
         * Two accessor pairs, isShoppingCartDc/setShoppingCartDc and
         * isIsShoppingCartDc/setIsShoppingCartDc, read and write this one field, so a write
         * through either pair is visible through both.
         */
        private boolean isShoppingCartDc;
        private String locationAddress;
        private String locationCode;
        private String locationName;
        private List<PriceVOListBean> priceVOList;

        public boolean isShoppingCartDc() {
            return isShoppingCartDc;
        }

        public void setShoppingCartDc(boolean shoppingCartDc) {
            isShoppingCartDc = shoppingCartDc;
        }

        public String getLocationAddress() {
            return locationAddress;
        }

        public void setLocationAddress(String locationAddress) {
            this.locationAddress = locationAddress;
        }

        public boolean isIsShoppingCartDc() {
            return isShoppingCartDc;
        }

        public void setIsShoppingCartDc(boolean isShoppingCartDc) {
            this.isShoppingCartDc = isShoppingCartDc;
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

        public List<PriceVOListBean> getPriceVOList() {
            return priceVOList;
        }

        public void setPriceVOList(List<PriceVOListBean> priceVOList) {
            this.priceVOList = priceVOList;
        }

        @Override
        public String getId() {
            // The id is the location code itself, so two locations with the same code cannot be
            // told apart by id, and a null code yields a null id.
            return locationCode;
        }

        @Override
        public String getPickerViewText() {
            // The label is the code, a space, then the name: "D01" and "North" give "D01 North",
            // and a null name shows as "D01 null".
            return locationCode + " " + locationName;
        }

        /**
         * Car-type level: its id is carCode, its picker label combines description and weight, and
         * it owns the detail lines below it.
         */
        public static class PriceVOListBean implements ICarTypeItem,Serializable {
            private String carCode;
            private String carDesc;
            private boolean isShoppingCartCarCode;
            /**
             * Stored as given; nothing here sums it from the details list, so it and the details'
             * totals can differ if only one side is updated.
             */
            private double productTotalPrice;
            private double weight;
            private List<DetailsBean> details;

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

            public boolean isIsShoppingCartCarCode() {
                return isShoppingCartCarCode;
            }

            public void setIsShoppingCartCarCode(boolean isShoppingCartCarCode) {
                this.isShoppingCartCarCode = isShoppingCartCarCode;
            }

            public double getProductTotalPrice() {
                return productTotalPrice;
            }

            public void setProductTotalPrice(double productTotalPrice) {
                this.productTotalPrice = productTotalPrice;
            }

            public double getWeight() {
                return weight;
            }

            public void setWeight(double weight) {
                this.weight = weight;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            @Override
            public String getId() {
                // The car code is the identity that ICarTypeItem consumers see, and a null code
                // yields a null id.
                return carCode;
            }

            @Override
            public float maxAmount() {
                return 0;
            }

            @Override
            public String getPickerViewText() {
                // Concatenating a double uses its Java string form, so description "Truck" with
                // weight 5 gives "Truck 5.0", and weight 2.75 gives "Truck 2.75".
                return carDesc + " " + weight;
            }

            /**
             * Detail line under a car type, adapted to IPurchaseOrderItem: price is landPrice,
             * transport cost is longDistanceFreight, and the editable quantity is purchaseQty.
             */
            public static class DetailsBean implements IPurchaseOrderItem,Serializable  {
                /**
                 * remark and remarks are separate fields: getRemark/setRemark use this one while
                 * the interface methods getRemarks/setRemarks use the other, so text written
                 * through one pair is never seen through the other.
                 */
                private String remark;
                private String carCode;
                private String carDesc;
                private double landPrice;
                private int levelSell;
                private double longDistanceFreight;
                private String productCode;
                private String productName;
                private String parentProductName;
                private String parentProductCode;
                private String spec;
                private String productUnit;
                private double purchaseQty;
                private String remarks;
                /**
                 * Set only through setTotal, and nothing in this class multiplies price by
                 * quantity. It keeps its old value when purchaseQty changes until setTotal is
                 * called again.
                 */
                private double total;

                public String getRemark() {
                    return remark;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public double getPurchaseQty() {
                    return purchaseQty;
                }

                public void setPurchaseQty(double purchaseQty) {
                    this.purchaseQty = purchaseQty;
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

                public double getLandPrice() {
                    return landPrice;
                }

                public void setLandPrice(double landPrice) {
                    this.landPrice = landPrice;
                }

                public int getLevelSell() {
                    return levelSell;
                }

                public void setLevelSell(int levelSell) {
                    this.levelSell = levelSell;
                }

                public double getLongDistanceFreight() {
                    return longDistanceFreight;
                }

                public void setLongDistanceFreight(double longDistanceFreight) {
                    this.longDistanceFreight = longDistanceFreight;
                }

                public String getProductCode() {
                    return productCode;
                }

                public void setProductCode(String productCode) {
                    this.productCode = productCode;
                }

                @Override
                public String getProductName() {
                    // Returns the plain name, unlike PurchaseOrderItem in this package, which
                    // prefixes the product code.
                    return productName;
                }

                @Override
                public String getParentProductName() {
                    return parentProductName;
                }

                public void setParentProductName(String parentProductName) {
                    this.parentProductName = parentProductName;
                }

                public String getParentProductCode() {
                    return parentProductCode;
                }

                public void setParentProductCode(String parentProductCode) {
                    this.parentProductCode = parentProductCode;
                }

                @Override
                public String getProductSpecifications() {
                    return spec;
                }

                @Override
                public String getTransportationExpenses() {
                    // Converts the freight by string concatenation: 12.5 becomes "12.5" and 12
                    // becomes "12.0", with no currency sign or rounding.
                    return longDistanceFreight + "";
                }

                @Override
                public double getPrice() {
                    return landPrice;
                }

                @Override
                public double getProductAmount() {
                    // This is an alias for purchaseQty, and setProductAmount writes the same
                    // field. A change through the interface shows up in getPurchaseQty, and the
                    // reverse.
                    return purchaseQty;
                }

                @Override
                public void setProductAmount(double amount) {
                    purchaseQty = amount;
                }

                @Override
                public String getTotalString() {
                    // Puts "¥ " with a space before the formatted total. The SpecVOSBean version
                    // in ReportDCRespond uses "¥" with no space, so the two beans render totals
                    // differently.
                    return "¥ " + AppUtil.decimalFormat2(total, true);
                }

                @Override
                public double getTotal() {
                    // Passes the stored total through AppUtils.decimalDouble2 instead of returning
                    // the raw field. getTotalString formats through a different helper class,
                    // AppUtil.decimalFormat2.
                    return AppUtils.decimalDouble2(total);
                }

                @Override
                public void setTotal(double total) {
                    this.total = total;
                }

                @Override
                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                @Override
                public String getRemarks() {
                    return remarks;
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

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                @Override
                public String getCutOffTime() {
                    // Cut-off time, id and order number all return null here, so code reading
                    // detail lines through IPurchaseOrderItem has to handle null.
                    return null;
                }

                @Override
                public String getId() {
                    return null;
                }

                @Override
                public String getOrderNum() {
                    return null;
                }

            }
        }

    }
}
