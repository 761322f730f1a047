/*
 * Turns a province tree into the nested lists a three-level picker reads, where index i at every
 * level belongs to listProvinces entry i. listProvinces must be set before either method is
 * called.
 */
package com.dalvotix.vender.baseUI.dialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityBeanList implements Serializable {
    public List<CityBean> listProvinces;



    /**
     * Returns one city list per province; a null cityList becomes a one-item list holding a blank
     * CityBean so the position still has an entry, while an empty list is passed through as is.
     */
    public List<List<CityBean>> getItem2(){
        List<List<CityBean>> item2 = new ArrayList<>();
        for (CityBean province : listProvinces) {
            List<CityBean> cityList = province.cityList;
            if (cityList == null){
                cityList = new ArrayList<>();
                cityList.add(new CityBean());
            }

            item2.add(cityList);
        }

        return item2;
    }

    public List<List<List<CityBean>>> getItem3(){
        List<List<List<CityBean>>> item3 = new ArrayList<>();
        // Example: province A whose only city has a null cityList, and province B with a null
        // cityList, give [[[blank]], [[blank]]].
        for (CityBean province : listProvinces) {
            if (province.cityList != null){
                List<List<CityBean>> item3Cities = new ArrayList<>();
                item3.add(item3Cities);
                for (CityBean city : province.cityList) {
                    if (city.cityList != null){
                        item3Cities.add(city.cityList);
                    }else {
                        List<CityBean> areaList = new ArrayList<>();
                        areaList.add(new CityBean());
                        item3Cities.add(areaList);
                    }
                }
            }else {
                List<List<CityBean>> item3Cities = new ArrayList<>();
                item3.add(item3Cities);
                List<CityBean> areaList = new ArrayList<>();
                areaList.add(new CityBean());
                item3Cities.add(areaList);
            }
        }

        return item3;
    }
}
