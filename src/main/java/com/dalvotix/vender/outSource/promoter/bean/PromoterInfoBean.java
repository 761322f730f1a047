/*
 * Holds one outsourced promoter record and carries it between Android components as a Parcelable,
 * with GsonUtil JSON round trips used to make new instances. Setters for user-entered values raise
 * the isChange flag, and the isXxxValid methods check required fields one section at a time,
 * optionally showing a toast for the first empty one. The old field holds an earlier snapshot of
 * the same record; the tranTo methods split the record into section beans (shop, company, user, id
 * card, health) and, where those beans take one, attach a matching snapshot built from old. All
 * attachments share the promoterFileAttachVos list, where getFileType picks out each kind, and
 * readyToCommit moves that list into reqPromoterFileAttachVos on the bean it returns.
 */
package com.dalvotix.vender.outSource.promoter.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yh.base.lib.utils.GsonUtil;
import com.yh.base.toast.ToastUtil;
import com.dalvotix.vender.outSource.utils.AppStringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Fields that are not objects default to Java's zero, except the six declared first, which start
 * at -1 so a validator can tell an unanswered choice from a chosen value of 0.
 */
public class PromoterInfoBean implements Parcelable {

    /**
     * A value of -1 marks a choice not yet made. isCompanyInfoValid and isBaseInfoValid treat any
     * negative isLaborContract, isAccidentInsurance, sexType or marriedType as unanswered.
     * auditStatus and isSubmit also start at -1, but no method here tests them.
     */
    private int auditStatus = -1;
    private int isAccidentInsurance = -1;
    private int isLaborContract = -1;
    private int isSubmit = -1;
    private int marriedType = -1;
    private int sexType = -1;

    private String educationTypeName;// 学历
    private String promoterTypeName; // 外协人员类型

    private String address;
    private String applyStatus;
    private String applyOrderNo;
    private String auditById;
    private String auditByName;
    private int auditNode;
    private String auditNodeName;
    private String remark;
    private String auditStatusName;
    private String auditTime;
    private String awaitAuditById;
    private String awaitAuditByName;
    private String belongingCompanyName;
    private String birthDate;
    private String categoryCode;
    private String categoryName;
    private String certEffectiveEnd;
    private String certEffectiveStart;
    private String certNo;

    private String companyCode;
    private String companyName;
    private int companyType;
    private String createdBy;
    private String createdByName;
    private String createdTime;
    private String departmentCode;
    private String departmentName;
    private String educationType;
    private String emergentName;
    private String emergentPhone;
    private String externalPromoterCode;
    private String fixedTelephone;
    private String formInstanceId;
    private String healthEffectiveEnd;
    private String healthEffectiveStart;
    private String healthNo;
    private String id;
    /**
     * These four lists are parceled and have getters and setters, but every attachment check and
     * conversion below reads only promoterFileAttachVos.
     */
    private List<PromoterFileBean> insuranceCertificate;
    private int isDelete;
    private List<PromoterFileBean> laborContract;
    private String labourTimeEnd;
    private String labourTimeStart;
    private List<PromoterFileBean> laborRelationshipCertificate;
    private List<PromoterFileBean> mobilizationAgreement;
    private String phone;
    /**
     * Boxed, so it can be null when never set. It is not written to or read from the parcel.
     */
    private Integer promoterAuditType;
    private String processId;
    private String promoterCode; // 外协人员code
    private String promoterName;
    private String promoterType;
    private String promotionalBrandNames;
    private String promotionalBrandCodes;
    private String promotionalCategoryCodes;
    private String promotionalCategoryNames;
    private String promotionalCommoditieCodes;
    private String promotionalBrands;
    private String promotionalCategorys;
    private String promotionalCommoditieNames;
    private String promotionalCommodities;
    private String salesmanName;
    private String salesmanPhone;
    private String shopCode;
    private String shopName;
    private int source;
    private String stationedEndTime;
    private String stationedStartTime;
    private String submitTime;
    private String supervisorName;
    private String supervisorPhone;
    private String updatedBy;
    private String updatedTime;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    /**
     * One list for every kind of attachment, told apart by PromoterFileBean.getFileType. The
     * methods below that read the field directly treat null and empty the same way.
     */
    private List<PromoterFileBean> promoterFileAttachVos;
    /**
     * Filled by readyToCommit on the bean it returns, from this bean's promoterFileAttachVos;
     * otherwise only set through its setter.
     */
    private List<PromoterFileBean> reqPromoterFileAttachVos;
    /**
     * Earlier snapshot of this record, read by the tranTo methods to build the old half of each
     * section bean. It is package-private and is written into the parcel as a nested
     * PromoterInfoBean, together with its own old field.
     */
    PromoterInfoBean old;
    /**
     * Set to true by the setters for user-entered fields, and back to false only by copy and
     * setChange(false). It is never parceled.
     */
    private boolean isChange;

    /**
     * Package-private and parceled last; this class only stores it and hands it back through its
     * getter and setter.
     */
    int viewHolderType;


