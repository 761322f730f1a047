package com.fr.android.report;

/**
 * Told when the user swipes the report page away (to leave it).
 */
public interface IFSwipeListener {

    void leave();
}
