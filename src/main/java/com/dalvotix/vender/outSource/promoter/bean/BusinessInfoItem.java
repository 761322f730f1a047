/*
 * Plain holder for one business unit, a code and a display name, read and written through
 * accessors with no checks, so either can be null.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * Business unit (部门) offered by getListBusinessUnit.
 */
public class BusinessInfoItem {

    private String businessUnitCode;
    private String businessUnitName;

    public String getBusinessUnitCode() {
        return businessUnitCode;
    }

    public void setBusinessUnitCode(String businessUnitCode) {
        this.businessUnitCode = businessUnitCode;
    }

    public String getBusinessUnitName() {
        return businessUnitName;
    }

    public void setBusinessUnitName(String businessUnitName) {
        this.businessUnitName = businessUnitName;
    }

}
