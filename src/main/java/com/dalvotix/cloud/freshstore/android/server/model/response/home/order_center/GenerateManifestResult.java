/*
 * Holds a result record: a success flag, an order number, error and warning flags, an error code,
 * lists of messages and codes, a version number and an untyped error value. Primitive fields
 * default to false or 0 and the lists to null, so a result whose fields were never set reads as
 * not successful, with no flags and no messages. Unlike the other models in these packages it does
 * not implement Serializable.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.home.order_center;

import java.util.List;

/**
 * 创建清单返回数据
 */

public class GenerateManifestResult {

    /**
     * Primitive boolean whose accessors are isIsSuccess and setIsSuccess, so a JavaBeans property
     * derived from them is named isSuccess, not success.
     */
    private boolean isSuccess;
    private String orderNo;
    private boolean errorFlag;
    private boolean warnFlag;
    /**
     * Being an int, 0 is both the default and a possible real code, so an unset code cannot be
     * told apart from a code of 0.
     */
    private int errCode;
    /**
     * The message and code lists are set independently; nothing here requires, for example,
     * errorSupplierMsg and errorSupplierCodes to have equal lengths or matching order.
     */
    private List<String> errorSupplierMsg;
    private List<String> warnMsg;
    private List<String> errorProductMsg;
    private List<String> errorSupplierCodes;
    private List<String> warnProductCodes;
    /**
     * Primitive int, so 0 when never set.
     */
    private int version;
    /**
     * Declared as Object, so callers must check its runtime type before casting; getErrEnum
     * returns it unchanged.
     */
    private Object errEnum;

    public boolean isErrorFlag() {
        return errorFlag;
    }

    public void setErrorFlag(boolean errorFlag) {
        this.errorFlag = errorFlag;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public Object getErrEnum() {
        return errEnum;
    }

    public void setErrEnum(Object errEnum) {
        this.errEnum = errEnum;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isWarnFlag() {
        return warnFlag;
    }

    public void setWarnFlag(boolean warnFlag) {
        this.warnFlag = warnFlag;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public List<String> getErrorSupplierMsg() {
        return errorSupplierMsg;
    }

    public void setErrorSupplierMsg(List<String> errorSupplierMsg) {
        this.errorSupplierMsg = errorSupplierMsg;
    }

    public List<String> getWarnMsg() {
        return warnMsg;
    }

    public void setWarnMsg(List<String> warnMsg) {
        this.warnMsg = warnMsg;
    }

    public List<String> getErrorProductMsg() {
        return errorProductMsg;
    }

    public void setErrorProductMsg(List<String> errorProductMsg) {
        this.errorProductMsg = errorProductMsg;
    }

    public List<String> getErrorSupplierCodes() {
        return errorSupplierCodes;
    }

    public void setErrorSupplierCodes(List<String> errorSupplierCodes) {
        this.errorSupplierCodes = errorSupplierCodes;
    }

    public List<String> getWarnProductCodes() {
        return warnProductCodes;
    }

    public void setWarnProductCodes(List<String> warnProductCodes) {
        this.warnProductCodes = warnProductCodes;
    }
}
