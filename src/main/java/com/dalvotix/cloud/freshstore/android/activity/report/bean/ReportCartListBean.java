/*
 * Models a three-level price tree read from a response. The top list groups entries by parent
 * product, and each group lists its specifications. Each specification then lists one price entry
 * per car type. Every level is plain data except DetailsBean.click, a flag held next to the
 * prices. Any list may be null when the data omits it, so walk each level with null checks.
 */
package com.dalvotix.cloud.freshstore.android.activity.report.bean;

import java.util.List;

/**
 * Freight price detail to a DC: per parent product its specifications and their prices by car type.
 */
public class ReportCartListBean {
    private List<PriceVOListBean> priceVOList;

    public List<PriceVOListBean> getPriceVOList() {
        return priceVOList;
    }

    public void setPriceVOList(List<PriceVOListBean> priceVOList) {
        this.priceVOList = priceVOList;
    }

    /**
     * Top level: one parent product name and the specifications grouped under it.
     */
    public static class PriceVOListBean {
        private String parentProductName;
        private List<DetailsBeanX> details;

        public String getParentProductName() {
            return parentProductName;
        }

        public void setParentProductName(String parentProductName) {
            this.parentProductName = parentProductName;
        }

        public List<DetailsBeanX> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBeanX> details) {
            this.details = details;
        }

        /**
         * One specification. Its parentProductName repeats the field of the enclosing
         * PriceVOListBean, so a DetailsBeanX carries its parent's name on its own.
         */
        public static class DetailsBeanX {
            private String productName;
            private String parentProductName;
            private String spec;
            /**
             * An int that defaults to 0 when the data leaves it out.
             */
            private int levelSell;
            /**
             * Named details like the outer list but holds DetailsBean, a different type. The X
             * suffix on the outer class keeps the two nested class names apart.
             */
            private List<DetailsBean> details;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getParentProductName() {
                return parentProductName;
            }

            public void setParentProductName(String parentProductName) {
                this.parentProductName = parentProductName;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public int getLevelSell() {
                return levelSell;
            }

            public void setLevelSell(int levelSell) {
                this.levelSell = levelSell;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            /**
             * One car type's price entry for the enclosing specification.
             */
            public static class DetailsBean {
                private String carDesc;
                private String spec;
                /**
                 * Both prices are doubles, so adding longDistanceFreight and landPrice can show
                 * rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004. Round before
                 * display.
                 */
                private double longDistanceFreight;
                private double landPrice;
                /**
                 * An int code that defaults to 0 when unset.
                 */
                private int type;
                /**
                 * Defaults to false and is held per entry. Each car-type price of each
                 * specification therefore keeps its own flag.
                 */
                private boolean click;

                public String getCarDesc() {
                    return carDesc;
                }

                public void setCarDesc(String carDesc) {
                    this.carDesc = carDesc;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public double getLongDistanceFreight() {
                    return longDistanceFreight;
                }

                public void setLongDistanceFreight(double longDistanceFreight) {
                    this.longDistanceFreight = longDistanceFreight;
                }

                public double getLandPrice() {
                    return landPrice;
                }

                public void setLandPrice(double landPrice) {
                    this.landPrice = landPrice;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public boolean isClick() {
                    return click;
                }

                public void setClick(boolean click) {
                    this.click = click;
                }
            }
        }
    }
}
