/*
 * Picker entry contract that adds an id and a float maxAmount value to the picker display text.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.model;

import com.bigkoo.pickerview2.model.IPickerViewData;

public interface ICarTypeItem extends IPickerViewData {
    String getId();

    float maxAmount();
}
