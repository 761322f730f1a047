/*
 * Callback base the city picker calls once per outcome; both methods are empty, so a subclass
 * overrides only the one it needs and the other does nothing.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.Interface;

import com.dalvotix.cloud.freshstore.widget.citypicker.bean.CityBean;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.DistrictBean;
import com.dalvotix.cloud.freshstore.widget.citypicker.bean.ProvinceBean;

/**
 * The choice of the city picker (district null when only province and city are picked), or its
 * cancel.
 */
public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
