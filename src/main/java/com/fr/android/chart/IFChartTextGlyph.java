/*
 * Draws one text of a chart. The constructors and setText keep the text non-null, and the chart
 * layout sets the bounds before draw. Size is measured through IFGlyphUtils with the rotation
 * applied. draw does nothing until there are bounds, and also when the glyph is hidden or the text
 * is empty; otherwise it fills the background and then writes the text. The bounds also serve as
 * shape, fill outline and animation object, and the animation type is fixed at NONE.
 */
package com.fr.android.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.base.IFGlyphUtils;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

/**
 * A text of a chart (a title, a data label, an axis unit): its text and text attributes, drawn in
 * the bounds the chart's layout gives it, over its background.
 */
public class IFChartTextGlyph extends IFGeneralGlyph {

    protected String text = "";
    protected IFChartTextAttr textAttr = new IFChartTextAttr();
    /**
     * Null until the layout sets it; draw returns early while it is null.
     */
    protected IFChartRect bounds;
    protected boolean visible = true;
    /**
     * Where a line stands across the bounds: LEFT, RIGHT or (by default) CENTER.
     */
    protected IFPosition position = IFPosition.CENTER;

    public IFChartTextGlyph() {
    }

    public IFChartTextGlyph(String text, IFChartTextAttr textAttr) {
        this.text = text == null ? "" : text;
        this.textAttr = textAttr == null ? new IFChartTextAttr() : textAttr;
    }

    public IFChartTextGlyph(JSONObject jo) {
        // The general glyph's own properties are read by super from the same object; a null object
        // leaves every default.
        super(jo);
        if (jo == null) {
            return;
        }
        // optString gives an empty text when the key is absent.
        this.text = jo.optString("text");
        // A missing "textAttr" still produces an attribute with a default font.
        this.textAttr = new IFChartTextAttr(jo.optJSONObject("textAttr"));
        this.visible = jo.optBoolean("visible", true);
        if (jo.has("position")) {
            // The position is replaced only when the key is present, otherwise it stays CENTER.
            this.position = IFPosition.parse(jo.optInt("position"));
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public IFChartTextAttr getTextAttr() {
        return textAttr;
    }

    public void setTextAttr(IFChartTextAttr textAttr) {
        this.textAttr = textAttr;
    }

    public boolean isVisible() {
        return visible;
    }

    public IFChartRect getBounds() {
        return bounds;
    }

    public void setBounds(IFChartRect bounds) {
        this.bounds = bounds;
    }

    /**
     * The size the text needs, turned by its rotation.
     */
    public IFChartDimension preferredDimension() {
        return IFGlyphUtils.calculateTextDimensionWithRotation(text, textAttr);
    }

    public IFChartDimension preferredDimension(double hintW, double hintH) {
        IFChartDimension dimension = preferredDimension();
        // Clamps each side to the hint: a preferred size of 120×20 with a hint of 100×30 gives
        // 100×20.
        return new IFChartDimension(Math.min(dimension.getWidth(), hintW), Math.min(dimension.getHeight(), hintH));
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (bounds == null || !visible || IFStringUtils.isEmpty(text)) {
            return;
        }
        // The background goes first so the text is painted over it.
        drawBackground(canvas, paint);
        IFGlyphUtils.drawStrings(canvas, paint, text, textAttr, bounds);
    }

    /**
     * The background and border of the text's bounds.
     */
    protected void drawBackground(Canvas canvas, Paint paint) {
        // Uses the inherited glyph painting, whose fill outline is the bounds.
        paint(canvas, paint);
    }

    /**
     * Where a line of the given size starts across the bounds, from their left edge.
     */
    protected double getHorizontalLabelX(IFChartRect overall, IFChartDimension dimension) {
        if (position == IFPosition.LEFT) {
            return 0;
        } else if (position == IFPosition.RIGHT) {
            return overall.getWidth() - dimension.getWidth();
        }
        return (overall.getWidth() - dimension.getWidth()) / 2;
    }

    @Override
    public IFShape getOutline4Fill() {
        return bounds;
    }

    @Override
    public IFAnimationType getAnimationType() {
        return IFAnimationType.NONE;
    }

    /**
     * Ignores the value; getAnimationType always answers NONE.
     */
    @Override
    public void setAnimationType(IFAnimationType animationType) {
    }

    @Override
    public IFShape getShape() {
        return bounds;
    }

    @Override
    public IFAnimationSetter getAnimationObject() {
        return bounds;
    }
}
