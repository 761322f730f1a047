/*
 * A mutable record of one tracking step with operator, status name and operate time, all plain
 * strings with getters and setters.
 */
package com.dalvotix.cloud.freshstore.bean.model;

import java.io.Serializable;

public class TrackDto implements Serializable {
    private String operator;
    private String statusName;
    /**
     * The time is kept as a string here, unlike the long operateTime in OrderDto.TrackLastBean.
     */
    private String operateTime;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }
}
