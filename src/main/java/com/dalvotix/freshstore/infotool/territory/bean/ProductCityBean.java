/*
 * Adds a mutable selection flag to CityBean for checkable lists.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

/**
 * 物产关联的城市
 */
public class ProductCityBean extends CityBean {
    public boolean isCheck;
}