    /**
     * Leaves every field at its declared default, so the -1 sentinels stay in place until a setter
     * replaces them.
     */
    public PromoterInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added to one method
     * must go in at the same position in the other, or every later read picks up the wrong value
     * or type. The stream carries neither isChange nor promoterAuditType, so a bean read here
     * starts with isChange false and promoterAuditType null.
     */
    protected PromoterInfoBean(Parcel in) {
        address = in.readString();
        applyStatus = in.readString();
        applyOrderNo = in.readString();
        auditById = in.readString();
        auditByName = in.readString();
        auditNode = in.readInt();
        auditNodeName = in.readString();
        remark = in.readString();
        auditStatus = in.readInt();
        auditStatusName = in.readString();
        auditTime = in.readString();
        awaitAuditById = in.readString();
        awaitAuditByName = in.readString();
        belongingCompanyName = in.readString();
        birthDate = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
        certEffectiveEnd = in.readString();
        certEffectiveStart = in.readString();
        certNo = in.readString();
        companyCode = in.readString();
        companyName = in.readString();
        companyType = in.readInt();
        createdBy = in.readString();
        createdByName = in.readString();
        createdTime = in.readString();
        departmentCode = in.readString();
        departmentName = in.readString();
        educationType = in.readString();
        educationTypeName = in.readString();
        emergentName = in.readString();
        emergentPhone = in.readString();
        externalPromoterCode = in.readString();
        fixedTelephone = in.readString();
        formInstanceId = in.readString();
        healthEffectiveEnd = in.readString();
        healthEffectiveStart = in.readString();
        healthNo = in.readString();
        id = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // comes back as null and not as an empty list. The same holds for the other typed lists
        // read below.
        insuranceCertificate = in.createTypedArrayList(PromoterFileBean.CREATOR);
        isAccidentInsurance = in.readInt();
        isDelete = in.readInt();
        isLaborContract = in.readInt();
        isSubmit = in.readInt();
        laborContract = in.createTypedArrayList(PromoterFileBean.CREATOR);
        labourTimeEnd = in.readString();
        labourTimeStart = in.readString();
        laborRelationshipCertificate = in.createTypedArrayList(PromoterFileBean.CREATOR);
        marriedType = in.readInt();
        mobilizationAgreement = in.createTypedArrayList(PromoterFileBean.CREATOR);
        phone = in.readString();
        processId = in.readString();
        promoterCode = in.readString();
        promoterName = in.readString();
        promoterType = in.readString();
        promoterTypeName = in.readString();
        promotionalBrandNames = in.readString();
        promotionalBrandCodes = in.readString();
        promotionalCategoryCodes = in.readString();
        promotionalCategoryNames = in.readString();
        promotionalCommoditieCodes = in.readString();
        promotionalBrands = in.readString();
        promotionalCategorys = in.readString();
        promotionalCommoditieNames = in.readString();
        promotionalCommodities = in.readString();
        salesmanName = in.readString();
        salesmanPhone = in.readString();
        sexType = in.readInt();
        shopCode = in.readString();
        shopName = in.readString();
        source = in.readInt();
        stationedEndTime = in.readString();
        stationedStartTime = in.readString();
        submitTime = in.readString();
        supervisorName = in.readString();
        supervisorPhone = in.readString();
        updatedBy = in.readString();
        updatedTime = in.readString();
        provinceCode = in.readString();
        provinceName = in.readString();
        cityCode = in.readString();
        cityName = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        promoterFileAttachVos = in.createTypedArrayList(PromoterFileBean.CREATOR);
        reqPromoterFileAttachVos = in.createTypedArrayList(PromoterFileBean.CREATOR);
        // Reads the nested snapshot with this class's loader. A null old written by
        // writeParcelable comes back as null, and a non-null one is rebuilt by this same
        // constructor, so a chain of snapshots is read one level after another.
        old = in.readParcelable(PromoterInfoBean.class.getClassLoader());
        viewHolderType = in.readInt();
    }

    /**
     * No file descriptors are written, so no content flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the contract with the Parcel constructor; keep the two lists of
        // calls aligned line for line.
        dest.writeString(address);
        dest.writeString(applyStatus);
        dest.writeString(applyOrderNo);
        dest.writeString(auditById);
        dest.writeString(auditByName);
        dest.writeInt(auditNode);
        dest.writeString(auditNodeName);
        dest.writeString(remark);
        dest.writeInt(auditStatus);
        dest.writeString(auditStatusName);
        dest.writeString(auditTime);
        dest.writeString(awaitAuditById);
        dest.writeString(awaitAuditByName);
        dest.writeString(belongingCompanyName);
        dest.writeString(birthDate);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeString(certEffectiveEnd);
        dest.writeString(certEffectiveStart);
        dest.writeString(certNo);
        dest.writeString(companyCode);
        dest.writeString(companyName);
        dest.writeInt(companyType);
        dest.writeString(createdBy);
        dest.writeString(createdByName);
        dest.writeString(createdTime);
        dest.writeString(departmentCode);
        dest.writeString(departmentName);
        dest.writeString(educationType);
        dest.writeString(educationTypeName);
        dest.writeString(emergentName);
        dest.writeString(emergentPhone);
        dest.writeString(externalPromoterCode);
        dest.writeString(fixedTelephone);
        dest.writeString(formInstanceId);
        dest.writeString(healthEffectiveEnd);
        dest.writeString(healthEffectiveStart);
        dest.writeString(healthNo);
        dest.writeString(id);
        // writeTypedList writes a marker for a null list, which is why createTypedArrayList in the
        // constructor can return null.
        dest.writeTypedList(insuranceCertificate);
        dest.writeInt(isAccidentInsurance);
        dest.writeInt(isDelete);
        dest.writeInt(isLaborContract);
        dest.writeInt(isSubmit);
        dest.writeTypedList(laborContract);
        dest.writeString(labourTimeEnd);
        dest.writeString(labourTimeStart);
        dest.writeTypedList(laborRelationshipCertificate);
        dest.writeInt(marriedType);
        dest.writeTypedList(mobilizationAgreement);
        dest.writeString(phone);
        dest.writeString(processId);
        dest.writeString(promoterCode);
        dest.writeString(promoterName);
        dest.writeString(promoterType);
        dest.writeString(promoterTypeName);
        dest.writeString(promotionalBrandNames);
        dest.writeString(promotionalBrandCodes);
        dest.writeString(promotionalCategoryCodes);
        dest.writeString(promotionalCategoryNames);
        dest.writeString(promotionalCommoditieCodes);
        dest.writeString(promotionalBrands);
        dest.writeString(promotionalCategorys);
        dest.writeString(promotionalCommoditieNames);
        dest.writeString(promotionalCommodities);
        dest.writeString(salesmanName);
        dest.writeString(salesmanPhone);
        dest.writeInt(sexType);
        dest.writeString(shopCode);
        dest.writeString(shopName);
        dest.writeInt(source);
        dest.writeString(stationedEndTime);
        dest.writeString(stationedStartTime);
        dest.writeString(submitTime);
        dest.writeString(supervisorName);
        dest.writeString(supervisorPhone);
        dest.writeString(updatedBy);
        dest.writeString(updatedTime);
        dest.writeString(provinceCode);
        dest.writeString(provinceName);
        dest.writeString(cityCode);
        dest.writeString(cityName);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeTypedList(promoterFileAttachVos);
        dest.writeTypedList(reqPromoterFileAttachVos);
        // Writes the whole snapshot, including its own old field, so each level of snapshots adds
        // a full copy of the record to the parcel.
        dest.writeParcelable(old, flags);
        dest.writeInt(viewHolderType);
    }

    /**
     * Android needs this static CREATOR to rebuild the bean from a parcel; newArray only sizes an
     * empty array.
     */
    public static final Creator<PromoterInfoBean> CREATOR = new Creator<PromoterInfoBean>() {
        @Override
        public PromoterInfoBean createFromParcel(Parcel in) {
            return new PromoterInfoBean(in);
        }

        @Override
        public PromoterInfoBean[] newArray(int size) {
            return new PromoterInfoBean[size];
        }
    };

