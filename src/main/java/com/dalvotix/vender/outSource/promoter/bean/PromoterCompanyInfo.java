/*
 * Holds the company-side details a promoter panel shows, filled by setters or by the to*
 * converters of the request beans. Every accessor reads or writes one field with no checks. The
 * only logic is the -1 start of the two yes/no fields and the optional nested old copy.
 */
package com.dalvotix.vender.outSource.promoter.bean;

/**
 * Company panel of a promoter record; isLaborContract and isAccidentInsurance are 1 for yes. old holds the values
 * before a change, or null.
 */
public class PromoterCompanyInfo {

    /**
     * The code is stored apart from the name, and toPromoterCompanyInfo pairs it with
     * belongingCompanyName when that is set.
     */
    private String companyCode;
    private String companyName;
    private String promotionalBrands; // 品牌名称
    private String promotionalCategorys; // 品类名称
    private String promotionalCommoditieNames;
    private String stationedStartTime;
    private String stationedEndTime;
    /**
     * Stays -1 until set, so an untouched bean is neither yes (1) nor any other answer;
     * toPromoterCompanyInfo leaves both at -1.
     */
    private int isLaborContract = -1;
    private int isAccidentInsurance = -1;
    private String salesmanName;
    private String salesmanPhone;
    /**
     * toPromoterCompanyInfo leaves fixedTelephone and the supervisor fields null; only their
     * setters fill them.
     */
    private String fixedTelephone;
    private String supervisorName;
    private String supervisorPhone;
    /**
     * Another PromoterCompanyInfo of the same shape. Nothing stops it from having its own old, so
     * chains are possible, and nothing here copies fields into it.
     */
    private PromoterCompanyInfo old;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPromotionalBrands() {
        return promotionalBrands;
    }

    public void setPromotionalBrands(String promotionalBrands) {
        this.promotionalBrands = promotionalBrands;
    }

    public String getPromotionalCategorys() {
        return promotionalCategorys;
    }

    public void setPromotionalCategorys(String promotionalCategorys) {
        this.promotionalCategorys = promotionalCategorys;
    }

    public String getPromotionalCommoditieNames() {
        return promotionalCommoditieNames;
    }

    public void setPromotionalCommoditieNames(String promotionalCommoditieNames) {
        this.promotionalCommoditieNames = promotionalCommoditieNames;
    }

    public String getStationedStartTime() {
        return stationedStartTime;
    }

    public void setStationedStartTime(String stationedStartTime) {
        this.stationedStartTime = stationedStartTime;
    }

    public String getStationedEndTime() {
        return stationedEndTime;
    }

    public void setStationedEndTime(String stationedEndTime) {
        this.stationedEndTime = stationedEndTime;
    }

    /**
     * A check of == 1 reads the unset -1 as not yes.
     */
    public int getIsLaborContract() {
        return isLaborContract;
    }

    public void setIsLaborContract(int isLaborContract) {
        this.isLaborContract = isLaborContract;
    }

    public int getIsAccidentInsurance() {
        return isAccidentInsurance;
    }

    public void setIsAccidentInsurance(int isAccidentInsurance) {
        this.isAccidentInsurance = isAccidentInsurance;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getSalesmanPhone() {
        return salesmanPhone;
    }

    public void setSalesmanPhone(String salesmanPhone) {
        this.salesmanPhone = salesmanPhone;
    }

    public String getFixedTelephone() {
        return fixedTelephone;
    }

    public void setFixedTelephone(String fixedTelephone) {
        this.fixedTelephone = fixedTelephone;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
    }

    public String getSupervisorPhone() {
        return supervisorPhone;
    }

    public void setSupervisorPhone(String supervisorPhone) {
        this.supervisorPhone = supervisorPhone;
    }

    /**
     * Null when no earlier values were attached, which includes every bean toPromoterCompanyInfo
     * builds.
     */
    public PromoterCompanyInfo getOld() {
        return old;
    }

    /**
     * Stores the given object as it is, without copying it.
     */
    public void setOld(PromoterCompanyInfo old) {
        this.old = old;
    }

}
