/*
 * Picker entry for a region with code, name and nested child regions; the picker shows two spaces
 * when name is null or empty.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import android.text.TextUtils;

import com.bigkoo.pickerview2.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable, IPickerViewData {
    public String code = "";
    public String name = "";
    public List<CityBean> children;

    @Override
    public String getPickerViewText() {
        return TextUtils.isEmpty(name) ? "  " : name;
    }
}
