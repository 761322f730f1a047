package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class HomeFunctionBean implements Serializable {
    private int icon;
    private String name;
    private int type;

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
