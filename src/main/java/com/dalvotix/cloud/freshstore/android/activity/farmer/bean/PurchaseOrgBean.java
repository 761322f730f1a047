/*
 * Purchase group entry used both through ISeach and in a picker. Name and code map to the group
 * fields and getType is a fixed label. Picker text is the code then the name, with no separator.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import com.bigkoo.pickerview2.model.IPickerViewData;

public class PurchaseOrgBean implements ISeach, IPickerViewData {
    public String purchaseGroupName;
    public String purchaseGroupCode;

    @Override
    public String getName() {
        return purchaseGroupName;
    }

    @Override
    public String getCode() {
        return purchaseGroupCode;
    }

    @Override
    public String getPickerViewText() {
        return purchaseGroupCode + purchaseGroupName;
    }

    @Override
    public String getType() {
        return "采购组";
    }



}
