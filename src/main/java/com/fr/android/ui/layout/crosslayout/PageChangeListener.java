package com.fr.android.ui.layout.crosslayout;

/**
 * Told when a drag layout turns to another page.
 */
public interface PageChangeListener {

    void onPageChange(int page);
}
