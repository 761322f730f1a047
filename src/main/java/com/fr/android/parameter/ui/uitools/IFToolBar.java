/*
 * Lets page code set the favourite icon and hide buttons on whichever toolbar variant is in use.
 */
package com.fr.android.parameter.ui.uitools;

/**
 * The toolbar of a report or form page (phone bottom bar, pad title bar, centre bar): its buttons
 * for the parameters (filter), the favourite (collect) and the write submit.
 */
public interface IFToolBar {

    void setCollectIcon(int drawableId);

    void hideFilter(boolean hide);

    void hideSubmit();

    void hideCollect();
}
