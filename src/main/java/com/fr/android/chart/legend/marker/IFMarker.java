/*
 * Base class for markers. paint picks a drawing mode from animationType, and each mode ends in the
 * subclass's paintMarker at either the requested center or an interpolated one. factor is the
 * animation progress set by the caller. When lastShape is set, it is the rectangle whose center
 * the marker moves out from. paint remembers the last center so that drawDragBorder can redraw at
 * the same spot.
 */
package com.fr.android.chart.legend.marker;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFBackgroundFactory;
import com.fr.android.base.IFShape;
import com.fr.android.chart.IFAnimationSetter;
import com.fr.android.chart.IFAnimationType;
import com.fr.android.chart.IFBackground;
import com.fr.android.chart.shape.IFChartRect;

import org.json.JSONObject;

/**
 * 抽象标记点类<br>
 */
public abstract class IFMarker implements IFAnimationSetter {

    /**
     * 标记Marker的大小
     */
    protected double size = 5;

    /**
     * 旧的Size值
     */
    protected double oldSize = 5;

    /**
     * Evaluates to 76 out of 255; used for the highlight drawn behind a chosen marker.
     */
    protected int ALPHA = (int) (0.3 * 256); // 点选时用来填充marker的颜色的透明度

    /**
     * 标识
     */
    private IFMarkerType marker = IFMarkerType.CIRCLE;

    /**
     * 背景
     */
    protected IFBackground background;

    private double x;

    private double y;

    private IFShape lastShape = null;

    protected float factor = 1; // 所点的书中factor

    protected IFAnimationType animationType = IFAnimationType.DEFAULT;

    /**
     * Threshold that factor must reach before a RANDOM marker without lastShape appears.
     */
    protected double random = 1;

    public IFMarker() {
        this.size = 5;
        this.oldSize = this.size;
    }

    public IFMarker(JSONObject markerJo) {
        // A null object keeps size 5 and leaves background null, which stops the DEFAULT mode and
        // the fallback mode from drawing.
        if (markerJo == null) {
            return;
        }

        // 长度
        this.oldSize = this.size = markerJo.optInt("size", 5);
        // 背景
        this.background = IFBackgroundFactory
                .createBackground(markerJo.optJSONObject("background"));
        this.x = 0;
        this.y = 0;
    }

    public double getSize() {
        return this.size;
    }

    public void setSize(double size) {
        this.size = size;
        this.oldSize = this.size;
    }

    public void setBackground(IFBackground background) {
        this.background = background;
    }

    public IFBackground getBackground() {
        return background;
    }

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setLastShape(IFShape last) {
        lastShape = last;
    }

    /**
     * 在图片上画出该标识
     */
    public void paint(final Canvas canvas, final Paint paint, final double x,
                      final double y) {
        paint.reset();
        switch (animationType) {
            case DEFAULT:
                paintDefaultMarker(canvas, paint, x, y);
                break;
            case CHOSEN:
                paintChosenMarker(canvas, paint, x, y);
                break;
            case RANDOM:
                paintRandomMarker(canvas, paint, x, y);
                break;
            default:
                // Any other animation type draws at the exact point, and only when a background
                // exists.
                if (background != null) {
                    paintMarker(canvas, paint, x, y);
                }
                break;
        }
        this.x = x;
        this.y = y;
    }

    protected void paintDefaultMarker(final Canvas canvas, final Paint paint, final double x,
                                      final double y) {
        if (background == null) {
            return;
        }

        // Without a start shape, the marker appears only at the end of the animation, once factor
        // reaches 1.
        if (lastShape == null) {
            if (factor >= 1) {
                paintMarker(canvas, paint, x, y);
            }
        } else {
            // Moves from the start shape's center toward the target. With center x 100, target x
            // 140 and factor 0.5, the marker is drawn at x 120. lastShape must be an IFChartRect
            // or this cast fails.
            double centerX = ((IFChartRect) lastShape).getCenterX();
            double centerY = ((IFChartRect) lastShape).getCenterY();
            paintMarker(canvas, paint, centerX + (x - centerX) * factor,
                    centerY + (y - centerY) * factor);
        }
    }

    protected void paintRandomMarker(final Canvas canvas, final Paint paint, double x,
                                     double y) {
        // A marker without a start shape appears once factor reaches the random threshold.
        if (lastShape == null) {
            if (factor >= random) {
                paintMarker(canvas, paint, x, y);
            }
        } else {
            double centerX = ((IFChartRect) lastShape).getCenterX();
            double centerY = ((IFChartRect) lastShape).getCenterY();
            paintMarker(canvas, paint, centerX + (x - centerX) * factor,
                    centerY + (y - centerY) * factor);
        }
    }

    protected abstract void paintMarker(final Canvas canvas, final Paint paint, double x, double y);

    protected void paintBackMarker(final Canvas canvas, final Paint paint, double x, double y) {
        // The default highlight is a square three times size wide, centered on the point.
        background.paint(canvas, paint, new IFChartRect(x - 1.5 * size, y - 1.5 * size, 3 * size, 3 * size));
    }

    protected void paintChosenMarker(final Canvas canvas, final Paint paint, double x,
                                     double y) {

        double newSize;
        // Size pulse: up to factor 0.3 the highlight grows from 0 to 1.5 times oldSize, and up to
        // 0.5 it shrinks back to 1.0 times (0.4 gives 1.25). Beyond that, factor is pinned to 1.
        if (factor <= 0.3) {
            newSize = 5 * factor * oldSize;
        } else if (factor <= 0.5) {
            newSize = (1.5 - (factor - 0.3) * 2.5) * oldSize;
        } else {
            factor = 1;
            newSize = oldSize;
        }
        size = newSize;
        // 颜色填充使用alpha
        int originalColor = paint.getColor();
        paint.setAlpha(ALPHA);
        paintBackMarker(canvas, paint, x, y);
        paint.setColor(originalColor);
        // size is restored before the normal marker is painted, so only the highlight follows the
        // pulse.
        size = oldSize;
        paintMarker(canvas, paint, x, y);
    }

    /**
     * 画拖拽时的边框
     *
     */
    protected void drawDragBorder(final Canvas canvas, final Paint paint) {
        paintMarker(canvas, paint, this.x, this.y);
    }

    /**
     * 设置Animation类型
     */
    public void setAnimationType(IFAnimationType animationType) {
        this.animationType = animationType;
    }

    /**
     * 返回Animation类型
     */
    public IFAnimationType getAnimationType() {
        return animationType;
    }

    public void setRandom(double random) {
        this.random = random;
    }

    /**
     * 判断是否是空的标志
     */
    public boolean isNullMarker() {
        // IFLineMarkerIcon draws its line only for a marker that returns true here.
        return false;
    }

}
