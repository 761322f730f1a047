/*
 * Contract for enums that pair an int key with a display string; MsgTypeCode implements it.
 */
package com.dalvotix.cloud.freshstore.android.server.model.enums;

public interface BaseKeyIntEnums {
    int getKey();
    String getValue();
}
