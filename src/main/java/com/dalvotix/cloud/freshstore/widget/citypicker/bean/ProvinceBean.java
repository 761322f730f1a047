/*
 * Holds one province, the top level of the area data, which Gson reads as a JSON array of these
 * objects with their nested city lists.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A province of the city picker data, with its cities.
 */
public class ProvinceBean implements Serializable {
    private String id;
    private String name;
    /**
     * Null or empty makes the picker show an empty list at the city level.
     */
    private ArrayList<CityBean> cityList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String toString() {
        return name;
    }
}
