/*
 * A single callback with no arguments, so the tap position is never passed on.
 */
package com.fr.android.base;

/**
 * Told when the user taps once.
 */
public interface IFSingleTabListener {

    void singleTab();
}
