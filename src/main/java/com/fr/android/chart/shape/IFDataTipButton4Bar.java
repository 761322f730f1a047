/*
 * Draws the draggable handle of a data tip that slides along an IFDataTipAxis beside a bar chart,
 * and turns touches on it into plot updates. paint picks one of four painters by position. Each
 * painter paints the axis, pins the center's cross coordinate to the axis start, and draws a
 * rounded square with a pointer and three grip bars. A drag runs onDragStart, then doOnMove calls,
 * then onDragEnd. While dragging, the painters draw at oldCenter plus the stored offset, clamped
 * to the axis span, and center changes only when the drag ends. BOTTOM and TOP slide along x; LEFT
 * and RIGHT slide along y.
 */
package com.fr.android.chart.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fr.android.chart.IFChartActionModel;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFPosition;

public class IFDataTipButton4Bar extends IFDataTipButton {

    /**
     * Alpha out of 255 for the outline path and the optional line; the grip bars are drawn before
     * it is applied, so they stay opaque.
     */
    private int alpha = 153;

    /**
     * Thickness and length of each grip bar; the LEFT and RIGHT painters swap them so the bars lie
     * horizontal.
     */
    private float rectWidth =   2;
    private float rectHeight = 14;

    /**
     * width is the side of the rounded square and height reaches to the pointer tip: with 30 and
     * 40 the tip sits 40 - 15 = 25 from the center.
     */
    private float width = 30;
    private float height = 40;


    /**
     * Offset from oldCenter during a drag; only the component along the sliding direction is ever
     * set, by makeSure4Drag.
     */
    private double transX = 0;
    private double transY = 0;

    /**
     * While true, the painters draw at oldCenter plus the offset instead of at center.
     */
    private boolean isDragging = false;

    private boolean hasLine = false;
    private double lineLength = 0;

    private IFDataTipAxis axis;

    /**
     * Center as it was when the drag started or after the last drop; drag positions are worked out
     * from it because center itself is not moved until onDragEnd.
     */
    private IFPoint2D oldCenter;

    private IFDataTipButton4Bar lastShape = null;

    /**
     * 标签中圆的半径加上直线的长度，这两个一块儿算标签的中心与那个柱子顶端的距离
     */
    private float dataTipButtonOffset;

    /**
     * Sizes are passed through IFHelper.calculateSize; the offset of 25 equals height - width / 2
     * before scaling, so the optional line starts at the pointer tip.
     */
    public IFDataTipButton4Bar() {
        super();
        axis = new IFDataTipAxis();
        oldCenter = new IFPoint2D();

        width = IFHelper.calculateSize(width);
        height = IFHelper.calculateSize(height);

        rectWidth = IFHelper.calculateSize(rectWidth);
        rectHeight = IFHelper.calculateSize(rectHeight);


        dataTipButtonOffset = IFHelper.calculateSize(25);

    }

    /**
     * Builds the axis from the given start and length.
     */
    public IFDataTipButton4Bar(int seriesNum, IFPoint2D center, IFPoint2D start, float length ) {
        super(seriesNum, center);
        axis = new IFDataTipAxis(start, length);

        oldCenter = new IFPoint2D();
    }

    /**
     * A position outside the four cases draws nothing.
     */
    @Override
    public void paint(Canvas canvas, Paint paint) {

        switch(position){
            case BOTTOM: paintBottom(canvas, paint);  break;
            case LEFT  : paintLeft(canvas, paint);    break;
            case RIGHT : paintRight(canvas, paint);   break;
            case TOP   : paintTop(canvas, paint);     break;
            default:break;
        }

    }

