/*
 * Supplies IFCellEachBorder with the "left" key and a vertical line along the left side of the
 * cell's rectangle.
 */
package com.fr.android.report;

import android.graphics.Rect;

import org.json.JSONObject;

/**
 * The left side of a cell's border.
 */
public class IFCellLeftBorder extends IFCellEachBorder {

    public IFCellLeftBorder(JSONObject borderJSON, Rect rect) {
        super(borderJSON, rect);
    }

    @Override
    protected String getSideKey() {
        return "left";
    }

    @Override
    protected float[] getLine(Rect rect) {
        // Endpoints as x0, y0, x1, y1, running from the top left corner down to the bottom left
        // corner.
        return new float[]{rect.left, rect.top, rect.left, rect.bottom};
    }
}
