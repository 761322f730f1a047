/*
 * Collects form fields in insertion order and renders them as a URL-encoded body for LHttpClient.
 */
package com.fr.android.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The form fields of a request of LHttpClient, in the order they were put.
 */
public class RequestParams {

    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public void put(String key, String value) {
        // A null key is dropped and a null value is sent as empty; putting a key again replaces
        // its value but keeps its first position.
        if (key != null) {
            params.put(key, value == null ? "" : value);
        }
    }

    /**
     * The fields as a form body ("a=1&b=2"), in the given encoding.
     */
    String toFormBody(String encoding) throws UnsupportedEncodingException {
        // For example, a=1 then b="x y" give "a=1&b=x+y"; no fields give an empty string.
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), encoding)).append('=')
                    .append(URLEncoder.encode(entry.getValue(), encoding));
        }
        return body.toString();
    }
}
