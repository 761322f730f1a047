// Stand-in for the APM agent's HTTP result (com.welvilio.http.HttpResult).
package com.welvilio.http;

public class HttpResult {
    public final int statusCode;
    public final byte[] body;

    public HttpResult(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