    /**
     * Pointer faces up (toward smaller y) and the button slides along x; center.y is overwritten
     * with the axis start y on every paint.
     */
    private void paintBottom(Canvas canvas, Paint paint) {
        axis.paint(canvas, paint);
        center.setY(axis.getStart().getY());

        IFPoint2D generalPoint = new IFPoint2D(getCenterX(), getCenterY());

        //这里进行拖动时的状态更新-----------------------------------------------------------
        if(isDragging) {
            // The length may be negative, so min and max order the two ends: start x 100 with
            // length -50 gives a range of 50..100, and oldCenter.x 90 with transX -60 gives 30,
            // which is clamped to 50.
            double max = Math.max( axis.getStart().getX(),  axis.getStart().getX() +  axis.getLength() );
            double min = Math.min( axis.getStart().getX(),  axis.getStart().getX() +  axis.getLength() );

            // 由于此时还没有drop,面板还没有更新过来..基于先前的那个位置才正确,所以那儿拽不能拽.呵呵.基点坐标是要存下来的方面拽哦..
            generalPoint.setX(oldCenter.getX() + transX);
            if (generalPoint.getX() > max) {
                generalPoint.setX(max);
            }
            if (generalPoint.getX() < min) {
                generalPoint.setX(min);
            }

        }
        //------------------------------------------------------------------------------
        paint.setAntiAlias(true);

        // path is a reused field, so it is cleared first or earlier frames' shapes would be drawn
        // again.
        path.reset();

        // Triangle pointer: tip at height - width / 2 above the center, base at the square's top
        // edge, base half-width width / 6 (with 30 and 40: tip 25 up, base 15 up, 5 either side).
        path.moveTo((float)generalPoint.getX(), (float)(generalPoint.getY()) - (height - width / 2f));

        path.lineTo((float)generalPoint.getX() + width / 6, (float)(generalPoint.getY()) - width / 2f);

        path.lineTo((float)generalPoint.getX() - width / 6, (float)(generalPoint.getY()) - width / 2f);

        path.lineTo((float)generalPoint.getX(), (float)(generalPoint.getY()) - (height - width / 2f));

        // Rounded square centered on the point, corner radius width / 6, added to the same path so
        // one paint draws both.
        path.getPath().addRoundRect((new IFChartRect(generalPoint.getX() - width / 2f, generalPoint.getY() - width / 2f, width, width)).getRectF(), width / 6f, width / 6f, Path.Direction.CCW);

        // setColor also replaces the paint's alpha, so it has to come before setAlpha.
        paint.setColor(color);

        // Three vertical grip bars centered at x, x + rectHeight / 2 and x - rectHeight / 2; with
        // 2 and 14 their left edges are x - 1, x + 6 and x - 8.
        double x = generalPoint.getX() - rectWidth / 2f;
        double y = generalPoint.getY();

        IFChartRect chartRect = new IFChartRect(x,y - rectHeight / 2f, rectWidth, rectHeight);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() + rectHeight / 2f - rectWidth / 2f;
        y = generalPoint.getY();
        chartRect.setRect(x,y - rectHeight / 2f, rectWidth, rectHeight);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() - rectHeight / 2f - rectWidth / 2f;
        y = generalPoint.getY();

        chartRect.setRect(x,y - rectHeight / 2f, rectWidth, rectHeight);

        chartRect.paint(canvas, paint);

        paint.setAlpha(alpha);

        path.paint(canvas, paint);

        // The line continues from the pointer tip outward for lineLength more, using the
        // translucent paint.
        if(hasLine){
            canvas.drawLine((float)generalPoint.getX(),(float)(generalPoint.getY() - dataTipButtonOffset),(float)generalPoint.getX(),(float)(generalPoint.getY() - lineLength - dataTipButtonOffset),paint);
        }
    }

