package com.dalvotix.cloud.freshstore.android.server.model.request.home;

import java.io.Serializable;

public class OrderListSearch implements Serializable {
    private int type;
    private String key;

    public void setType(int type) {
        this.type = type;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
