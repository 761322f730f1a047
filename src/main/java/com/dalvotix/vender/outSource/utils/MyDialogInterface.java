/*
 * Callbacks the Utils dialogs run: agree on the agree button, cancel on reject.
 */
package com.dalvotix.vender.outSource.utils;

public interface MyDialogInterface {

     void agree();
     void cancel();
}
