/*
 * Result of a submit, with a success flag, a message and the possessionOrderNo string.
 */
package com.dalvotix.freshstore.infotool.territory.bean;

import java.io.Serializable;

/**
 * 提交返回数据
 */
public class TerritorySuccessBean implements Serializable {

    public boolean success;
    public String message;
    public String possessionOrderNo;//单号

}
