package com.fr.android.ui.synchroscrollview;

import android.content.Context;
import android.widget.ScrollView;

/**
 * Vertical counterpart of the horizontal view; it forwards only changes in t.
 */
public class IFSyncVerticalScrollview extends ScrollView implements SynchroInterface {

    private boolean needSync = true;

    public IFSyncVerticalScrollview(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (needSync) {
            // A change in l alone never triggers notifySync.
            if (needSync && t != oldt) {
                notifySync(l, t, oldl, oldt);
            }

        }
        // Re-arms syncing after every scroll change, so one notifyScroll suppresses only one
        // forward.
        needSync = true;
    }

    @Override
    public void notifyScroll(int scrollX, int scrollY) {
        // Scroll comes from a synced view; don't propagate it back.
        needSync = false;
        this.scrollTo(scrollX, scrollY);
    }

    // Override to forward vertical scrolling to other views.
    @Override
    public void notifySync(int l, int t, int oldl, int oldt) {
    }
}
