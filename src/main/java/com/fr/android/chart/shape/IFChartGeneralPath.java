/*
 * Records a chart outline segment by segment in four parallel lists (endpoint x, endpoint y,
 * segment type, control data) while mirroring every segment into an Android Path, then draws or
 * hit-tests that outline. The path-building calls add one entry to each list and make the matching
 * Path call. draw and paint choose stroke or fill, then drawPath dispatches on actionPlot. The
 * animated modes rebuild throwaway paths from the recorded points, moving them by factor toward or
 * away from lastShape, centerPoint or a mirrored point, so those setters must run before drawing.
 * isContains turns the Path, or for line plots a band around the line, into a Region.
 */
package com.fr.android.chart.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.shapes.Shape;

import com.fr.android.base.IFArrayUtils;
import com.fr.android.base.IFShape;
import com.fr.android.chart.AffineTransform;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFChartActionPlot;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.base.IFBaseChartUtils;
import com.fr.android.stable.IFHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shape subclass that also fulfils the chart's IFShape and IFAnimationSetter contracts. Its state
 * is mutable and every drawing call reads the current factor and mode fields, so one instance can
 * be drawn again after each setFactor call.
 */
public class IFChartGeneralPath extends Shape implements IFShape, IFAnimationSetter {

    /**
     * Half-width of the touch band that isContains builds around line plots, before scaling by
     * IFHelper.calculateSize.
     */
    private static final int GAP = 20;

    /**
     * Endpoint x of each recorded segment. Index i in x, y, type and ctrl describes the same
     * segment, because moveTo, lineTo, quadTo, curveTo and closePath each add exactly one item to
     * all four lists.
     */
    private List<Float> x = new ArrayList<Float>();

    private List<Float> y = new ArrayList<Float>();

    /**
     * Kind of each segment. CLOSE entries repeat the coordinates of the subpath's start point
     * rather than adding new geometry.
     */
    private List<IFPathMoveType> type = new ArrayList<IFPathMoveType>();

    /**
     * Holds mixed data: null for move, line and close entries, one IFPoint2D for a quadratic
     * entry, and a two-element IFPoint2D array for a cubic entry. Readers cast it according to the
     * type entry at the same index.
     */
    private List ctrl = new ArrayList();

    /**
     * Android path kept in step with the lists. NONE-mode drawing, drawDragBorder, bounds and
     * non-line hit tests use it directly.
     */
    private Path path = new Path();

    /**
     * Animation progress, used as an interpolation weight. At 1 the growing animations reproduce
     * the recorded points, while the radar disappear mode draws nothing from 1 on.
     */
    private float factor = 1;

    /**
     * Center that the radar modes scale points toward or away from. It is read without a check, so
     * it must be set before drawing in either radar mode.
     */
    private IFPoint2D centerPoint = null;

    /**
     * Previous shape that the area and fold-line animations start from. When it is null they start
     * from the mirrored point on this outline instead.
     */
    private IFChartGeneralPath lastShape = null;

    private boolean isXYScatter = false;

    /**** 标注画图方式（动画使用） ****/
    private IFChartActionPlot actionPlot = IFChartActionPlot.NONE;

    /**
     * CHOSEN adds the glow or blur passes in the radar, line and fold-line modes; other values
     * draw only the plain pass.
     */
    private IFAnimationType animationType = IFAnimationType.DEFAULT;

    /**
     * Chooses which end a high-low bar grows from: true starts at the larger y, false at the
     * smaller y.
     */
    private boolean upDown = false;

    private double yZero = 0.0D;

    /**
     * 坐标轴是否反转
     */
    private boolean axisReversed = false;

    public IFChartGeneralPath() {
        if (path == null) {
            path = new Path();
        }
        reset();
        factor = 1;
    }

    /**
     * Builds the path from a JSON object holding parallel arrays "x", "y", "type" and, for curve
     * entries, "ctrl". A null object gives an empty path, but a non-null object must carry "x" and
     * "y" arrays, since "x" drives the loop and both are read unchecked.
     */
    public IFChartGeneralPath(JSONObject ob) {
        if (path == null) {
            path = new Path();
        }
        reset();
        factor = 1;
        if (ob == null) {
            return;
        }
        JSONArray posX = ob.optJSONArray("x");
        JSONArray posY = ob.optJSONArray("y");
        JSONArray posType = ob.optJSONArray("type");
        JSONArray ctrlArr = ob.optJSONArray("ctrl");
        // Coordinates are read with optInt, so fractional JSON values are truncated to whole
        // numbers before being stored as floats.
        for (int i = 0; i < posX.length(); i++) {
            // A missing type array makes every entry parse(1). The first entry always becomes a
            // moveTo whatever its type; without a leading moveTo, the Android Path would begin the
            // first segment at (0,0).
            IFPathMoveType type = IFPathMoveType.parse(posType == null ? 1 : posType.optInt(i));
            if (IFPathMoveType.MOVE_TO == type || i == 0) {
                moveTo(posX.optInt(i), posY.optInt(i));
            } else if (IFPathMoveType.LINE_TO == type) {
                lineTo(posX.optInt(i), posY.optInt(i));
            } else if (IFPathMoveType.QUAD_TO == type) {
                // Quadratic entries take their control point from ctrl[i] keys "x" and "y"; cubic
                // entries read "x0", "y0", "x1" and "y1" instead.
                JSONObject ctrlOb = ctrlArr.optJSONObject(i);
                quadTo(ctrlOb.optInt("x"), ctrlOb.optInt("y"), posX.optInt(i), posY.optInt(i));
            } else if (IFPathMoveType.CURVE_TO == type) {
                JSONObject ctrlOb = ctrlArr.optJSONObject(i);
                curveTo(ctrlOb.optInt("x0"), ctrlOb.optInt("y0"), ctrlOb.optInt("x1"), ctrlOb.optInt("y1"), posX.optInt(i), posY.optInt(i));
            } else if (IFPathMoveType.CLOSE == type) {
                // CLOSE entries ignore their own x and y; closePath supplies the coordinates of
                // the latest move.
                closePath();
            }
        }
    }

