/*
 * Holds one city of the area data, which Gson fills from the JSON asset by matching its keys to
 * the field names id, name and cityList.
 */
package com.dalvotix.cloud.freshstore.widget.citypicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A city of the city picker data, with its districts.
 */
public class CityBean implements Serializable {
    private String id;
    private String name;
    /**
     * Despite its name, this holds the city's districts; null or empty makes the picker end the
     * pick at the city.
     */
    private ArrayList<DistrictBean> cityList;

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

    public ArrayList<DistrictBean> getCityList() {
        return cityList;
    }

    public void setCityList(ArrayList<DistrictBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * ArrayAdapter rows show toString, so this name is the visible label.
     */
    @Override
    public String toString() {
        return name;
    }
}
