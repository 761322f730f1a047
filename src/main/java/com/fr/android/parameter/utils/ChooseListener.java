/*
 * Callback with no arguments, called after an editor choice.
 */
package com.fr.android.parameter.utils;

/**
 * Told when the user has chosen an item in a parameter editor (the editor may then close).
 */
public interface ChooseListener {

    void doAfterChoose();
}
