// Stand-in for the APM agent's HTTP requester (com.welvilio.http.HttpRequester): the stand-in agent
// has no server, so every request comes back without a result (null).
package com.welvilio.http;

public class HttpRequester {
    private static final HttpRequester INSTANCE = new HttpRequester();

    public static HttpRequester getInstance() {
        return INSTANCE;
    }

    public HttpResult request(String url) {
        return null;
    }
}
