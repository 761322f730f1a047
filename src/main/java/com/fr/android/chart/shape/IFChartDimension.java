/*
 * Mutable size holder: the no-argument constructor starts at 0 by 0, and afterwards only the width
 * can be changed, while the height stays as constructed.
 */
package com.fr.android.chart.shape;

/**
 * The width and height a chart part (text, legend, axis label) needs, in pixels.
 */
public class IFChartDimension {

    private double width;
    private double height;

    public IFChartDimension() {
    }

    public IFChartDimension(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setWidth(double width) {
        this.width = width;
    }
}
