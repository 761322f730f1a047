/*
 * Describes one purchasing organization by its own code and name, along with separate code and
 * name pairs for region, war zone, province, shop group, on-site block and location. All of these
 * values are independent strings set and read through plain accessors, so nothing keeps a code
 * consistent with its name or one level consistent with another. The numeric id is the only
 * primitive field and the only one that is not null on a fresh instance.
 */
package com.dalvotix.cloud.freshstore.bean.respond.store;

/**
 * 采购组织
 */
public class PurchaseOrgBean {

    /**
     * As a primitive long, id reads 0 until it is set rather than null, so the getter cannot tell
     * an unset id from a real id of 0.
     */
    private long id;
    /* 位置code */
    private String locationCode;
    /* 位置全称 */
    private String locationFullName;
    /* 位置简称 */
    private String locationShortName;
    /* 现场板块code */
    private String onSiteBlockCode;
    /* 现场板块名称 */
    private String onSiteBlockName;
    /* 省code */
    private String provinceCode;
    /* 省名称 */
    private String provinceName;
    /* 采购组织code */
    private String purchaseOrgCode;
     /* 采购组织名称 */
    private String purchaseOrgName;
    /* 大区code */
    private String regionCode;
    /* 大区名称 */
    private String regionName;
    /* 店群code */
    private String shopGroupCode;
    /* 店群名称 */
    private String shopGroupName;
    /* 战区code */
    private String warZoneCode;
    /* 战区名称 */
    private String warZoneName;

    /**
     * Setting the id touches no other field; a fresh instance holds id 0 with every string null.
     */
    public void setId(long id){
        this.id = id;
    }
    public long getId(){
        return this.id;
    }
    public void setLocationCode(String locationCode){
        this.locationCode = locationCode;
    }
    public String getLocationCode(){
        return this.locationCode;
    }
    /**
     * The full and short location names are stored independently, and neither is derived from the
     * other or from locationCode, so updating one leaves the other unchanged.
     */
    public void setLocationFullName(String locationFullName){
        this.locationFullName = locationFullName;
    }
    public String getLocationFullName(){
        return this.locationFullName;
    }
    public void setLocationShortName(String locationShortName){
        this.locationShortName = locationShortName;
    }
    public String getLocationShortName(){
        return this.locationShortName;
    }
    public void setOnSiteBlockCode(String onSiteBlockCode){
        this.onSiteBlockCode = onSiteBlockCode;
    }
    public String getOnSiteBlockCode(){
        return this.onSiteBlockCode;
    }
    public void setOnSiteBlockName(String onSiteBlockName){
        this.onSiteBlockName = onSiteBlockName;
    }
    public String getOnSiteBlockName(){
        return this.onSiteBlockName;
    }
    public void setProvinceCode(String provinceCode){
        this.provinceCode = provinceCode;
    }
    public String getProvinceCode(){
        return this.provinceCode;
    }
    public void setProvinceName(String provinceName){
        this.provinceName = provinceName;
    }
    public String getProvinceName(){
        return this.provinceName;
    }
    /**
     * Setting the organization code does not clear or update its name, or any of the region
     * through location fields.
     */
    public void setPurchaseOrgCode(String purchaseOrgCode){
        this.purchaseOrgCode = purchaseOrgCode;
    }
    public String getPurchaseOrgCode(){
        return this.purchaseOrgCode;
    }
    public void setPurchaseOrgName(String purchaseOrgName){
        this.purchaseOrgName = purchaseOrgName;
    }
    public String getPurchaseOrgName(){
        return this.purchaseOrgName;
    }
    public void setRegionCode(String regionCode){
        this.regionCode = regionCode;
    }
    public String getRegionCode(){
        return this.regionCode;
    }
    public void setRegionName(String regionName){
        this.regionName = regionName;
    }
    public String getRegionName(){
        return this.regionName;
    }
    public void setShopGroupCode(String shopGroupCode){
        this.shopGroupCode = shopGroupCode;
    }
    public String getShopGroupCode(){
        return this.shopGroupCode;
    }
    public void setShopGroupName(String shopGroupName){
        this.shopGroupName = shopGroupName;
    }
    public String getShopGroupName(){
        return this.shopGroupName;
    }
    public void setWarZoneCode(String warZoneCode){
        this.warZoneCode = warZoneCode;
    }
    public String getWarZoneCode(){
        return this.warZoneCode;
    }
    public void setWarZoneName(String warZoneName){
        this.warZoneName = warZoneName;
    }
    public String getWarZoneName(){
        return this.warZoneName;
    }

}
