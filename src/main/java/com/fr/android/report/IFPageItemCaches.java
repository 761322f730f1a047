/*
 * Holds one slice of a report page for the page list, filled by setters and add calls and then
 * read back unchanged by the list's adapter and item views. The width, height and init scale
 * describe the slice as it was cut, and the list divides its current scale by the init scale to
 * size and draw it. Cells are drawn on a canvas, HTML cells get their own web views at their
 * rectangles, and chart options are kept as raw JSON. The lists are created once and handed out
 * live, so what a caller adds after binding shows only on the next bind.
 */
package com.fr.android.report;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One slice of a report page as the page list shows it: its cells (drawn), its HTML cells (shown
 * in web views) and its charts, its size in pixels, and the scales the page may be zoomed between.
 */
public class IFPageItemCaches {

    /**
     * Fixed at construction; there is no setter.
     */
    private final boolean frozenRow;
    private int entryinfoid;
    private int itemWidth;
    private int itemHeight;
    /**
     * All three scales stay 1.0 until initScale is called, which makes the list's ratio equal to
     * its current scale.
     */
    private float initScale = 1.0f;
    private float minScale = 1.0f;
    private float maxScale = 1.0f;
    private final List<IFCell> cells = new ArrayList<IFCell>();
    private final List<JSONObject> chartOptions = new ArrayList<JSONObject>();
    private final List<IFCell4WebViewCache> htmlCells = new ArrayList<IFCell4WebViewCache>();

    public IFPageItemCaches(boolean frozenRow) {
        this.frozenRow = frozenRow;
    }

    public boolean isFrozenRow() {
        return frozenRow;
    }

    public void setEntryinfoid(int entryinfoid) {
        this.entryinfoid = entryinfoid;
    }

    public int getEntryinfoid() {
        return entryinfoid;
    }

    /**
     * Sets the three scales together with no check between them; a caller can pass a min above the
     * max.
     */
    public void initScale(float initScale, float minScale, float maxScale) {
        this.initScale = initScale;
        this.minScale = minScale;
        this.maxScale = maxScale;
    }

    public float getInitScale() {
        return initScale;
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * A null cell is stored as given; the list's drawing and tap code skip null cells.
     */
    public void addCell(IFCell cell) {
        cells.add(cell);
    }

    /**
     * The live list, not a copy: changes through it change this slice.
     */
    public List<IFCell> getCells() {
        return cells;
    }

    public void addChartOption(JSONObject option) {
        // Null options are dropped, unlike cells, so every entry in the chart list is a real
        // object.
        if (option != null) {
            chartOptions.add(option);
        }
    }

    public List<JSONObject> getChartOptions() {
        return chartOptions;
    }

    public void addCellWebView4Html(IFCell4WebViewCache cache) {
        htmlCells.add(cache);
    }

    public List<IFCell4WebViewCache> getCellWebView4Html() {
        return htmlCells;
    }
}
