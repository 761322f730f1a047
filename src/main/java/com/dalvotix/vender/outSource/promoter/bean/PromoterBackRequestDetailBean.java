/*
 * Carries one exit request through a Parcel and splits it into the smaller panel beans the detail
 * screen shows. The Parcel constructor and writeToParcel must list the fields in exactly the same
 * order, with matching read and write calls, because a Parcel stores values by position only. The
 * to* methods copy fields into fresh PromoterBackRequestInfo, PromoterShopInfo,
 * PromoterCompanyInfo and PromoterPanelTypeInfo objects, picking a display name over a code where
 * one is present. No method checks or changes a field beyond these copies.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.List;

/**
 * Exit (退场) request: the promoter roster data plus the exit date, reason, black-list choice and attachments.
 * auditStatus 1/9 rejected, 2 waiting for audit; isBlacklist is '1' for yes.
 */
public class PromoterBackRequestDetailBean implements Parcelable {

    private String id;
    private String applyOrderNo;
    /**
     * Starts at -1, so a bean built with the no-argument constructor matches none of the status
     * codes until one is set.
     */
    private int auditStatus = -1;
    private String auditStatusName;
    /**
     * auditNode and source are primitives, so an unset value reads 0 and cannot be told apart from
     * a real 0.
     */
    private int auditNode;
    private String awaitAuditById;
    private String remark; // 驳回原因
    private int source; // 单据来源
    /**
     * createdBy is the fallback for createdByName when the panel type info is built.
     */
    private String createdBy;
    private String createdByName;
    /**
     * Times are kept as strings exactly as received; no parsing or formatting happens in this
     * class.
     */
    private String createdTime;
    private String belongingCompanyName;
    /**
     * This is the only boxed number, so it can stay null, and the parcel code uses
     * writeValue/readValue to keep that null.
     */
    private Integer companyType;
    private String companyCode;
    private String companyName;
    private String departmentCode;
    private String departmentName;
    private String categoryCode;
    private String categoryName;
    /**
     * externalPromoterCode and promoterCode are separate fields; only promoterCode reaches the
     * exit panel.
     */
    private String externalPromoterCode;
    private String promoterCode;
    private String promoterName;
    private String phone;
    private String promoterType;
    private String promoterTypeName;
    /**
     * Salesman name and phone travel only to the company panel.
     */
    private String salesmanName;
    private String salesmanPhone;
    /**
     * Shop code and name feed both the shop panel and the panel type info.
     */
    private String shopCode;
    private String shopName;
    private String stationedStartTime;
    private String stationedEndTime;
    /**
     * Each code field is paired with a names field; the company panel takes only the names.
     */
    private String promotionalBrandCodes;
    private String promotionalBrandNames;
    private String promotionalCategoryCodes;
    private String promotionalCategoryNames;
    private String promotionalCommoditieCodes;
    private String promotionalCommoditieNames;
    private String exitReason;
    /**
     * exitReasonName goes to the exit panel, while the exitReason code itself is not copied by
     * toPromoterBackRequestInfo.
     */
    private String exitReasonName;
    private String exitInstructions;
    private String isBlacklist;
    /**
     * blackReason is the text the exit panel falls back to when blackReasonName is empty.
     */
    private String blackReason;
    private String blackReasonName;
    /**
     * Attachment list. It goes into the parcel as a typed list, so each element must be a
     * PromoterFileBean with its own CREATOR.
     */
    private List<PromoterFileBean> promoterQuitCertInfoVOS;

    /**
     * Leaves every field at its default: null, 0, or -1 for auditStatus.
     */
    public PromoterBackRequestDetailBean() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or every later field is read shifted.
     */
    protected PromoterBackRequestDetailBean(Parcel in) {
        // readString gives back null for a null that was written, so missing values survive the
        // round trip.
        id = in.readString();
        applyOrderNo = in.readString();
        // readInt matches the writeInt used for auditStatus; a mismatched pair would misread every
        // field after it.
        auditStatus = in.readInt();
        auditStatusName = in.readString();
        auditNode = in.readInt();
        awaitAuditById = in.readString();
        remark = in.readString();
        source = in.readInt();
        createdBy = in.readString();
        createdByName = in.readString();
        createdTime = in.readString();
        belongingCompanyName = in.readString();
        // The cast matches the writeValue call, so a null Integer comes back as null rather than
        // 0.
        companyType = (Integer) in.readValue(Integer.class.getClassLoader());
        companyCode = in.readString();
        companyName = in.readString();
        departmentCode = in.readString();
        departmentName = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
        externalPromoterCode = in.readString();
        promoterCode = in.readString();
        promoterName = in.readString();
        phone = in.readString();
        promoterType = in.readString();
        promoterTypeName = in.readString();
        salesmanName = in.readString();
        salesmanPhone = in.readString();
        shopCode = in.readString();
        shopName = in.readString();
        stationedStartTime = in.readString();
        stationedEndTime = in.readString();
        promotionalBrandCodes = in.readString();
        promotionalBrandNames = in.readString();
        promotionalCategoryCodes = in.readString();
        promotionalCategoryNames = in.readString();
        promotionalCommoditieCodes = in.readString();
        promotionalCommoditieNames = in.readString();
        exitReason = in.readString();
        exitReasonName = in.readString();
        exitInstructions = in.readString();
        isBlacklist = in.readString();
        blackReason = in.readString();
        blackReasonName = in.readString();
        // A list written as null comes back as null, not as an empty list; otherwise
        // PromoterFileBean.CREATOR rebuilds each element.
        promoterQuitCertInfoVOS = in.createTypedArrayList(PromoterFileBean.CREATOR);
    }

