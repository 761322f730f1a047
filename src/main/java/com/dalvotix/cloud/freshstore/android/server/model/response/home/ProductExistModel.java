package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class ProductExistModel implements Serializable {
    private boolean exist;
    private String id;
    private String existNum;

    public boolean isExist() {
        return exist;
    }

    public String getId() {
        return id;
    }

    public String getExistNum() {
        return existNum;
    }
}
