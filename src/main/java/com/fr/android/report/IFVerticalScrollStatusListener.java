/*
 * One query, asked by the code that handles a pull down.
 */
package com.fr.android.report;

/**
 * Says whether the report is scrolled to its top, so that a pull down refreshes it.
 */
public interface IFVerticalScrollStatusListener {

    boolean isScroll2Start();
}
