package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class OrderDto implements Serializable {
    private String code;
    private String name;
    private ItemFirstBean item_first;
    private TrackLastBean track_last;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemFirstBean getItem_first() {
        return item_first;
    }

    public void setItem_first(ItemFirstBean item_first) {
        this.item_first = item_first;
    }

    public TrackLastBean getTrack_last() {
        return track_last;
    }

    public void setTrack_last(TrackLastBean track_last) {
        this.track_last = track_last;
    }

    public static class ItemFirstBean implements Serializable {
    }

    public static class TrackLastBean implements Serializable {
    }
}
