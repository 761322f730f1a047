/*
 * Keeps one process-wide selection of three CityNodeRespond levels (area, province and city) in a
 * lazily created singleton. Callers read and write each level through plain getters and setters,
 * and initData clears all three back to null.
 */
package com.dalvotix.cloud.freshstore.manager.singleton;

import com.dalvotix.cloud.freshstore.bean.respond.city.CityNodeRespond;

public class PriceAreaProvinceCity {
    private CityNodeRespond areaModel;
    private CityNodeRespond provinceModel;
    private CityNodeRespond cityModel;

    private PriceAreaProvinceCity() {
    }

    /**
     * The holder class is not initialized until getInstance first touches it. JVM class
     * initialization then builds the single instance exactly once.
     */
    private static class SingletonHolder {
        private static final PriceAreaProvinceCity Instance = new PriceAreaProvinceCity();
    }

    public static final PriceAreaProvinceCity getInstance() {
        return SingletonHolder.Instance;
    }

    /**
     * Static, so it can be called without a reference. It resets every level, so each getter
     * returns null until its setter runs again.
     */
    public static void initData(){
        getInstance().setAreaModel(null);
        getInstance().setProvinceModel(null);
        getInstance().setCityModel(null);
    }


    public CityNodeRespond getAreaModel() {
        return areaModel;
    }

    public void setAreaModel(CityNodeRespond areaModel) {
        this.areaModel = areaModel;
    }

    public CityNodeRespond getProvinceModel() {
        return provinceModel;
    }

    public void setProvinceModel(CityNodeRespond provinceModel) {
        this.provinceModel = provinceModel;
    }

    public CityNodeRespond getCityModel() {
        return cityModel;
    }

    public void setCityModel(CityNodeRespond cityModel) {
        this.cityModel = cityModel;
    }
}
