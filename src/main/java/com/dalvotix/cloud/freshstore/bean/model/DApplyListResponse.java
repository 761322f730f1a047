package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;
import java.util.List;

public class DApplyListResponse implements Serializable {
    private int pageNo;
    private List<DApplyListResponse.ResultBean> result;

    public int getPageNo() {
        return pageNo;
    }

    public List<DApplyListResponse.ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
    }
}