    /**
     * Creates the list on first use, so this getter never returns null. The list it returns is the
     * bean's own, so anything a caller adds goes straight into the bean.
     */
    public List<PromoterFileBean> getPromoterFileAttachVos() {
        if (promoterFileAttachVos == null) {
            promoterFileAttachVos = new ArrayList<>();
        }
        return promoterFileAttachVos;
    }

    public void setPromoterFileAttachVos(List<PromoterFileBean> promoterFileAttachVos) {
        this.promoterFileAttachVos = promoterFileAttachVos;
    }

    /**
     * Can return null; only readyToCommit and the setter fill this list.
     */
    public List<PromoterFileBean> getReqPromoterFileAttachVos() {
        return reqPromoterFileAttachVos;
    }

    public void setReqPromoterFileAttachVos(List<PromoterFileBean> reqPromoterFileAttachVos) {
        this.reqPromoterFileAttachVos = reqPromoterFileAttachVos;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    /**
     * Setters for codes and for fields filled in by the server only assign. Setters for names and
     * user-entered values also set isChange to true, and they do so even when the new value equals
     * the current one. setProvinceName just below is one of those.
     */
    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        isChange = true;
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        isChange = true;
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        isChange = true;
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        isChange = true;
        this.address = address;
    }

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getAuditById() {
        return auditById;
    }

    public void setAuditById(String auditById) {
        this.auditById = auditById;
    }

    public String getAuditByName() {
        return auditByName;
    }

    public void setAuditByName(String auditByName) {
        this.auditByName = auditByName;
    }

    public int getAuditNode() {
        return auditNode;
    }

