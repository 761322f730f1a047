/*
 * Holds a channel code and name; toString joins them with three spaces.
 */
package com.dalvotix.cloud.freshstore.android.activity.allot.bean.netbean;

public class AllotChannelResp {

    public String channelCode;
    public String channelName;

    @Override
    public String toString() {
        return channelCode + "   " + channelName;
    }
}
