package com.dalvotix.cloud.freshstore.bean.respond;

import java.io.Serializable;

public class QuayProductStoreInfoBean implements Serializable {

    public static class StoreBean implements Serializable {
    }
}
