/*
 * Serializable request carrying possessionOrderNo and soldOtReason.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.io.Serializable;

public class UndercarriageRequest implements Serializable{
    public String possessionOrderNo;
    public String soldOtReason;
}
