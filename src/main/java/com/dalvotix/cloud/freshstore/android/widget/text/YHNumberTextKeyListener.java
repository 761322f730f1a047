/*
 * Limits key input to digits, the point and the minus sign, and reports a decimal number input
 * type to the input method.
 */
package com.dalvotix.cloud.freshstore.android.widget.text;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Key input of quantities and codes: digits, the decimal point and the minus sign, on the number
 * keyboard.
 */
public class YHNumberTextKeyListener extends NumberKeyListener {
    /**
     * Any count and position of these characters is accepted, so "1.2.3" or "5-" get through this
     * listener.
     */
    private static final char[] ACCEPTED = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', '-'};

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }
}