    public void setAuditNode(int auditNode) {
        this.auditNode = auditNode;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    /**
     * Audit fields are assigned without touching isChange.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getAwaitAuditById() {
        return awaitAuditById;
    }

    public void setAwaitAuditById(String awaitAuditById) {
        this.awaitAuditById = awaitAuditById;
    }

    public String getAwaitAuditByName() {
        return awaitAuditByName;
    }

    public void setAwaitAuditByName(String awaitAuditByName) {
        this.awaitAuditByName = awaitAuditByName;
    }

    public String getPromotionalBrandNames() {
        return promotionalBrandNames;
    }

    public void setPromotionalBrandNames(String promotionalBrandNames) {
        isChange = true;
        this.promotionalBrandNames = promotionalBrandNames;
    }

    public String getBelongingCompanyName() {
        return belongingCompanyName;
    }

    public void setBelongingCompanyName(String belongingCompanyName) {
        this.belongingCompanyName = belongingCompanyName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        isChange = true;
        this.birthDate = birthDate;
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
        isChange = true;
        this.categoryName = categoryName;
    }

    public String getCertEffectiveEnd() {
        return certEffectiveEnd;
    }

    public void setCertEffectiveEnd(String certEffectiveEnd) {
        isChange = true;
        this.certEffectiveEnd = certEffectiveEnd;
    }

    public String getCertEffectiveStart() {
        return certEffectiveStart;
    }

    public void setCertEffectiveStart(String certEffectiveStart) {
        isChange = true;
        this.certEffectiveStart = certEffectiveStart;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        isChange = true;
        this.certNo = certNo;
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

    public int getCompanyType() {
        return companyType;
    }

    public void setCompanyType(int companyType) {
        this.companyType = companyType;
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
        isChange = true;
        this.departmentName = departmentName;
    }

    public String getEducationType() {
        return educationType;
    }

    /**
     * Only the name setter for education raises isChange; this code setter does not, even though
     * isChangeBaseInfo compares educationType.
     */
    public void setEducationType(String educationType) {
        this.educationType = educationType;
    }

    public String getEducationTypeName() {
        return educationTypeName;
    }

    public void setEducationTypeName(String educationTypeName) {
        isChange = true;
        this.educationTypeName = educationTypeName;
    }

    public String getPromotionalCategoryNames() {
        return promotionalCategoryNames;
    }

    public void setPromotionalCategoryNames(String promotionalCategoryNames) {
        isChange = true;
        this.promotionalCategoryNames = promotionalCategoryNames;
    }

    public String getPromotionalCommoditieNames() {
        return promotionalCommoditieNames;
    }

    public void setPromotionalCommoditieNames(String promotionalCommoditieNames) {
        isChange = true;
        this.promotionalCommoditieNames = promotionalCommoditieNames;
    }

    public String getEmergentName() {
        return emergentName;
    }

    public void setEmergentName(String emergentName) {
        isChange = true;
        this.emergentName = emergentName;
    }

    public String getEmergentPhone() {
        return emergentPhone;
    }

    public void setEmergentPhone(String emergentPhone) {
        isChange = true;
        this.emergentPhone = emergentPhone;
    }

    public String getExternalPromoterCode() {
        return externalPromoterCode;
    }

    public void setExternalPromoterCode(String externalPromoterCode) {
        this.externalPromoterCode = externalPromoterCode;
    }

    public String getAuditNodeName() {
        return auditNodeName;
    }

    public void setAuditNodeName(String auditNodeName) {
        this.auditNodeName = auditNodeName;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public String getFixedTelephone() {
        return fixedTelephone;
    }

    public void setFixedTelephone(String fixedTelephone) {
        isChange = true;
        this.fixedTelephone = fixedTelephone;
    }

    public String getFormInstanceId() {
        return formInstanceId;
    }

    public void setFormInstanceId(String formInstanceId) {
        this.formInstanceId = formInstanceId;
    }

    public String getHealthEffectiveEnd() {
        return healthEffectiveEnd;
    }

    public void setHealthEffectiveEnd(String healthEffectiveEnd) {
        isChange = true;
        this.healthEffectiveEnd = healthEffectiveEnd;
    }

    public String getHealthEffectiveStart() {
        return healthEffectiveStart;
    }

    public void setHealthEffectiveStart(String healthEffectiveStart) {
        isChange = true;
        this.healthEffectiveStart = healthEffectiveStart;
    }

    public String getHealthNo() {
        return healthNo;
    }

    public void setHealthNo(String healthNo) {
        isChange = true;
        this.healthNo = healthNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<PromoterFileBean> getInsuranceCertificate() {
        return insuranceCertificate;
    }

    public void setInsuranceCertificate(List<PromoterFileBean> insuranceCertificate) {
        this.insuranceCertificate = insuranceCertificate;
    }

    public int getIsAccidentInsurance() {
        return isAccidentInsurance;
    }

    /**
     * Raises isChange for every call. A value of -1 still counts as unanswered in
     * isCompanyInfoValid.
     */
    public void setIsAccidentInsurance(int isAccidentInsurance) {
        isChange = true;
        this.isAccidentInsurance = isAccidentInsurance;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsLaborContract() {
        return isLaborContract;
    }

    public void setIsLaborContract(int isLaborContract) {
        isChange = true;
        this.isLaborContract = isLaborContract;
    }

    public int getIsSubmit() {
        return isSubmit;
    }

    /**
     * Plain assignment; isSubmit is never read by the methods of this class.
     */
    public void setIsSubmit(int isSubmit) {
        this.isSubmit = isSubmit;
    }

    public List<PromoterFileBean> getLaborContract() {
        return laborContract;
    }

    public void setLaborContract(List<PromoterFileBean> laborContract) {
        this.laborContract = laborContract;
    }

    public List<PromoterFileBean> getLaborRelationshipCertificate() {
        return laborRelationshipCertificate;
    }

    public void setLaborRelationshipCertificate(List<PromoterFileBean> laborRelationshipCertificate) {
        this.laborRelationshipCertificate = laborRelationshipCertificate;
    }

    public int getMarriedType() {
        return marriedType;
    }

    public void setMarriedType(int marriedType) {
        isChange = true;
        this.marriedType = marriedType;
    }

    public List<PromoterFileBean> getMobilizationAgreement() {
        return mobilizationAgreement;
    }

    public void setMobilizationAgreement(List<PromoterFileBean> mobilizationAgreement) {
        this.mobilizationAgreement = mobilizationAgreement;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        isChange = true;
        this.phone = phone;
    }

    public Integer getPromoterAuditType() {
        return promoterAuditType;
    }

    public void setPromoterAuditType(Integer promoterAuditType) {
        this.promoterAuditType = promoterAuditType;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public void setPromoterName(String promoterName) {
        isChange = true;
        this.promoterName = promoterName;
    }

    public String getPromoterCode() {
        return promoterCode;
    }

    public void setPromoterCode(String promoterCode) {
        this.promoterCode = promoterCode;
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
        isChange = true;
        this.promoterTypeName = promoterTypeName;
    }

    public String getPromotionalBrands() {
        return promotionalBrands;
    }

    public void setPromotionalBrands(String promotionalBrands) {
        isChange = true;
        this.promotionalBrands = promotionalBrands;
    }

    public String getPromotionalCategorys() {
        return promotionalCategorys;
    }

    public void setPromotionalCategorys(String promotionalCategorys) {
        isChange = true;
        this.promotionalCategorys = promotionalCategorys;
    }

    public String getPromotionalCommodities() {
        return promotionalCommodities;
    }

    public void setPromotionalCommodities(String promotionalCommodities) {
        isChange = true;
        this.promotionalCommodities = promotionalCommodities;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        isChange = true;
        this.salesmanName = salesmanName;
    }

    public String getSalesmanPhone() {
        return salesmanPhone;
    }

    public void setSalesmanPhone(String salesmanPhone) {
        isChange = true;
        this.salesmanPhone = salesmanPhone;
    }

    public int getSexType() {
        return sexType;
    }

    public void setSexType(int sexType) {
        isChange = true;
        this.sexType = sexType;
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
        isChange = true;
        this.shopName = shopName;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getStationedEndTime() {
        return stationedEndTime;
    }

    public void setStationedEndTime(String stationedEndTime) {
        isChange = true;
        this.stationedEndTime = stationedEndTime;
    }

    public String getStationedStartTime() {
        return stationedStartTime;
    }

    public void setStationedStartTime(String stationedStartTime) {
        isChange = true;
        this.stationedStartTime = stationedStartTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        isChange = true;
        this.supervisorName = supervisorName;
    }

    public String getSupervisorPhone() {
        return supervisorPhone;
    }

    public void setSupervisorPhone(String supervisorPhone) {
        isChange = true;
        this.supervisorPhone = supervisorPhone;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getLabourTimeEnd() {
        return labourTimeEnd;
    }

    public void setLabourTimeEnd(String labourTimeEnd) {
        isChange = true;
        this.labourTimeEnd = labourTimeEnd;
    }

    public String getLabourTimeStart() {
        return labourTimeStart;
    }

    public void setLabourTimeStart(String labourTimeStart) {
        isChange = true;
        this.labourTimeStart = labourTimeStart;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getPromotionalBrandCodes() {
        return promotionalBrandCodes;
    }

    public void setPromotionalBrandCodes(String promotionalBrandCodes) {
        this.promotionalBrandCodes = promotionalBrandCodes;
    }

    public String getPromotionalCategoryCodes() {
        return promotionalCategoryCodes;
    }

    public void setPromotionalCategoryCodes(String promotionalCategoryCodes) {
        this.promotionalCategoryCodes = promotionalCategoryCodes;
    }

    public String getPromotionalCommoditieCodes() {
        return promotionalCommoditieCodes;
    }

    public void setPromotionalCommoditieCodes(String promotionalCommoditieCodes) {
        this.promotionalCommoditieCodes = promotionalCommoditieCodes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the snapshot field as it stands, possibly null; no copy is made.
     */
    public PromoterInfoBean getOld() {
        return old;
    }

    public void setOld(PromoterInfoBean old) {
        this.old = old;
    }

    /**
     * True after any flagging setter since the last copy or setChange(false). tranToPromoterInfo
     * writes fields directly, so it leaves this flag unchanged.
     */
    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    /**
     * Checks the shop section in fixed order and stops at the first empty field, so only one
     * message is ever shown. For example, with shopName "" and promoterType null the result is
     * false with the shop name message only. TextUtils.isEmpty treats null and "" alike; a string
     * of spaces passes.
     */
    public boolean isShopInfoValid(boolean showToast) {
        String message;
        if (TextUtils.isEmpty(shopName)) {
            message = "门店名称不能为空";
        }
        else if (TextUtils.isEmpty(promoterType)) {
            message = "外协类型不能为空";
        }

        else if (TextUtils.isEmpty(departmentCode)) {
            message = "部门不能为空";
        }

        else if (TextUtils.isEmpty(categoryCode)) {
            message = "课组不能为空";
        }
        else {
            return true;
        }
        // The toast is optional so the same check can run without any visible feedback; the return
        // value is the same either way.
        if (showToast) ToastUtil.showShortMsg(message);
        return false;
    }

    /**
     * Nine checks in order: company name, both stationed dates, the two yes/no choices, then
     * salesman and supervisor name and phone. fixedTelephone is not required. Only
     * belongingCompanyName is tested here, not companyName.
     */
    public boolean isCompanyInfoValid(boolean showToast) {
        String message;
        if (TextUtils.isEmpty(belongingCompanyName)) {
            message = "所属公司不能为空";
        }
        else if (TextUtils.isEmpty(stationedStartTime)) {
            message = "派驻日期不能为空";
        }
        else if (TextUtils.isEmpty(stationedEndTime)) {
            message = "离场日期不能为空";
        }
        else if (isLaborContract < 0) {
            message = "劳动合同是否签订未选择";
        }
        else if (isAccidentInsurance < 0) {
            message = "是否购买意外工伤险未选择";
        }

        else if (TextUtils.isEmpty(salesmanName)) {
            message = "业务员姓名不能为空";
        }

        else if (TextUtils.isEmpty(salesmanPhone)) {
            message = "业务员联系方式不能为空";
        }

        else if (TextUtils.isEmpty(supervisorName)) {
            message = "业务主管姓名不能为空";
        }
        else if (TextUtils.isEmpty(supervisorPhone)) {
            message = "业务主管联系方式不能为空";
        }
        else {
            return true;
        }
        if (showToast) ToastUtil.showShortMsg(message);
        return false;
    }

    /**
     * Thirteen checks in order, each only for emptiness or a negative choice. The phone and id
     * number formats are not checked. For region it tests provinceCode, cityCode and areaCode,
     * while the setters that raise isChange are the name setters.
     */
    public boolean isBaseInfoValid(boolean showToast) {
        String message;
        if (TextUtils.isEmpty(promoterName)) {
            message = "促销员名称不能为空";
        }
        else if (TextUtils.isEmpty(phone)) {
            message = "手机号不能为空";
        }
        else if (TextUtils.isEmpty(certNo)) {
            message = "身份证号不能为空";
        }
        else if (sexType < 0) {
            message = "性别未选择";
        }

        else if (TextUtils.isEmpty(birthDate)) {
            message = "出生日期不能为空";
        }

        else if (TextUtils.isEmpty(educationType)) {
            message = "学历不能为空";
        }

        else if (marriedType < 0) {
            message = "婚否未选择";
        }
        else if (TextUtils.isEmpty(address)) {
            message = "地址不能为空";
        }
        else if (TextUtils.isEmpty(emergentName)) {
            message = "紧急联系人不能为空";
        }
        else if (TextUtils.isEmpty(emergentPhone)) {
            message = "紧急联系人手机号不能为空";
        }
        else if (TextUtils.isEmpty(provinceCode)) {
            message = "省不能为空";
        }
        else if (TextUtils.isEmpty(cityCode)) {
            message = "市不能为空";
        }
        else if (TextUtils.isEmpty(areaCode)) {
            message = "区不能为空";
        }
        else {
            return true;
        }
        if (showToast) ToastUtil.showShortMsg(message);
        return false;
    }

    /**
     * Checks the labor contract section: both dates first, then at least one attachment of file
     * type 1. For example, with labourTimeStart "" the start-date message is shown even if no
     * attachment exists. A null or empty list, or one holding no type 1 item, gives the attachment
     * message.
     */
    public boolean isLDHTInfoValid(boolean showToast) {
        if (TextUtils.isEmpty(labourTimeStart)) {
            if (showToast) ToastUtil.showShortMsg("劳动合同开始时间不能为空");
            return false;
        }
        if (TextUtils.isEmpty(labourTimeEnd)) {
            if (showToast) ToastUtil.showShortMsg("劳动合同结束时间不能为空");
            return false;
        }
        if (promoterFileAttachVos != null) {
            for (PromoterFileBean fileBean : promoterFileAttachVos) {
                // Returns on the first type 1 item; any further type 1 items are not looked at.
                if (fileBean.getFileType() == 1) return true;
            }
        }
        if (showToast) ToastUtil.showShortMsg("劳动合同附件不能为空");
        return false;
    }

    /**
     * Passes when at least one attachment has file type 3, which the toast names as the insurance
     * enrolment proof. Null and empty lists fail the same way as a list without that type.
     */
    public boolean isCBZMInfoValid(boolean showToast) {
        if (promoterFileAttachVos != null) {
            for (PromoterFileBean fileBean : promoterFileAttachVos) {
                if (fileBean.getFileType() == 3) return true;
            }
        }
        if (showToast) ToastUtil.showShortMsg("参保证明附件不能为空");
        return false;
    }
    /**
     * The same test for file type 4, named in the toast as the labor relationship proof.
     */
    public boolean isLDGXZMInfoValid(boolean showToast) {
        if (promoterFileAttachVos != null) {
            for (PromoterFileBean fileBean : promoterFileAttachVos) {
                if (fileBean.getFileType() == 4) return true;
            }
        }
        if (showToast) ToastUtil.showShortMsg("劳动关系证明附件不能为空");
        return false;
    }
    /**
     * The same test for file type 2, named in the toast as the entry agreement.
     */
    public boolean isJCXYInfoValid(boolean showToast) {

        if (promoterFileAttachVos != null) {
            for (PromoterFileBean fileBean : promoterFileAttachVos) {
                if (fileBean.getFileType() == 2) return true;
            }
        }
        if (showToast) ToastUtil.showShortMsg("进场协议附件不能为空");
        return false;
    }


    /**
     * Compares this bean's basic personal fields with the argument, which shadows the old field;
     * this.old is not consulted. It returns true at the first difference and false when old is
     * null. Region is compared by name and education by code, and sexType and marriedType as ints,
     * so -1 against 0 counts as a change. Attachments, including file type 9, are not compared.
     * For example, the same values except cityName "A" against "B" gives true.
     */
    public boolean isChangeBaseInfo(PromoterInfoBean old) {
        if (old == null) return false;
        if (!AppStringUtil.INSTANCE.isSameString(promoterName, old.promoterName)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(phone, old.phone)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(certNo, old.certNo)) return true;
        if (sexType != old.sexType) return true;
        if (!AppStringUtil.INSTANCE.isSameString(birthDate, old.birthDate)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(educationType, old.educationType)) return true;
        if (marriedType != old.marriedType) return true;
        if (!AppStringUtil.INSTANCE.isSameString(provinceName, old.provinceName)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(cityName, old.cityName)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(areaName, old.areaName)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(address, old.address)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(emergentName, old.emergentName)) return true;
        if (!AppStringUtil.INSTANCE.isSameString(emergentPhone, old.emergentPhone)) return true;
        return false;
    }

    /**
     * Builds the bean to submit from a GsonUtil JSON round trip of this bean, clears its three
     * timestamps, and moves the attachment list into reqPromoterFileAttachVos while setting
     * promoterFileAttachVos to null on the result.
     */
    public PromoterInfoBean readyToCommit() {
        // The edits below go to the bean parsed back from JSON, not to this one, so this bean
        // keeps its timestamps and its attachment list.
        PromoterInfoBean result = GsonUtil.fromJson(GsonUtil.toJson(this), PromoterInfoBean.class);
        result.submitTime = null;
        result.updatedTime = null;
        result.createdTime = null;
        // Takes this bean's own list object, not the one parsed into result, so the result and
        // this bean share one list. Later changes to either show in both. A null list here leaves
        // reqPromoterFileAttachVos null.
        result.reqPromoterFileAttachVos = this.promoterFileAttachVos;
        result.promoterFileAttachVos = null;
        return result;
    }

    /**
     * Makes a new bean through the same GsonUtil JSON round trip and clears isChange on it, so the
     * result starts with no recorded edits whatever the state of this bean.
     */
    public PromoterInfoBean copy() {
        PromoterInfoBean result = GsonUtil.fromJson(GsonUtil.toJson(this), PromoterInfoBean.class);
        result.isChange = false;
        return result;
    }

    public int getViewHolderType() {
        return viewHolderType;
    }

    public void setViewHolderType(int viewHolderType) {
        this.viewHolderType = viewHolderType;
    }

    /**
     * Copies the eight shop fields, codes and names, into a new PromoterShopInfo. When old is set,
     * a second PromoterShopInfo built from old's eight fields is attached through setOld, so the
     * shop bean holds current and earlier values side by side.
     */
    public PromoterShopInfo tranToPromoterShopInfo() {
        PromoterShopInfo shopInfo = new PromoterShopInfo();
        shopInfo.setShopCode(shopCode);
        shopInfo.setShopName(shopName);
        shopInfo.setPromoterType(promoterType);
        shopInfo.setPromoterTypeName(promoterTypeName);
        shopInfo.setCategoryCode(categoryCode);
        shopInfo.setCategoryName(categoryName);
        shopInfo.setDepartmentCode(departmentCode);
        shopInfo.setDepartmentName(departmentName);
        if (old != null) {
            PromoterShopInfo oldShopInfo = new PromoterShopInfo();
            oldShopInfo.setShopCode(old.shopCode);
            oldShopInfo.setShopName(old.shopName);
            oldShopInfo.setPromoterType(old.promoterType);
            oldShopInfo.setPromoterTypeName(old.promoterTypeName);
            oldShopInfo.setCategoryCode(old.categoryCode);
            oldShopInfo.setCategoryName(old.categoryName);
            oldShopInfo.setDepartmentCode(old.departmentCode);
            oldShopInfo.setDepartmentName(old.departmentName);
            shopInfo.setOld(oldShopInfo);
        }
        return shopInfo;
    }

    /**
     * Builds the company section, picking belongingCompanyName when it is non-empty and
     * companyName otherwise. The promotional name fields go into setPromotionalBrands,
     * setPromotionalCategorys and setPromotionalCommoditieNames; the code fields are not passed.
     * When old is set, a parallel snapshot with the same fallback is attached.
     */
    public PromoterCompanyInfo tranToPromoterCompanyInfo() {
        PromoterCompanyInfo companyInfo = new PromoterCompanyInfo();
        // For example, belongingCompanyName "" and companyName "A" gives "A", while
        // belongingCompanyName "B" gives "B" whatever companyName holds.
        if (TextUtils.isEmpty(belongingCompanyName)) {
            companyInfo.setCompanyName(companyName);
        }
        else {
            companyInfo.setCompanyName(belongingCompanyName);
        }
        companyInfo.setCompanyCode(companyCode);
        companyInfo.setPromotionalBrands(promotionalBrandNames);
        companyInfo.setPromotionalCategorys(promotionalCategoryNames);
        companyInfo.setPromotionalCommoditieNames(promotionalCommoditieNames);
        companyInfo.setStationedStartTime(stationedStartTime);
        companyInfo.setStationedEndTime(stationedEndTime);
        companyInfo.setIsLaborContract(isLaborContract);
        companyInfo.setIsAccidentInsurance(isAccidentInsurance);
        companyInfo.setSalesmanName(salesmanName);
        companyInfo.setSalesmanPhone(salesmanPhone);
        companyInfo.setFixedTelephone(fixedTelephone);
        companyInfo.setSupervisorName(supervisorName);
        companyInfo.setSupervisorPhone(supervisorPhone);
        if (old != null) {
            PromoterCompanyInfo oldCompanyInfo = new PromoterCompanyInfo();
            // For the snapshot, the company code is taken from old.companyCode.
            oldCompanyInfo.setCompanyCode(old.companyCode);
            if (TextUtils.isEmpty(old.belongingCompanyName)){
                oldCompanyInfo.setCompanyName(old.companyName);
            }
            else {
                oldCompanyInfo.setCompanyName(old.belongingCompanyName);
            }
            oldCompanyInfo.setPromotionalBrands(old.promotionalBrandNames);
            oldCompanyInfo.setPromotionalCategorys(old.promotionalCategoryNames);
            oldCompanyInfo.setPromotionalCommoditieNames(old.promotionalCommoditieNames);
            oldCompanyInfo.setStationedStartTime(old.stationedStartTime);
            oldCompanyInfo.setStationedEndTime(old.stationedEndTime);
            oldCompanyInfo.setIsLaborContract(old.isLaborContract);
            oldCompanyInfo.setIsAccidentInsurance(old.isAccidentInsurance);
            oldCompanyInfo.setSalesmanName(old.salesmanName);
            oldCompanyInfo.setSalesmanPhone(old.salesmanPhone);
            oldCompanyInfo.setFixedTelephone(old.fixedTelephone);
            oldCompanyInfo.setSupervisorName(old.supervisorName);
            oldCompanyInfo.setSupervisorPhone(old.supervisorPhone);
            companyInfo.setOld(oldCompanyInfo);
        }
        return companyInfo;
    }

    /**
     * Copies seventeen basic fields from userInfo into this bean by direct assignment, bypassing
     * the setters, so isChange is not raised. A null userInfo throws a NullPointerException at the
     * first line. applyOrderNo is not copied back, although tranToPromoterUserInfo sends it out.
     */
    public void  tranToPromoterInfo(PromoterUserInfo userInfo) {
        promoterName = userInfo.getPromoterName();
        phone = userInfo.getPhone();
        certNo = userInfo.getCertNo();
        sexType = userInfo.getSexType();
        birthDate = userInfo.getBirthDate();
        educationType = userInfo.getEducationType();
        educationTypeName = userInfo.getEducationTypeName();
        marriedType = userInfo.getMarriedType();
        address = userInfo.getAddress();
        emergentName = userInfo.getEmergentName();
        emergentPhone = userInfo.getEmergentPhone();
        provinceCode = userInfo.getProvinceCode();
        provinceName = userInfo.getProvinceName();
        cityCode = userInfo.getCityCode();
        cityName = userInfo.getCityName();
        areaCode = userInfo.getAreaCode();
        areaName = userInfo.getAreaName();
        // When userInfo carries no file, the current attachments, including any type 9 item, are
        // left as they are.
        if (userInfo.getFileBean() != null) {

            // drop the previous type 9 attachment before adding the new one
            if (promoterFileAttachVos != null && promoterFileAttachVos.size() > 0) {
                // Iterator.remove is used because removing through the list inside a for-each
                // would throw ConcurrentModificationException. Every type 9 item is removed, not
                // only the first.
                Iterator<PromoterFileBean> iterator = promoterFileAttachVos.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getFileType() == 9) {
                        iterator.remove();
                    }
                }
            }
            else {
                // A null or empty list is replaced by a new ArrayList. An empty list that a caller
                // took earlier from getPromoterFileAttachVos stops being the bean's list, and the
                // new file goes only into the new one.
                promoterFileAttachVos = new ArrayList<>();
            }
            promoterFileAttachVos.add(userInfo.getFileBean());
        }
    }

    /**
     * Builds the user section from the same seventeen fields plus applyOrderNo. When old is set,
     * the snapshot gets the seventeen fields but no applyOrderNo and no file.
     */
    public PromoterUserInfo tranToPromoterUserInfo() {
        PromoterUserInfo userInfo = new PromoterUserInfo();
        userInfo.setApplyOrderNo(applyOrderNo);
        userInfo.setPromoterName(promoterName);
        userInfo.setPhone(phone);
        userInfo.setCertNo(certNo);
        userInfo.setSexType(sexType);
        userInfo.setBirthDate(birthDate);
        userInfo.setEducationType(educationType);
        userInfo.setEducationTypeName(educationTypeName);
        userInfo.setMarriedType(marriedType);
        userInfo.setAddress(address);
        userInfo.setEmergentName(emergentName);
        userInfo.setEmergentPhone(emergentPhone);
        userInfo.setProvinceCode(provinceCode);
        userInfo.setProvinceName(provinceName);
        userInfo.setCityCode(cityCode);
        userInfo.setCityName(cityName);
        userInfo.setAreaCode(areaCode);
        userInfo.setAreaName(areaName);
        // The loop does not stop at a match, so if several type 9 attachments exist, the last one
        // in the list is the one set.
        if (promoterFileAttachVos != null && promoterFileAttachVos.size() > 0) {
            for (PromoterFileBean item : promoterFileAttachVos) {
                if (item.getFileType() == 9) {
                    userInfo.setFileBean(item);
                }
            }
        }
        if (old != null) {
            PromoterUserInfo oldUserInfo = new PromoterUserInfo();
            oldUserInfo.setPromoterName(old.promoterName);
            oldUserInfo.setPhone(old.phone);
            oldUserInfo.setCertNo(old.certNo);
            oldUserInfo.setSexType(old.sexType);
            oldUserInfo.setBirthDate(old.birthDate);
            oldUserInfo.setEducationType(old.educationType);
            oldUserInfo.setEducationTypeName(old.educationTypeName);
            oldUserInfo.setMarriedType(old.marriedType);
            oldUserInfo.setAddress(old.address);
            oldUserInfo.setEmergentName(old.emergentName);
            oldUserInfo.setEmergentPhone(old.emergentPhone);
            oldUserInfo.setProvinceCode(old.provinceCode);
            oldUserInfo.setProvinceName(old.provinceName);
            oldUserInfo.setCityCode(old.cityCode);
            oldUserInfo.setCityName(old.cityName);
            oldUserInfo.setAreaCode(old.areaCode);
            oldUserInfo.setAreaName(old.areaName);
            userInfo.setOld(oldUserInfo);
        }
        return userInfo;
    }

    /**
     * Returns the first attachment whose type equals fileType, or null when the list is null,
     * empty, or holds no such item. The item is returned as it stands, so changes to it affect the
     * bean's list.
     */
    public PromoterFileBean tranToPromoterUserFile(int fileType) {
        if (promoterFileAttachVos != null && promoterFileAttachVos.size() > 0) {
            for (PromoterFileBean item : promoterFileAttachVos) {
                if (item.getFileType() == fileType) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Removes only the first attachment of the given type and returns true, or returns false when
     * none matches. The loop returns right after remove, so the for-each never advances over the
     * changed list, which would throw ConcurrentModificationException. A second attachment of the
     * same type stays in the list.
     */
    public boolean removePromoterFile(int fileType) {
        if (promoterFileAttachVos != null && promoterFileAttachVos.size() > 0) {
            for (PromoterFileBean item : promoterFileAttachVos) {
                if (item.getFileType() == fileType) {
                    promoterFileAttachVos.remove(item);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shorthand for file type 9, the type tranToPromoterInfo replaces and tranToPromoterUserInfo
     * reads.
     */
    public PromoterFileBean tranToPromoterUserFile() {
        return tranToPromoterUserFile(9);
    }

    /**
     * Copies the id number and its validity dates, then maps file type 5 to setFileBean1 and type
     * 6 to setFileBean2. The loop does not break, so the last item of each type wins, and a type
     * with no item leaves that slot unset on the new bean.
     */
    public PromoterIdCardInfoBean tranToPromoterIdCardInfoBean() {
        PromoterIdCardInfoBean idCardInfoBean = new PromoterIdCardInfoBean();
        idCardInfoBean.setCertEffectiveEnd(certEffectiveEnd);
        idCardInfoBean.setCertEffectiveStart(certEffectiveStart);
        idCardInfoBean.setCertNo(certNo);

        if (promoterFileAttachVos != null && promoterFileAttachVos.size() > 0) {
            for (PromoterFileBean item : promoterFileAttachVos) {
                if (item.getFileType() == 5) {
                    idCardInfoBean.setFileBean1(item);
                }
                if (item.getFileType() == 6) {
                    idCardInfoBean.setFileBean2(item);
                }
            }
        }
        return idCardInfoBean;
    }

    /**
     * The health counterpart of the id card conversion: the health number and dates, with type 7
     * going to setFileBean1 and type 8 to setFileBean2, and the last item of each type winning.
     */
    public PromoterHealthInfoBean tranToPromoterHealthInfoBean() {
        PromoterHealthInfoBean healthInfoBean = new PromoterHealthInfoBean();
        healthInfoBean.setHealthEffectiveEnd(healthEffectiveEnd);
        healthInfoBean.setHealthEffectiveStart(healthEffectiveStart);
        healthInfoBean.setHealthNo(healthNo);

        if (promoterFileAttachVos != null && promoterFileAttachVos.size() > 0) {
            for (PromoterFileBean item : promoterFileAttachVos) {
                if (item.getFileType() == 7) {
                    healthInfoBean.setFileBean1(item);
                }
                if (item.getFileType() == 8) {
                    healthInfoBean.setFileBean2(item);
                }
            }
        }
        return healthInfoBean;
    }

    /**
     * Builds the summary item for a panel entry. setCreatedBy receives createdByName, not the
     * createdBy field.
     */
    public PromoterPanelTypeInfo tranToPromoterPanelTypeInfo() {
        PromoterPanelTypeInfo item = new PromoterPanelTypeInfo();
        item.setApplyOrderNo(applyOrderNo);
        item.setCreatedBy(createdByName);
        item.setCreatedTime(createdTime);
        item.setShopCode(shopCode);
        item.setShopName(shopName);
        return item;
    }

    /**
     * Builds the body for a back request. It passes belongingCompanyName unchanged and also
     * resolves the company name with the same fallback to companyName as the company conversions.
     * Both codes and names of the promotional fields go in, and no snapshot is attached.
     */
    public PromoterBackRequestDetailBean toPromoterBackRequestDetailBean() {
        PromoterBackRequestDetailBean body = new PromoterBackRequestDetailBean();
        body.setBelongingCompanyName(belongingCompanyName);
        body.setCategoryCode(categoryCode);
        body.setCategoryName(categoryName);
        body.setCompanyType(companyType);
        body.setCompanyCode(companyCode);
        if (TextUtils.isEmpty(belongingCompanyName)) {
            body.setCompanyName(companyName);
        }
        else {
            body.setCompanyName(belongingCompanyName);
        }
        body.setDepartmentCode(departmentCode);
        body.setDepartmentName(departmentName);
        body.setExternalPromoterCode(externalPromoterCode);
        body.setPromoterCode(promoterCode);
        body.setPromoterName(promoterName);
        body.setPhone(phone);
        body.setPromoterType(promoterType);
        body.setPromoterTypeName(promoterTypeName);
        body.setSalesmanName(salesmanName);
        body.setSalesmanPhone(salesmanPhone);
        body.setShopCode(shopCode);
        body.setShopName(shopName);
        body.setStationedEndTime(stationedEndTime);
        body.setStationedStartTime(stationedStartTime);
        body.setPromotionalBrandCodes(promotionalBrandCodes);
        body.setPromotionalBrandNames(promotionalBrandNames);
        body.setPromotionalCategoryCodes(promotionalCategoryCodes);
        body.setPromotionalCategoryNames(promotionalCategoryNames);
        body.setPromotionalCommoditieCodes(promotionalCommoditieCodes);
        body.setPromotionalCommoditieNames(promotionalCommoditieNames);
        return body;
    }

    /**
     * Carries the same eight fields as tranToPromoterShopInfo but never attaches an old snapshot.
     */
    public PromoterShopInfo toPromoterShopInfo() {
        PromoterShopInfo info = new PromoterShopInfo();
        info.setCategoryCode(categoryCode);
        info.setCategoryName(categoryName);
        info.setDepartmentCode(departmentCode);
        info.setDepartmentName(departmentName);
        info.setPromoterType(promoterType);
        info.setPromoterTypeName(promoterTypeName);
        info.setShopCode(shopCode);
        info.setShopName(shopName);
        return info;
    }

    /**
     * Carries the same fields and company-name fallback as tranToPromoterCompanyInfo but never
     * attaches an old snapshot.
     */
    public PromoterCompanyInfo toPromoterCompanyInfo() {
        PromoterCompanyInfo info = new PromoterCompanyInfo();
        if (TextUtils.isEmpty(belongingCompanyName)) {
            info.setCompanyName(companyName);
        }
        else {
            info.setCompanyName(belongingCompanyName);
        }
        info.setCompanyCode(companyCode);
        info.setFixedTelephone(fixedTelephone);
        info.setIsAccidentInsurance(isAccidentInsurance);
        info.setIsLaborContract(isLaborContract);
        info.setPromotionalBrands(promotionalBrandNames);
        info.setPromotionalCategorys(promotionalCategoryNames);
        info.setPromotionalCommoditieNames(promotionalCommoditieNames);
        info.setSalesmanName(salesmanName);
        info.setSalesmanPhone(salesmanPhone);
        info.setStationedEndTime(stationedEndTime);
        info.setStationedStartTime(stationedStartTime);
        info.setSupervisorName(supervisorName);
        info.setSupervisorPhone(supervisorPhone);
        return info;
    }

    /**
     * Fills one PromoterApplyBean with the promoter and shop identifiers and sets that single
     * instance as both the name bean and the store bean. A change made through either reference
     * shows through the other.
     */
    public RequestBackApply toRequestBackApply() {
        RequestBackApply body = new RequestBackApply();
        PromoterApplyBean bean = new PromoterApplyBean();
        bean.setExternalPromoterCode(externalPromoterCode);
        bean.setPromoterCode(promoterCode);
        bean.setPromoterName(promoterName);
        bean.setShopCode(shopCode);
        bean.setShopName(shopName);
        body.setPromoterNameBean(bean);
        body.setPromoterStoreBean(bean);
        return body;
    }
}
