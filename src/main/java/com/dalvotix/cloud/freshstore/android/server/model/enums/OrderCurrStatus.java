/*
 * Lists order detail statuses as string codes "0" to "7", each with a Chinese name. Two static
 * lookups turn an incoming code into the constant or its name. The fields have setters, so values
 * can change at runtime on the shared constants that every lookup reads.
 */
package com.dalvotix.cloud.freshstore.android.server.model.enums;

public enum  OrderCurrStatus {
    DCORDERDETAIL_STATUS_0("0","未审核"),//未审核
    DCORDERDETAIL_STATUS_1("1","已审核"),//已审核
    DCORDERDETAIL_STATUS_2("2","已出单"),//已出单
    DCORDERDETAIL_STATUS_3("3","待发货"),//待发货
    DCORDERDETAIL_STATUS_4("4","待收货"),//待收货
    DCORDERDETAIL_STATUS_5("5","已收货"),//已收货
    DCORDERDETAIL_STATUS_6("6","已完成"),//已完成
    DCORDERDETAIL_STATUS_7("7","已取消");//已取消


    /**
     * Held as a String, so lookups need the exact text: "3" matches but "03" or " 3" does not.
     */
    private String statusCode;
    private String stsusName;

    OrderCurrStatus(String statusCode, String stsusName){
        this.statusCode = statusCode;
        this.stsusName = stsusName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /**
     * Enum constants are single shared instances, so this changes the code seen by every later
     * getCodeByStatus and getNameByStatusCode call.
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStsusName() {
        return stsusName;
    }

    public void setStsusName(String stsusName) {
        this.stsusName = stsusName;
    }

    /**
     * Calls equals on the constant's code, not on the argument, so a null status finds no match
     * and returns null instead of throwing. For example, "4" gives DCORDERDETAIL_STATUS_4.
     */
    public static OrderCurrStatus getCodeByStatus(String status) {
        for (OrderCurrStatus fsStatus : OrderCurrStatus.values()) {
            if (fsStatus.getStatusCode().equals(status)) {
                return fsStatus;
            }
        }
        return null;
    }

    /**
     * Uses the same scan as getCodeByStatus but returns the name, or null for an unknown or null
     * code.
     */
    public static String getNameByStatusCode(String status) {
        for (OrderCurrStatus fsStatus : OrderCurrStatus.values()) {
            if (fsStatus.getStatusCode().equals(status)) {
                return fsStatus.getStsusName();
            }
        }
        return null;
    }
}
