/*
 * A standalone callback, not a Callback subtype. All three of its methods must be implemented,
 * since none has a default.
 */
package com.fr.android.ui;

/**
 * A callback that gets the failure body as text, and is told when the request is cancelled.
 */
public interface CallbackWithCancelFailString<T> {

    void load(T t);

    void loadFail(String msg);

    void loadCancel();
}
