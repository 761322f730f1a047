/*
 * Mutable pair of double coordinates; the no-argument constructor gives (0, 0) and setLocation
 * changes both at once.
 */
package com.fr.android.chart;

/**
 * A point of a chart, in pixels of the chart's canvas.
 */
public class IFPoint2D {

    private double x;
    private double y;

    public IFPoint2D() {
    }

    public IFPoint2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        // A point at (3, 4.5) prints as "IFPoint2D[3.0, 4.5]".
        return "IFPoint2D[" + x + ", " + y + "]";
    }
}
