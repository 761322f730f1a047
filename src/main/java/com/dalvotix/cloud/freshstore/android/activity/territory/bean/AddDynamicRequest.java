/*
 * Serializable request pairing dynamic content text with a possession order number.
 */
package com.dalvotix.cloud.freshstore.android.activity.territory.bean;

import java.io.Serializable;

public class AddDynamicRequest implements Serializable{
    public String dynamicContent;
    public String possessionOrderNo;
}
