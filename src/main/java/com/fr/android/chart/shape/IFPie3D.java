/*
 * Models one slice of a three-dimensional pie chart and draws it through a projection. Each
 * geometric query builds the top and bottom outlines with getArc2D, one depth apart, and works
 * from those. Drawing takes two passes: draw handles the curved rim and top surface, and paint
 * handles the two flat cut faces. Both passes temporarily shrink the sweep by the animation
 * factor. Angles are split into a front half and a back half by isAngleAtFront, whose border
 * shifts with the tilt from get_sin_theta, and getBackPie3d and getFrontPie3d cut a slice at those
 * borders into new slices sharing this one's geometry and colour.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.fr.android.base.IFProjection;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFColorInfo;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;

import java.util.ArrayList;

public class IFPie3D extends IFSpecialGlyph implements IFShape, IFAnimationSetter {
    private float x = 0;  //左上角的x轴
    private float y = 0;  //左上角的y轴
    /**
     * Projection height of the top surface; bottom() projects at start_y + depth, so depth is the
     * thickness along that same axis.
     */
    private float start_y = 0;  //y的开始位置
    private float depth = 0;  //深度
    private float radius = 0;  //半径
    /**
     * Start angle and sweep in degrees, the unit implied by the comparisons against 180 and 360
     * below.
     */
    private float start = 0;  //起始位置
    private float extent = 0;  //张开的角度
    private IFProjection projection = null;
    private IFColorInfo colorInfo = null;//颜色信息
    private float factor = 1;//三维饼动画的系数
    /**
     * When non-null, paint and draw ignore factor and use the full extent.
     */
    private IFShape lastShape = null;//上一个图形进度未完成

    /**
     * Some pieces built by getBackPie3d and getFrontPie3d clear these for a flat face that falls
     * on a split line at 0, 180 or 360 rather than on the slice's own start or end edge.
     */
    private boolean startEnable = true;
    private boolean endEnable = true;

    private static final double PIE_ANGLE = 180.0;
    private static final double ROUND_ANGLE = 360.0;
    /**
     * HALF maps cos and sin from [-1, 1] into [0, 1] of the arc's bounding box in
     * topMiddleEdgePoint.
     */
    private static final double HALF = 0.5;

    /**
     * Only thickness geometry is fixed here; position, angles and projection come later from
     * setAttribute, and colour defaults to a fresh IFColorInfo until setColorInfo replaces it.
     */
    public IFPie3D(double start_y, double depth, double radius) {
        super();
        this.start_y = (float) start_y;
        this.depth = (float) depth;
        this.radius = (float) radius;
        this.colorInfo = new IFColorInfo();
    }

    /**
     * Must be called before any drawing, hit test or split, because getArc2D and get_sin_theta
     * dereference projection, which starts null.
     */
    public void setAttribute(float x, float y, float start, float extent, IFProjection projection) {
        this.x = x;
        this.y = y;
        this.start = start;
        this.extent = extent;
        this.projection = projection;
    }

    public IFColorInfo getColorInfo() {
        return colorInfo;
    }

    public void setColorInfo(IFColorInfo colorInfo) {
        this.colorInfo = colorInfo;
    }

    public double getStart() {
        return start;
    }

    public double getExtent() {
        return extent;
    }

    @Override
    public void paint(Canvas g2d, Paint paint) {
        // extent is swapped for extent * factor only while the faces are built, then restored, so
        // the geometry methods see the animated sweep without the stored value changing; with
        // factor 0.5 a 120 degree slice paints its faces as a 60 degree slice.
        float temp = extent;
        if (lastShape == null) {
            extent = temp * factor;
        }
        paintStartSide(g2d, paint);
        paintEndSide(g2d, paint);
        extent = temp;
    }

    public void draw(Canvas g2d, Paint paint) {
        float temp = extent;
        if (lastShape == null) {
            extent = temp * factor;
        }
        // The curved rim is painted before the top surface, so the top is drawn over the rim where
        // they meet.
        paintBack(g2d, paint);
        paintTop(g2d, paint);
        extent = temp;
    }

    @Override
    public boolean isContains(IFPoint2D p) {
        IFChartArc2D arc = top();
        // The span is reflected (angle a maps to 180 - a) and reversed, the same mapping paintTop
        // uses, so a slice starting at 30 with extent 60 is hit-tested as 90 to 150.
        double start = (PIE_ANGLE - arc.getAngleStart() - arc.getAngleExtent() + ROUND_ANGLE) % ROUND_ANGLE;
        double end = start + arc.getAngleExtent();
        arc.setStart((float)start);
        arc.setEnd((float)end);
        return arc.isContains(p);
    }

    @Override
    public IFChartRect getBounds2D(){
        // Bounds cover only the top surface, not the side below it.
        return top().getBounds();
    }

    /**
     * 填充反面侧的扇面
     *
     * @param g2d 画笔
     */
    public void paintStartSide(Canvas g2d, Paint paint) {
        IFChartGeneralPath path = getStartSide();
        // The start face uses the same shading offsets as the end face, slightly darker in the
        // last offset than the -0.10 the curved rim uses in paintBack.
        paint.setColor(IFBaseChartUtils.getColorFromBaseColor(colorInfo.getColor(), 0, 0.10, -0.15));
        path.paint(g2d, paint);
    }

    /**
     * 填充正面侧的扇面
     *
     * @param g2d 画笔
     */
    public void paintEndSide(Canvas g2d, Paint paint) {
        IFChartGeneralPath path = getEndSide();
        paint.setColor(IFBaseChartUtils.getColorFromBaseColor(colorInfo.getColor(), 0, 0.10, -0.15));
        path.paint(g2d, paint);
    }

    /**
     * 填充饼面
     *
     * @param g2d 画笔
     */
    public void paintTop(Canvas g2d, Paint paint) {
        IFChartArc2D arc = top();
        // r is half the arc width, so _scale always comes out as 1 for a non-zero width and only h
        // changes the canvas: bounds 200 by 80 give r = 100 and h = 0.4.
        float r = (float) arc.getBounds().getWidth() / 2;
        float _scale = (float) arc.getBounds().getWidth() / 2 / r;
        float h = (float) arc.getBounds().getHeight() / 2 / r;
        g2d.scale(_scale, h);
        int color = colorInfo.getColor();
        int focusColor = IFBaseChartUtils.getColorFromBaseColor(color, 0, -0.2, 0.25);
        float[] radiuses = {0.0F, 1.0f};
        int[] colors = {focusColor, color};
        // The centre is divided by the scale factors because the canvas is already scaled; a
        // centre y of 90 with h = 0.4 becomes 225, which the scale maps back to 90. The gradient
        // runs from the shifted focus colour at the middle to the base colour at radius r, which
        // the scale turns into an ellipse.
        Shader mJoyShader = new RadialGradient((float) ((arc.getCenterX() / _scale)), (float) ((arc.getCenterY()) / h), r, colors, radiuses, Shader.TileMode.REPEAT);
        paint.setShader(mJoyShader);
        double start = (PIE_ANGLE - arc.getAngleStart() - arc.getAngleExtent() + ROUND_ANGLE) % ROUND_ANGLE;
        double end = start + arc.getAngleExtent();
        // The circle is drawn with the reflected angles also used by isContains, then squeezed
        // into the ellipse by the canvas scale.
        IFChartArc2D arc2 = new IFChartArc2D(arc.getCenterX() / _scale, arc.getCenterY() / h, r, start, end, arc.isUseCenter());

        arc2.paint(g2d, paint);
        // The scale is undone by its reciprocal rather than save and restore, so a zero height (h
        // = 0) makes this factor infinite; paint.reset clears the shader along with every other
        // setting the caller had put on the paint.
        g2d.scale(1 / _scale, 1 / h);
        paint.reset();
    }

    /**
     * 获取反面侧的扇面
     *
     * @return 反面侧的扇面
     */
    public IFChartGeneralPath getStartSide() {
        // The face is the quadrilateral top start, bottom start, bottom centre, top centre: the
        // flat cut along the slice's start radius through the full depth.
        IFChartArc2D top = getArc2D(0);
        IFChartArc2D bottom = getArc2D(depth);

        IFPoint2D TopStartPoint = top.getStartPoint();
        IFPoint2D TopCenterPoint = top.getCenterPoint();
        IFPoint2D BottomStartPoint = bottom.getStartPoint();
        IFPoint2D BottomCenterPoint = bottom.getCenterPoint();
        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) TopStartPoint.getX(), (float) TopStartPoint.getY());
        path.lineTo((float) BottomStartPoint.getX(), (float) BottomStartPoint.getY());
        path.lineTo((float) BottomCenterPoint.getX(), (float) BottomCenterPoint.getY());
        path.lineTo((float) TopCenterPoint.getX(), (float) TopCenterPoint.getY());
        path.closePath();
        return path;
    }

    /**
     * 获取正面侧的扇面
     *
     * @return 正面侧的扇面
     */
    public IFChartGeneralPath getEndSide() {
        IFChartArc2D top = getArc2D(0);
        IFChartArc2D bottom = getArc2D(depth);

        // Same quadrilateral as getStartSide but built from the end points of both arcs; the
        // variables keep their start names though they hold end points.
        IFPoint2D TopStartPoint = top.getEndPoint();
        IFPoint2D TopCenterPoint = top.getCenterPoint();
        IFPoint2D BottomStartPoint = bottom.getEndPoint();
        IFPoint2D BottomCenterPoint = bottom.getCenterPoint();
        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) TopStartPoint.getX(), (float) TopStartPoint.getY());
        path.lineTo((float) BottomStartPoint.getX(), (float) BottomStartPoint.getY());
        path.lineTo((float) BottomCenterPoint.getX(), (float) BottomCenterPoint.getY());
        path.lineTo((float) TopCenterPoint.getX(), (float) TopCenterPoint.getY());
        path.closePath();
        return path;
    }

    /**
     * 获取从起始位置开始，一定厚度的弧形
     *
     * @param level 厚度
     * @return 弧形
     */
    public IFChartArc2D getArc2D(float level) {
        // Top and bottom differ only in the height passed to projecteeArc; the frame is then moved
        // by x and y plus the arc's centre and half its size, keeping its width and height.
        IFChartArc2D arc = projection.projecteeArc(start_y + level, radius, start, extent);
        arc.setFrame(x + arc.getCenterX() + arc.getBounds().getWidth() / 2, y + arc.getCenterY() + arc.getBounds().getHeight() / 2, arc.getBounds().getWidth(), arc.getBounds().getHeight());
        return arc;
    }

    /**
     * 填充饼图的侧面
     *
     * @param g2d 画笔
     */
    public void paintBack(Canvas g2d, Paint paint) {

        // Only the part of the rim in the front half is drawn. That half runs from 180 - theta
        // round to 360 + theta, which is angleT once a negative theta is shifted into [0, 360);
        // with theta = -1.65 the front is 181.65 to 358.35.
        paint.setColor(IFBaseChartUtils.getColorFromBaseColor(colorInfo.getColor(), 0, 0.10, -0.10));
        IFChartArc2D top = top();
        IFChartArc2D bottom = bottom();

        float startAngle = (float) top.getAngleStart() % 360;
        float endAngle = (float) top.getAngleEnd() % 360;
        float theta = (float) getTheta();
        IFChartGeneralPath path = new IFChartGeneralPath();
        float angleT;
        if (theta < 0) {
            angleT = (float) (ROUND_ANGLE + theta);
        } else {
            angleT = theta;
        }

        if (isAngleAtFront(startAngle)) {
            if (!isAngleAtBack(endAngle)) { //跨越PIE_ANGLE
                // Both ends in front: a sweep shorter than the front half's length, 180 + 2 *
                // theta, stays in front and is drawn whole. A longer one wraps round the back and
                // returns, so it is drawn as two bands, 180 - theta to the end and the start to
                // angleT.
                if (extent < PIE_ANGLE + 2 * theta) {
                    path = getSideArea(top, bottom, startAngle, endAngle);
                } else {
                    IFChartGeneralPath path1 = getSideArea(top, bottom, (float) (PIE_ANGLE - theta), endAngle);
                    IFChartGeneralPath path2 = getSideArea(top, bottom, startAngle, angleT);
                    path.append(path1, false);
                    path.append(path2, false);
                }
            } else {
                // The slice leaves the front at angleT, so only start to angleT is visible.
                path = getSideArea(top, bottom, startAngle, angleT);
            }
        } else {
            if (!isAngleAtFront(endAngle)) {
                // Both ends at the back: the rim shows only if the sweep is at least the back
                // half's length, 180 - 2 * theta, meaning it crosses the whole front, drawn border
                // to border; otherwise path stays the empty one made above.
                if (!(extent < PIE_ANGLE - 2 * theta)) {
                    path = getSideArea(top, bottom, (float) (PIE_ANGLE - theta), angleT);
                }
            } else {
                // The slice enters the front at 180 - theta and ends in front.
                path = getSideArea(top, bottom, (float) (PIE_ANGLE - theta), endAngle);
            }
        }
        path.paint(g2d, paint);
    }

    /**
     * 获取起始点在背面的扇形的背面部分
     *
     * @param pies 饼径列表
     */

    private void backPieBack(ArrayList<IFPie3D> pies) {
        IFChartArc2D arc = top();
        arc.setUseCenter(false);
        // Despite its name, this local start holds the arc's end angle, start plus extent, while
        // the pieces below use the field this.start.
        double start = arc.getAngleStart() + arc.getAngleExtent();
        double theta = getTheta();

        if (!isAngleAtFront(start)) { //不跨越PIE_ANGLE
            // End at the back too: a sweep shorter than the back half lies wholly at the back and
            // is copied as one piece.
            if (extent < PIE_ANGLE - 2 * theta) {
                IFPie3D p1 = new IFPie3D(start_y, depth, radius);
                p1.setAttribute(x, y, this.start, extent, projection);//面积上半圆
                p1.setColorInfo(colorInfo);
                pies.add(p1);
            } else {

                IFPie3D p1 = new IFPie3D(start_y, depth, radius);
                // Otherwise it crosses the whole front and reappears, so the back part is split at
                // 0 into p1 (0 to the end, start face off) and p2 (start to 180, end face off);
                // start 120 with extent 300 gives p1 0 to 60 and p2 120 to 180. The cuts use plain
                // 0 and 180, not theta-shifted borders.
                p1.setAttribute(x, y, 0, (float) ((this.start + extent) % ROUND_ANGLE), projection);//面积为上半圆的start到0度的大扇形
                p1.setColorInfo(colorInfo);
                p1.setStartEnable(false);


                IFPie3D p2 = new IFPie3D(start_y, depth, radius);
                p2.setAttribute(x, y, this.start, (float) ((PIE_ANGLE - this.start) % ROUND_ANGLE), projection);//面积为从start到180度的大扇形
                p2.setColorInfo(colorInfo);
                p2.setEndEnable(false);
                pies.add(p1);
                pies.add(p2);
            }
        } else {

            IFPie3D p1 = new IFPie3D(start_y, depth, radius);
            // End in front, so only start to 180 lies at the back; start 100 gives an 80 degree
            // piece.
            p1.setAttribute(x, y, this.start, (float) ((PIE_ANGLE - this.start) % ROUND_ANGLE), projection);//面积为上半圆的start到180度的大扇形
            p1.setColorInfo(colorInfo);
            p1.setEndEnable(false);
            pies.add(p1);
        }

    }

    /**
     * 返回二维的背面扇形，即从射线到周角的部分
     *
     * @return 饼图扇形
     */
    public IFPie3D[] getBackPie3d() {
        ArrayList<IFPie3D> arrayPies = new ArrayList<IFPie3D>();

        IFChartArc2D arc = top();
        arc.setUseCenter(false);
        double start = arc.getAngleStart();
        double end = start + arc.getAngleExtent();
        double theta = getTheta();
        if (isAngleAtFront(start)) {
            if (!isAngleAtBack(end)) {
                // Both ends in front: if the sweep fits in the front half nothing is at the back
                // and an empty array is returned; otherwise the slice passes over the whole back,
                // represented by one 0 to 180 piece with both flat faces off.
                if (extent < PIE_ANGLE + theta * 2) {
                    return arrayPies.toArray(new IFPie3D[0]);
                }
                IFPie3D p = new IFPie3D(start_y, depth, radius);

                p.setAttribute(x, y, 0, (float) (PIE_ANGLE), projection);
                p.setColorInfo(colorInfo);
                p.setStartEnable(false);
                p.setEndEnable(false);
                arrayPies.add(p);
            } else {
                IFPie3D p = new IFPie3D(start_y, depth, radius);
                // End at back: the back part starts at 0 and its length is the extent minus the
                // part before 360; start 300 with extent 100 gives 100 - 60 = 40, so 0 to 40.
                p.setAttribute(x, y, 0, (float) (extent - (ROUND_ANGLE - this.start % ROUND_ANGLE)), projection);
                p.setColorInfo(colorInfo);
                p.setStartEnable(false);
                arrayPies.add(p);
            }
        } else {
            backPieBack(arrayPies);
        }

        return arrayPies.toArray(new IFPie3D[arrayPies.size()]);
    }

    /**
     * 返回二维的前面扇形，即从周角到射线的部分
     *
     * @return 饼图扇形
     */
    public IFPie3D[] getFrontPie3d() {
        ArrayList<IFPie3D> arrayPies = new ArrayList<IFPie3D>();
        IFChartArc2D arc = top();
        arc.setUseCenter(false);
        double start = arc.getAngleStart();

        double end = start + arc.getAngleExtent();
        double theta = getTheta();

        int yJudge;
        if (theta < 0) {
            yJudge = -1;
        } else if (theta == 0) {
            yJudge = 0;
        } else {
            yJudge = 1;
        }

        // A slice starting in front is split by frontPieFront; a slice starting at the back
        // contributes at most one front piece below.
        if (isAngleAtFront(start)) {
            frontPieFront(arrayPies);

        } else {
            if (!isAngleAtFront(end)) {
                // Both ends at the back: if the sweep crosses the whole front, one piece covers
                // 180 to 360. Fields are assigned directly here, so both flat faces keep their
                // default enabled state.
                if (!(extent < PIE_ANGLE - theta * 2)) {
                    IFPie3D p = new IFPie3D(start_y, depth, radius);
                    p.x = x;
                    p.y = y;
                    p.start = (float) (PIE_ANGLE);
                    p.extent = (float) (PIE_ANGLE);

                    p.projection = projection;
                    p.colorInfo = colorInfo;
                    arrayPies.add(p);
                }
            } else {
                IFPie3D p = new IFPie3D(start_y, depth, radius);
                p.x = x;
                p.y = y;
                p.start = (float) (PIE_ANGLE);
                // End in front: the piece runs from 180 to the end; start 100 with extent 120 ends
                // at 220, giving extent 40.
                p.extent = (float) ((this.start + extent) % ROUND_ANGLE - PIE_ANGLE);

                p.projection = projection;
                p.colorInfo = colorInfo;
                arrayPies.add(p);
            }
        }
        return arrayPies.toArray(new IFPie3D[arrayPies.size()]);
    }

    /**
     * 获取起始点在正面的扇形的正面部分
     *
     * @param pies 饼图
     */
    private void frontPieFront(ArrayList<IFPie3D> pies) {
        IFChartArc2D arc = top();
        // end is not reduced modulo 360; isAngleAtFront only feeds it to sin, so values past 360
        // give the same answer.
        double end = arc.getAngleStart() + arc.getAngleExtent();
        double theta = getTheta();

        int yJudge;
        if (theta < 0) {
            yJudge = -1;
        } else if (theta == 0) {
            yJudge = 0;
        } else {
            yJudge = 1;
        }

        if (!isAngleAtBack(end)) {
            // Both ends in front with the sweep shorter than the front half: the piece is a copy
            // of this slice.
            if (extent < PIE_ANGLE + theta * 2) {
                IFPie3D p1 = new IFPie3D(start_y, depth, radius);
                p1.x = x;
                p1.y = y;
                p1.start = start;
                p1.extent = extent;
                p1.projection = projection;
                p1.colorInfo = colorInfo;
                pies.add(p1);
            } else {
                IFPie3D p2 = new IFPie3D(start_y, depth, radius);
                p2.x = x;
                p2.y = y;
                p2.start = start;
                // A slice that wraps around is split at 0 degrees: p2 covers start to 360 without
                // its end face, and p1 covers 180 to the end without its start face.
                p2.extent = (float) ((ROUND_ANGLE - start) % ROUND_ANGLE);
                p2.projection = projection;
                p2.colorInfo = colorInfo;
                p2.endEnable = false;

                IFPie3D p1 = new IFPie3D(start_y, depth, radius);
                p1.x = x;
                p1.y = y;
                p1.start = (float) (PIE_ANGLE);
                p1.extent = (float) ((start + extent) % ROUND_ANGLE - PIE_ANGLE);
                p1.projection = projection;
                p1.colorInfo = colorInfo;
                p1.startEnable = false;
                pies.add(p2);
                pies.add(p1);
            }
        } else {
            IFPie3D p = new IFPie3D(start_y, depth, radius);
            p.x = x;
            p.y = y;
            p.start = start;
            // End at back: the front part runs from the start to 360, so start 300 gives extent
            // 60, with both flat faces left enabled.
            p.extent = (float) (ROUND_ANGLE - start % ROUND_ANGLE);
            p.projection = projection;
            p.colorInfo = colorInfo;
            pies.add(p);
        }
    }

    /**
     * 填充饼图背面的侧面
     *
     * @param g2d 画笔
     */
    public void paintNegtiveBack(Canvas g2d, Paint paint) {
        // Counterpart of paintBack for the rim in the back half, between theta and 180 - theta. It
        // sets no colour, so the paint's current colour is used, and the canvas state is saved and
        // restored around the drawing.
        g2d.save();
        IFChartArc2D top = top();
        IFChartArc2D bottom = bottom();
        float startAngle = (float) top.getAngleStart() % 360;
        // The end angle comes from start plus extent here, where paintBack used getAngleEnd; theta
        // is also used as is, without the shift into [0, 360) that paintBack applies.
        float endAngle = (float) (top.getAngleStart() + top.getAngleExtent()) % 360;
        float theta = (float) getTheta();
        IFChartGeneralPath path = new IFChartGeneralPath();
        if (isAngleAtFront(startAngle)) {
            if (!isAngleAtBack(endAngle)) { //跨越PIE_ANGLE
                // Both ends in front: the back rim shows only if the sweep passes over the whole
                // back, drawn from theta to 180 - theta.
                if (!(extent < PIE_ANGLE + 2 * theta)) {
                    path = getSideArea(top, bottom, theta, (float) (PIE_ANGLE - theta));
                }
            } else {
                path = getSideArea(top, bottom, theta, endAngle);
            }
        } else {
            if (!isAngleAtFront(endAngle)) {
                // Both ends at the back: a short sweep is drawn whole; a long one crosses the
                // front and comes back, so it is drawn as theta to the end plus the start to 180 -
                // theta.
                if (extent < PIE_ANGLE - 2 * theta) {
                    path = getSideArea(top, bottom, startAngle, endAngle);
                } else {
                    IFChartGeneralPath path1 = getSideArea(top, bottom, theta, endAngle);
                    IFChartGeneralPath path2 = getSideArea(top, bottom, startAngle, (float) (PIE_ANGLE - theta));
                    path.append(path1, false);
                    path.append(path2, false);
                }
            } else {
                path = getSideArea(top, bottom, startAngle, (float) (PIE_ANGLE - theta));
            }
        }
        path.paint(g2d, paint);

        g2d.restore();

    }

    /**
     * 返回指定圆弧之间部分的面积
     *
     * @param top    上面的巻
     * @param bottom 底部的圈
     * @param start  开始位置
     * @param end    结束位置
     * @return 面积
     */

    private IFChartGeneralPath getSideArea(IFChartArc2D top, IFChartArc2D bottom, float start, float end) {

        // Builds a closed band: from the top point at start along the top outline to end, down to
        // the bottom point at end, back along the outline from
        // getCounterclockwiseShapeWithStartEnd, then closed to the first point.
        IFChartGeneralPath path = new IFChartGeneralPath();
        IFChartGeneralPath startSide = top.getShapeWithStartEnd(start, end, false);
        IFChartGeneralPath endSide = bottom.getCounterclockwiseShapeWithStartEnd(start, end, false);

        IFPoint2D startPoint1 = top.getPointWithAngle(start);
        IFPoint2D endPoint2 = bottom.getPointWithAngle(end);

        path.moveTo((float) startPoint1.getX(), (float) startPoint1.getY());
        path.append(startSide, true);

        path.lineTo((float) endPoint2.getX(), (float) endPoint2.getY());
        path.append(endSide, true);
        path.closePath();
        return path;
    }

    /**
     * 返回2D圆弧的上面中线和边对称的点
     *
     * @return 在2D圆弧中点和1边中点对称的上面的点
     */
    public IFPoint2D topMiddleEdgePoint() {
        IFChartArc2D arc = top();
        // The angle is negated before cos and sin, so angles grow upward on a screen whose y runs
        // down. A frame at 0,0 of 200 by 100 with start 0 and extent 90 gives mid -45 degrees and
        // the point (170.7, 14.6), upper right on the ellipse inscribed in that frame.
        double mid = Math.toRadians(-arc.getAngleStart() - arc.getAngleExtent() / 2);
        double x = arc.getX() + (Math.cos(mid) * HALF + HALF) * arc.getWidth();
        double y = arc.getY() + (Math.sin(mid) * HALF + HALF) * arc.getHeight();
        return new IFPoint2D(x, y);
    }

    /**
     * 饼图的2D投影上面部分
     *
     * @return 饼图的2D投影上面部分
     */
    public IFChartArc2D top() {
        return getArc2D(0);
    }

    /**
     * 饼图的2D投影下面部分
     *
     * @return 饼图的2D投影下面部分
     */
    public IFChartArc2D bottom() {
        return getArc2D(depth);
    }

    /**
     * 获取角度
     *
     * @return 返回当前z轴角度
     */
    private double getTheta() {
        // With sin theta about 0.0289, asin(-0.0289) gives a theta of about -1.65 degrees, which
        // shifts both front-back borders.
        return Math.toDegrees(Math.asin(-get_sin_theta()));
    }

    /**
     * 指定弧度
     *
     * @param angle 一角度
     * @return 当前弧线在正面的时候返回true, 在反面的时候返回false
     */

    private boolean isAngleAtFront(double angle) {
        // Front means sin(angle) below -sin theta, the strip through 270 degrees. With sin theta
        // about 0.0289, 270 is front while 90 and 180 are back; an angle exactly on the border
        // counts as back because the test is strict.
        return Math.sin(Math.toRadians(angle)) < -get_sin_theta();
    }

    private boolean isAngleAtBack(double angle) {
        return !isAngleAtFront(angle);
    }

    /**
     * 返回sin theta的值，theta为z轴角度
     *
     * @return theta 的值
     */
    private double get_sin_theta() {
        double beta = Math.toRadians((projection.getElevation()));
        int fL = projection.getFocus();
        double _pow = Math.pow(Math.sin(beta), 2);
        double _bottom = Math.cos(beta);
        // The value is radius * sin^2(elevation) / cos(elevation) / focus; radius 100, elevation
        // 30 and focus 1000 give 100 * 0.25 / 0.866 / 1000, about 0.0289. A zero focus makes it
        // infinite, and any result beyond plus or minus 1 makes Math.asin in getTheta return NaN.
        return radius * _pow / _bottom / fL;
    }

    /**
     * 获取上面部分扇面的内切圆的边点
     *
     * @return 获取上面部分扇面的内切圆的边点
     */
    public IFPoint2D getTopArcCenterPoint() {
        IFChartArc2D arc = top();
        IFPoint2D centrePoint2D = arc.getCenterPoint();
        // The point is the midpoint between the top arc's frame corner, from getX and getY, and
        // its centre, not a point on the arc.
        double x = (arc.getX() + centrePoint2D.getX()) / 2;
        double y = (arc.getY() + centrePoint2D.getY()) / 2;
        return new IFPoint2D(x, y);
    }

    /**
     * 扇面的系数
     *
     * @param factor 系数
     */
    public void setFactor(float factor) {
        // Read by paint and draw only while lastShape is null; a value of 1 draws the full sweep.
        this.factor = factor;
    }

    /**
     * 上一个图形未显示完作判断标志
     *
     * @param shape 图形
     */
    public void setLastShape(IFShape shape) {
        // Any non-null shape switches off the factor scaling in paint and draw.
        this.lastShape = shape;
    }

    public boolean isStartEnable() {
        return startEnable;
    }

    public void setStartEnable(boolean startEnable) {
        this.startEnable = startEnable;
    }

    public boolean isEndEnable() {
        return endEnable;
    }

    public void setEndEnable(boolean endEnable) {
        this.endEnable = endEnable;
    }

    public void setAnimationType(IFAnimationType type) {

    }

    public IFAnimationType getAnimationType() {
        return null;
    }

    public IFAnimationSetter getAnimationObject() {
        return null;
    }

    public IFShape getShape() {
        return this;
    }
}