    /**
     * Same as paintBottom, but the pointer and the line go down (toward larger y); the square and
     * grip bars are unchanged.
     */
    private void paintTop(Canvas canvas, Paint paint) {
        axis.paint(canvas, paint);
        center.setY(axis.getStart().getY());

        IFPoint2D generalPoint = new IFPoint2D(getCenterX(), getCenterY());

        //这里进行拖动时的状态更新-----------------------------------------------------------
        if(isDragging) {
            double max = Math.max( axis.getStart().getX(),  axis.getStart().getX() +  axis.getLength() );
            double min = Math.min( axis.getStart().getX(),  axis.getStart().getX() +  axis.getLength() );

            // 由于此时还没有drop,面板还没有更新过来..基于先前的那个位置才正确,所以那儿拽不能拽.呵呵.基点坐标是要存下来的方面拽哦..
            generalPoint.setX(oldCenter.getX() + transX);
            if (generalPoint.getX() > max) {
                generalPoint.setX(max);
            }
            if (generalPoint.getX() < min) {
                generalPoint.setX(min);
            }

        }
        //------------------------------------------------------------------------------
        paint.setAntiAlias(true);

        path.reset();

        path.moveTo((float)generalPoint.getX(), (float)(generalPoint.getY()) + (height - width / 2f));

        path.lineTo((float)generalPoint.getX() + width / 6, (float)(generalPoint.getY()) + width / 2f);

        path.lineTo((float)generalPoint.getX() - width / 6, (float)(generalPoint.getY()) + width / 2f);

        path.lineTo((float)generalPoint.getX(), (float)(generalPoint.getY()) + (height - width / 2f));

        path.getPath().addRoundRect((new IFChartRect(generalPoint.getX() - width / 2f, generalPoint.getY() - width / 2f, width, width)).getRectF(), width / 6f, width / 6f, Path.Direction.CCW);

        paint.setColor(color);

        double x = generalPoint.getX() - rectWidth / 2f;
        double y = generalPoint.getY();

        IFChartRect chartRect = new IFChartRect(x,y - rectHeight / 2f, rectWidth, rectHeight);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() + rectHeight / 2f - rectWidth / 2f;
        y = generalPoint.getY();
        chartRect.setRect(x,y - rectHeight / 2f, rectWidth, rectHeight);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() - rectHeight / 2f - rectWidth / 2f;
        y = generalPoint.getY();

        chartRect.setRect(x,y - rectHeight / 2f, rectWidth, rectHeight);

        chartRect.paint(canvas, paint);

        paint.setAlpha(alpha);

        path.paint(canvas, paint);

        if(hasLine){
            canvas.drawLine((float)generalPoint.getX(),(float)(generalPoint.getY() + dataTipButtonOffset),(float)generalPoint.getX(),(float)(generalPoint.getY() + lineLength + dataTipButtonOffset),paint);
        }
    }

    /**
     * Pointer faces right (+x) and the button slides along y; center.x is overwritten with the
     * axis start x.
     */
    private void paintLeft(Canvas canvas, Paint paint) {
        axis.paint(canvas, paint);
        center.setX(axis.getStart().getX());

        IFPoint2D generalPoint = new IFPoint2D(getCenterX(), getCenterY());

        //这里进行拖动时的状态更新-----------------------------------------------------------
        if(isDragging) {
            // Here the far end is start y minus length: start y 400 with length 200 gives the
            // range 200..400, so a positive length runs up the screen.
            double max = Math.max( axis.getStart().getY(),  axis.getStart().getY() -  axis.getLength() );
            double min = Math.min( axis.getStart().getY(),  axis.getStart().getY() -  axis.getLength() );

            // 由于此时还没有drop,面板还没有更新过来..基于先前的那个位置才正确,所以那儿拽不能拽.呵呵.基点坐标是要存下来的方面拽哦..
            generalPoint.setY(oldCenter.getY() + transY);
            if (generalPoint.getY() > max) {
                generalPoint.setY(max);
            }
            if (generalPoint.getY() < min) {
                generalPoint.setY(min);
            }

        }
        //------------------------------------------------------------------------------

        paint.setAntiAlias(true);

        path.reset();

        path.moveTo((float)generalPoint.getX() + (height - width / 2f), (float)(generalPoint.getY()));

        path.lineTo((float)generalPoint.getX() + width / 2f, (float)(generalPoint.getY()) + width / 6);

        path.lineTo((float)generalPoint.getX() + width / 2f, (float)(generalPoint.getY()) - width / 6);

        path.lineTo((float)generalPoint.getX() + (height - width / 2f), (float)(generalPoint.getY()));

        path.getPath().addRoundRect((new IFChartRect(generalPoint.getX() - width / 2f, generalPoint.getY() - width / 2f, width, width)).getRectF(), width / 6f, width / 6f, Path.Direction.CCW);


        paint.setColor(color);

        // Grip bars use swapped dimensions, so they are horizontal and stacked at y, y +
        // rectHeight / 2 and y - rectHeight / 2.
        double x = generalPoint.getX() - rectHeight / 2f;
        double y = generalPoint.getY();

        IFChartRect chartRect = new IFChartRect(x,y - rectWidth / 2f, rectHeight, rectWidth);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() - rectHeight / 2f;
        y = generalPoint.getY();

        chartRect.setRect(x,y + rectHeight / 2f - rectWidth / 2f, rectHeight, rectWidth);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() - rectHeight / 2f;
        y = generalPoint.getY();

        chartRect.setRect(x,y - rectHeight / 2f - rectWidth / 2f, rectHeight, rectWidth);

        chartRect.paint(canvas, paint);

        paint.setAlpha(alpha);

        path.paint(canvas, paint);

        if(hasLine){
            canvas.drawLine((float)generalPoint.getX() + dataTipButtonOffset,(float)(generalPoint.getY()),(float)(generalPoint.getX() + lineLength + dataTipButtonOffset),(float)(generalPoint.getY()),paint);
        }
    }

