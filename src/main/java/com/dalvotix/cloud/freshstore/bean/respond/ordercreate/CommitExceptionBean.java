/*
 * Carries an error flag beside an untyped payload; hasError starts false and resultData starts
 * null.
 */
package com.dalvotix.cloud.freshstore.bean.respond.ordercreate;

//订单提交 异常
public class CommitExceptionBean {

    private boolean hasError;
    private Object resultData;

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    /**
     * Returned as Object, so callers cast it to whatever type was set.
     */
    public Object getResultData() {
        return resultData;
    }

    public void setResultData(Object resultData) {
        this.resultData = resultData;
    }
}
