/*
 * Reads the "bottom" entry of the border JSON and draws along the cell's lower edge.
 */
package com.fr.android.report;

import android.graphics.Rect;

import org.json.JSONObject;

/**
 * The bottom side of a cell's border.
 */
public class IFCellBottomBorder extends IFCellEachBorder {

    public IFCellBottomBorder(JSONObject borderJSON, Rect rect) {
        super(borderJSON, rect);
    }

    @Override
    protected String getSideKey() {
        return "bottom";
    }

    @Override
    protected float[] getLine(Rect rect) {
        // Runs left to right at rect.bottom, so the second stroke of a double line falls 2 px
        // lower.
        return new float[]{rect.left, rect.bottom, rect.right, rect.bottom};
    }
}
