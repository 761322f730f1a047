/*
 * Serializable request body for a farmer supplier: identity, contact, bank account, purchasing
 * org, group, signed buyer and project supplier, area and addresses, plus attachment and product
 * volume lists. Every value except the two lists is a plain string.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;
import java.util.List;

public class AddFarmerSupplierRequest implements Serializable {
      public String areaCode;
      public String areaName;
      public String certNo;
      public String contactPhoneNo;
      public String editFlag;
      public String farmerBankAccountCode;
      public String farmerBankAccountName;
      public String farmerBankCode;
      public String farmerBankName;
      public String farmerName;
      public String isDeposit;
      public String landArea;
      public String projectSupplierCode;
      public String projectSupplierName;
      public String purchaseGroupCode;
      public String purchaseGroupName;
      public String purchaseOrgCode;
    public String purchaseOrgName;
    public String address;
      public String receivingAddress;
      public String remark;
      public String signedPurchaseCode;
      public String signedPurchaseName;
      public String status;
      /**
       * Attachments in one list, each told apart by its integer attachFileType.
       */
      public List<FarmerFileBean> farmerSupplierFileAttaches;
      /**
       * Per-product supply volumes, whose ProductGoodBean fields start as empty strings rather
       * than null.
       */
      public List<ProductGoodBean> productVolumeVos;
}