    /**
     * Builds the path from string arrays that must all have the same length, parsed with
     * Float.valueOf and Integer.valueOf, so malformed numbers throw NumberFormatException. An x or
     * y array that IFArrayUtils.isEmpty rejects leaves the path empty.
     */
    public IFChartGeneralPath(String[] xString, String[] yString, String[] typeS, String[] ctrl) {
        if (path == null) {
            path = new Path();
        }
        reset();
        factor = 1;
        if (IFArrayUtils.isEmpty(xString) || IFArrayUtils.isEmpty(yString)) {
            return;
        }
        for (int i = 0; i < xString.length; i++) {
            // Unlike the JSON constructor, the first entry is not forced to a move, so a leading
            // line entry starts from the Path's implicit (0,0).
            IFPathMoveType type = IFPathMoveType.parse(Integer.valueOf(typeS[i]));
            if (IFPathMoveType.MOVE_TO == type) {
                moveTo(Float.valueOf(xString[i]), Float.valueOf(yString[i]));
            } else if (IFPathMoveType.LINE_TO == type) {
                lineTo(Float.valueOf(xString[i]), Float.valueOf(yString[i]));
            } else if (IFPathMoveType.QUAD_TO == type) {
                // A quadratic control string packs two numbers around the separator "qt", so
                // "5qt7" gives control (5,7). Cubic strings use "ct" between four numbers.
                String[] singleCtrl = ctrl[i].split("qt");
                quadTo(Float.valueOf(singleCtrl[0]), Float.valueOf(singleCtrl[1]), Float.valueOf(xString[i]), Float.valueOf(yString[i]));
            } else if (IFPathMoveType.CURVE_TO == type) {
                String[] singleCtrl = ctrl[i].split("ct");
                curveTo(Float.valueOf(singleCtrl[0]), Float.valueOf(singleCtrl[1]), Float.valueOf(singleCtrl[2]), Float.valueOf(singleCtrl[3]),
                        Float.valueOf(xString[i]), Float.valueOf(yString[i]));
            } else if (IFPathMoveType.CLOSE == type) {
                closePath();
            }
        }
    }

    /**
     * Selects the mode that drawPath dispatches on.
     */
    public void setActionPlot(IFChartActionPlot actionPlot) {
        this.actionPlot = actionPlot;
    }

    public void setCenterPoint(IFPoint2D centerPoint) {
        this.centerPoint = centerPoint;
    }

    /**
     * Out-of-range indexes return 0 instead of throwing, so interpolating from a shorter lastShape
     * uses 0 for its missing points.
     */
    public float getX(int i) {
        if (i < x.size() && i >= 0) {
            return x.get(i);
        } else {
            return 0;
        }
    }

    /**
     * Returns a new array, so changes to it do not affect the path.
     */
    public Float[] getXX() {
        return x.toArray(new Float[x.size()]);
    }

    public int getXSize() {
        return x.size();
    }

    public float getY(int i) {
        if (i < y.size() && i >= 0) {
            return y.get(i);
        } else {
            return 0;
        }
    }

    public Float[] getYY() {
        return y.toArray(new Float[y.size()]);
    }

    /**
     * Out-of-range indexes return null. Callers that cast and read the result, such as append,
     * therefore need an in-range index of a curve entry.
     */
    public Object getCtrl(int i) {
        if (i < ctrl.size() && i >= 0) {
            return ctrl.get(i);
        } else {
            return null;
        }
    }

    /**
     * Out-of-range indexes report MOVE_TO.
     */
    public IFPathMoveType getType(int i) {
        if (i < type.size() && i >= 0) {
            return type.get(i);
        } else {
            return IFPathMoveType.MOVE_TO;
        }
    }

    /**
     * Switches line reveal and hit testing to the variants whose cut moves from the first x toward
     * smaller x.
     */
    public void setAxisReversed(boolean reversed) {
        this.axisReversed = reversed;
    }

    /**
     * Emptiness is judged by the recorded segments only, so Path content added through
     * append(Path) does not count.
     */
    public boolean isEmpty() {
        return x.isEmpty();
    }

    /**
     * Starts a new subpath; closePath later returns to the most recent point recorded this way.
     */
    public void moveTo(float x1, float y1) {
        type.add(IFPathMoveType.MOVE_TO);
        x.add(x1);
        y.add(y1);
        ctrl.add(null);
        path.moveTo(x1, y1);
    }

    public void lineTo(float x1, float y1) {
        type.add(IFPathMoveType.LINE_TO);
        x.add(x1);
        y.add(y1);
        ctrl.add(null);
        path.lineTo(x1, y1);
    }

    /**
     * The end point is stored as the segment coordinate, and the control point is kept separately
     * in ctrl.
     */
    public void quadTo(float ctrlX, float ctrlY, float endX, float endY) {
        type.add(IFPathMoveType.QUAD_TO);
        x.add(endX);
        y.add(endY);
        ctrl.add(new IFPoint2D(ctrlX, ctrlY));
        path.quadTo(ctrlX, ctrlY, endX, endY);
    }

    public void computeBounds(RectF bounds, boolean exact) {
        path.computeBounds(bounds, exact);
    }

    //一般路径进行仿射变换
    public IFChartGeneralPath transform(AffineTransform affineTransform) {
        // Replays every entry into a new path with end and control points mapped through the
        // transform, leaving this path unchanged. CLOSE entries are recomputed by closePath from
        // the mapped move point.
        IFChartGeneralPath affined = new IFChartGeneralPath();
        for (int i = 0; i < x.size(); i++) {
            if (type.get(i) == IFPathMoveType.MOVE_TO) {
                IFPoint2D from = new IFPoint2D(x.get(i), y.get(i));
                IFPoint2D to = affineTransform.transform(from, null);
                affined.moveTo((float) to.getX(), (float) to.getY());
            } else if (type.get(i) == IFPathMoveType.LINE_TO) {
                IFPoint2D from = new IFPoint2D(x.get(i), y.get(i));
                IFPoint2D to = affineTransform.transform(from, null);
                affined.lineTo((float) to.getX(), (float) to.getY());
            } else if (type.get(i) == IFPathMoveType.QUAD_TO) {
                IFPoint2D fromPoint = new IFPoint2D(x.get(i), y.get(i));
                IFPoint2D toPoint = affineTransform.transform(fromPoint, null);
                IFPoint2D fromCtrl = (IFPoint2D) getCtrl(i);
                IFPoint2D toCtrl = affineTransform.transform(fromCtrl, null);
                affined.quadTo((float) toCtrl.getX(), (float) toCtrl.getY(), (float) toPoint.getX(), (float) toPoint.getY());
            } else if (type.get(i) == IFPathMoveType.CURVE_TO) {
                IFPoint2D fromPoint = new IFPoint2D(x.get(i), y.get(i));
                IFPoint2D toPoint = affineTransform.transform(fromPoint, null);
                IFPoint2D[] fromCtrl = (IFPoint2D[]) ctrl.get(i);
                IFPoint2D toCtrl1 = affineTransform.transform(fromCtrl[0], null);
                IFPoint2D toCtrl2 = affineTransform.transform(fromCtrl[1], null);
                affined.curveTo((float) toCtrl1.getX(), (float) toCtrl1.getY(), (float) toCtrl2.getX(), (float) toCtrl2.getY(), (float) toPoint.getX(), (float) toPoint.getY());
            } else if (type.get(i) == IFPathMoveType.CLOSE) {
                affined.closePath();
            }
        }
        return affined;
    }

    /**
     * Both control points are stored together as one two-element array, so a single ctrl index
     * covers the whole cubic segment.
     */
    public void curveTo(float ctrl1X, float ctrl1Y,
                        float ctrl2X, float ctrl2Y,
                        float endX, float endY) {
        type.add(IFPathMoveType.CURVE_TO);
        x.add(endX);
        y.add(endY);
        IFPoint2D[] ctrlPoint = new IFPoint2D[] { new IFPoint2D(ctrl1X, ctrl1Y), new IFPoint2D(ctrl2X, ctrl2Y) };
        ctrl.add(ctrlPoint);
        path.cubicTo(ctrl1X, ctrl1Y, ctrl2X, ctrl2Y, endX, endY);
    }

