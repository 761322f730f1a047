/*
 * Immutable bundle passed to the bar geometry methods: the category axis (kept in xAxisGlyph even
 * for horizontal bars), the series' value axis, and the bar's slot.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.axis.IFAxisGlyph;

/**
 * Where a bar series stands among the bars of a category: the category axis, the value axis of
 * the series, how many bar series are shown, and the index of this one among them.
 */
public class IFBarDataWithAxisGlyph {

    public final IFAxisGlyph xAxisGlyph;
    public final IFAxisGlyph seriesAxisGlyph;
    public final int barCount;
    /**
     * Zero-based slot among the shown bars; stacked plots ignore it and use slot 0.
     */
    public final int barIndex;

    public IFBarDataWithAxisGlyph(IFAxisGlyph xAxisGlyph, IFAxisGlyph seriesAxisGlyph, int barCount, int barIndex) {
        this.xAxisGlyph = xAxisGlyph;
        this.seriesAxisGlyph = seriesAxisGlyph;
        this.barCount = barCount;
        this.barIndex = barIndex;
    }
}
