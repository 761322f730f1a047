/*
 * Region entry shown in a picker. Its picker text is region followed directly by describe, with no
 * separator, so a null part appears as "null".
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import com.bigkoo.pickerview2.model.IPickerViewData;

import java.io.Serializable;

public class CityBean implements Serializable, IPickerViewData {
    public String region;
    public String describe;

    @Override
    public String getPickerViewText() {
        return region+describe;
    }
}
