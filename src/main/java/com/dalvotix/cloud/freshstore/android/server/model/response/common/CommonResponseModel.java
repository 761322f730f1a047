/*
 * Generic response wrapper that adds a typed payload and a loosely typed response time to the
 * status fields inherited from its parent.
 */
package com.dalvotix.cloud.freshstore.android.server.model.response.common;

import java.io.Serializable;

public class CommonResponseModel<T> extends HttpStatusResponse implements Serializable {

    private T response;
    /**
     * Typed as Object, so callers must cast whatever shape the response time arrives in.
     */
    private Object response_time;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    /**
     * The accessors are named getResponseTime and setResponseTime while the field is
     * response_time.
     */
    public Object getResponseTime() {
        return response_time;
    }

    public void setResponseTime(Object response_time) {
        this.response_time = response_time;
    }

    /**
     * Only the payload and the parent's text are printed. The response time is left out.
     */
    @Override
    public String toString() {
        return "CommonResponseModel{" +
                "response=" + response +
                "} " + super.toString();
    }
}
