/*
 * Callbacks linking scroll views: report own scrolls, apply forwarded positions.
 */
package com.fr.android.ui.synchroscrollview;

public interface SynchroInterface {
    public void notifySync(int l, int t, int oldl, int oldt);
    public void notifyScroll(int scrollX,int scrollY);
}