    /**
     * Closes the current subpath by searching backwards for the latest MOVE_TO and recording a
     * CLOSE entry at that point's coordinates. The Path gets a lineTo back to that point rather
     * than Path.close. For example, moveTo(0,0), lineTo(10,0), closePath adds CLOSE at (0,0) and a
     * segment back to it.
     */
    public void closePath() {
        for (int i = type.size() - 1; i >= 0; i--) {
            if (type.get(i) == IFPathMoveType.MOVE_TO) {
                type.add(IFPathMoveType.CLOSE);
                x.add(x.get(i));
                y.add(y.get(i));
                path.lineTo(x.get(i), y.get(i));
                ctrl.add(null);
                return;
            }
        }
        // Reached only when no MOVE_TO exists, for example when the string constructor starts with
        // lines. It then closes to the first recorded point; on an empty path it does nothing.
        if (!type.isEmpty()) {
            type.add(IFPathMoveType.CLOSE);
            x.add(x.get(0));
            y.add(y.get(0));
            ctrl.add(null);
            path.lineTo(x.get(0), y.get(0));
        }
    }

    /**
     * Copies another shape's segments onto the end of this one. With connectPath, the other path's
     * first point becomes a lineTo, so the two outlines join into one contour instead of starting
     * a new subpath. Shapes other than IFChartGeneralPath and IFChartRect are ignored.
     */
    public void append(IFShape pathShape, boolean connectPath) {
        if (pathShape instanceof IFChartGeneralPath) {
            IFChartGeneralPath otherPath = (IFChartGeneralPath) pathShape;
            for (int i = 0; i < otherPath.getXSize(); i++) {
                if (i == 0 && connectPath) {
                    lineTo(otherPath.getX(i), otherPath.getY(i));
                } else {
                    IFPathMoveType pathType = otherPath.getType(i);
                    if (pathType == IFPathMoveType.MOVE_TO) {
                        moveTo(otherPath.getX(i), otherPath.getY(i));
                    } else if (pathType == IFPathMoveType.LINE_TO) {
                        lineTo(otherPath.getX(i), otherPath.getY(i));
                    } else if (pathType == IFPathMoveType.CURVE_TO) {
                        // The other path's control data is cast according to its type entry, so
                        // its ctrl and type lists must agree at this index.
                        IFPoint2D[] otherControl = (IFPoint2D[]) otherPath.getCtrl(i);
                        curveTo((float) otherControl[0].getX(), (float) otherControl[0].getY(), (float) otherControl[1].getX(), (float) otherControl[1].getY(),
                                otherPath.getX(i), otherPath.getY(i));
                    } else if (pathType == IFPathMoveType.QUAD_TO) {
                        IFPoint2D otherControl = (IFPoint2D) otherPath.getCtrl(i);
                        quadTo((float) otherControl.getX(), (float) otherControl.getY(), otherPath.getX(i), otherPath.getY(i));
                    } else if (pathType == IFPathMoveType.CLOSE) {
                        // A copied CLOSE closes back to this path's latest MOVE_TO. After a
                        // connected append, that point can lie in this path's own earlier
                        // segments.
                        closePath();
                    }
                }
            }
        } else if (pathShape instanceof IFChartRect) {
            // A rectangle becomes a closed four-corner subpath. For example, x 10, y 20, width 30,
            // height 5 adds (10,20), (40,20), (40,25), (10,25) and a CLOSE at (10,20).
            IFChartRect otherRect = (IFChartRect) pathShape;
            float rectX = (float) otherRect.getX();
            float rectY = (float) otherRect.getY();
            float rectWidth = (float) otherRect.getWidth();
            float rectHigh = (float) otherRect.getHeight();
            moveTo(rectX, rectY);
            lineTo(rectX + rectWidth, rectY);
            lineTo(rectX + rectWidth, rectY + rectHigh);
            lineTo(rectX, rectY + rectHigh);
            closePath();
        }
    }

    /**
     * Clears the lists and the Path together; settings such as factor, actionPlot and lastShape
     * are kept.
     */
    public void reset() {
        ctrl.clear();
        x.clear();
        y.clear();
        type.clear();
        path.reset();
    }

    /**
     * Strokes the shape. The style is set on the caller's Paint and stays set after the call.
     */
    @Override
    public void draw(Canvas g2d, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        drawPath(g2d, paint);
    }

    @Override
    public void paint(Canvas g2d, Paint paint) {
        // Fills the shape, with the same lasting change to the caller's Paint.
        paint.setStyle(Paint.Style.FILL);
        drawPath(g2d, paint);
    }

