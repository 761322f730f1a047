/*
 * Adds a failure callback that carries the response body and the error that caused it.
 */
package com.fr.android.ui;

/**
 * A callback that also gets the failure body and its error.
 */
public interface FinishCallBack<T> extends Callback<T> {

    void loadFail(String responseString, Throwable e);
}