    /**
     * flags is not consulted; every field is written the same way whatever the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the Parcel constructor above. For example, writing
        // phone before promoterName would fill promoterName with the phone number on the way back.
        dest.writeString(id);
        dest.writeString(applyOrderNo);
        dest.writeInt(auditStatus);
        dest.writeString(auditStatusName);
        dest.writeInt(auditNode);
        dest.writeString(awaitAuditById);
        dest.writeString(remark);
        dest.writeInt(source);
        dest.writeString(createdBy);
        dest.writeString(createdByName);
        dest.writeString(createdTime);
        dest.writeString(belongingCompanyName);
        // writeValue records a type tag with the value, which is what lets companyType be null.
        dest.writeValue(companyType);
        dest.writeString(companyCode);
        dest.writeString(companyName);
        dest.writeString(departmentCode);
        dest.writeString(departmentName);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeString(externalPromoterCode);
        dest.writeString(promoterCode);
        dest.writeString(promoterName);
        dest.writeString(phone);
        dest.writeString(promoterType);
        dest.writeString(promoterTypeName);
        dest.writeString(salesmanName);
        dest.writeString(salesmanPhone);
        dest.writeString(shopCode);
        dest.writeString(shopName);
        dest.writeString(stationedStartTime);
        dest.writeString(stationedEndTime);
        dest.writeString(promotionalBrandCodes);
        dest.writeString(promotionalBrandNames);
        dest.writeString(promotionalCategoryCodes);
        dest.writeString(promotionalCategoryNames);
        dest.writeString(promotionalCommoditieCodes);
        dest.writeString(promotionalCommoditieNames);
        dest.writeString(exitReason);
        dest.writeString(exitReasonName);
        dest.writeString(exitInstructions);
        dest.writeString(isBlacklist);
        dest.writeString(blackReason);
        dest.writeString(blackReasonName);
        // writeTypedList writes a marker for a null list, or else the count followed by each
        // element through its own writeToParcel.
        dest.writeTypedList(promoterQuitCertInfoVOS);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds the bean from a
     * parcel.
     */
    public static final Creator<PromoterBackRequestDetailBean> CREATOR = new Creator<PromoterBackRequestDetailBean>() {
        @Override
        public PromoterBackRequestDetailBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, the only place fields are read from a
            // parcel.
            return new PromoterBackRequestDetailBean(in);
        }

        @Override
        public PromoterBackRequestDetailBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new PromoterBackRequestDetailBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    /**
     * Gives -1 for a bean whose status was never set, so comparisons with any status code fail.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public int getAuditNode() {
        return auditNode;
    }

    public void setAuditNode(int auditNode) {
        this.auditNode = auditNode;
    }

    public String getAwaitAuditById() {
        return awaitAuditById;
    }

    public void setAwaitAuditById(String awaitAuditById) {
        this.awaitAuditById = awaitAuditById;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getBelongingCompanyName() {
        return belongingCompanyName;
    }

    public void setBelongingCompanyName(String belongingCompanyName) {
        this.belongingCompanyName = belongingCompanyName;
    }

    /**
     * May be null, and unboxing it into an int throws in that case.
     */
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

    public String getPromoterType() {
        return promoterType;
    }

    public void setPromoterType(String promoterType) {
        this.promoterType = promoterType;
    }

    public String getPromoterTypeName() {
        return promoterTypeName;
    }

