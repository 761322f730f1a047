package com.dalvotix.cloud.freshstore.android.server.model.response.pricetag;

import java.io.Serializable;
import java.util.List;

public class PriceTagInfoList implements Serializable {
    private List<Object> result;
    private String totalNum;

    public List<Object> getResult() {
        return result;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public static class ResultBean implements Serializable {
    }
}
