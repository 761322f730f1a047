/*
 * Supplies IFCellEachBorder with the "right" key and a vertical line along the right side of the
 * cell's rectangle.
 */
package com.fr.android.report;

import android.graphics.Rect;

import org.json.JSONObject;

/**
 * The right side of a cell's border.
 */
public class IFCellRightBorder extends IFCellEachBorder {

    public IFCellRightBorder(JSONObject borderJSON, Rect rect) {
        super(borderJSON, rect);
    }

    @Override
    protected String getSideKey() {
        return "right";
    }

    @Override
    protected float[] getLine(Rect rect) {
        // Endpoints as x0, y0, x1, y1, running from the top right corner down to the bottom right
        // corner.
        return new float[]{rect.right, rect.top, rect.right, rect.bottom};
    }
}
