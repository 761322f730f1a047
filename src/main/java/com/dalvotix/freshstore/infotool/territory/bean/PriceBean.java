/*
 * List entry that shows type as its title and price as its description; code and unit are only
 * carried along.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

public class PriceBean implements ListBean {
    public String type;
    public String code;
    public String price;
    public String unit;

    @Override
    public String getTitle() {
        return type;
    }

    @Override
    public String getDesc() {
        return price;
    }
}
