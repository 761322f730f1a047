package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class ApplyDetailsDto implements Serializable {
    private String productCode;
    private String productName;
    private double purchaseCount;
    private String stockQuantity;
    private boolean modifyflag;
    private String id;
    private String auditCount;
    private String description;
    private String auditDesc;
    private String unit;
    private String spec;
    private String salesVolume;
    private String spaceUtil;
    private CouseBean couse;
    private String purchasePrice;

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public double getPurchaseCount() {
        return purchaseCount;
    }

    public String getStockQuantity() {
        return stockQuantity;
    }

    public boolean isModifyflag() {
        return modifyflag;
    }

    public String getId() {
        return id;
    }

    public String getAuditCount() {
        return auditCount;
    }

    public String getDescription() {
        return description;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public String getUnit() {
        return unit;
    }

    public String getSpec() {
        return spec;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getSpaceUtil() {
        return spaceUtil;
    }

    public CouseBean getCouse() {
        return couse;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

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
