/*
 * Callback with no arguments, called when an editor item is tapped.
 */
package com.fr.android.parameter.utils;

/**
 * Told when the user has tapped an item of a parameter editor.
 */
public interface ItemClickListener {

    void doWhenClicked();
}
