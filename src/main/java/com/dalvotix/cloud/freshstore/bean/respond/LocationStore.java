package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class LocationStore implements Serializable {
    private String title;
    private String id;
    private String shopCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getShopCode() {
        return shopCode;
    }
}