    /**
     * Mirror of paintLeft with the pointer and the line to the left (-x).
     */
    private void paintRight(Canvas canvas, Paint paint) {
        axis.paint(canvas, paint);
        center.setX(axis.getStart().getX());

        IFPoint2D generalPoint = new IFPoint2D(getCenterX(), getCenterY());

        //这里进行拖动时的状态更新-----------------------------------------------------------
        if(isDragging) {
            double max = Math.max( axis.getStart().getY(),  axis.getStart().getY() -  axis.getLength() );
            double min = Math.min( axis.getStart().getY(),  axis.getStart().getY() -  axis.getLength() );

            // 由于此时还没有drop,面板还没有更新过来..基于先前的那个位置才正确,所以那儿拽不能拽.呵呵.基点坐标是要存下来的方面拽哦..
            generalPoint.setY(oldCenter.getY() + transY);
            if (generalPoint.getY() > max) {
                generalPoint.setY(max);
            }
            if (generalPoint.getY() < min) {
                generalPoint.setY(min);
            }

        }
        //------------------------------------------------------------------------------

        paint.setAntiAlias(true);

        path.reset();

        path.moveTo((float)generalPoint.getX() - (height - width / 2f), (float)(generalPoint.getY()));

        path.lineTo((float)generalPoint.getX() - width / 2f, (float)(generalPoint.getY()) + width / 6);

        path.lineTo((float)generalPoint.getX() - width / 2f, (float)(generalPoint.getY()) - width / 6);

        path.lineTo((float)generalPoint.getX() - (height - width / 2f), (float)(generalPoint.getY()));

        path.getPath().addRoundRect((new IFChartRect(generalPoint.getX() - width / 2f, generalPoint.getY() - width / 2f, width, width)).getRectF(), width / 6f, width / 6f, Path.Direction.CCW);


        paint.setColor(color);

        double x = generalPoint.getX() - rectHeight / 2f;
        double y = generalPoint.getY();

        IFChartRect chartRect = new IFChartRect(x,y - rectWidth / 2f, rectHeight, rectWidth);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() - rectHeight / 2f;
        y = generalPoint.getY();

        chartRect.setRect(x,y + rectHeight / 2f - rectWidth / 2f, rectHeight, rectWidth);

        chartRect.paint(canvas, paint);

        x = generalPoint.getX() - rectHeight / 2f;
        y = generalPoint.getY();

        chartRect.setRect(x,y - rectHeight / 2f - rectWidth / 2f, rectHeight, rectWidth);

        chartRect.paint(canvas, paint);

        paint.setAlpha(alpha);

        path.paint(canvas, paint);

        if(hasLine){
            canvas.drawLine((float)generalPoint.getX() - dataTipButtonOffset,(float)(generalPoint.getY()),(float)(generalPoint.getX() - lineLength - dataTipButtonOffset),(float)(generalPoint.getY()),paint);
        }
    }


    /**
     * Puts the button back at the axis start point.
     */
    @Override
    public void reStart() {
        setCenter(axis.getStart());
    }

    @Override
    public void setPosition(IFPosition p) {
        // The axis gets the same position so that it is painted in the orientation the button
        // slides along.
        this.position = p;
        axis.setPosition(p);
    }

    @Override
    public void onClick(IFPoint2D point, IFChartGlyph canvas) {
        // A tap reports the series to the plot glyph and switches the chart into animated redraw.
        canvas.getPlotGlyph().onDataTipSeriesClick(seriesNum, categoryNum, canvas);
        canvas.setActionModel(IFChartActionModel.ANIMATE);
        canvas.setNeedAnimateDraw(true);
    }

    @Override
    public void doOnMove(IFPoint2D point, IFPoint2D translation, IFChartGlyph canvas) {
        // The plot glyph handles the move; the chart then repaints without a relayout or an axis
        // change.
        canvas.getPlotGlyph().onDataTipButtonDrag(point, translation, this, seriesNum, canvas);
        canvas.setDisTouchMove(true);
        canvas.refreshNoLayoutNoChangeAxis();
    }

