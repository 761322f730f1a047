/*
 * Reads one side's style and colour from the border JSON and draws that side as a line along the
 * cell's edge. Subclasses give only the side's key and edge coordinates; this class picks the
 * stroke width, dash and doubling from the style.
 */
package com.fr.android.report;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;

import com.fr.android.base.IFGraphHelper;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;

import org.json.JSONObject;

/**
 * One side of a cell's border: its line style ("style", the server's line number) and colour
 * ("color", rgb text) from the border JSON's entry for the side, drawn along that edge of the cell.
 */
public abstract class IFCellEachBorder {

    protected IFLine style = IFLine.NONE;
    protected int color;
    protected Rect rect;

    /**
     * getSideKey is called from this constructor, before subclass fields are set, so overrides
     * must return a constant.
     */
    public IFCellEachBorder(JSONObject borderJSON, Rect rect) {
        this.rect = rect;
        JSONObject side = borderJSON == null ? null : borderJSON.optJSONObject(getSideKey());
        // Without an entry for the side, the style stays NONE and the colour 0.
        if (side != null) {
            style = IFLine.parse(side.optInt("style"));
            color = IFHelper.rgb2Color(side.optString("color", "rgb(0,0,0)"));
        }
    }

    /**
     * The key of this side in the border JSON.
     */
    protected abstract String getSideKey();

    /**
     * The two ends of this side's edge: x1, y1, x2, y2.
     */
    protected abstract float[] getLine(Rect rect);

    public float getBorderWith() {
        return IFGraphHelper.getLineStyleSize(style);
    }

    public void drawEachBorder(Canvas canvas, Paint paint) {
        float width = getBorderWith();
        if (width <= 0 || rect == null) {
            return;
        }
        // The shared paint is reset so the previous side's width or dash does not carry over, and
        // the dash is cleared again at the end.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(style == IFLine.DOUBLE ? 1 : width);
        if (isDashed()) {
            // Dash 4 × width, gap 2 × width: a 2 px line draws 8 on and 4 off.
            paint.setPathEffect(new DashPathEffect(new float[]{4 * width, 2 * width}, 0));
        }
        float[] line = getLine(rect);
        canvas.drawLine(line[0], line[1], line[2], line[3], paint);
        if (style == IFLine.DOUBLE) {
            // A double line draws two 1 px strokes 2 px apart: a horizontal edge from (0,30) to
            // (100,30) gets a second stroke at y 32, and a vertical edge gets one 2 px to the
            // right.
            float dx = line[1] == line[3] ? 0 : 2;
            float dy = line[1] == line[3] ? 2 : 0;
            canvas.drawLine(line[0] + dx, line[1] + dy, line[2] + dx, line[3] + dy, paint);
        }
        paint.setPathEffect(null);
    }

    private boolean isDashed() {
        return style == IFLine.DASH || style == IFLine.DOT || style == IFLine.HAIR || style == IFLine.MEDIUM_DASH
                || style == IFLine.DASH_DOT || style == IFLine.MEDIUM_DASH_DOT || style == IFLine.DASH_DOT_DOT
                || style == IFLine.MEDIUM_DASH_DOT_DOT || style == IFLine.SLANTED_DASH_DOT;
    }
}
