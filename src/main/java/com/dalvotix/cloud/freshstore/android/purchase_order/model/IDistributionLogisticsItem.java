/*
 * Picker entry contract that adds only a string id to the picker display text.
 */
package com.dalvotix.cloud.freshstore.android.purchase_order.model;

import com.bigkoo.pickerview2.model.IPickerViewData;

public interface IDistributionLogisticsItem extends IPickerViewData {
    String getId();
}