    @Override
    public void onDragEnd(IFPoint2D point, IFPoint2D translation, IFChartGlyph canvas) {
        // Clearing the flag first makes the next paint use the committed center rather than the
        // drag offset.
        isDragging = false;
        if(position != IFPosition.BOTTOM && position != IFPosition.TOP){
            // Same clamp as in the painters, written as max(low end, min(high end, oldCenter +
            // offset)), so the dropped spot matches what was last drawn.
            center.setY( Math.max( Math.min( axis.getStart().getY(), axis.getStart().getY() - axis.getLength() ), Math.min( Math.max( axis.getStart().getY(), axis.getStart().getY() - axis.getLength() ), oldCenter.getY() + transY ) ) );
        } else {

            center.setX( Math.max( Math.min( axis.getStart().getX(), axis.getStart().getX() + axis.getLength() ), Math.min( Math.max( axis.getStart().getX(), axis.getStart().getX() + axis.getLength() ), oldCenter.getX() + transX ) ) );
        }

        // Offsets are cleared and oldCenter is rebased so that the next drag starts from the
        // committed spot.
        transX = 0.0f;
        transY = 0.0f;

        oldCenter.setLocation(center.getX(),  center.getY());

        //将collide的tip之间加长点距离
        canvas.getPlotGlyph().alignDataTip(seriesNum, categoryNum);

        canvas.refreshNoLayoutNoChangeAxis();

        return;
    }

    @Override
    public void onDragStart(IFPoint2D point, IFChartGlyph canvas) {
        // Marks dragging with a zero offset, so the first repaint shows the button where it
        // already is; oldCenter must be captured here because later offsets are measured from it.
        makeSure4Drag(0d, 0d);
        oldCenter.setLocation(center.getX(),  center.getY());
    }

    /**
     * Moves the axis and pins only the cross coordinate of center to it; the sliding coordinate is
     * left alone.
     */
    @Override
    public void setAxis(double startX, double startY, float length) {
        axis.getStart().setX(startX);
        axis.getStart().setY(startY);
        axis.setLength(length);

        if(position != IFPosition.BOTTOM && position != IFPosition.TOP){
            center.setX(startX);
        }else {
            center.setY(startY);
        }
    }

    /**
     * Offsets are assigned, not added, so callers must pass the total translation since the drag
     * started; the component across the axis is dropped.
     */
    public void makeSure4Drag(double translateX, double translateY){

        isDragging = true;

        if(position != IFPosition.BOTTOM && position != IFPosition.TOP){
            transY = translateY;
        }else {
            transX = translateX;
        }

    }

    @Override
    public void setLineLength(double lineLength) {
        this.lineLength = lineLength;
    }

    @Override
    public void setHasLine(boolean hasLine) {
        this.hasLine = hasLine;
    }

    @Override
    public boolean isHasLine() {
        return this.hasLine;
    }

    @Override
    public boolean isDragEnable() {
        return true;
    }


    @Override
    public void findOnMoveGlyph(IFPoint2D point, IFChartGlyph canvas) {
        // On a hit the chart records this button as the glyph under the finger and enters dragging
        // mode.
        if(isContains(point)) {
            canvas.findWithGlyph(this);
            canvas.setDragging(true);
        }
    }

    /**
     * The hit box is built around center, not the dragged spot, and is larger than the drawing:
     * for BOTTOM with 30 and 40 it spans x ±30 and y from center - 20 to center + 40.
     */
    @Override
    public boolean isContains(IFPoint2D point){
        IFChartRect rect = null;
        switch(position){
            case BOTTOM:
                rect = new IFChartRect(center.getX() - width, center.getY() - height / 2f, 2 * width, 3 * height / 2);
                break;
            case LEFT  :
                rect = new IFChartRect(center.getX() - height, center.getY() - width, 3 * height / 2, 2 * width);
                break;
            case RIGHT :
                rect = new IFChartRect(center.getX() - height / 2, center.getY() - width, 3 * height / 2, 2 * width);
                break;
            case TOP   :
                rect = new IFChartRect(center.getX() - width, center.getY() - height, 2 * width, 3 * height / 2);
                break;
            default:
                rect = new IFChartRect(center.getX() - width, center.getY() - height / 2, 2 * width, 3 * height / 2);
                break;
        }
        return rect.isContains((float)point.getX(), (float)point.getY());
    }

    /**
     * Drops any drag in progress without touching center or oldCenter.
     */
    @Override
    public void reset() {
        isDragging = false;
        transX = 0;
        transY = 0;
    }
}
