/*
 * Callback pair for upward and downward scrolls of a form layout; no scroll distance is passed.
 */
package com.fr.android.ui.layout;

/**
 * Told when the form's layout is scrolled up or down.
 */
public interface LayoutScrollListener {

    void onScrollUp();

    void onScrollDown();
}
