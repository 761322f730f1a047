/*
 * Serializable holder of identity card fields (name, sex, nation, birth, address, id number,
 * issuing authority, validity) together with request id, code, message and advancedInfo strings.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;

public class CardBean implements Serializable {
    public String validDate;
    public String address;
    public String nation;
    public String birth;
    public String authority;
    public String idNum;
    public String message;
    public String advancedInfo;
    public String name;
    public String requestId;
    public String code;
    public String sex;

}
