package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class OrderDto implements Serializable {
    private TrackLastBean track_last;
    private String code;
    private String name;
    private Item_firstBean item_first;

    public TrackLastBean getTrack_last() {
        return track_last;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Item_firstBean getItem_first() {
        return item_first;
    }

    public static class ItemFirstBean implements Serializable {
    }

    public static class Item_firstBean implements Serializable {
    }

    public static class TrackLastBean implements Serializable {
    }
}
