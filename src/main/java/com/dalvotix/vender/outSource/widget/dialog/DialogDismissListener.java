/*
 * Callback contract with a single no-argument dismiss method.
 */
package com.dalvotix.vender.outSource.widget.dialog;

public interface DialogDismissListener {
    void dismiss();
}
