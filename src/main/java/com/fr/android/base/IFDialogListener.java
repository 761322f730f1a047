/*
 * The caller pairs showWaitingDialog with hideWaitingDialog; the interface itself tracks nothing.
 */
package com.fr.android.base;

/**
 * A screen that draws its own waiting dialog while the viewer loads.
 */
public interface IFDialogListener {

    void showWaitingDialog();

    void hideWaitingDialog();
}
