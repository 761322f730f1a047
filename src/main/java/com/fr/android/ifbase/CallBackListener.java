/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.fr.android.ifbase;

public interface CallBackListener {
    public void callBack();
}
