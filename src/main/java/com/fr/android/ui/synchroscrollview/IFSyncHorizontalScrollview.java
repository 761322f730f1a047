/*
 * Horizontal scroll view that reports its own horizontal scroll changes through notifySync, but
 * does not report scrolls applied through notifyScroll, so views linked in both directions don't
 * echo each other's scrolls endlessly.
 */
package com.fr.android.ui.synchroscrollview;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class IFSyncHorizontalScrollview extends HorizontalScrollView implements
        SynchroInterface {
    /**
     * Cleared by notifyScroll, so the scroll callback that its scrollTo produces skips notifySync.
     */
    private boolean needSync = true;

    public IFSyncHorizontalScrollview(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (needSync) {
            if (l != oldl) {
                notifySync(l, t, oldl, oldt);
            }
        }
        // Reset after each callback so later scrolls are reported again.
        needSync = true;
    }

    @Override
    public void notifyScroll(int scrollX, int scrollY) {
        // Scroll comes from a synced view; don't propagate it back.
        needSync = false;
        this.scrollTo(scrollX, scrollY);
    }

    // Override to forward horizontal scrolling to other views.
    @Override
    public void notifySync(int l, int t, int oldl, int oldt) {}
}
