/*
 * Picker option that shows valueDesc to the user and carries valueCode as its value.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import com.bigkoo.pickerview2.model.IPickerViewData;

import java.io.Serializable;

public class ProjectBean implements IPickerViewData, Serializable {
    public String valueDesc;
    public String valueCode;

    @Override
    public String getPickerViewText() {
        return valueDesc;
    }
}
