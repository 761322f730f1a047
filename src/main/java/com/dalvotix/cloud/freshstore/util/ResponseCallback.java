/*
 * A callback base with a required onSuccess, and an onFailure that returns false by default,
 * reporting the error as not handled.
 */
package com.dalvotix.cloud.freshstore.util;

/**
 * The answer of an HttpRequest: its payload, or an error (return true when the error was handled).
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(T data);

    public boolean onFailure(int errorCode, String message) {
        return false;
    }
}
