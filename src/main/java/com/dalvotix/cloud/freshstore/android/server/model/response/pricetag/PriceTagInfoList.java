/*
 * Holds a list of compact ResultBean price-tag entries plus an integer totalNum. Both are
 * read-only and filled only from outside the class.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.pricetag;

import java.io.Serializable;
import java.util.List;

public class PriceTagInfoList implements Serializable {
    private List<ResultBean> result;
    /**
     * totalNum is stored apart from result, so it need not equal result.size(). result itself may
     * be null.
     */
    private int totalNum;

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * A smaller tag entry than PriceTagInfo, with an int id and an int promFlag. The prices and
     * print count remain strings.
     */
    public static class ResultBean implements Serializable {
        private String productCode;
        private String productBarCode;
        private int id;
        private int promFlag;
        private String productName;
        private String nowPrice;
        private String oldPrice;
        private String printCount;

        public String getProductCode() {
            return productCode;
        }

        public String getProductBarCode() {
            return productBarCode;
        }

        public int getId() {
            return id;
        }

        public int getPromFlag() {
            return promFlag;
        }

        public String getProductName() {
            return productName;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public String getOldPrice() {
            return oldPrice;
        }

        public String getPrintCount() {
            return printCount;
        }
    }
}
