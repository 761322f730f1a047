/*
 * Pairs one province node with its list of city nodes, all as CityNodeRespond values, plus a
 * selected flag. The setters store the given node and list references as they are, and selected
 * defaults to false.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;
import java.io.Serializable;
import java.util.List;

public class ProvinceCityModel implements Serializable {
    private CityNodeRespond provinceModel;
    private List<CityNodeRespond> cityList;
    /**
     * Selection state lives on the pair, not on the nodes, so marking this province does not
     * change any city in cityList.
     */
    private boolean selected;

    public CityNodeRespond getProvinceModel() {
        return provinceModel;
    }

    public void setProvinceModel(CityNodeRespond provinceModel) {
        this.provinceModel = provinceModel;
    }

    public List<CityNodeRespond> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityNodeRespond> cityList) {
        this.cityList = cityList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
