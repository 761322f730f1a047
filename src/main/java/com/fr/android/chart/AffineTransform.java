/*
 * An immutable plane map that applies six fixed coefficients to points. transform either fills a
 * point the caller passes in or makes a new one when the caller passes null.
 */
package com.fr.android.chart;

/**
 * A plane transform x' = a*x + c*y + e, y' = b*x + d*y + f (scaling and moving a map's shapes
 * into the plot).
 */
public class AffineTransform {

    private final double a;
    private final double b;
    private final double c;
    private final double d;
    private final double e;
    private final double f;

    public AffineTransform(double a, double b, double c, double d, double e, double f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /**
     * The point transformed, into dst when one is given.
     */
    public IFPoint2D transform(IFPoint2D src, IFPoint2D dst) {
        // Both results are computed from src before dst is written, so passing the same object as
        // src and dst transforms it in place. For example, with a=2, d=3, e=10 and the rest 0, the
        // point (1, 1) maps to (12, 3).
        double x = a * src.getX() + c * src.getY() + e;
        double y = b * src.getX() + d * src.getY() + f;
        if (dst == null) {
            return new IFPoint2D(x, y);
        }
        dst.setLocation(x, y);
        return dst;
    }
}
