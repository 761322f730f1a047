// Stand-in for the APM agent's click trail (com.welvilio.agent.android.harvest.crash.CrashTrail):
// the woven click/item-click/page-select calls are kept in memory, newest last, and nothing more.
package com.welvilio.agent.android.harvest.crash;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Click, item-click and page-select hooks append "kind|owner|viewId|position|time" to a list kept
 * at 200 entries by dropping the oldest, and plain clicks store position -1.
 */
public class CrashTrail {
    private static final CrashTrail INSTANCE = new CrashTrail();
    private static final int MAX = 200;
    private final List<String> trail = new ArrayList<>();

    public static CrashTrail getInstance() {
        return INSTANCE;
    }

    public void onClickEventEnter(View view, Object where) {
        record("click", view, where, -1);
    }

    public void onItemClickEnter(View view, int position, Object where) {
        record("itemClick", view, where, position);
    }

    public void onPageSelectedEnter(int position, Object where) {
        record("pageSelected", null, where, position);
    }

    /** What was recorded so far, oldest first. */
    public synchronized List<String> getTrail() {
        return new ArrayList<>(trail);
    }

    private synchronized void record(String kind, View view, Object where, int position) {
        String owner = where instanceof Class ? ((Class<?>) where).getName()
                : where == null ? "" : where.getClass().getName();
        String viewId = view == null ? "" : String.valueOf(view.getId());
        trail.add(kind + "|" + owner + "|" + viewId + "|" + position + "|" + System.currentTimeMillis());
        if (trail.size() > MAX) {
            trail.remove(0);
        }
    }
}
