/*
 * Stand-in for the Tencent location SDK's request (see TencentLocation): how often to locate and
 * whether GPS may be used. The QQ number, indoor mode and request level are kept and not used.
 */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_NAME = 1;
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;
    public static final int REQUEST_LEVEL_POI = 4;

    long interval = 10000;
    boolean allowGps = true;
    private int requestLevel = REQUEST_LEVEL_NAME;
    private boolean indoor;
    private String qq;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public final TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public final TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public final TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }

    public final TencentLocationRequest setIndoorLocationMode(boolean indoor) {
        this.indoor = indoor;
        return this;
    }

    public final TencentLocationRequest setQQ(String qq) {
        this.qq = qq;
        return this;
    }
}
