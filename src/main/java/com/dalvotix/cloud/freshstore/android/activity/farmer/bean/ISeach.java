/*
 * Common view of searchable entries: a name, a code and a type label.
 */
package com.dalvotix.cloud.freshstore.android.activity.farmer.bean;

public interface ISeach {
        String getName();

        String getCode();
        String getType();
    }
