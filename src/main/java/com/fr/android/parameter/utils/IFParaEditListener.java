/*
 * Callback with no arguments, called after a parameter value changes.
 */
package com.fr.android.parameter.utils;

/**
 * Told when the user has changed the value of a parameter editor.
 */
public interface IFParaEditListener {

    void onValueEdited();
}
