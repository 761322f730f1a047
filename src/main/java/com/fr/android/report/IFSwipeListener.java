/*
 * Callbacks for the three swipe outcomes on a report page.
 */
package com.fr.android.report;

/**
 * Told when the user swipes on the report page: to the next or the last (previous) page, or away
 * (to leave it).
 */
public interface IFSwipeListener {

    void gotoNextPage();

    void gotoLastPage();

    void leave();
}
