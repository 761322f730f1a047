package com.dalvotix.cloud.freshstore.widget.citypicker.bean;

import java.io.Serializable;

public class CityBean implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
