/*
 * Interface a 3D plot implements: layout hands it a base depth through set3DDeepBase, and the
 * projection and resulting depth are read back through the getters.
 */
package com.fr.android.chart.plot;

import com.fr.android.base.IFProjection;

/**
 * A plot drawn in 3D: it has a projection and a depth, either set (-1 when not) or derived
 * through the projection from a base depth the layout gives.
 */
public interface IFPlot3DGlyph {

    IFProjection getProjection();

    int getDeep();

    int getDeepBase();

    void set3DDeepBase(int deepBase);
}
