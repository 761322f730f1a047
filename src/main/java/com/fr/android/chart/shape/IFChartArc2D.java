/*
 * Models an arc or sector centred at (x, y), spanning from start to end in degrees, that draws
 * itself on an Android Canvas, answers hit tests and builds sampled outline paths. Drawing and
 * getBounds2D use the radius r, while isContains, the sampled outlines, getPointWithAngle and
 * getBounds use width and height, so the two agree when both equal 2r. Before drawing, setFactor
 * supplies the animation progress and setLastShape an optional previous arc. drawArc2D then either
 * morphs from that arc or grows the sector out from its middle, and adds a white outline once
 * factor reaches 1.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.shapes.Shape;

import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFPoint2D;

public class IFChartArc2D extends Shape implements IFShape, IFAnimationSetter {

    /**
     * Centre of the arc, not its top-left corner; getX and getY subtract r to get the left and top
     * edges.
     */
    private float x;
    private float y;
    private float width;
    private float height;
    /*辅助变量*/
    private float r;
    private float start;
    private float end;
    private boolean useCenter;
    /**
     * Animation progress; 0 draws the starting state and 1 or more the final arc. The default of 1
     * makes an un-animated arc draw in full.
     */
    private float factor = 1;
    /**
     * Arc shown before this one; when set, drawArc2D moves from its angles instead of growing from
     * the middle.
     */
    private IFChartArc2D lastShape = null;

    /**
     * The radius is the smaller half-side, so a 100 by 60 box gives r = 30, and drawing stays a
     * circle inside the box.
     */
    public IFChartArc2D(double x, double y, double width, double height, double start, double end, boolean useCenter) {
        this.x = (float) x;
        this.y = (float) y;
        this.width = (float) width;
        this.height = (float) height;
        this.r = Math.min(this.width / 2, this.height / 2);
        this.start = (float) start;
        this.end = (float) end;
        this.useCenter = useCenter;
    }

    public IFChartArc2D(double x, double y, double r, double start, double end, boolean useCenter) {
        this.x = (float) x;
        this.y = (float) y;
        this.r = (float) r;
        this.width = this.r * 2;
        this.height = this.r * 2;
        this.start = (float) start;
        this.end = (float) end;
        this.useCenter = useCenter;
    }

    public IFChartArc2D(float x, float y, float width, float height, float start, float end, boolean useCenter) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.r = Math.min(this.width / 2, this.height / 2);
        this.start = start;
        this.end = end;
        this.useCenter = useCenter;
    }

    public IFChartArc2D(float x, float y, float r, float start, float end, boolean useCenter) {
        this.x = x;
        this.y = y;
        this.r = r;
        this.width = this.r * 2;
        this.height = this.r * 2;
        this.start = start;
        this.end = end;
        this.useCenter = useCenter;
        this.width = this.r * 2;
        this.height = this.r * 2;
    }

    /**
     * Centre comes from the bounds, but r is half the width alone, whatever the height.
     */
    public IFChartArc2D(IFChartRect bounds, float start, float end, boolean useCenter) {
        this.x = (float) bounds.getCenterX();
        this.y = (float) bounds.getCenterY();
        this.width = (float) bounds.getWidth();
        this.height = (float) bounds.getHeight();
        this.r = this.width / 2;
        this.start = start;
        this.end = end;
        this.useCenter = useCenter;
    }

    public IFPoint2D getStartPoint() {
        return getPointWithAngle(start);
    }

    public IFPoint2D getCenterPoint() {
        return new IFPoint2D(x, y);
    }

    public IFPoint2D getMiddlePoint() {
        // The point halfway through the sweep, e.g. start 30 and end 90 give 60.
        return getPointWithAngle((float) (start + getAngleExtent() / 2));
    }

    public IFPoint2D getEndPoint() {
        return getPointWithAngle(end);
    }

    public double getX() {
        return x - r;
    }

    public double getY() {
        return y - r;
    }

    public double getCenterX() {
        return x;
    }

    public double getCenterY() {
        return y;
    }

    public double getAngleExtent() {
        return end - start;
    }

    public double getAngleStart() {
        return start;
    }

    public double getAngleEnd() {
        return end;
    }

    public double getAngleHalf() {
        return (start + end) / 2;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        drawArc2D(canvas, paint);
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        drawArc2D(canvas, paint);
    }

    /**
     * end is turned into an Android start angle with (360 - end) % 360 and swept clockwise by end
     * - start; e.g. start 30, end 90 gives 270 swept 60. Java's float % keeps the sign, so an end
     * above 360 yields a negative start angle.
     */
    private void drawArc2D(Canvas canvas, Paint paint) {
        RectF rectF = new RectF(x - r, y - r, x + r, y + r);

        float baseSweepAngle = (360 - end) % 360;
        float sweepAngle = (float) getAngleExtent();

        if (lastShape != null) {
            float lastSweepAngle = (float) lastShape.getAngleExtent();
            float lastBaseSweepAngle = (360 - lastShape.end) % 360;

            float curTmp = baseSweepAngle;
            float lastTmp = lastBaseSweepAngle;
            //取与上一次起始角差值最小的等价角度
            if (Math.abs(curTmp - lastTmp) > Math.abs(curTmp + 360 - lastTmp)) {
                curTmp += 360;
            }
            if (Math.abs(curTmp - lastTmp) > Math.abs(curTmp - 360 - lastTmp)) {
                curTmp -= 360;
            }
            // Linear blend: factor 0 gives the last arc's start angle and factor 1 the current
            // one.
            float animStartAngle = (curTmp - lastTmp) * factor + lastTmp;

            curTmp = sweepAngle;
            lastTmp = lastSweepAngle;
            float animSweepAngle = lastTmp + (curTmp - lastTmp) * factor;

            canvas.drawArc(rectF, animStartAngle, animSweepAngle, useCenter, paint);
        } else {
            /////从中心向两侧扩散的动画
            float sweep = sweepAngle / 2;
            canvas.drawArc(rectF, baseSweepAngle + sweep - sweep * factor, sweepAngle * factor, useCenter, paint);
        }
        // canvas.save and restore do not cover the paint, so after this block the caller's paint
        // stays white, stroked and anti-aliased.
        if (factor >= 1) {
            canvas.save();
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            canvas.drawArc(rectF, baseSweepAngle, sweepAngle, useCenter, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean isContains(IFPoint2D point) {
        if (point == null) {
            return false;
        }
        Path path = new Path();
        // Uses width and height rather than r, so for a non-square frame the hit area is an
        // ellipse that differs from the drawn circle.
        RectF oval = new RectF(x - width / 2, y - height / 2, x + width / 2, y + height / 2);
        float baseSweepAngle = (360 - end) % 360;
        // Adding and then subtracting baseSweepAngle leaves the extent, up to float rounding.
        float sweepAngle = (float) (baseSweepAngle + getAngleExtent()) - baseSweepAngle;

        // A full 360-degree arc becomes a closed oval. Anything else becomes a wedge from the
        // centre to the edge point at the start angle, then along the arc and back.
        if (sweepAngle == 360) {
            path.addArc(oval,
                    baseSweepAngle,
                    sweepAngle);
        } else {
            path.moveTo(x, y);
            double angel = (baseSweepAngle * Math.PI) / 180;
            path.lineTo((float) (x + (width / 2) * Math.cos(angel)), (float) (y + (height / 2) * Math.sin(angel)));
            path.arcTo(oval,
                    baseSweepAngle,
                    sweepAngle);
            path.close();
        }
        Region r = new Region();
        // The region is clipped to 0..10000 on both axes, so points outside that square are never
        // contained. The test point is truncated to int.
        r.setPath(path, new Region(0, 0, 10000, 10000));
        return r.contains((int) point.getX(), (int) point.getY());
    }

    @Override
    public IFChartRect getBounds2D() {
        RectF rect = new RectF(
                (float) (this.getCenterX() - r),
                (float) (this.getCenterY() - r),
                (float) (this.getCenterX() + r),
                (float) (this.getCenterY() + r));
        return new IFChartRect(rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    public void drawDragBorder(Canvas canvas, Paint paint) {
        // Same angle conversion as drawArc2D: start 30, end 90 gives 270, swept 330 - 270 = 60.
        // The oval is the drawn circle grown by 3 on every side, from x - r - 3 to x + r + 3.
        float sweepAngle = (360 - end) % 360;
        float sweepAngle2 = (360 - start) % 360;
        float sweepAngle3 = sweepAngle2 - sweepAngle;
        RectF oval = new RectF(
                x - r - 3,
                y - r - 3,
                x - r - 3 + r * 2 + 3 + 3,
                y - r - 3 + r * 2 + 3 + 3
        );
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawArc(oval, sweepAngle, sweepAngle3, true, paint);
    }

    @Override
    public IFAnimationType getAnimationType() {
        return IFAnimationType.NONE;
    }

    @Override
    public void setAnimationType(IFAnimationType type) {
    }

    private boolean containsAngle(double angle) {
        double angleExtent = Math.abs(this.end - this.start);
        boolean backwards = false;
        if (angleExtent < 0.0D) {
            angleExtent = -angleExtent;
            backwards = true;
        }
        if (angleExtent >= 360.0D) {
            return true;
        } else {
            angle = normalizeDegrees(angle);
            double angle1 = normalizeDegrees(this.start);
            double angle2 = angle - angle1;
            if (backwards) {
                angle2 = -angle2;
            }
            if (angle2 < 0.0D) {
                angle2 += 360.0D;
            }
            return angle2 >= 0.0D && angle2 < angleExtent;
        }
    }

    /**
     * Maps any angle into (-180, 180]. E.g. 200 gives -160, 700 gives 700 - 2 * 360 = -20, -180
     * gives 180, and 900 gives -180 before the fix-up turns it into 180.
     */
    private double normalizeDegrees(double angle) {
        if (angle > 180.0D) {
            if (angle <= 540.0D) {
                angle -= 360.0D;
            } else {
                angle = angle - Math.round(angle / 360.0D) * 360.0D;
                if (angle == -180.0D) {
                    angle = 180.0D;
                }
            }
        } else if (angle <= -180.0D) {
            if (angle > -540.0D) {
                angle += 360.0D;
            } else {
                angle = angle - Math.round(angle / 360.0D) * 360.0D;
                if (angle == -180.0D) {
                    angle = 180.0D;
                }
            }
        }
        return angle;
    }

    /**
     * Only centre and size change; r keeps its old value, so drawing and getBounds2D still use the
     * earlier radius.
     */
    public void setFrame(double x, double y, double width, double height) {
        this.x = (float) x;
        this.y = (float) y;
        this.width = (float) width;
        this.height = (float) height;
    }

    /**
     * Passes start straight to addArc as the Android start angle, without the (360 - end)
     * conversion used by drawArc2D.
     */
    public Path getPath() {
        Path path = new Path();
        path.addArc(new RectF(
                (float) (this.getCenterX() - r),
                (float) (this.getCenterY() - r),
                (float) (this.getCenterX() + r),
                (float) (this.getCenterY() + r)), start, (float) getAngleExtent());
        return path;
    }

    /**
     * @return 返回模型图形路径
     */
    public IFChartGeneralPath getGeneralPath() {
        IFChartGeneralPath generalPath = new IFChartGeneralPath();
        generalPath.getPath().addPath(this.getPath());
        return generalPath;
    }

    @Override
    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setLastShape(IFChartArc2D lastShape) {
        this.lastShape = lastShape;
    }

    public void setUseCenter(boolean useCenter) {
        this.useCenter = useCenter;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public boolean isUseCenter() {
        return useCenter;
    }

    /**
     * Traces the elliptical edge as straight segments every 2 degrees, plus a final segment to the
     * exact end angle. Degree 0 maps to the leftmost point, because π is added, and rising angles
     * move clockwise on screen through the top. If end is below start the loop does not run and
     * only the end point is joined. With withCenterPoint the path starts at the centre and is
     * closed into a wedge.
     */
    public IFChartGeneralPath getShapeWithStartEnd(float start, float end, boolean withCenterPoint) {
        IFChartGeneralPath path = new IFChartGeneralPath();
        float r = width / 2;
        float baseR = height / 2;

        float angelStart = (float) (Math.PI + start / 180 * Math.PI);
        float angelEnd = (float) (angelStart + (end - start) / 180 * Math.PI);

        float deltaAngel = (float) (Math.PI * 1.0 / 90);

        if (withCenterPoint) {
            path.moveTo((x), (y));
        } else {
            path.moveTo(x + r * (float)Math.cos(angelStart),y + baseR * (float)Math.sin(angelStart));
        }

        while (angelStart <= angelEnd) {
            path.lineTo(x + r * (float)Math.cos(angelStart), y + baseR * (float)Math.sin(angelStart));
            angelStart += deltaAngel;
        }
        path.lineTo((x + r * (float)Math.cos(angelEnd)), (y + baseR * (float)Math.sin(angelEnd)));

        if(withCenterPoint){
            path.closePath();
        }
        return path;
    }

    /**
     * Same sampled points as getShapeWithStartEnd, but walked from end back to start in 2-degree
     * steps, finishing exactly at start.
     */
    public IFChartGeneralPath getCounterclockwiseShapeWithStartEnd(float start, float end, boolean withCenterPoint) {
        IFChartGeneralPath path = new IFChartGeneralPath();
        float r = width / 2;
        float baseR = height / 2;

        float angelStart = (float) (Math.PI + start / 180 * Math.PI);
        float angelEnd = (float) (angelStart + (end - start) / 180 * Math.PI);

        float deltaAngel = (float) (Math.PI * 1.0 / 90);

        if (withCenterPoint) {
            path.moveTo((x), (y));
        }else{
            path.moveTo((x + r * (float)Math.cos(angelEnd)), (y + baseR * (float)Math.sin(angelEnd)));
        }



        while (angelEnd >= angelStart) {
            path.lineTo(x + r * (float)Math.cos(angelEnd), y + baseR * (float)Math.sin(angelEnd));
            angelEnd -= deltaAngel;
        }
        path.lineTo(x + r * (float)Math.cos(angelStart), y + baseR * (float)Math.sin(angelStart));

        if(withCenterPoint){
            path.closePath();
        }
        return path;
    }

    public IFShape getClockwiseShape() {
        return getShapeWithStartEnd(start, end, false);
    }

    public IFShape getCounterclockwiseShape() {
        return getCounterclockwiseShapeWithStartEnd(start, end, false);
    }

    /**
     * Despite the parameter name, the value is in degrees. 0 gives the left edge (x - width / 2,
     * y) and 90 the top (x, y - height / 2).
     */
    public IFPoint2D getPointWithAngle(float radian) {
        float r = width / 2;
        float baseR = height / 2;
        double angel = (float) (Math.PI + radian / 180 * Math.PI);
        return new IFPoint2D(x + r * Math.cos(angel), y + baseR * Math.sin(angel));
    }

    /**
     * Built from width and height around the centre, so it can differ from the r-based
     * getBounds2D.
     */
    public IFChartRect getBounds() {
        return new IFChartRect(x - width / 2, y - height / 2, width, height);
    }
}
