/*
 * Holds the status and body of one LHttpClient request; a null body is stored as an empty array,
 * so getResponse never returns null.
 */
package com.fr.android.utils;

/**
 * The answer of an LHttpClient request: its status and its body (empty when the request failed).
 */
public class LHttpResponse {

    private final int statusCode;
    private final byte[] response;

    public LHttpResponse(int statusCode, byte[] response) {
        this.statusCode = statusCode;
        this.response = response == null ? new byte[0] : response;
    }

    public byte[] getResponse() {
        return response;
    }
}
