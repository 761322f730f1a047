/*
 * Carries a text's font, rotation and alignText, read from a JSON object in which missing keys
 * keep the defaults. The font is never null after construction; setFont may set null, and the
 * colour accessors allow for that.
 */
package com.fr.android.chart;

import com.fr.android.ifbase.IFFont;

import org.json.JSONObject;

/**
 * How a chart or cell text is drawn: its font (with its colour), its rotation in degrees, and
 * whether it is written vertically (alignText 1).
 */
public class IFChartTextAttr {

    private IFFont font;
    private int rotation = 0;
    private int alignText = 0;

    public IFChartTextAttr() {
        this(new IFFont());
    }

    public IFChartTextAttr(IFFont font) {
        // A null font is replaced, so getFont returns a usable font right after construction.
        this.font = font == null ? new IFFont() : font;
    }

    public IFChartTextAttr(JSONObject jo) {
        if (jo == null) {
            this.font = new IFFont();
            return;
        }
        JSONObject fontJSON = jo.optJSONObject("font");
        // An absent "font" object gives the default font; rotation and alignText default to 0.
        this.font = fontJSON == null ? new IFFont() : new IFFont(fontJSON);
        this.rotation = jo.optInt("rotation", 0);
        this.alignText = jo.optInt("alignText", 0);
    }

    public IFFont getFont() {
        return font;
    }

    public void setFont(IFFont font) {
        this.font = font;
    }

    public int getFontColor() {
        // Gives 0 when the font is null; setFontColor does nothing in that case.
        return font == null ? 0 : font.getColor();
    }

    public void setFontColor(int color) {
        if (font != null) {
            font.setColor(color);
        }
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public int getAlignText() {
        return alignText;
    }
}