    /**
     * Common drawing entry. It returns on an empty path, which also protects the animated modes
     * that read the first and last entries, then routes by actionPlot.
     */
    private void drawPath(Canvas g2d, Paint paint) {
        if (x == null || x.size() == 0) {
            return;
        }
        paint.setAntiAlias(true);
        // setFlags replaces every flag on the Paint with anti-aliasing alone, so flags the caller
        // set are cleared.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        switch (actionPlot) {
            case NONE:
                // NONE, and any mode without its own case, draws the recorded Path as is and
                // ignores factor.
                g2d.drawPath(path, paint);
                break;
            case AREA: {
                drawAreaPath(g2d, paint);
                break;
            }
            case RADAR: {
                drawRadarPath(g2d, paint);
                break;
            }
            case RADAR_DISAPPEAR: {
                drawRadarDisappear(g2d, paint);
                break;
            }

            case LINE:
                drawLinePath(g2d, paint);
                break;
            case XY:
                drawXYPath();
                break;
            case TOPFOLDLINE:
                drawTopFoldLinePath(g2d, paint);
                break;
            case HIGHLOWLINE:
                drawHighLowLine(g2d, paint);
                break;
            default:
                g2d.drawPath(path, paint);
        }
    }

    /**
     * Animates a vertical high-low bar from the first two recorded points, so it needs at least
     * two. The bar sits at the first point's x and grows by factor of the span between the two y
     * values. For y values 100 and 40 with factor 0.5, y_min is 40 and y_max is 100; without
     * upDown the bar runs from 40 to 70, with upDown from 100 to 70.
     */
    private void drawHighLowLine(Canvas g2d, Paint paint) {
        float x_0 = x.get(0);
        float y_min = y.get(1);
        float y_max = y.get(0);
        if (y_min > y_max) {
            y_min = y.get(0);
            y_max = y.get(1);
        }
        IFChartGeneralPath path = new IFChartGeneralPath();
        if (upDown) {
            path.moveTo(x_0, y_max);
            path.lineTo(x_0, y_max + (y_min - y_max) * factor);
            // Drawn through draw, so the bar is always stroked, even when reached from paint, and
            // the caller's Paint is left in stroke style.
            path.draw(g2d, paint);
        } else {
            path.moveTo(x_0, y_min);
            path.lineTo(x_0, y_min + (y_max - y_min) * factor);
            path.draw(g2d, paint);
        }
    }

    private void drawXYPath() {
    }

    private void drawAreaPath(Canvas g2d, Paint paint) { //矩形坐标系下的面积图画图动画
        // The area animation always interpolates from the lastShape field, which may be null.
        defaultAreaAction(g2d, paint, this.lastShape);
    }

    /**
     * Scales each point away from centerPoint by factor, so factor 0 collapses the polygon to the
     * center and 1 restores it. For example, center (100,100), point (200,100) and factor 0.5 give
     * (150,100). Only move, line and close entries are replayed, so curve entries are left out of
     * the animated shape.
     */
    private void drawRadarPath(Canvas g2d, Paint paint) {
        //雷达图 选择动画
        if (animationType == IFAnimationType.CHOSEN) {
            // In CHOSEN mode, a solid blur with radius equal to the scaled stroke width, at least
            // 2, gives the selected polygon a glow. The filter stays on the caller's Paint.
            float strokeSize = IFHelper.calculateSize(paint.getStrokeWidth());
            if (strokeSize < 2) {
                strokeSize = 2;
            }
            paint.setMaskFilter(new BlurMaskFilter((int) strokeSize, BlurMaskFilter.Blur.SOLID));
        }
        IFChartGeneralPath path = new IFChartGeneralPath();
        for(int i = 0; i < this.x.size(); i++){
            double centerX = centerPoint.getX();
            double centerY = centerPoint.getY();
            float x = (float) (centerX + (this.x.get(i) - centerX) * factor);
            float y = (float) (centerY + (this.y.get(i) - centerY) * factor);

            IFPathMoveType pathType = this.type.get(i);
            if (pathType == IFPathMoveType.MOVE_TO) {
                path.moveTo(x, y);
            } else if (pathType == IFPathMoveType.LINE_TO) {
                path.lineTo(x, y);
            } else if (pathType == IFPathMoveType.CLOSE) {
                path.closePath();
            }
        }
        // The style set by draw or paint decides between outline and fill. Fills use alpha 127,
        // about half opacity, and that alpha also stays on the Paint.
        if (paint.getStyle() == Paint.Style.STROKE) {
            path.draw(g2d, paint);
        } else {
            paint.setAlpha(127);
            path.paint(g2d, paint);
        }
    }

    //雷达图消失动画
    private void drawRadarDisappear(Canvas g2d, Paint paint) {
        // Inverse of the radar scale: factor 0 shows the full polygon, larger factors move points
        // toward the center, and from 1 on nothing is drawn. For example, point (200,100), center
        // (100,100) and factor 0.25 give (175,100).
        if (factor >= 1) {
            return;
        }
        IFChartGeneralPath path = new IFChartGeneralPath();
        for (int i = 0; i < this.x.size(); i++) {
            double centerX = centerPoint.getX();
            double centerY = centerPoint.getY();
            float x = (float) (this.x.get(i) + (centerX - this.x.get(i)) * factor);
            float y = (float) (this.y.get(i) + (centerY - this.y.get(i)) * factor);

            IFPathMoveType pathType = this.type.get(i);
            if (pathType == IFPathMoveType.MOVE_TO) {
                path.moveTo(x, y);
            } else if (pathType == IFPathMoveType.LINE_TO) {
                path.lineTo(x, y);
            } else if (pathType == IFPathMoveType.CLOSE) {
                path.closePath();
            }
        }
        if (paint.getStyle() == Paint.Style.STROKE) {
            path.draw(g2d, paint);
        } else {
            paint.setAlpha(127);
            path.paint(g2d, paint);
        }
    }

    private void usePointsDrawPath(Canvas g2d, Paint paint) {
        Path path = new Path();

        for (int i = 0; i < getXSize(); i++) {
            int next = i + 1;
            if (next < getXSize()) {
                float x1 = getX(i);
                float y1 = getY(i);

                IFPathMoveType pathType = type.get(next);
                if (pathType == IFPathMoveType.MOVE_TO || i == 0) {
                    path.moveTo(x1, y1);
                } else if (pathType == IFPathMoveType.LINE_TO || type.get(next) == IFPathMoveType.CLOSE) {
                    path.lineTo(getX(next), getY(next));
                } else if (pathType == IFPathMoveType.QUAD_TO) {
                    IFPoint2D ctrlPoint = (IFPoint2D) ctrl.get(next);
                    path.quadTo((float) ctrlPoint.getX(), (float) ctrlPoint.getY(), x.get(next), y.get(next));
                } else if (pathType == IFPathMoveType.CURVE_TO) {
                    IFPoint2D[] ctrlPoints = (IFPoint2D[]) ctrl.get(next);
                    path.cubicTo((float) ctrlPoints[0].getX(), (float) ctrlPoints[0].getY(),
                            (float) ctrlPoints[1].getX(), (float) ctrlPoints[1].getY(),
                            getX(next), y.get(next));
                } else if (pathType == IFPathMoveType.CLOSE) {
                    path.close();
                }
            }
        }
        g2d.drawPath(path, paint);
    }

    /**
     * Handles one point of the top half of an area outline. Without a shape, the point starts at
     * the mirror index size-1-i and moves toward its recorded place by factor; with size 8, point
     * 1 starts at point 6. With a shape, it starts from that shape's point i.
     */
    private void topArea(IFChartGeneralPath returnPath, IFChartGeneralPath tempPath, int i, IFChartGeneralPath shape, int size) {
        float x = this.x.get(i);
        float y = this.y.get(i);
        float endX = this.x.get(size - 1 - i);
        float endY = this.y.get(size - 1 - i);

        if (shape != null) {
            endX = shape.getX(i);
            endY = shape.getY(i);
        }
        //点动态变化
        float moveX = endX + (x - endX) * factor;
        float moveY = endY + (y - endY) * factor;

        IFPathMoveType pathType = this.type.get(i);
        if (pathType == IFPathMoveType.MOVE_TO) {
            // Straight entries first pass any collected curve points to IFBaseChartUtils.curveTo
            // and empty tempPath, so a curve run is emitted before the straight segment that
            // follows it.
            IFBaseChartUtils.curveTo(returnPath, tempPath);
            tempPath.reset();
            returnPath.moveTo(moveX, moveY);
        } else if (pathType == IFPathMoveType.LINE_TO) {
            //曲线直线切换的时候直接把曲线画完
            IFBaseChartUtils.curveTo(returnPath, tempPath);
            tempPath.reset();
            returnPath.lineTo(moveX, moveY);
        } else if (pathType == IFPathMoveType.CLOSE) {
            //曲线直线切换的时候直接把曲线画完
            IFBaseChartUtils.curveTo(returnPath, tempPath);
            tempPath.reset();
            returnPath.closePath();
            //曲线动画变化 曲线动画实际是以直线来画曲线,曲线结束点与直线的起点一致
        } else if (pathType == IFPathMoveType.QUAD_TO) {
            // Curve entries keep only their moving end points here. They are collected as a
            // polyline in tempPath that starts at returnPath's last point, or at (0,0) if
            // returnPath is still empty, so top-half control points are not animated.
            if (tempPath.x.isEmpty()) {
                tempPath.moveTo(returnPath.getX(returnPath.getXSize() - 1), returnPath.getY(returnPath.y.size() - 1));
            }
            tempPath.lineTo(moveX, moveY);
        } else if (pathType == IFPathMoveType.CURVE_TO) {
            if (tempPath.x.isEmpty()) {
                tempPath.moveTo(returnPath.getX(returnPath.getXSize() - 1), returnPath.getY(returnPath.y.size() - 1));
            }
            tempPath.lineTo(moveX, moveY);
        }
    }

    /**
     * Handles one point of the bottom half. It first flushes curve points still pending from the
     * top half; this is what emits the top half's final curve run, since defaultAreaAction has no
     * flush of its own. Without a shape, bottom points stay at their recorded places, so only the
     * top half moves.
     */
    private void botArea(IFChartGeneralPath returnPath, IFChartGeneralPath tempPath, int i, IFChartGeneralPath shape) {
        IFBaseChartUtils.curveTo(returnPath, tempPath);
        tempPath.reset();
        float x = this.x.get(i);
        float y = this.y.get(i);
        float endX = x;
        float endY = 0f;

        if (shape != null) {
            endX = shape.getX(i);
            endY = shape.getY(i);
            //点动态变化
            x = endX + (x - endX) * factor;
            y = endY + (y - endY) * factor;
        }

        IFPathMoveType pathType = this.type.get(i);
        if (pathType == IFPathMoveType.MOVE_TO) {
            returnPath.moveTo(x, y);
        } else if (pathType == IFPathMoveType.LINE_TO) {
            returnPath.lineTo(x, y);
        } else if (pathType == IFPathMoveType.CLOSE) {
            returnPath.closePath();
            //曲线动画变化 曲线动画实际是以直线来画曲线,曲线结束点与直线的起点一致
        } else if (pathType == IFPathMoveType.QUAD_TO) {
            // Unlike the top half, bottom curves keep real control points. Each is interpolated
            // from the shape's control data at the same index, so the shape must have a curve of
            // the same kind there.
            IFPoint2D ctrlPoint = (IFPoint2D) ctrl.get(i);
            float ctrlX = (float) ctrlPoint.getX();
            float ctrlY = (float) ctrlPoint.getY();

            if (shape != null) {
                IFPoint2D ctrl = (IFPoint2D) shape.getCtrl(i);
                endX = (float) ctrl.getX();
                endY = (float) ctrl.getY();

                ctrlX = endX + (ctrlX - endX) * factor;
                ctrlY = endY + (ctrlY - endY) * factor;
            }

            returnPath.quadTo(ctrlX, ctrlY, x, y);
        } else if (pathType == IFPathMoveType.CURVE_TO) {
            IFPoint2D[] ctrlPoints = (IFPoint2D[]) ctrl.get(i);
            float ctrlX1 = (float) ctrlPoints[0].getX();
            float ctrlY1 = (float) ctrlPoints[0].getY();
            float ctrlX2 = (float) ctrlPoints[1].getX();
            float ctrlY2 = (float) ctrlPoints[1].getY();

            if (shape != null) {
                IFPoint2D[] ctrls = (IFPoint2D[]) shape.getCtrl(i);
                endX = (float) ctrls[0].getX();
                endY = (float) ctrls[0].getY();

                ctrlX1 = endX + (ctrlX1 - endX) * factor;
                ctrlY1 = endY + (ctrlY1 - endY) * factor;

                endX = (float) ctrls[1].getX();
                endY = (float) ctrls[1].getY();

                ctrlX2 = endX + (ctrlX2 - endX) * factor;
                ctrlY2 = endY + (ctrlY2 - endY) * factor;
            }
            returnPath.curveTo(ctrlX1, ctrlY1, ctrlX2, ctrlY2, x, y);
        }
    }

    /**
     * Builds the animated area outline and fills it. After a trailing CLOSE is dropped from the
     * count, points below size/2.0 go to topArea and the rest to botArea. With size 7, indexes 0
     * to 3 are top and 4 to 6 bottom; index 3 mirrors itself, so without lastShape it stays put.
     * Needs at least one entry, which drawPath ensures.
     */
    private void defaultAreaAction(Canvas g2d, Paint paint, IFChartGeneralPath shape) {
        IFChartGeneralPath returnPath = new IFChartGeneralPath();
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        int size = x.size();
        //闭合的不处理(需要传入第一个点)
        if (type.get(size - 1) == IFPathMoveType.CLOSE) {
            size--;
        }
        for (int i = 0; i < size; i++) {
            if (i < size / 2.0) {
                topArea(returnPath, tempPath, i, shape, size);
            } else {
                botArea(returnPath, tempPath, i, shape);
            }
        }
        // returnPath ends without a CLOSE entry; filling closes it implicitly from the last point
        // back to the start.
        returnPath.paint(g2d, paint);
    }

    private void changeAreaShapeAction(Canvas g2d, Paint paint, IFChartGeneralPath shape) {
        IFChartGeneralPath returnPath = new IFChartGeneralPath();
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        for (int i = 0; i < x.size(); i++) {
            float startX = shape.getX(i);
            float startY = shape.getY(i);
            float endX = this.x.get(i);
            float endY = this.y.get(i);

            //点动态变化
            float moveX = startX + (endX - startX) * factor;
            float moveY = startY + (endY - startY) * factor;

            IFPathMoveType pathType = this.type.get(i);
            if (pathType == IFPathMoveType.MOVE_TO) {
                IFBaseChartUtils.curveTo(returnPath, tempPath);
                tempPath.reset();
                returnPath.moveTo(moveX, moveY);
            } else if (pathType == IFPathMoveType.LINE_TO) {
                //曲线直线切换的时候直接把曲线画完
                IFBaseChartUtils.curveTo(returnPath, tempPath);
                tempPath.reset();
                returnPath.lineTo(moveX, moveY);
            } else if (pathType == IFPathMoveType.CLOSE) {
                //曲线直线切换的时候直接把曲线画完
                IFBaseChartUtils.curveTo(returnPath, tempPath);
                tempPath.reset();
                returnPath.closePath();
                //曲线动画变化 曲线动画实际是以直线来画曲线,曲线结束点与直线的起点一致
            } else if (pathType == IFPathMoveType.QUAD_TO) {
                if (tempPath.x.isEmpty()) {
                    tempPath.moveTo(returnPath.getX(returnPath.getXSize() - 1), returnPath.getY(returnPath.y.size() - 1));
                }
                tempPath.lineTo(moveX, moveY);
            } else if (pathType == IFPathMoveType.CURVE_TO) {
                if (tempPath.x.isEmpty()) {
                    tempPath.moveTo(returnPath.getX(returnPath.getXSize() - 1), returnPath.getY(returnPath.y.size() - 1));
                }
                tempPath.lineTo(moveX, moveY);
            }
        }
        IFBaseChartUtils.curveTo(returnPath, tempPath);
        returnPath.paint(g2d, paint);
    }

    /**
     * Draws a line plot revealed by factor. In CHOSEN mode it first draws a wide faint halo at
     * alpha 25, 8 wide, or four times the scaled stroke width when that is 2 or more, then the
     * line at the scaled width. After the switch, the line is drawn once more with a radius-1 blur
     * in every mode.
     */
    private void drawLinePath(Canvas g2d, Paint paint) {
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL);
        float strokeSize = IFHelper.calculateSize(paint.getStrokeWidth());
        float maxStrokeSize;
        if (strokeSize < 2) {
            maxStrokeSize = 8;
        } else {
            maxStrokeSize = strokeSize * 4;
        }

        if (axisReversed) {
            switch (animationType) {
                case CHOSEN:
                    // Saving the color lets setColor restore the alpha that setAlpha(25)
                    // overwrote, because a Paint color includes its alpha.
                    int saveColor = paint.getColor();
                    paint.setStrokeWidth(maxStrokeSize);
                    paint.setAlpha(25);
                    dealInAxisRe(g2d, paint);
                    paint.setStrokeWidth(strokeSize);
                    paint.setColor(saveColor);
                    paint.setMaskFilter(blurMaskFilter);
                    dealInAxisRe(g2d, paint);
                    break;
                default:
                    break;
            }
            paint.setMaskFilter(blurMaskFilter);
            dealInAxisRe(g2d, paint);
        } else {
            switch (animationType) {
                case CHOSEN:
                    int saveColor = paint.getColor();
                    paint.setStrokeWidth(maxStrokeSize);
                    paint.setAlpha(25);
                    dealInNotAxisRe(g2d, paint);
                    paint.setStrokeWidth(strokeSize);
                    paint.setColor(saveColor);
                    paint.setMaskFilter(blurMaskFilter);
                    dealInNotAxisRe(g2d, paint);
                    break;
                default:
                    break;
            }
            paint.setMaskFilter(blurMaskFilter);
            dealInNotAxisRe(g2d, paint);
        }
    }

    /**
     * Reveal for lines whose x falls along the line. The cut lies at the first x minus factor
     * times the span from first to last x, so factor 0 keeps only the start and 1 keeps
     * everything. For x running from 100 down to 0 with factor 0.25, the cut is at 75.
     */
    private void dealInAxisRe(Canvas g2d, Paint paint) {
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        IFChartGeneralPath mPath = new IFChartGeneralPath();
        float yOut = x.get(0) - x.get(x.size() - 1);
        float splitX = factor * yOut;
        for (int i = 0; i < x.size(); i++) {
            float x = this.x.get(i);
            float y = this.y.get(i);
            //折线进行截取，如果存在点x的值小于当前的最小存在点，则将其x值设为splitX,y值计算得出
            if (this.x.get(i) < this.x.get(0) - splitX && i + 1 < getXSize()) {
                if (this.x.get(i + 1) > this.x.get(0) - splitX && type.get(i) != IFPathMoveType.MOVE_TO) {
                    x = this.x.get(0) - splitX;
                    // scale is the ratio of the cut's distances to point i+1 and to point i.
                    // Weighting the two y values by it gives the y where the straight segment
                    // between them crosses the cut.
                    float scale = (x - this.x.get(i + 1)) / (this.x.get(i) - x);
                    y = (this.y.get(i) * scale + this.y.get(i + 1)) / (1 + scale);
                }
            }
            // Stops before drawing point i once both it and the next point lie past the cut, so
            // the rest of the line is dropped.
            if (this.x.get(i) < this.x.get(0) - splitX && i + 1 < getXSize() && this.x.get(i + 1) <= this.x.get(0) - splitX) {
                break;
            }
            // Curve entries are collected as a polyline in tempPath and passed to
            // IFBaseChartUtils.curveTo before the next straight entry and again after the loop.
            IFPathMoveType pathType = this.type.get(i);
            if (pathType == IFPathMoveType.MOVE_TO) {
                IFBaseChartUtils.curveTo(mPath, tempPath);
                tempPath.reset();
                mPath.moveTo(x, y);
            } else if (pathType == IFPathMoveType.LINE_TO) {
                IFBaseChartUtils.curveTo(mPath, tempPath);
                tempPath.reset();
                mPath.lineTo(x, y);
            } else if (pathType == IFPathMoveType.CLOSE) {
                IFBaseChartUtils.curveTo(mPath, tempPath);
                tempPath.reset();
                mPath.closePath();
            } else if (pathType == IFPathMoveType.QUAD_TO) {
                if (tempPath.x.isEmpty()) {
                    tempPath.moveTo(mPath.getX(mPath.getXSize() - 1), mPath.getY(mPath.y.size() - 1));
                }
                tempPath.lineTo(x, y);
            } else if (pathType == IFPathMoveType.CURVE_TO) {
                if (tempPath.x.isEmpty()) {
                    tempPath.moveTo(mPath.getX(mPath.getXSize() - 1), mPath.getY(mPath.y.size() - 1));
                }
                tempPath.lineTo(x, y);
            }
        }
        IFBaseChartUtils.curveTo(mPath, tempPath);
        mPath.draw(g2d, paint);
    }

    /**
     * Left-to-right reveal: the cut lies at the first x plus factor times the span to the last x.
     * For x 0, 20, 40, 80 with y 10, 10, 20, 40 and factor 0.625, the cut is at 50. Point 3 is
     * then moved to x 50 with scale (50-40)/(80-50) = 1/3, giving y (40/3+20)/(4/3) = 25.
     */
    private void dealInNotAxisRe(Canvas g2d, Paint paint) {
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        IFChartGeneralPath mPath = new IFChartGeneralPath();
        float yOut = x.get(x.size() - 1) - x.get(0);
        float splitX = factor * yOut;
        for (int i = 0; i < x.size(); i++) {
            float x = this.x.get(i);
            float y = this.y.get(i);
            //折线进行截取，超出 x0 + splitX 的点将其x值设为截取位置,y值按比例计算得出
            if (this.x.get(i) > this.x.get(0) + splitX && i - 1 > 0) {
                if (this.x.get(i - 1) < this.x.get(0) + splitX && type.get(i) != IFPathMoveType.MOVE_TO) {
                    x = this.x.get(0) + splitX;
                    float scale = (x - this.x.get(i - 1)) / (this.x.get(i) - x);
                    y = (this.y.get(i) * scale + this.y.get(i - 1)) / (1 + scale);
                }
            }
            // The loop ends once point i and its predecessor both lie past the cut, so for
            // increasing x only one point beyond the cut is drawn.
            if (this.x.get(i) > this.x.get(0) + splitX && i - 1 >= 0 && this.x.get(i - 1) >= this.x.get(0) + splitX) {
                break;
            }
            IFPathMoveType pathType = this.type.get(i);
            if (pathType == IFPathMoveType.MOVE_TO) {
                IFBaseChartUtils.curveTo(mPath, tempPath);
                tempPath.reset();
                mPath.moveTo(x, y);
            } else if (pathType == IFPathMoveType.LINE_TO) {
                IFBaseChartUtils.curveTo(mPath, tempPath);
                tempPath.reset();
                mPath.lineTo(x, y);
            } else if (pathType == IFPathMoveType.CLOSE) {
                IFBaseChartUtils.curveTo(mPath, tempPath);
                tempPath.reset();
                mPath.closePath();
            } else if (pathType == IFPathMoveType.QUAD_TO) {
                if (tempPath.x.isEmpty()) {
                    tempPath.moveTo(mPath.getX(mPath.getXSize() - 1), mPath.getY(mPath.y.size() - 1));
                }
                tempPath.lineTo(x, y);
            } else if (pathType == IFPathMoveType.CURVE_TO) {
                if (tempPath.x.isEmpty()) {
                    tempPath.moveTo(mPath.getX(mPath.getXSize() - 1), mPath.getY(mPath.y.size() - 1));
                }
                tempPath.lineTo(x, y);
            }
        }
        IFBaseChartUtils.curveTo(mPath, tempPath);
        mPath.draw(g2d, paint);
    }

    /**
     * Builds one side of the line's touch band. Each y is shifted by gap and the cut is fixed at
     * the last x, so the whole line is kept. It returns the Path of a fresh path, so isContains
     * can extend it without touching this shape.
     */
    private Path getContainsPath(float gap) {
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        IFChartGeneralPath mPath = new IFChartGeneralPath();
        float yOut = x.get(x.size() - 1) - x.get(0);
        for (int i = 0; i < x.size(); i++) {
            float x = this.x.get(i);
            float y = this.y.get(i) + gap;
            if (this.x.get(i) > this.x.get(0) + yOut && i - 1 > 0) {
                if (this.x.get(i - 1) < this.x.get(0) + yOut && type.get(i) != IFPathMoveType.MOVE_TO) {
                    x = this.x.get(0) + yOut;
                    float scale = (x - this.x.get(i - 1)) / (this.x.get(i) - x);
                    y = (this.y.get(i) * scale + this.y.get(i - 1)) / (1 + scale);
                }
            }
            if (this.x.get(i) > this.x.get(0) + yOut && i - 1 >= 0 && this.x.get(i - 1) >= this.x.get(0) + yOut) {
                break;
            }
            IFPathMoveType.dealPathType(mPath, tempPath, this.type.get(i), x, y);
        }
        IFBaseChartUtils.curveTo(mPath, tempPath);
        return mPath.getPath();
    }

    /**
     * Walks the points from last to first so the band's outline can continue backwards. Each point
     * takes the type of the entry after it, wrapping at the end, because an entry's type describes
     * the segment that arrives at it. With types MOVE, LINE, LINE, the walk uses MOVE for point 2,
     * LINE for point 1 and LINE for point 0.
     */
    private Path getContainsPathBack(float gap) {
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        IFChartGeneralPath mPath = new IFChartGeneralPath();
        float yOut = x.get(x.size() - 1) - x.get(0);
        for (int i = this.x.size() - 1; i >= 0; i--) {
            float x = this.x.get(i);
            float y = this.y.get(i) + gap;
            if (this.x.get(i) > this.x.get(0) + yOut && i - 1 > 0) {
                if (this.x.get(i - 1) < this.x.get(0) + yOut && type.get(i) != IFPathMoveType.MOVE_TO) {
                    x = this.x.get(0) + yOut;
                    float scale = (x - this.x.get(i - 1)) / (this.x.get(i) - x);
                    y = (this.y.get(i) * scale + this.y.get(i - 1)) / (1 + scale);
                }
            }
            if (this.x.get(i) > this.x.get(0) + yOut && i - 1 >= 0 && this.x.get(i - 1) >= this.x.get(0) + yOut) {
                break;
            }
            IFPathMoveType.dealPathType(mPath, tempPath, this.type.get((i + 1) % getXSize()), x, y);
        }
        IFBaseChartUtils.curveTo(mPath, tempPath);
        return mPath.getPath();
    }

    /**
     * Reversed-axis counterpart of getContainsPath, with the cut fixed at the last x and the same
     * clip rule as dealInAxisRe.
     */
    private Path getContainsPathRe(float gap) {
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        IFChartGeneralPath mPath = new IFChartGeneralPath();
        float yOut = x.get(0) - x.get(x.size() - 1);
        for (int i = 0; i < x.size(); i++) {
            float x = this.x.get(i);
            float y = this.y.get(i) + gap;
            if (this.x.get(i) < this.x.get(0) - yOut && i + 1 < getXSize()) {
                if (this.x.get(i + 1) > this.x.get(0) - yOut && type.get(i) != IFPathMoveType.MOVE_TO) {
                    x = this.x.get(0) - yOut;
                    float scale = (x - this.x.get(i + 1)) / (this.x.get(i) - x);
                    y = (this.y.get(i) * scale + this.y.get(i + 1)) / (1 + scale);
                }
            }
            if (this.x.get(i) < this.x.get(0) - yOut && i + 1 < getXSize() && this.x.get(i + 1) <= this.x.get(0) - yOut) {
                break;
            }
            IFPathMoveType.dealPathType(mPath, tempPath, this.type.get(i), x, y);
        }
        IFBaseChartUtils.curveTo(mPath, tempPath);
        return mPath.getPath();
    }

    /**
     * Reversed-axis counterpart of getContainsPathBack, walking backwards with the same wrapped
     * type lookup.
     */
    private Path getContainsPathReBack(float gap) {
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        IFChartGeneralPath mPath = new IFChartGeneralPath();
        float yOut = x.get(0) - x.get(x.size() - 1);
        for (int i = this.x.size() - 1; i >= 0; i--) {
            float x = this.x.get(i);
            float y = this.y.get(i) + gap;
            if (this.x.get(i) < this.x.get(0) - yOut && i + 1 < getXSize()) {
                if (this.x.get(i + 1) > this.x.get(0) - yOut && type.get(i) != IFPathMoveType.MOVE_TO) {
                    x = this.x.get(0) - yOut;
                    float scale = (x - this.x.get(i + 1)) / (this.x.get(i) - x);
                    y = (this.y.get(i) * scale + this.y.get(i + 1)) / (1 + scale);
                }
            }
            if (this.x.get(i) < this.x.get(0) - yOut && i + 1 < getXSize() && this.x.get(i + 1) <= this.x.get(0) - yOut) {
                break;
            }
            IFPathMoveType.dealPathType(mPath, tempPath, this.type.get((i + 1) % getXSize()), x, y);
        }
        IFBaseChartUtils.curveTo(mPath, tempPath);
        return mPath.getPath();
    }

    /**
     * Strokes the first half of the outline (indexes below size/2.0, trailing CLOSE excluded),
     * each point moved by topLine. CHOSEN mode strokes with a solid blur of the scaled stroke
     * width, at least 2, then again with a radius-1 normal blur. Other modes stroke once with the
     * radius-1 blur. The mask filter stays set on the caller's Paint.
     */
    private void drawTopFoldLinePath(Canvas g2d, Paint paint) {
        float strokeSize = IFHelper.calculateSize(paint.getStrokeWidth());
        if (strokeSize < 2) {
            strokeSize = 2;
        }

        if (animationType == IFAnimationType.CHOSEN) {
            paint.setMaskFilter(new BlurMaskFilter((int) strokeSize, BlurMaskFilter.Blur.SOLID));
        } else {
            paint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
        }

        IFChartGeneralPath returnPath = new IFChartGeneralPath();
        IFChartGeneralPath tempPath = new IFChartGeneralPath();
        int size = x.size();
        //闭合的不处理(需要传入第一个点)
        if (type.get(size - 1) == IFPathMoveType.CLOSE) {
            size--;
        }
        for (int i = 0; i < size / 2.0; i++) {
            topLine(returnPath, tempPath, i, size);
        }
        // Flushes a curve run still pending at the half-way point, since no later straight entry
        // would emit it.
        IFBaseChartUtils.curveTo(returnPath, tempPath);
        paint.setAntiAlias(true);
        returnPath.draw(g2d, paint);

        if (animationType == IFAnimationType.CHOSEN) {
            paint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
            returnPath.draw(g2d, paint);
        }
    }

    /**
     * Same interpolation as topArea, but reads lastShape from the field instead of a parameter.
     */
    private void topLine(IFChartGeneralPath returnPath, IFChartGeneralPath tempPath, int i, int size) {
        float x = this.x.get(i);
        float y = this.y.get(i);
        float endX = this.x.get(size - 1 - i);
        float endY = this.y.get(size - 1 - i);

        if (lastShape != null) {
            endX = lastShape.getX(i);
            endY = lastShape.getY(i);
        }
        //点动态变化
        float moveX = endX + (x - endX) * factor;
        float moveY = endY + (y - endY) * factor;
        IFPathMoveType pathType = this.type.get(i);
        if (pathType == IFPathMoveType.MOVE_TO) {
            IFBaseChartUtils.curveTo(returnPath, tempPath);
            tempPath.reset();
            returnPath.moveTo(moveX, moveY);
        } else if (pathType == IFPathMoveType.LINE_TO) {
            //曲线直线切换的时候直接把曲线画完
            IFBaseChartUtils.curveTo(returnPath, tempPath);
            tempPath.reset();
            // If the first drawn entry is a line, a move to the same point is inserted first;
            // otherwise the Android Path would draw from its implicit start at (0,0).
            if (returnPath.isEmpty()) {
                returnPath.moveTo(moveX, moveY);
            }
            returnPath.lineTo(moveX, moveY);
        } else if (pathType == IFPathMoveType.CLOSE) {
            //曲线直线切换的时候直接把曲线画完
            IFBaseChartUtils.curveTo(returnPath, tempPath);
            tempPath.reset();
            returnPath.closePath();
            //曲线动画变化 曲线动画实际是以直线来画曲线,曲线结束点与直线的起点一致
        } else if (pathType == IFPathMoveType.QUAD_TO) {
            if (tempPath.x.isEmpty()) {
                tempPath.moveTo(returnPath.getX(returnPath.getXSize() - 1), returnPath.getY(returnPath.y.size() - 1));
            }
            tempPath.lineTo(moveX, moveY);
        } else if (pathType == IFPathMoveType.CURVE_TO) {
            if (tempPath.x.isEmpty()) {
                tempPath.moveTo(returnPath.getX(returnPath.getXSize() - 1), returnPath.getY(returnPath.y.size() - 1));
            }
            tempPath.lineTo(moveX, moveY);
        }
    }

    /**
     * Hit test. LINE plots build a band around the line: a trace shifted by gap, a join at the
     * last point, a backward trace shifted by minus gap, and a join to the first point. Other
     * modes test the recorded Path. Region.setPath clips to the square from 0 to 10000, so points
     * outside it never hit.
     */
    @Override
    public boolean isContains(IFPoint2D point) {
        if (x == null || x.isEmpty()) {
            return false;
        }
        float gap = IFHelper.calculateSize(GAP);
        Path actionPath = path;
        if (actionPlot == IFChartActionPlot.LINE) {
            if (axisReversed) {
                actionPath = getContainsPathRe(gap);
                //画闭合区域
                actionPath.lineTo(getX(x.size() - 1), getY(x.size() - 1) - gap);
                actionPath.addPath(getContainsPathReBack(-gap));
            } else {
                actionPath = getContainsPath(gap);
                //画闭合区域
                actionPath.lineTo(getX(x.size() - 1), getY(x.size() - 1) - gap);
                actionPath.addPath(getContainsPathBack(-gap));
            }

            actionPath.lineTo(x.get(0), y.get(0) + gap);
        }

        Region region = new Region();
        Region clip = new Region(0, 0, 10000, 10000);
        region.setPath(actionPath, clip);
        // Coordinates are truncated to int before testing, so (12.9, 4.2) tests pixel (12,4).
        return region.contains((int) point.getX(), (int) point.getY());
    }

    /**
     * Bounds come from Path.computeBounds, which also covers control points, so curved outlines
     * can report a box larger than the drawn curve. Content added through append(Path) is
     * included.
     */
    @Override
    public IFChartRect getBounds2D() {
        IFChartRect chartRect = new IFChartRect();
        if (path == null) {
            return chartRect;
        }
        RectF rectF = new RectF();
        path.computeBounds(rectF, false);
        chartRect = new IFChartRect(rectF.left, rectF.top, rectF.width(), rectF.height());
        return chartRect;
    }

    /**
     * Always strokes the full recorded Path, ignoring actionPlot and factor.
     */
    @Override
    public void drawDragBorder(Canvas g2d, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        g2d.drawPath(path, paint);
    }

    @Override
    public void setAnimationType(IFAnimationType animationType) {
        this.animationType = animationType;
    }

    @Override
    public IFAnimationType getAnimationType() {
        return animationType;
    }

    /**
     * Only stores the progress; it takes effect at the next draw or paint call.
     */
    @Override
    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setLastShape(IFChartGeneralPath shape) {
        this.lastShape = shape;
    }

    /**
     * Adds geometry to the Path only. The lists do not change, so animations, transform,
     * append(IFShape) and isEmpty do not see it, while NONE drawing, bounds and non-line hit tests
     * do.
     */
    public void append(Path path) {
        this.path.addPath(path);
    }

    /**
     * Returns the live Path. Changes made through it show up in drawing and bounds but not in the
     * lists.
     */
    public Path getPath() {
        return path;
    }

    /**
     * Uses Region.quickContains, which is true only when the path's region is a single rectangle
     * containing src's integer box. Any non-rectangular outline gives false.
     */
    public boolean intersect(IFChartRect src) {
        Region region = new Region();
        Region clip = new Region(0, 0, 10000, 10000);
        region.setPath(path, clip);
        return region.quickContains((int) src.getX(), (int) src.getY(), (int) (src.getX() + src.getWidth()), (int) (src.getY() + src.getHeight()));
    }

    public void setUpDown(boolean upDown) {
        this.upDown = upDown;
    }

    public IFChartGeneralPath getLastShape() {
        return lastShape;
    }

    /**
     * Returns the live list; editing it would break the index alignment with y, type and ctrl.
     */
    public List<Float> getX() {
        return x;
    }

    public List<Float> getY() {
        return y;
    }
}
