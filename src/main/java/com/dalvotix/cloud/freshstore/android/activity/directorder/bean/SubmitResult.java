/*
 * Holds the result of a purchase request: the request number, an error message, a warning message
 * and a success flag, each with a getter and setter. The flag is an int rather than a boolean and
 * stays 0 until set.
 */
package com.dalvotix.cloud.freshstore.android.activity.directorder.bean;

public class SubmitResult {
    private String applyOrderNo;//采购申请单号
    private String errMess;//错误信息
    private int isSuccess;//是否成功 标识
    private String warnMess;//提示信息

    public String getApplyOrderNo() {
        return applyOrderNo;
    }

    public void setApplyOrderNo(String applyOrderNo) {
        this.applyOrderNo = applyOrderNo;
    }

    public String getErrMess() {
        return errMess;
    }

    public void setErrMess(String errMess) {
        this.errMess = errMess;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getWarnMess() {
        return warnMess;
    }

    public void setWarnMess(String warnMess) {
        this.warnMess = warnMess;
    }
}
