package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class TabBean implements Serializable {
    public String name;
    public String code;
    public int id;

    public TabBean(String name, String code, int id) {
        this.name = name;
        this.code = code;
        this.id = id;
    }
}
