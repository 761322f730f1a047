/*
 * Describes a notice: its type, title and body, plus the region, province and city it targets,
 * each given as a code and a name. All nine fields are Strings with plain setters and getters.
 * Nothing is checked, so any field left unset reads back as null.
 */
package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class NoticeRequest implements Serializable {
    /**
     * type is free text here, and there is no check against a fixed set of kinds.
     */
    private String type;
    private String title;
    private String content;
    /**
     * Each area level is stored as a code and a name separately, with no check that they agree.
     */
    private String regionCode;
    private String regionName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }
}
