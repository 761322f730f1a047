package com.dalvotix.cloud.freshstore.bean.respond.store;

import java.io.Serializable;
import java.util.List;

public class SubmitListPageBean implements Serializable {
    private List<MyReportNewBean> result;

    public List<MyReportNewBean> getResult() {
        return result;
    }

    public static class MyReportNewBean implements Serializable {
    }
}
