/*
 * Builds elliptical arc and pie-slice paths around the centre (x, y) with half-axes width/2 and
 * height/2, approximating the curve by straight segments two degrees apart. Angles are in degrees
 * and shifted by 180 before use, so angle 0 maps to the left end of the horizontal axis. paint and
 * draw rebuild the path from the current fields on every call, so a setExtent call takes effect on
 * the next draw. The point getters use the same angle mapping, so they lie on the ellipse the
 * paths approximate.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.IFPoint2D;

/**
 * 画类似椭圆的东西
 */
public class IFEllipse {

    /**
     * X右边距中心点的x值
     */
    private float x;
    /**
     * X右边距中心点的y值
     */
    private float y;
    /**
     * 宽
     */
    private float width;
    /**
     * 高
     */
    private float height;
    /**
     * 开始角度
     */
    private float start;
    /**
     * 总度数
     */
    private float extent;
    /**
     * true的话就是到圆心连接，false的话就是直接连接，不到圆心,arc
     */
    private boolean type;

    /**
     * 构造函数
     *
     * @param x      椭圆的x坐标
     * @param y      椭圆的y坐标
     * @param width  宽
     * @param height 高
     * @param start  开始角度
     * @param extent 扫过的角度
     * @param type   true的话就是到圆心连接，false的话就是直接连接，不到圆心,arc
     */
    public IFEllipse(float x, float y, float width, float height, float start, float extent, boolean type) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.start = start;
        this.extent = extent;
        this.type = type;
    }

    /**
     * 调用路径的paint
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    public void paint(Canvas canvas, Paint paint) {
        IFChartGeneralPath path = getShape();

        path.paint(canvas, paint);
    }

    /**
     * 调用路径的draw
     *
     * @param canvas 画布
     * @param paint  画笔
     */
    public void draw(Canvas canvas, Paint paint) {
        IFChartGeneralPath path = getShape();
        path.draw(canvas, paint);
    }

    /**
     * 获得路径，是否带圆心由type决定
     *
     * @return 路径
     */
    private IFChartGeneralPath getShape() {
        // The type field chooses between a closed slice through the centre and an open arc.
        return getShapeWithStartEnd(start, start + extent, type);
    }

    /**
     * 获得逆时针的起始和终止角度之间的路径
     *
     * @return 路径
     */
    public IFChartGeneralPath getCounterclockwiseShape() {
        // Always an open arc, whatever type says, traced from the end angle back to the start.
        return getCounterclockwiseShapeWithStartEnd(start, start + extent, false);
    }

    /**
     * 获得顺时针的起始和终止角度之间的路径
     *
     * @return 路径
     */
    public IFChartGeneralPath getClockwiseShape() {
        return getShapeWithStartEnd(start, start + extent, false);
    }

    /**
     * 起始和终止角度之间的路径，会根据 true或false生成不同的图形,顺时针
     *
     * @param start         开始角度
     * @param end           终止角度
     * @param isGetPieShape 是否有圆心
     * @return 路径
     */
    private IFChartGeneralPath getShapeWithStartEnd(float start, float end, boolean isGetPieShape) {
        IFChartGeneralPath path = new IFChartGeneralPath();

        // Example: start 0 and extent 90 give covertStart = π and covertEnd = 1.5π, running from
        // (x - width/2, y) to (x, y - height/2).
        float covertStart = (float) (start / 180F * Math.PI + Math.PI);
        // Built from the difference rather than from end directly. A negative extent makes
        // covertEnd smaller than covertStart, so the loop below is skipped and only the final
        // lineTo to the end point is added.
        float covertEnd = (float) ((end - start) / 180F * Math.PI + covertStart);
        float ratioWidth = width / 2F;
        float ratioHeight = height / 2F;
        if (isGetPieShape) {
            // 从圆心出发
            path.moveTo(x, y);
        } else {
            path.moveTo(x + (float) Math.cos(covertStart) * ratioWidth, y + (float) Math.sin(covertStart) * ratioHeight);
        }
        // 每次前进2度
        for (float i = covertStart; i <= covertEnd; i += 0.034906585F) {
            // Float stepping rarely lands exactly on covertEnd, so the last vertex of this loop
            // usually stops short of the end angle.
            path.lineTo(x + (float) Math.cos(i) * ratioWidth, y + (float) Math.sin(i) * ratioHeight);
        }
        // Closes that gap with the exact end point; without it the arc could stop up to one step
        // early.
        path.lineTo(x + ratioWidth * (float) Math.cos(covertEnd), y + ratioHeight * (float) Math.sin(covertEnd));
        if (isGetPieShape) {
            // For a slice, closing draws the second radius back to the centre where the path
            // began.
            path.closePath();
        }
        return path;
    }

    /**
     * 起始和终止角度之间的路径，会根据 true或false生成不同的图形，逆时针<br></br>
     *
     * @param start         开始角度
     * @param end           终止角度
     * @param isGetPieShape 是否有圆心
     * @return 路径
     */
    private IFChartGeneralPath getCounterclockwiseShapeWithStartEnd(float start, float end, boolean isGetPieShape) {
        IFChartGeneralPath path = new IFChartGeneralPath();
        float covertStart = (float) (start / 180F * Math.PI + Math.PI);
        float covertEnd = (float) ((end - start) / 180F * Math.PI + covertStart);
        float ratioWidth = width / 2F;
        float ratioHeight = height / 2F;
        if (isGetPieShape) {
            path.moveTo(x, y);

        } else {
            // Starts at the end angle because the walk runs backwards; the final lineTo pins the
            // exact start angle, the same way the forward version pins the end.
            path.moveTo(x + (float) Math.cos(covertEnd) * ratioWidth, y + (float) Math.sin(covertEnd) * ratioHeight);
        }

        // 每次后退2度
        for (float i = covertEnd; i >= covertStart; i -= 0.034906585F) {
            path.lineTo(x + (float) Math.cos(i) * ratioWidth, y + (float) Math.sin(i) * ratioHeight);
        }
        path.lineTo(x + ratioWidth * (float) Math.cos(covertStart), y + ratioHeight * (float) Math.sin(covertStart));
        if (isGetPieShape) {
            path.closePath();
        }
        return path;
    }

    private IFPoint2D getPointWithAngle(float angle) {
        float ratioWidth = width / 2F;
        float ratioHeight = height / 2F;
        // Same degree-to-radian mapping as the paths: angle 90 becomes 1.5π and yields (x, y -
        // height/2).
        double coverAngle = (float) (angle / 180F * Math.PI + Math.PI);
        return new IFPoint2D(x + ratioWidth * Math.cos(coverAngle), y + ratioHeight * Math.sin(coverAngle));
    }

    /**
     * 获得起始角度所在圆上的坐标
     *
     * @return 起点
     */
    public IFPoint2D getStartPoint() {
        return getPointWithAngle(start);
    }

    /**
     * 获得弧度中间位置在圆上对应的坐标
     *
     * @return 中点
     */
    private IFPoint2D getMiddlePoint() {
        return getPointWithAngle(start + extent / 2F);
    }

    /**
     * 终点
     *
     * @return 终点
     */
    public IFPoint2D getEndPoint() {
        return getPointWithAngle(start + extent);
    }

    /**
     * 圆心
     *
     * @return 圆心
     */
    private IFPoint2D getCenterPoint() {
        return new IFPoint2D(x, y);
    }

    public float getMiddleAngle() {
        // Example: start 30 and extent 60 give 60, the angle that getMiddlePoint resolves to a
        // point.
        return start + extent / 2F;
    }

    private IFPoint2D getMaxXPoint() {
        // Here x and y act as the center, while getMaxX and getCenterY treat them as
        // the top-left corner; the two uses disagree.
        return new IFPoint2D(x + width / 2F, y);
    }

    private IFPoint2D getMinXPoint() {
        return new IFPoint2D(x - width / 2F, y);
    }

    /**
     * 设置角度
     *
     * @param extent 比如画多少度的弧
     */
    public void setExtent(float extent) {
        this.extent = extent;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getMaxX() {
        return x + width;
    }

    public float getMaxY() {
        return y + height;
    }

    public float getCenterY() {
        return y + height / 2F;
    }

    /**
     * 获得椭圆的外接矩形
     *
     * @return IFChartRect
     */
    public IFChartRect getBounds() {
        // Centred on (x, y): x 100, y 50, width 40 and height 20 give a rectangle from (80, 40) of
        // size 40 by 20.
        return new IFChartRect(x - width / 2F, y - height / 2F, width, height);
    }

    public IFChartGeneralPath getPath() {
        IFChartGeneralPath path = new IFChartGeneralPath();
        // Adds the full oval of these bounds, ignoring start, extent and type.
        path.getPath().addOval(this.getBounds().getRectF(), Path.Direction.CW);
        return path;
    }
}
