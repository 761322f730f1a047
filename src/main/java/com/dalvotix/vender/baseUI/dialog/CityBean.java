/*
 * Node for a picker tree: each item shows its name as the picker text and may hold next-level
 * child nodes in cityList.
 */
package com.dalvotix.vender.baseUI.dialog;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable, IPickerViewData{
    public String id = "";
    public String name = "";
    public List<CityBean> cityList;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
