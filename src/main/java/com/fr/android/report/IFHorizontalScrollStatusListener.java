/*
 * Each method returns true when the report sits at that end of its horizontal range.
 */
package com.fr.android.report;

/**
 * Says whether the report is scrolled to its left or right end, so that a swipe turns the page.
 */
public interface IFHorizontalScrollStatusListener {

    boolean isScroll2Start();

    boolean isScroll2End();
}
