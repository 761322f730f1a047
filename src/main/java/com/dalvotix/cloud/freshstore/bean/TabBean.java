package com.dalvotix.cloud.freshstore.bean;

import java.io.Serializable;

public class TabBean implements Serializable {
    public String name;
    public int id;
}
