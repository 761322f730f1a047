/*
 * Purchase org entry for a picker, whose text is purchaseOrgCode followed directly by
 * purchaseOrgName, with no separator.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import com.bigkoo.pickerview2.model.IPickerViewData;

public class PurchaseOrgDetailBean implements IPickerViewData {
    public String purchaseOrgCode;
    public String purchaseOrgName;
    @Override
    public String getPickerViewText() {
        return purchaseOrgCode + purchaseOrgName;
    }
}
