/*
 * A series condition read from server JSON that holds a label template, optional value and percent
 * formats, text attributes and a position; drawing code reads it only through the getters. Each
 * field keeps its default unless the JSON names it. A null object therefore gives an empty
 * template, no formats, no text attributes and OUTSIDE.
 */
package com.fr.android.chart;

import com.fr.android.ifbase.IFFormatFactory;
import com.fr.android.stable.IFPosition;

import org.json.JSONObject;

import java.text.Format;

/**
 * What a data label or data tip of a series says: its template ("seriesLabel", naming CATEGORY,
 * SERIES, VALUE and PERCENT, split by one of the SEPARATOR keys), the formats of the value and the
 * per cent, its text attributes and where it stands by its point.
 */
public class IFChartAttrContents extends IFDataSeriesCondition {

    /**
     * The keys that split a template's parts; "BR" is a line break.
     */
    public static final String[] SEPARATOR = {"BR", ",", ";", " "};

    /**
     * Empty rather than null by default. optString also yields an empty text when the key is
     * absent, so the getter never returns null.
     */
    private String seriesLabel = "";
    private Format format;
    private Format percentFormat;
    private IFChartTextAttr textAttr;
    private IFPosition position = IFPosition.OUTSIDE;

    public IFChartAttrContents() {
    }

    public IFChartAttrContents(JSONObject jo) {
        if (jo == null) {
            return;
        }
        seriesLabel = jo.optString("seriesLabel");
        // Each format stays null when its key is missing, so callers must test for null before
        // formatting with it.
        if (jo.has("format")) {
            format = IFFormatFactory.string2Format(jo.optString("format"));
        }
        if (jo.has("percentFormat")) {
            percentFormat = IFFormatFactory.string2Format(jo.optString("percentFormat"));
        }
        if (jo.has("textAttr")) {
            // optJSONObject gives null when the value is not an object, and that null is passed on
            // to IFChartTextAttr.
            textAttr = new IFChartTextAttr(jo.optJSONObject("textAttr"));
        }
        if (jo.has("position")) {
            position = IFPosition.parse(jo.optInt("position"));
        }
    }

    public String getSeriesLabel() {
        return seriesLabel;
    }

    public Format getFormat() {
        return format;
    }

    public Format getPercentFormat() {
        return percentFormat;
    }

    public IFChartTextAttr getTextAttr() {
        return textAttr;
    }

    public IFPosition getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances compare equal whatever their template or formats, so an equals-based
        // lookup finds one by class alone.
        return obj instanceof IFChartAttrContents;
    }
}
