package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class TrackDto implements Serializable {
    private String operator;
    private String statusName;
    private String operateTime;

    public String getOperator() {
        return operator;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getOperateTime() {
        return operateTime;
    }
}
