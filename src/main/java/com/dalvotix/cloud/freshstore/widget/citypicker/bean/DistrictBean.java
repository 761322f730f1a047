package com.dalvotix.cloud.freshstore.widget.citypicker.bean;

import java.io.Serializable;

public class DistrictBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
