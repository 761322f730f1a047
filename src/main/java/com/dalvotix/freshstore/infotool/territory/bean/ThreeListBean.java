/*
 * Plain data holder that exposes its title and description through ListBean and its type through
 * its own getter. Its fields are public, so callers can set them directly.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

public class ThreeListBean implements ListBean {
    public String title;
    public String code;
    public String unit;
    public String desc;
    public String type;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }
}
