/*
 * A single callback, with no arguments, for a pull-down refresh request.
 */
package com.fr.android.ui.pull2refresh;

/**
 * Told when the user pulls the page down to refresh it.
 */
public interface IFPull2RefreshListener {

    void doRefresh();
}
