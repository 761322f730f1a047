package com.fr.android.base;

import com.loopj.android.http.RequestParams;

/**
 * Lets an OEM build route the viewer's requests through its own address and read the answers.
 */
public interface IFHttpOEM {

    /**
     * The address to post the request to instead, or an empty text to post it as it is.
     */
    String requestHttp(String url, RequestParams params);

    /**
     * The answer as the viewer should read it, or null to use the text as it came.
     */
    Object responseHttp(String response);
}
