/*
 * Models a 3D ring chart as pairs of IFPie3D cylinders, an outer and an inner one sharing each
 * list index, and paints their faces in separate passes. calculateFrontHalf and calculateBackHalf
 * split every pair into pieces and record each piece's parent outer cylinder in origin, which
 * drawTop needs for its gradient. drawSide and drawTop paint through short-lived rings holding one
 * pair, and top, paintStartSide and paintEndSide work on index 0 only. Side faces are sorted by
 * their angular distance from 90 degrees before painting, so later faces cover earlier ones. The
 * glyph base's draw and animation hooks are empty or return null.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.fr.android.base.IFProjection;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.IFSpecialGlyph;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.chart.plot.Pie3DSide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class IFRing3D extends IFSpecialGlyph {

    /**
     * Passed to IFBaseChartUtils.getColorFromBaseColor by getSideColor to derive the side-face
     * colour from the slice colour.
     */
    private static final double DET_S = 0.1;
    private static final double DET_B = -0.15;
    private IFProjection projection;
    /**
     * Raw lists read by casting to IFPie3D; the outer and inner lists stay the same length and
     * aligned by index because addCylinder adds to both.
     */
    private ArrayList outerCylinderList; // 外层圆柱
    private ArrayList innerCylinderList; // 内层圆柱

    /**
     * Filled only through addOrigin; drawTop reads origin.get(i) for every cylinder index, so it
     * needs at least as many entries as cylinders, which rings from calculateFrontHalf or
     * calculateBackHalf have.
     */
    private ArrayList<IFPie3D> origin;          // 每个圆柱体的原始（父）圆柱体信息

    public IFRing3D() {
        projection = new IFProjection();

        outerCylinderList = new ArrayList();
        innerCylinderList = new ArrayList();
        origin = new ArrayList<IFPie3D>();
    }

    /**
     * 构造函数
     *
     * @param projection 投影参数
     */
    public IFRing3D(IFProjection projection) {
        this.projection = projection;

        outerCylinderList = new ArrayList();
        innerCylinderList = new ArrayList();
        origin = new ArrayList<IFPie3D>();
    }

    /**
     * 画前半面
     *
     * @param g2d 待画的画笔
     */
    public void drawPositive(Canvas g2d, Paint paint) {
        // Calls paintBack on each outer cylinder in that cylinder's own colour, skipping fully
        // transparent ones; inner cylinders are not touched.
        g2d.save();
        for (int i = 0; i < getCylinderCount(); i++) {
            IFPie3D pie = getOuterCylinder(i);
            int baseColor = pie.getColorInfo().getColor();
            boolean enable = baseColor != Color.TRANSPARENT;
            if (enable) {
                paint.setColor(baseColor);
                pie.paintBack(g2d, paint);
            }
        }
        g2d.restore();
    }

    /**
     * 画顶面
     *
     * @param g2d 待画的画笔
     */
    public void drawTop(Canvas g2d, Paint paint) {
        // For each index, fills the top face of that one pair through a temporary ring with a
        // linear gradient from the parent cylinder's top-arc middle point (base colour) to the
        // arc's getX/getY point (a colour derived from the base), clamped beyond both ends. The
        // closing paint.reset clears the shader and every other paint setting, so callers must set
        // the paint up again.
        g2d.save();
        for (int i = 0; i < getCylinderCount(); i++) {
            IFRing3D ring3d = new IFRing3D(projection);
            int baseColor = getOuterCylinder(i).getColorInfo().getColor();
            ring3d.addCylinder(getOuterCylinder(i), getInnerCylinder(i));
            paint.setColor(baseColor);
            int toColor = IFBaseChartUtils.getColorFromBaseColor(baseColor, 0.00, -0.20, 0.25);
            IFChartArc2D topArc = origin.get(i).top();
            IFPoint2D center = topArc.getMiddlePoint();
            paint.setShader(new LinearGradient(
                    (float) center.getX(), (float) center.getY(),
                    (float) topArc.getX(), (float) topArc.getY(),
                    baseColor, toColor, Shader.TileMode.CLAMP));

            ring3d.top().paint(g2d, paint);
        }


        paint.reset();
        g2d.restore();
    }

    public IFShape top() {
        // Builds the closed top outline of pair 0 as a flat ring does: outer top arc clockwise
        // from its start, a line to the inner top arc's end, the inner arc counterclockwise back,
        // then closed. With no cylinders the list lookup throws IndexOutOfBoundsException.
        IFPie3D pie3d_1 = getInnerCylinder(0);
        IFPie3D pie3d_2 = getOuterCylinder(0);

        IFChartArc2D a1 = pie3d_1.top(), a2 = pie3d_2.top();
        IFPoint2D start = a2.getStartPoint(), end = a1.getEndPoint();

        IFChartGeneralPath path = new IFChartGeneralPath();
        path.moveTo((float) start.getX(), (float) start.getY());
        path.append(a2.getClockwiseShape(), true);
        path.lineTo((float) end.getX(), (float) end.getY());
        path.append(a1.getCounterclockwiseShape(), true);
        path.closePath();
        return path;
    }

    /**
     * 画侧面
     *
     * @param g2d 待画的画笔
     */
    public void drawSide(Canvas g2d, Paint paint) {
        // An entry goes into both lists only when the outer cylinder's start or end side is
        // enabled, so before sorting they have equal length and matching order.
        ArrayList sideList_1 = new ArrayList();     // 外层圆柱体特殊面集合
        ArrayList sideList_2 = new ArrayList();     // 内层圆柱体特殊面集合
        for (int i = 0; i < getCylinderCount(); i++) {
            if (getOuterCylinder(i).isStartEnable()) {
                sideList_1.add(new Pie3DSide(getOuterCylinder(i), true));
                // 在内层圆柱体上添加相同特殊面，用于生成一个完整的圆环
                sideList_2.add(new Pie3DSide(getInnerCylinder(i), true));
            }
            if (getOuterCylinder(i).isEndEnable()) {
                sideList_1.add(new Pie3DSide(getOuterCylinder(i), false));
                sideList_2.add(new Pie3DSide(getInnerCylinder(i), false));
            }
        }

        // 为了保证正确的遮挡关系，将侧面数组进行排序
        Pie3DSide[] sideArr_1 = (Pie3DSide[]) sideList_1.toArray(new Pie3DSide[sideList_1.size()]);
        Pie3DSide[] sideArr_2 = (Pie3DSide[]) sideList_2.toArray(new Pie3DSide[sideList_2.size()]);
        // Both arrays use the same comparator, and Arrays.sort on objects is stable, so equal keys
        // keep their insertion order. Index i still pairs an outer side with its own inner side
        // only if each inner piece yields the same key as its outer piece.
        Arrays.sort(sideArr_1, new Comparator<Pie3DSide>() {
            @Override
            public int compare(Pie3DSide pie3DSide, Pie3DSide t1) {
                return sortPie3DSide(pie3DSide, t1);
            }
        });

        Arrays.sort(sideArr_2, new Comparator<Pie3DSide>() {
            @Override
            public int compare(Pie3DSide pie3DSide, Pie3DSide t1) {
                return sortPie3DSide(pie3DSide, t1);
            }
        });

        // Each face pair is painted through a one-pair ring so paintStartSide and paintEndSide can
        // use index 0; later faces paint over earlier ones.
        for (int i = 0; i < sideArr_1.length; i++) {
            Pie3DSide pie3DSide_1 = sideArr_1[i];
            Pie3DSide pie3DSide_2 = sideArr_2[i];

            IFRing3D ring3DSide = new IFRing3D();
            ring3DSide.setProjection(this.projection);
            ring3DSide.addCylinder(pie3DSide_1.getPie3D(), pie3DSide_2.getPie3D());
            if (pie3DSide_1.isStart() && pie3DSide_1.getPie3D().isStartEnable()) {
                ring3DSide.paintStartSide(g2d, paint);
            }
            else if (!pie3DSide_1.isStart() && pie3DSide_1.getPie3D().isEndEnable()) {
                ring3DSide.paintEndSide(g2d, paint);
            }
        }
    }

    /**
     * Orders sides by how far their angle lies from 90 degrees, folded into 0..180, smaller first.
     * The angle is start for a start side and start + extent for an end side. E.g. 30 gives
     * |30-90| = 60 and 300 gives 210, folded to 150, so the 30-degree side comes first. Returns 1
     * when either side is null.
     */
    private int sortPie3DSide(Pie3DSide pie3DSide, Pie3DSide t1) {
        if (pie3DSide != null && t1 != null) {
            double startAngle_1;
            if (pie3DSide.isStart()) {
                startAngle_1 = pie3DSide.getPie3D().getStart();
            }
            else {
                startAngle_1 = pie3DSide.getPie3D().getStart() + pie3DSide.getPie3D().getExtent();
            }
            double startAngle_2;
            if (t1.isStart()) {
                startAngle_2 = t1.getPie3D().getStart();
            }
            else {
                startAngle_2 = t1.getPie3D().getStart() + t1.getPie3D().getExtent();
            }
            double angle_1 = Math.abs(startAngle_1 - 90) % 360;
            double angle_2 = Math.abs(startAngle_2 - 90) % 360;
            angle_1 = angle_1 > 180 ? 360 - angle_1 : angle_1;
            angle_2 = angle_2 > 180 ? 360 - angle_2 : angle_2;
            // Keys closer than 0.05 are recomputed one degree inside each sector, following the
            // sign of its extent. E.g. a start side at 120 with extent 40 and the end side of a
            // sector 80..120 both give 30; nudged to 121 and 119 they give 31 and 29, so the end
            // side sorts first. Sectors with zero extent keep their key.
            if (Math.abs(angle_1 - angle_2) < 0.05) {
                // 角度相近时，向扇区内部偏移一度后重新比较
                if (pie3DSide.getPie3D().getExtent() != 0) {
                    if (pie3DSide.isStart()) {
                        startAngle_1 = pie3DSide.getPie3D().getStart() + pie3DSide.getPie3D().getExtent() / Math.abs(pie3DSide.getPie3D().getExtent());
                    }
                    else {
                        startAngle_1 = pie3DSide.getPie3D().getStart() + pie3DSide.getPie3D().getExtent() - pie3DSide.getPie3D().getExtent() / Math.abs(pie3DSide.getPie3D().getExtent());
                    }
                }
                if (t1.getPie3D().getExtent() != 0) {
                    if (t1.isStart()) {
                        startAngle_2 = t1.getPie3D().getStart() + t1.getPie3D().getExtent() / Math.abs(t1.getPie3D().getExtent());
                    }
                    else {
                        startAngle_2 = t1.getPie3D().getStart() + t1.getPie3D().getExtent() - t1.getPie3D().getExtent() / Math.abs(t1.getPie3D().getExtent());
                    }
                }
                double startAngle_new_1, startAngle_new_2;
                startAngle_new_1 = Math.abs(startAngle_1 - 90) % 360;
                startAngle_new_2 = Math.abs(startAngle_2 - 90) % 360;
                angle_1 = startAngle_new_1 > 180 ? 360 - startAngle_new_1 : startAngle_new_1;
                angle_2 = startAngle_new_2 > 180 ? 360 - startAngle_new_2 : startAngle_new_2;
            }

            if (angle_1 < angle_2) {
                return -1;
            }
            else if (angle_1 > angle_2) {
                return 1;
            }
            else {
                return 0;
            }
        }
        else {
            return 1;
        }
    }

    /**
     * 获取侧面颜色
     *
     * @param baseColor 主颜色
     * @return 侧面的颜色
     */
    private int getSideColor(int baseColor) {
        // Side faces use the slice colour adjusted by DET_S and DET_B.
        return IFBaseChartUtils.getColorFromBaseColor(baseColor, 0.0, DET_S, DET_B);
    }

    /**
     * 画环状图的开始侧面
     *
     * @param g2d 待画的画笔
     */
    public void paintStartSide(Canvas g2d, Paint paint) {
        // Fills the quadrilateral joining the start points of pair 0: outer top, outer bottom,
        // inner bottom, inner top, in the side colour. A fully transparent slice colour skips the
        // fill.
        g2d.save();
        IFPie3D outerPie = getOuterCylinder(0);
        IFPie3D innerPie = getInnerCylinder(0);

        int baseColor = outerPie.getColorInfo().getColor();
        boolean enable = baseColor != Color.TRANSPARENT;
        if (enable) {

            paint.setColor(getSideColor(baseColor));

            IFChartGeneralPath shape = new IFChartGeneralPath();
            IFPoint2D os_top = outerPie.top().getStartPoint();
            IFPoint2D is_top = innerPie.top().getStartPoint();
            IFPoint2D os_bottom = outerPie.bottom().getStartPoint();
            IFPoint2D is_bottom = innerPie.bottom().getStartPoint();

            shape.moveTo((float) os_top.getX(), (float) os_top.getY());
            shape.lineTo((float) os_bottom.getX(), (float) os_bottom.getY());
            shape.lineTo((float) is_bottom.getX(), (float) is_bottom.getY());
            shape.lineTo((float) is_top.getX(), (float) is_top.getY());
            shape.closePath();
            shape.paint(g2d, paint);
        }
        g2d.restore();
    }

    /**
     * 画3D环状图的结束面
     *
     * @param g2d 待画的画笔
     */
    public void paintEndSide(Canvas g2d, Paint paint) {
        // Same as paintStartSide but with the arcs' end points, traced from inner bottom through
        // inner top and outer top to outer bottom.
        g2d.save();
        IFPie3D outerPie = getOuterCylinder(0);
        IFPie3D innerPie = getInnerCylinder(0);

        int baseColor = outerPie.getColorInfo().getColor();
        boolean enable = baseColor != Color.TRANSPARENT;
        if (enable) {
            paint.setColor(getSideColor(baseColor));

            IFChartGeneralPath shape = new IFChartGeneralPath();
            IFPoint2D is_bottom = innerPie.bottom().getEndPoint();
            IFPoint2D is_top = innerPie.top().getEndPoint();
            IFPoint2D os_bottom = outerPie.bottom().getEndPoint();
            IFPoint2D os_top = outerPie.top().getEndPoint();

            shape.moveTo((float) is_bottom.getX(), (float) is_bottom.getY());
            shape.lineTo((float) is_top.getX(), (float) is_top.getY());
            shape.lineTo((float) os_top.getX(), (float) os_top.getY());
            shape.lineTo((float) os_bottom.getX(), (float) os_bottom.getY());
            shape.closePath();
            shape.paint(g2d, paint);
        }
        g2d.restore();
    }

    /**
     * 画后半面
     *
     * @param g2d 待画的画笔
     */
    public void drawBack(Canvas g2d, Paint paint) {
        // Calls paintNegtiveBack on each inner cylinder in that cylinder's own colour, skipping
        // fully transparent ones.
        g2d.save();
        for (int i = 0; i < getCylinderCount(); i++) {
            IFPie3D pie = getInnerCylinder(i);
            int baseColor = pie.getColorInfo().getColor();
            boolean enable = baseColor != Color.TRANSPARENT;
            if (enable) {
                paint.setColor(baseColor);
                pie.paintNegtiveBack(g2d, paint);
            }
        }
        g2d.restore();
    }

    /**
     * 将环进行切割获得前半面
     * 抽取圆柱体重画,这样保证前半面中Pie3D保存有原始Pie3D的信息
     */
    public IFRing3D calculateFrontHalf() {
        // Returns a new ring with the same projection holding the pieces from getFrontPie3d of
        // every pair. A pair is kept only when outer and inner split into the same number of
        // pieces, otherwise it is dropped entirely. Each kept piece pair adds its parent outer
        // cylinder to origin, keeping origin aligned with the cylinder lists; e.g. a pair split
        // into two pieces adds two cylinder pairs and the same parent twice.
        IFRing3D ring3D = new IFRing3D();
        ring3D.setProjection(this.projection);

        for (int i = 0; i < this.getCylinderCount(); i++) {
            IFPie3D outerPie3D[] = this.getOuterCylinder(i).getFrontPie3d();
            IFPie3D innerPie3D[] = this.getInnerCylinder(i).getFrontPie3d();

            // 每个Pie3D的内外圆柱体数量保证一样
            if (outerPie3D.length == innerPie3D.length) {
                for (int j = 0; j < outerPie3D.length; j++) {
                    ring3D.addCylinder(outerPie3D[j], innerPie3D[j]);
                    // 记录原始的Pie3D(用于添加颜色渐变)
                    ring3D.addOrigin(this.getOuterCylinder(i));
                }
            }
        }

        return ring3D;
    }

    /**
     * 将环进行切割获得后半面
     */
    public IFRing3D calculateBackHalf() {
        // Same as calculateFrontHalf, using getBackPie3d.
        IFRing3D ring3D = new IFRing3D();
        ring3D.setProjection(this.projection);

        for (int i = 0; i < this.getCylinderCount(); i++) {
            IFPie3D outerPie3D[] = this.getOuterCylinder(i).getBackPie3d();
            IFPie3D innerPie3D[] = this.getInnerCylinder(i).getBackPie3d();

            // 每个Pie3D的内外圆柱体数量保证一样
            if (outerPie3D.length == innerPie3D.length) {
                for (int j = 0; j < outerPie3D.length; j++) {
                    ring3D.addCylinder(outerPie3D[j], innerPie3D[j]);
                    // 记录原始的Pie3D(用于添加颜色渐变)
                    ring3D.addOrigin(this.getOuterCylinder(i));
                }
            }
        }
        return ring3D;
    }

    /**
     * 返回空的图形路径
     */
    @Override
    public IFShape getShape() {
        return new IFChartGeneralPath();
    }

    /**
     * 获得投影参数
     *
     * @return 投影参数
     */
    public IFProjection getProjection() {
        return projection;
    }

    /**
     * 设置投影参数
     *
     * @param projection 投影参数
     */
    public void setProjection(IFProjection projection) {
        this.projection = projection;
    }

    /**
     * 添加环的圆柱体
     *
     * @param outer 外层圆柱
     * @param inner 内层圆柱
     */
    public void addCylinder(IFPie3D outer, IFPie3D inner) {
        this.outerCylinderList.add(outer);
        this.innerCylinderList.add(inner);
    }

    public void addOrigin(IFPie3D origin) {
        this.origin.add(origin);
    }

    /**
     * 获得外部圆柱
     *
     * @param index 索引
     * @return Pie3D 图形
     */
    public IFPie3D getOuterCylinder(int index) {
        return (IFPie3D) this.outerCylinderList.get(index);
    }

    /**
     * 获得内部圆柱
     *
     * @param index 索引
     * @return Pie3D 图形
     */
    public IFPie3D getInnerCylinder(int index) {
        return (IFPie3D) this.innerCylinderList.get(index);
    }

    /**
     * 获得圆柱数量
     *
     * @return 圆柱体的数量
     */
    public int getCylinderCount() {
        // Counts the inner list; addCylinder keeps both lists the same size.
        return this.innerCylinderList.size();
    }

    /**
     * 清空所有的圆柱体
     */
    public void clearCylinder() {
        this.innerCylinderList.clear();
        this.outerCylinderList.clear();
    }

    /**
     * 获取顶面中心，取内外圆柱顶面中间边缘点的中点
     *
     * @return 中心点的坐标
     */
    public IFPoint2D getTopCenterPoint() {
        // Uses pair 0 only.
        IFPoint2D inner = getInnerCylinder(0).topMiddleEdgePoint();
        IFPoint2D outer = getOuterCylinder(0).topMiddleEdgePoint();

        return new IFPoint2D((inner.getX() + outer.getX()) / 2.00, (inner.getY() + outer.getY()) / 2.00);
    }

    /**
     * Draws nothing; the ring is painted through drawPositive, drawBack, drawSide and drawTop.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
    }

    /**
     * Identity comparison, as in Object.equals.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * No animation support: this and getAnimationType return null, and setAnimationType ignores
     * its argument.
     */
    @Override
    public IFAnimationSetter getAnimationObject() {
        return null;
    }

    @Override
    public IFAnimationType getAnimationType() {
        return null;
    }

    @Override
    public void setAnimationType(IFAnimationType type) {
    }
}
