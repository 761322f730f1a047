/*
 * Adds a required cancel notice to Callback, so implementers handle three outcomes: data, failure
 * and cancel.
 */
package com.fr.android.ui;

/**
 * A callback that is also told when the user cancels the request (closes the waiting dialog).
 */
public interface CallbackWithCancel<T> extends Callback<T> {

    void loadCancel();
}
