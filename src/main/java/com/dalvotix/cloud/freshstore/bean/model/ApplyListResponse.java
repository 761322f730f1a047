package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class ApplyListResponse implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
    }
}
