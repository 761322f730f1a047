/*
 * Holds a tree of CityBean provinces and flattens it into second- and third-level lists indexed in
 * parallel with listProvinces; both getters expect listProvinces to be non-null.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import com.dalvotix.freshstore.infotool.territory.bean.CityBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityBeanList implements Serializable {

    public List<CityBean> listProvinces;

    /**
     * Returns one city list per province, in province order; a province with null children gets a
     * one-element list holding a blank CityBean, so index i still matches province i.
     */
    public List<List<CityBean>> getItem2(){

        List<List<CityBean>> list = new ArrayList<>();

        for (CityBean cityBean : listProvinces) {
            if (cityBean.children!=null){
                list.add(cityBean.children);
            }else {
                List<CityBean> cityBeans = new ArrayList<>();
                cityBeans.add(new CityBean());
                list.add(cityBeans);
            }
        }

        return list;
    }


    /**
     * Returns, per province, one district list per city. Null children at either level become a
     * one-blank-CityBean list, so a province without cities yields [[blank]] and the outer shape
     * stays parallel to getItem2.
     */
    public List<List<List<CityBean>>> getItem3(){

        List<List<List<CityBean>>> list = new ArrayList<>();

        for (CityBean province : listProvinces) {
            if (province.children!=null){
                List<List<CityBean>> cityList = new ArrayList<>();
                list.add(cityList);
                for (CityBean city : province.children) {
                    if(city.children!=null) {
                        cityList.add(city.children);
                    }else {
                        List<CityBean> cityBeans = new ArrayList<>();
                        cityBeans.add(new CityBean());
                        cityList.add(cityBeans);
                    }
                }
            }else {
                List<List<CityBean>> cityList = new ArrayList<>();
                list.add(cityList);
                List<CityBean> cityBeans = new ArrayList<>();
                cityBeans.add(new CityBean());
                cityList.add(cityBeans);

            }
        }

        return list;
    }
}
