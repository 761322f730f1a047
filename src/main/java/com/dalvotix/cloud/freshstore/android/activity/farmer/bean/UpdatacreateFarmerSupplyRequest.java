/*
 * Serializable request body with the same farmer supplier fields as AddFarmerSupplierRequest, plus
 * the identifying strings applyOrderNo, externalFarmerSupplierCode, rid and id. All scalar values,
 * isDeposit and status included, are strings.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;
import java.util.List;

public class UpdatacreateFarmerSupplyRequest implements Serializable {
    public String applyOrderNo;
    public String externalFarmerSupplierCode;
    public String farmerBankAccountCode;
    public String farmerBankAccountName;
    public String farmerBankCode;
    public String farmerBankName;
    public String farmerName;
    public String isDeposit;
    public String purchaseGroupCode;
    public String purchaseGroupName;
    public String purchaseOrgCode;
    public String purchaseOrgName;
    public String landArea;
    public String projectSupplierCode;
    public String projectSupplierName;
    public String signedPurchaseCode;
    public String signedPurchaseName;
    public String remark;
    public String status;
    public String editFlag;
    public String certNo;
    public String address;
    public String receivingAddress;
    public String contactPhoneNo;
    public String areaName;
    public String areaCode;
    public String rid;
    public String id;
    /**
     * Attachments in one list, each told apart by attachFileType, unlike the per-category lists of
     * FarmerDetailBean.
     */
    public List<FarmerFileBean> farmerSupplierFileAttaches;
    public List<ProductGoodBean> productVolumeVos;
}