    public void setPromoterTypeName(String promoterTypeName) {
        this.promoterTypeName = promoterTypeName;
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

    public String getExitReason() {
        return exitReason;
    }

    public void setExitReason(String exitReason) {
        this.exitReason = exitReason;
    }

    public String getExitReasonName() {
        return exitReasonName;
    }

    public void setExitReasonName(String exitReasonName) {
        this.exitReasonName = exitReasonName;
    }

    public String getExitInstructions() {
        return exitInstructions;
    }

    public void setExitInstructions(String exitInstructions) {
        this.exitInstructions = exitInstructions;
    }

    public String getIsBlacklist() {
        return isBlacklist;
    }

    public void setIsBlacklist(String isBlacklist) {
        this.isBlacklist = isBlacklist;
    }

    public String getBlackReason() {
        return blackReason;
    }

    public void setBlackReason(String blackReason) {
        this.blackReason = blackReason;
    }

    public String getBlackReasonName() {
        return blackReasonName;
    }

    public void setBlackReasonName(String blackReasonName) {
        this.blackReasonName = blackReasonName;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made to it show in this bean.
     */
    public List<PromoterFileBean> getPromoterQuitCertInfoVOS() {
        return promoterQuitCertInfoVOS;
    }

    /**
     * Stores the given list as it is, so a later change by the caller shows here too.
     */
    public void setPromoterQuitCertInfoVOS(List<PromoterFileBean> promoterQuitCertInfoVOS) {
        this.promoterQuitCertInfoVOS = promoterQuitCertInfoVOS;
    }

    /**
     * Exit panel; the black-list reason shows its name when the server gave one.
     */
    public PromoterBackRequestInfo toPromoterBackRequestInfo() {
        PromoterBackRequestInfo info = new PromoterBackRequestInfo();
        // Only exit-related fields go across; company, shop and audit data stay behind.
        info.setPromoterCode(promoterCode);
        info.setPromoterName(promoterName);
        info.setPhone(phone);
        info.setStationedStartTime(stationedStartTime);
        info.setStationedEndTime(stationedEndTime);
        info.setExitReasonName(exitReasonName);
        info.setExitInstructions(exitInstructions);
        info.setIsBlacklist(isBlacklist);
        // TextUtils.isEmpty is true for null and "", so blackReasonName "" with blackReason "3"
        // shows "3". When both are empty, blackReason's own value passes through.
        info.setBlackReason(TextUtils.isEmpty(blackReasonName) ? blackReason : blackReasonName);
        info.setPromoterQuitCertInfoVOS(promoterQuitCertInfoVOS);
        return info;
    }

    /**
     * Copies the shop, promoter type, department and category fields one to one, codes beside
     * names, with no fallbacks; nulls stay null.
     */
    public PromoterShopInfo toPromoterShopInfo() {
        PromoterShopInfo info = new PromoterShopInfo();
        info.setShopCode(shopCode);
        info.setShopName(shopName);
        info.setPromoterType(promoterType);
        info.setPromoterTypeName(promoterTypeName);
        info.setCategoryCode(categoryCode);
        info.setCategoryName(categoryName);
        info.setDepartmentCode(departmentCode);
        info.setDepartmentName(departmentName);
        return info;
    }

    /**
     * Same company-name rule as PromoterInfoBean: belongingCompanyName when set, else companyName.
     */
    public PromoterCompanyInfo toPromoterCompanyInfo() {
        PromoterCompanyInfo info = new PromoterCompanyInfo();
        // Only the name falls back; companyCode is copied as it is.
        info.setCompanyName(TextUtils.isEmpty(belongingCompanyName) ? companyName : belongingCompanyName);
        info.setCompanyCode(companyCode);
        // Only names reach the panel; the code fields of brands, categories and commodities are
        // not carried.
        info.setPromotionalBrands(promotionalBrandNames);
        info.setPromotionalCategorys(promotionalCategoryNames);
        info.setPromotionalCommoditieNames(promotionalCommoditieNames);
        info.setStationedStartTime(stationedStartTime);
        info.setStationedEndTime(stationedEndTime);
        info.setSalesmanName(salesmanName);
        info.setSalesmanPhone(salesmanPhone);
        // isLaborContract and isAccidentInsurance keep -1, and fixedTelephone, the supervisor
        // fields and old stay null, since nothing sets them here.
        return info;
    }

    /**
     * The creator shows by name when the server gave one, as in PromoterInfoBean.
     */
    public PromoterPanelTypeInfo toPromoterPanelTypeInfo() {
        PromoterPanelTypeInfo item = new PromoterPanelTypeInfo();
        item.setApplyOrderNo(applyOrderNo);
        // Example: createdByName null with createdBy "u01" puts "u01" in the panel.
        item.setCreatedBy(TextUtils.isEmpty(createdByName) ? createdBy : createdByName);
        item.setCreatedTime(createdTime);
        item.setShopCode(shopCode);
        item.setShopName(shopName);
        return item;
    }

}
