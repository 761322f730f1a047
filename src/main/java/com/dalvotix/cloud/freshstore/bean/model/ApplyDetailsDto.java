/*
 * Describes one product line of a request detail: product identity, the requested count, stock,
 * audit and sales values, a price, and a nested CouseBean holding five strings. It is a plain
 * mutable bean in which every field has a getter and a setter, and nothing is checked or derived.
 * Until a setter runs, strings are null, purchaseCount is 0.0 and modifyflag is false. Both
 * classes implement Serializable, so an instance can be written whole, with its nested CouseBean,
 * through Java serialization.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class ApplyDetailsDto implements Serializable {
    private String productCode;
    private String productName;
    /**
     * This is the only numeric quantity in the class; stockQuantity, auditCount and salesVolume
     * are strings, so comparing them with purchaseCount needs a parse by the caller, and nothing
     * here checks that those strings are numeric.
     */
    private double purchaseCount;
    private String stockQuantity;
    /**
     * Defaults to false; its getter is named isModifyflag, following the JavaBeans boolean
     * pattern, so bean-convention lookups see a property called modifyflag.
     */
    private boolean modifyflag;
    private String id;
    private String auditCount;
    private String description;
    private String auditDesc;
    private String unit;
    private String spec;
    private String salesVolume;
    private String spaceUtil;
    /**
     * Stays null until setCouse is called, so code reading its course strings must check
     * getCouse() for null first.
     */
    private CouseBean couse;
    /**
     * Kept as a string, so the price text, including its decimal places, comes through as given;
     * any arithmetic needs a parse by the caller.
     */
    private String purchasePrice;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(double purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public boolean isModifyflag() {
        return modifyflag;
    }

    public void setModifyflag(boolean modifyflag) {
        this.modifyflag = modifyflag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public void setAuditCount(String auditCount) {
        this.auditCount = auditCount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(String salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public void setSpaceUtil(String spaceUtil) {
        this.spaceUtil = spaceUtil;
    }

    public CouseBean getCouse() {
        return couse;
    }

    public void setCouse(CouseBean couse) {
        this.couse = couse;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Static, so it can be built and serialized without an ApplyDetailsDto. It implements
     * Serializable itself because a non-serializable field would make Java serialization of the
     * outer bean throw NotSerializableException.
     */
    public static class CouseBean implements Serializable {
        /**
         * Five independent string slots; no count, order or required value is enforced, and any of
         * them may be null.
         */
        private String course1;
        private String course2;
        private String course3;
        private String course4;
        private String course5;

        public String getCourse1() {
            return course1;
        }

        public void setCourse1(String course1) {
            this.course1 = course1;
        }

        public String getCourse2() {
            return course2;
        }

        public void setCourse2(String course2) {
            this.course2 = course2;
        }

        public String getCourse3() {
            return course3;
        }

        public void setCourse3(String course3) {
            this.course3 = course3;
        }

        public String getCourse4() {
            return course4;
        }

        public void setCourse4(String course4) {
            this.course4 = course4;
        }

        public String getCourse5() {
            return course5;
        }

        public void setCourse5(String course5) {
            this.course5 = course5;
        }
    }
}
