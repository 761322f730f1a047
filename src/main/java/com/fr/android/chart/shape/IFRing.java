/*
 * Draws a flat ring slice by joining an outer and an inner arc, each an IFEllipse centred on (x,
 * y) with a diameter of twice its radius. Every paint, draw, hit test and bounds query rebuilds
 * the outline through getRingShape, so each reflects the current animation type and factor. With
 * the DEFAULT type the arc extents are scaled by factor, so the slice sweeps in from its start
 * angle. With CHOSEN the full slice is shown in the colour from IFBaseChartUtils.getChosenColor,
 * wiped in while factor is at most 0.5.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;

public class IFRing implements IFShape, IFAnimationSetter {
    private float x, y;
    private float innerRadius, outerRadius;
    private float outerStart, outerExtent, innerStart, innerExtent;
    /**
     * Animation progress, where 1 means full extent; setFactor stores it without a range check,
     * and drawChosenAction resets it to 1.
     */
    private float factor = 1;
    private IFEllipse outerCircle, innerCircle;
    private IFChartGeneralPath ringPath = null;
    private IFAnimationType animationType = IFAnimationType.DEFAULT;

    public IFRing(double x, double y, double or, double os, double oe, double ir, double is, double ie) {
        this.x = (float) x;
        this.y = (float) y;
        this.outerExtent = (float) oe;
        this.outerRadius =  (float) or;
        this.outerStart = (float) os;
        this.innerExtent = (float) ie;
        this.innerRadius = (float) ir;
        this.innerStart = (float) is;

        // An exact 360 on either arc turns both into full circles from 0 degrees, even if the
        // other arc was partial; e.g. outer extent 360 with inner start 10 and extent 300 becomes
        // inner start 0, extent 360. Values only close to 360 are left as given.
        if (this.innerExtent == 360f || this.outerExtent == 360f) {
            this.innerStart = 0f;
            this.outerStart = 0f;
            this.innerExtent = 360f;
            this.outerExtent = 360f;
        }

        this.outerCircle = new IFEllipse(this.x, this.y, this.outerRadius * 2, this.outerRadius * 2, this.outerStart, this.outerExtent, false);
        this.innerCircle = new IFEllipse(this.x, this.y, this.innerRadius * 2, this.innerRadius * 2, this.innerStart, this.innerExtent, false);
    }

    public IFRing(float x, float y, float outerRadius, float outerStart, float outerExtent, float innerRadius, float innerStart, float innerExtent) {
        this.x = x;
        this.y = y;
        this.outerExtent = outerExtent;
        this.outerRadius = outerRadius;
        this.outerStart = outerStart;
        this.innerExtent = innerExtent;
        this.innerRadius = innerRadius;
        this.innerStart = innerStart;

        // Same full-circle normalisation as the double constructor.
        if (this.innerExtent == 360f || this.outerExtent == 360f) {
            this.innerStart = 0f;
            this.outerStart = 0f;
            this.innerExtent = 360f;
            this.outerExtent = 360f;
        }

        this.outerCircle = new IFEllipse(this.x, this.y, this.outerRadius * 2, this.outerRadius * 2, this.outerStart, this.outerExtent, false);
        this.innerCircle = new IFEllipse(this.x, this.y, this.innerRadius * 2, this.innerRadius * 2, this.innerStart, this.innerExtent, false);
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        // CHOSEN fills through the highlight wipe; any other type fills the outline built for the
        // current factor.
        switch (animationType) {
            case CHOSEN:
                paintChosenAction(canvas, paint);
                break;
            case DEFAULT:
            default:
                getRingShape().paint(canvas, paint);
                break;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        switch (animationType) {
            case CHOSEN:
                drawChosenAction(canvas, paint);
                break;
            case DEFAULT:
            default:
                getRingShape().draw(canvas, paint);
                break;
        }
    }

    private void drawChosenAction(Canvas canvas, Paint paint) {
        // Strokes the full-extent outline in the chosen colour; the paint keeps that colour after
        // return.
        this.factor = 1;
        IFShape ring = getRingShape();
        int baseColor = paint.getColor();
        paint.setColor(IFBaseChartUtils.getChosenColor(baseColor));
        ring.draw(canvas, paint);
    }

    private void paintChosenAction(Canvas canvas, Paint paint) {
        // Fills the ring in the paint's current colour first, then overlays the chosen colour: all
        // at once when factor is above 0.5, otherwise as a wipe clipped to the ring. The paint
        // keeps the chosen colour after return.
        IFShape ring = getRingShape();
        int baseColor = paint.getColor();

        int chosenColor = IFBaseChartUtils.getChosenColor(baseColor);
        ring.paint(canvas, paint);

        if (this.factor > 0.5) {
            paint.setColor(chosenColor);
            ring.paint(canvas, paint);

        } else {
            paint.setColor(chosenColor);
            // The clip keeps the three rectangles inside the ring outline.
            canvas.clipPath(this.getRingShape().getPath());
            // 颜色闭合动画
            double barX = (float) (x - outerRadius * 2.625);
            double barY = y - outerRadius;
            double width = outerRadius * 2;
            float xx = (float) (barX + (0.125 + this.factor * 2.25) * width);
            float yy = (float) barY;
            float ww = (float) (0.25 * width);
            float hh = (float) width;

            canvas.drawRect(xx, yy, xx + ww, yy + hh, paint);

            xx = (float) (barX + (0.5 + this.factor * 2) * width);
            yy = (float) barY;
            ww = (float) (0.125 * width);
            hh = (float) width;

            canvas.drawRect(xx, yy, xx + ww, yy + hh, paint);

            canvas.drawRect((float) barX, (float) barY, (float) (barX + width * this.factor * 2.5), (float) (barY + width), paint);
        }
    }

    private IFChartGeneralPath getRingShape() {
        // DEFAULT scales each extent by factor (e.g. 270 at 0.5 gives 135), other types use the
        // full value, and the start angles never change. A new path is returned on each call: from
        // the outer start point along the outer arc clockwise, a line to the inner arc's end
        // point, back along the inner arc counterclockwise, then closed.
        switch (animationType) {
            case CHOSEN:
                outerCircle.setExtent(outerExtent);
                innerCircle.setExtent(innerExtent);
                break;
            case DEFAULT:
                outerCircle.setExtent(outerExtent * factor);
                innerCircle.setExtent(innerExtent * factor);
                break;
            default:
                outerCircle.setExtent(outerExtent);
                innerCircle.setExtent(innerExtent);
                break;
        }

        IFChartGeneralPath path = new IFChartGeneralPath();
        IFChartGeneralPath outerShape = outerCircle.getClockwiseShape();
        IFChartGeneralPath innerShape = innerCircle.getCounterclockwiseShape();

        IFPoint2D os = outerCircle.getStartPoint();
        IFPoint2D ie = innerCircle.getEndPoint();

        path.moveTo((float) os.getX(), (float) os.getY());
        path.append(outerShape, true);
        path.lineTo((float) ie.getX(), (float) ie.getY());
        path.append(innerShape, true);
        path.closePath();

        ringPath = path;
        return path;
    }

    @Override
    public boolean isContains(IFPoint2D point) {
        // Tests against the outline for the current type and factor, so during a DEFAULT sweep
        // only the part drawn so far counts.
        return getRingShape().isContains(point);
    }

    @Override
    public IFChartRect getBounds2D() {
        return getRingShape().getBounds2D();
    }

    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {
        getRingShape().drawDragBorder(canvas, paint);
    }

    @Override
    public void setAnimationType(IFAnimationType animationType) {
        this.animationType = animationType;
    }

    @Override
    public IFAnimationType getAnimationType() {
        return this.animationType;
    }

    @Override
    public void setFactor(float factor) {
        this.factor = factor;
    }

}
