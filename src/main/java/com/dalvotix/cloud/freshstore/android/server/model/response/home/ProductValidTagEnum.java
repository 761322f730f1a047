package com.dalvotix.cloud.freshstore.android.server.model.response.home;

import java.io.Serializable;

public class ProductValidTagEnum implements Serializable {
    private String valueByKey;

    public String getValueByKey() {
        return valueByKey;
    }

    public static class VALID_STATUS_1 implements Serializable {
        private String key;

        public String getKey() {
            return key;
        }
    }

    public static class VALID_STATUS_1Bean implements Serializable {
    }
}
