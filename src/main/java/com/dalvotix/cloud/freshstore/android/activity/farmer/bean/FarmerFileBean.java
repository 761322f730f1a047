/*
 * Serializable attachment record: an integer attachFileType with the file's url and name.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

import java.io.Serializable;

public class FarmerFileBean implements Serializable {
    public int attachFileType;
    public String url;
    public String name;
}
