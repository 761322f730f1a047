package com.dalvotix.cloud.freshstore.android.server.model.response.common;

import java.io.Serializable;

/**
 * Both result and response can carry the payload. Each getter falls back to the other field and
 * caches it, so callers get the same object whichever name the server filled.
 */
public class BaseResponse<T> extends HttpStatus implements Serializable {

    private T result;
    private T response;

    public T getResult() {
        // If only response was filled, e.g. result=null and response=X, this copies X into result
        // and returns X. If both are null it returns null.
        if (result == null && response != null) {
            result = response;
        }
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public T getResponse() {
        // This mirrors getResult: an empty response is filled from result and then kept.
        if (response == null) {
            if (result != null) {
                response = result;
            }
        }
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }
}
