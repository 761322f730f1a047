/*
 * Serializable snapshot of one farmer supplier application held as flat public fields. It covers
 * identity and contact data, the bank account, the purchasing org, group, signed buyer and project
 * supplier, area and land data, audit and apply progress, per-category attachment lists and
 * product volumes. Status-like values come as a code plus a display name, such as applyType with
 * applyTypeName or status with statusName. The flags isCatchCert, isFarmerIdCard, isLandContract,
 * isSoldSelf, isSubmit and isDelete are ints, whereas isDeposit is a string, so they need
 * converting when copied between the two kinds.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;
import java.util.List;

public class FarmerDetailBean implements Serializable {
    public String formInstanceId;
    public String rid;
    public String externalFarmerSupplierCode;
    public String farmerSupplierCode;
    public String farmerName;
    public String status;
    public String statusName;
    public String createdTime;
    public String createdBy;
    public String updatedTime;
    public String updatedBy;
    public int applyType;
    public String applyTypeName;
    public int applyStatus;
    public String applyStatusName;
    public String certNo;
    public String contactPhoneNo;
    public String farmerBankCode;
    public String farmerBankName;
    public String farmerBankAccountCode;
    public String farmerBankAccountName;
    public String receivingAddress;
    public String purchaseOrgCode;
    public String purchaseOrgName;
    public String purchaseGroupCode;
    public String purchaseGroupName;
    public String signedPurchaseCode;
    public String signedPurchaseName;
    public String projectSupplierCode;
    public String projectSupplierName;
    public String isDeposit;
    public int isCatchCert;
    public int isFarmerIdCard;
    public int isLandContract;
    public int isSoldSelf;
    public String landArea;
    public String address;
    public String areaCode;
    public String areaName;
    public String supplyVolume;
    public String refuseDesc;
    public int auditStatus;
    public int isSubmit;
    public String submitTime;
    public String applyTime;
    public int isDelete;
    public String auditTime;
    public String auditByName;
    public String auditByNumber;
    public String productCode;
    public String productName;
    public String remark;
    public int auditNode;
    public String processId;
    public String awaitAuditByName;
    public String awaitAuditByNumber;
    public int editChannel;
    public String editFlag;
    /**
     * Attachments are split into one list per category here, whereas the add and update request
     * beans carry them all in a single farmerSupplierFileAttaches list.
     */
    public List<FarmerFileBean> soldSelfFileUrl;
    public List<FarmerFileBean> depositFileUrl;
    public List<FarmerFileBean> landContractFileUrl;
    public List<FarmerFileBean> idCardFileUrl;
    public List<FarmerFileBean> catchCertFileUrl;
    public List<FarmerFileBean> bankCardFileUrl;
    public List<FarmerFileBean> otherFileUrl;
    public List<ProductGoodBean> productVolumeVos;
    public String fileUrl;
    public String fileName;
    public String id;
    public String applyOrderNo;
    public String applyByName;
    public String applyByNumber;
}
