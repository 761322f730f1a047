/*
 * A read-only view of one product entry: code, name, barcode, unit, suggested count, one-week
 * quantity, storage, image url, purchase price with a min and max, a nested CouseBean of five
 * strings, and a creation time. No method here assigns any field, so an instance built with the
 * default constructor holds nulls and a createTime of 0.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class CellectDto implements Serializable {
    private String productCode;
    private String productName;
    private String suggestCount;
    private String productBarCode;
    private String unit;
    private String qtyOfOneWeek;
    private String storage;
    private String url;
    private String purchasePrice;
    /**
     * The price bounds are strings. Nothing here keeps minPrice at or below maxPrice, or keeps
     * purchasePrice between them.
     */
    private String minPrice;
    private String maxPrice;
    private CouseBean couse;
    /**
     * A long, unlike the string times of most classes in this package; this code does not fix its
     * unit.
     */
    private long createTime;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getSuggestCount() {
        return suggestCount;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public String getUnit() {
        return unit;
    }

    public String getQtyOfOneWeek() {
        return qtyOfOneWeek;
    }

    public String getStorage() {
        return storage;
    }

    public String getUrl() {
        return url;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public CouseBean getCouse() {
        return couse;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * A separate type from ApplyDetailsDto.CouseBean despite the same five fields, and it has
     * getters only, so values cannot be assigned straight from one to the other.
     */
    public static class CouseBean implements Serializable {
        private String course1;
        private String course2;
        private String course3;
        private String course4;
        private String course5;

        public String getCourse1() {
            return course1;
        }

        public String getCourse2() {
            return course2;
        }

        public String getCourse3() {
            return course3;
        }

        public String getCourse4() {
            return course4;
        }

        public String getCourse5() {
            return course5;
        }
    }
}
