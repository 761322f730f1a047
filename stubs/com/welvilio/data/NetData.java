// Stand-in for the APM agent's network record (com.welvilio.data.NetData): the request payload.
package com.welvilio.data;

public class NetData {
    private final String payload;

    public NetData(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
