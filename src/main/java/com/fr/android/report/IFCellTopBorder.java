/*
 * Supplies IFCellEachBorder with the "top" key and a horizontal line along the top side of the
 * cell's rectangle.
 */
package com.fr.android.report;

import android.graphics.Rect;

import org.json.JSONObject;

/**
 * The top side of a cell's border.
 */
public class IFCellTopBorder extends IFCellEachBorder {

    public IFCellTopBorder(JSONObject borderJSON, Rect rect) {
        super(borderJSON, rect);
    }

    @Override
    protected String getSideKey() {
        return "top";
    }

    @Override
    protected float[] getLine(Rect rect) {
        // Endpoints as x0, y0, x1, y1, running from the top left corner across to the top right
        // corner.
        return new float[]{rect.left, rect.top, rect.right, rect.top};
    }
}
