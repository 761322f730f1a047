/*
 * Carries one promoter exit application: who the promoter is, the company, department, category
 * and shop they belong to, the stationing period, what they promote, why they leave with
 * supporting photos, and whether to blacklist them. Every accessor only stores or returns its
 * field, so no value is checked, parsed, trimmed or defaulted here, and any field left unset reads
 * as null except isBlacklist, which reads as 0.
 */
package com.dalvotix.vender.outSource.promoter.bean.request;

import com.dalvotix.vender.outSource.promoter.bean.PromoterFileBean;

import java.util.List;

/**
 * 推广员申请退场
 */

public class RequestPromoterBackApplyBean {

    private String promoterCode;// 推广员编码
    private String promoterName; //推广员名称
    private String phone; //推广员电话号码
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show
     * through the getter; it may be null or empty.
     */
    private List<PromoterFileBean> promoterQuitCertInfoVOS; //退场照片
    /**
     * A primitive int, so it can never be null and reads 0 when unset, unlike isBlacklist in
     * RequestAuditOrder, which is an Integer.
     */
    private int isBlacklist;//是否加入黑名单
    private String promoterType;//推广员类型

    /**
     * Code and name are set by separate setters, and nothing here ties a name to its code; the
     * same holds for the department and category pairs below.
     */
    private String companyCode; // 所属公司code
    private String companyName; //所属公司名称

    private String departmentCode; // 所属部门code
    private String departmentName; //所属部门名称

    private String categoryCode; //品类code
    private String categoryName;//品类名称
    private String exitReason; //退场原因
    private String exitInstructions;//退场说明

    /**
     * Both times are plain strings with no parsing and no check that the end comes after the
     * start.
     */
    private String stationedEndTime; // 驻场结束时间
    private String stationedStartTime;// 驻场开始时间

    /**
     * Salesman name and phone are free strings, not validated as a name or a phone number.
     */
    private String salesmanName ;//业务员名称
    private String salesmanPhone ;//业务员手机号
    private String shopCode;//门店编码
    private String shopName;//门店名称
    /**
     * Stored apart from companyName, so the shop's company and the promoter's company can differ.
     */
    private String belongingCompanyName;//门店所属公司
    /**
     * The application number is a plain string; this bean does not generate it.
     */
    private String applyOrderNo ;//申请单号
    /**
     * Each list is one string; the bean does not split it, and nothing here keeps a codes string
     * and its matching names string the same length or in the same order.
     */
    private String  promotionalBrandCodes ;//推广品牌code(多个以逗号隔开)
    private String  promotionalBrandNames ;//推广品牌名称（多个以逗号隔开）
    private String  promotionalCategoryCodes ;//推广品类code (多个以逗号隔开)
    private String  promotionalCategoryNames ;// 推广品类名称（多个以逗号隔开）
    private String  promotionalCommoditieCodes ;//推广商品code （多个以逗号隔开）
    private String  promotionalCommoditieNames ;//推广商品名称（多个以逗号隔开）
    private String blackReason ;//拉黑原因
    /**
     * Kept apart from promoterCode; the two codes are set independently and either can be null.
     */
    private String externalPromoterCode; //外部推广员编码

    /**
     * Boxed, so null stands for unset and is distinct from 0.
     */
    private Integer companyType ;  //公司性质 （0:营运公司1：供应商）

    public String getBelongingCompanyName() {
        return belongingCompanyName;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public void setBelongingCompanyName(String belongingCompanyName) {
        this.belongingCompanyName = belongingCompanyName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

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

    public String getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getExitInstructions() {
        return exitInstructions;
    }

    public void setExitInstructions(String exitInstructions) {
        this.exitInstructions = exitInstructions;
    }

    public String getExitReason() {
        return exitReason;
    }

    public void setExitReason(String exitReason) {
        this.exitReason = exitReason;
    }

    public String getExternalPromoterCode() {
        return externalPromoterCode;
    }

    public void setExternalPromoterCode(String externalPromoterCode) {
        this.externalPromoterCode = externalPromoterCode;
    }

    public String getPromoterCode() {
        return promoterCode;
    }

    public void setPromoterCode(String promoterCode) {
        this.promoterCode = promoterCode;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        this.promoterName = promoterName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored reference, so callers that modify the list modify this request's photos.
     */
    public List<PromoterFileBean> getPromoterQuitCertInfoVOS() {
        return promoterQuitCertInfoVOS;
    }

    public void setPromoterQuitCertInfoVOS(List<PromoterFileBean> promoterQuitCertInfoVOS) {
        this.promoterQuitCertInfoVOS = promoterQuitCertInfoVOS;
    }

    /**
     * Returns 0 when setIsBlacklist was never called.
     */
    public int getIsBlacklist() {
        return isBlacklist;
    }

    /**
     * Takes any int; no range check holds it to 0 or 1.
     */
    public void setIsBlacklist(int isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public String getBlackReason() {
        return blackReason;
    }

    public void setBlackReason(String blackReason) {
        this.blackReason = blackReason;
    }

    public String getPromoterType() {
        return promoterType;
    }

    public void setPromoterType(String promoterType) {
        this.promoterType = promoterType;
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

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns the start time exactly as set; callers comparing it with getStationedEndTime must
     * parse both themselves.
     */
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
     * Returns the comma-joined string as stored, for example "B01,B02" for two brands; split on
     * the comma to get single codes.
     */
    public String getPromotionalBrandCodes() {
        return promotionalBrandCodes;
    }

    public void setPromotionalBrandCodes(String promotionalBrandCodes) {
        this.promotionalBrandCodes = promotionalBrandCodes;
    }

    public String getPromotionalBrandNames() {
        return promotionalBrandNames;
    }

    public void setPromotionalBrandNames(String promotionalBrandNames) {
        this.promotionalBrandNames = promotionalBrandNames;
    }

    public String getPromotionalCategoryCodes() {
        return promotionalCategoryCodes;
    }

    public void setPromotionalCategoryCodes(String promotionalCategoryCodes) {
        this.promotionalCategoryCodes = promotionalCategoryCodes;
    }

    public String getPromotionalCategoryNames() {
        return promotionalCategoryNames;
    }

    public void setPromotionalCategoryNames(String promotionalCategoryNames) {
        this.promotionalCategoryNames = promotionalCategoryNames;
    }

    public String getPromotionalCommoditieCodes() {
        return promotionalCommoditieCodes;
    }

    public void setPromotionalCommoditieCodes(String promotionalCommoditieCodes) {
        this.promotionalCommoditieCodes = promotionalCommoditieCodes;
    }

    public String getPromotionalCommoditieNames() {
        return promotionalCommoditieNames;
    }

    public void setPromotionalCommoditieNames(String promotionalCommoditieNames) {
        this.promotionalCommoditieNames = promotionalCommoditieNames;
    }
}
