package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class FeedBackTypeBean implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
