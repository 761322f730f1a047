package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;

public class LandPriceBean implements Serializable {
    private String specVOS;

    public String getSpecVOS() {
        return specVOS;
    }

    public static class SpecVOSBean implements Serializable {
    }
}
