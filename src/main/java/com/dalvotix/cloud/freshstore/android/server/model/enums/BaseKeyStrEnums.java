/*
 * Same key/value contract as BaseKeyIntEnums but with a String key; ProductEffective implements
 * it.
 */
package com.dalvotix.cloud.freshstore.android.server.model.enums;

public interface BaseKeyStrEnums {
    String getKey();
    String getValue();
}
