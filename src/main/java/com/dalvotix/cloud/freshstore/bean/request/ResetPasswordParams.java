package com.dalvotix.cloud.freshstore.bean.request;

import java.io.Serializable;

public class ResetPasswordParams implements Serializable {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
