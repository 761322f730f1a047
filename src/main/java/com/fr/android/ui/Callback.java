/*
 * The base callback for asynchronous results, with an optional failure hook that does nothing
 * unless overridden.
 */
package com.fr.android.ui;

/**
 * Result of an asynchronous request of the viewer: load gets the data, loadFail is told when the
 * request failed (nothing happens unless the caller overrides it).
 */
public interface Callback<T> {

    void load(T t);

    default void loadFail() {
    }
}
