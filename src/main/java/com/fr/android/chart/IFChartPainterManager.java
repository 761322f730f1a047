/*
 * Holds one static record per painter ID (its glyph array, shown index and listener) and a single
 * current painter ID, all shared by every caller under the class lock. A painter must be
 * registered before being made current for the gallery to find its charts. The current ID may name
 * a painter that is not registered; then the getters return an empty array and index 0, and
 * changeChartSelect does nothing. unregister and clear also reset the current ID when they remove
 * that painter.
 */
package com.fr.android.chart;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the native charts of each chart painter (a cell or widget that can switch between
 * several charts): the painter registers its chart glyphs under its ID; the "change chart"
 * button makes that painter current and opens the gallery, which shows
 * {@link #getCurrentGlyphs()} from {@link #getCurrentShowIndex()} and calls
 * {@link #changeChartSelect(int)} with the chosen one; the painter hears it through its
 * {@link OnChartSelectListener}.
 */
public class IFChartPainterManager {

    /** Told when the user picked another chart of the painter. */
    public interface OnChartSelectListener {
        void onChartSelect(int index);
    }

    /**
     * Mutable record; changeChartSelect updates showIndex in place, so the gallery sees the new
     * choice the next time it opens.
     */
    private static class Painter {
        IFChartGlyph[] glyphs;
        int showIndex;
        OnChartSelectListener listener;
    }

    private static final Map<String, Painter> PAINTERS = new HashMap<String, Painter>();
    private static String currentChartPainterID;

    private IFChartPainterManager() {
    }

    public static synchronized void register(String chartPainterID, IFChartGlyph[] glyphs, int showIndex, OnChartSelectListener listener) {
        if (chartPainterID == null) {
            return;
        }
        Painter painter = new Painter();
        // A null array becomes empty, so the length checks in changeChartSelect never meet null.
        painter.glyphs = glyphs == null ? new IFChartGlyph[0] : glyphs;
        // The index is stored as given and is not checked against the glyph count.
        painter.showIndex = showIndex;
        painter.listener = listener;
        // Registering the same ID again replaces the whole record, listener included.
        PAINTERS.put(chartPainterID, painter);
    }

    public static synchronized void unregister(String chartPainterID) {
        PAINTERS.remove(chartPainterID);
        // The current ID is cleared only when it names this painter; unregistering another painter
        // leaves the gallery's painter current.
        if (chartPainterID != null && chartPainterID.equals(currentChartPainterID)) {
            currentChartPainterID = null;
        }
    }

    public static synchronized void clear() {
        PAINTERS.clear();
        currentChartPainterID = null;
    }

    public static synchronized void setCurrentChartPainterID(String chartPainterID) {
        currentChartPainterID = chartPainterID;
    }

    public static synchronized String getCurrentChartPainterID() {
        return currentChartPainterID;
    }

    /** The current painter's charts (empty when there is none). */
    public static synchronized IFChartGlyph[] getCurrentGlyphs() {
        Painter painter = currentPainter();
        // Returns the stored array itself, not a copy.
        return painter == null ? new IFChartGlyph[0] : painter.glyphs;
    }

    /** Which of the current painter's charts is shown (0 when there is no painter). */
    public static synchronized int getCurrentShowIndex() {
        Painter painter = currentPainter();
        return painter == null ? 0 : painter.showIndex;
    }

    /** Shows the chart at this index in the current painter. */
    public static void changeChartSelect(int index) {
        OnChartSelectListener listener;
        // The index is stored under the lock, but the listener is called after the lock is
        // released, so its work does not hold up other threads using the manager.
        synchronized (IFChartPainterManager.class) {
            Painter painter = currentPainter();
            // An out-of-range index (for example 3 with three glyphs) is ignored: the shown index
            // stays as it was and no listener is called.
            if (painter == null || index < 0 || index >= painter.glyphs.length) {
                return;
            }
            painter.showIndex = index;
            listener = painter.listener;
        }
        if (listener != null) {
            listener.onChartSelect(index);
        }
    }

    private static Painter currentPainter() {
        // The caller must hold the class lock; every caller shown does.
        return currentChartPainterID == null ? null : PAINTERS.get(currentChartPainterID);
    }
}
