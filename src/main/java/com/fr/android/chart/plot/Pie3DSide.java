/*
 * Pairs a 3D pie slice with a flag for which of its two flat ends this object stands for, so both
 * ends of every slice can be sorted as separate items.
 */
package com.fr.android.chart.plot;

import com.fr.android.chart.shape.IFPie3D;

/**
 * One flat side of a 3D pie slice (where the slice starts or where it ends), sorted by depth
 * before the ring is drawn.
 */
public class Pie3DSide {

    private final IFPie3D pie3D;
    /**
     * True for the side where the slice starts, false for the side where it ends.
     */
    private final boolean start;

    public Pie3DSide(IFPie3D pie3D, boolean start) {
        this.pie3D = pie3D;
        this.start = start;
    }

    public IFPie3D getPie3D() {
        return pie3D;
    }

    public boolean isStart() {
        return start;
    }
}
