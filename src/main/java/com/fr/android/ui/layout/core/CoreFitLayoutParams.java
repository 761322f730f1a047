/*
 * Layout params that carry a widget's absolute place in a fit layout. Width and height go to the
 * standard ViewGroup.LayoutParams fields, and the rest is read through the getters.
 */
package com.fr.android.ui.layout.core;

import android.view.ViewGroup;

/**
 * Where a widget stands in an absolute (fit) form layout: its widget type, its position x/y, its
 * size, and how much taller (or shorter) it has become than the form gave it (changeHeight), so
 * that the widgets below it move by that much.
 */
public class CoreFitLayoutParams extends ViewGroup.LayoutParams {

    private final String type;
    private final int x;
    private final int y;
    private int changeHeight;

    public CoreFitLayoutParams(String type, int x, int y, int width, int height) {
        // A widget that has not grown starts with a change of 0.
        this(type, x, y, width, height, 0);
    }

    public CoreFitLayoutParams(String type, int x, int y, int width, int height, int changeHeight) {
        // Only width and height go to the parent class; type, x, y and changeHeight live only in
        // this class.
        super(width, height);
        this.type = type;
        this.x = x;
        this.y = y;
        this.changeHeight = changeHeight;
    }

    public String getType() {
        return type;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getChangeHeight() {
        return changeHeight;
    }
}
