/*
 * A callback pair that receives either a loaded value or a failure reason string.
 */
package com.fr.android.ui;

/**
 * A callback that gets the reason of a failure as a user-facing text.
 */
public interface CallBackLoad<T> {

    void load(T t);

    void loadFail(String failReason);
}
