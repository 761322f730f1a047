/*
 * One legend entry: a marker icon followed by a text label, placed inside bounds that the owning
 * legend assigns through setBounds. preferredSize reports the space the entry needs, and draw
 * paints the icon and then the label, cut short with an ellipsis when it is too wide. onClick
 * shows or hides the linked data series. The disable flag is the shared state: onClick flips it,
 * and the icon and the label both turn grey while it is set. Move and drag gestures are passed on
 * to the chart's legend glyph rather than handled here.
 */
package com.fr.android.chart.legend;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.fr.android.base.IFChartHandler;
import com.fr.android.base.IFColorBackground;
import com.fr.android.chart.IFChartGlyph;
import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.IFPoint2D;
import com.fr.android.chart.legend.marker.IFLineMarkerIcon;
import com.fr.android.chart.legend.marker.IFMarker;
import com.fr.android.chart.plot.IFDataSeries;
import com.fr.android.chart.plot.IFPlotGlyph;
import com.fr.android.chart.shape.IFChartDimension;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.ifbase.IFFont;
import com.fr.android.ifbase.IFStringUtils;
import com.fr.android.stable.IFHelper;

import org.json.JSONObject;

public class IFLegendItem implements IFChartHandler {

    /**
     * Horizontal space kept after the label; preferredSize adds it and adjustTitleText subtracts
     * it, so the two widths agree.
     */
    private static final int LABEL_MARKER_GAP = 4; // 标记图形和文字的间隙(单位为像素)

    /**
     * Grey color and alpha for a hidden series; IFLineMarkerIcon reads both to paint a disabled
     * icon.
     */
    public static final int DISABLE_COLOR = Color.rgb(128, 128, 128);
    public static final int DISABLE_ALPHA = 204;

    private String label; // 标签
    private IFLineMarkerIcon lineMarkerIcon; // myLegend标记
    private IFChartRect bounds;

    /**
     * Zero means no explicit color, and drawLabel then falls back to the font's color.
     */
    private int fontColor = 0;
    private boolean disable = false;// 是否是disable
    /**
     * Index into the plot's series that onClick shows or hides; it stays 0 unless setSeriesIndex
     * is called.
     */
    private int seriesIndex = 0;
    private transient boolean drawInCut = false;
    /**
     * Null when the label constructor is used, in which case isDragEnable returns true.
     */
    private IFLegendGlyph legendGlyph;

    public IFLegendItem(IFLegendGlyph legendGlyph, JSONObject jsonItem) {
        this.legendGlyph = legendGlyph;
        // With no JSON, label, icon and font color stay unset, so draw skips the null icon once
        // bounds are set.
        if (jsonItem == null) {
            return;
        }
        this.label = jsonItem.optString("label");
        this.lineMarkerIcon = new IFLineMarkerIcon(jsonItem.optJSONObject("lineMarkerIcon"));
        this.fontColor = IFHelper.rgb2Color(jsonItem.optString("fontColor"));
    }

    /**
     * Precondition: lineMarkerIcon and its marker must be non-null, because both receive a solid
     * background of the given color.
     */
    public IFLegendItem(String label, IFLineMarkerIcon lineMarkerIcon, int color,
                        int fontColor) {
        this.label = label;
        this.lineMarkerIcon = lineMarkerIcon;
        this.lineMarkerIcon.setBackground(IFColorBackground.getInstance(color));
        this.lineMarkerIcon.getMarker().setBackground(IFColorBackground.getInstance(color));
        this.fontColor = fontColor;
    }

    public void setBounds(IFChartRect bounds) {
        this.bounds = bounds;
    }

    public void setDrawInCut(boolean drawInCut) {
        this.drawInCut = drawInCut;
    }

    public boolean isDrawInCut() {
        return drawInCut;
    }

    public int getSeriesIndex() {
        return this.seriesIndex;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSeriesIndex(int seriesIndex) {
        this.seriesIndex = seriesIndex;
    }

    /**
     * 绘制图形
     *
     */
    public void draw(Canvas canvas, Paint paint, IFFont fontDefault) {
        // Nothing is drawn until the legend has laid the item out with setBounds.
        if (bounds == null) {
            return;
        }
        if (lineMarkerIcon != null) {
            // The icon is resized to the font size on every draw, so the icon and the text share
            // one height.
            lineMarkerIcon.setIconSize(fontDefault.getSize());
        }
        drawLineMarkerIcon(canvas, paint);
        drawLabel(canvas, paint, fontDefault);
    }

    /**
     * 绘制图形
     */
    private void drawLineMarkerIcon(Canvas canvas, Paint paint) {
        if (lineMarkerIcon != null) {
            lineMarkerIcon.draw(canvas, paint, bounds.getX(), bounds.getY(), disable);
        }
    }

    /**
     * 绘制标签
     */
    private void drawLabel(Canvas canvas, Paint paint, IFFont fontDefault) {
        if (IFStringUtils.isNotEmpty(label)) {
            canvas.save();
            paint.reset();
            paint.setAlpha(255);
            if (fontColor != 0) {
                paint.setColor(fontColor);
            } else {
                paint.setColor(fontDefault.getColor());
            }

            // Grey must be set before the alpha, because Paint.setColor also overwrites the alpha
            // channel.
            if (this.disable) {
                paint.setColor(DISABLE_COLOR);
                paint.setAlpha(DISABLE_ALPHA);
            }
            paint.setTextSize(fontDefault.getSize());
            paint.setTypeface(fontDefault.getFont());
            paint.setAntiAlias(true);

            // Example: font size 12 gives an offset of 18 (the 12 px icon plus 6) and a baseline
            // at y + 10, so the text starts just right of the icon.
            float labelOffset = (int) (fontDefault.getSize() * 3 / 2);
            canvas.drawText(adjustTitleText(paint, bounds, labelOffset), (float) bounds.getX() +
                    labelOffset, (float) bounds.getY() + fontDefault.getSize() * 5 / 6, paint);
            paint.reset();
            canvas.restore();
        }
    }

    /**
     * 如果字符串长度超出标示宽度，则截断
     *
     * @param paint      Paint, 用于测量文字宽度
     * @param labelGlyph IFChartRect, 标示区域
     * @param offset     float, 文字的水平偏移
     */
    private String adjustTitleText(Paint paint, IFChartRect labelGlyph, float offset) {
        String text = this.label;
        String result = text;
        // Example: a bounds width of 72 with offset 18 leaves 72 - 18 - 4 = 50 px. That is exactly
        // the label width that preferredSize added for a 50 px label at font size 12.
        double limitWidth = labelGlyph.getWidth() - offset - LABEL_MARKER_GAP;
        double txtWidth = paint.measureText(text);
        if (txtWidth > limitWidth) {
            double ellipsisWidth = paint.measureText("\u2026");
            // Removes one character at a time from the end until the prefix plus the ellipsis
            // fits. If even the ellipsis alone does not fit, result keeps the whole label and the
            // ellipsis is appended to it.
            int index = text.length() - 1;
            for (; index >= 0; index--) {
                String tmp = text.substring(0, index);
                double width = paint.measureText(tmp);
                if (width + ellipsisWidth <= limitWidth) {
                    result = tmp;
                    break;
                }
            }
            result += "\u2026";
        }

        return result;
    }

    /**
     * Width is the icon (one font size) plus the label block from getStringWidthWithFont, and
     * height is the font size. Example: size 12 and a 50 px label give 12 + 50 + 4 + 6 = 72 by 12.
     */
    public IFChartDimension preferredSize(Paint paint, IFFont fontDefault) {
        int markWidth = (int) fontDefault.getSize();
        int markHeight = (int) fontDefault.getSize();
        int strWidth = markWidth + getStringWidthWithFont(paint, this.label, fontDefault);
        return new IFChartDimension(strWidth, markHeight);
    }


    private int getStringWidthWithFont(Paint paint, String str, IFFont fontDefault) {
        // Resets the shared paint before measuring, so callers cannot rely on earlier paint
        // settings after this call.
        paint.reset();
        paint.setTypeface(fontDefault.getFont());
        paint.setTextSize(fontDefault.getSize());
        paint.setAntiAlias(true);
        return (int) paint.measureText(str) + LABEL_MARKER_GAP + (int) fontDefault.getSize() / 2;
    }

    public void findOnMoveGlyph(IFPoint2D point, IFChartGlyph entranceRootGlyph) {
        // Hit test for a move gesture: the item under the point becomes the found glyph, but the
        // drag target is the whole legend.
        if (bounds != null && bounds.isContains(point)) {
            entranceRootGlyph.findWithGlyph(this);
            entranceRootGlyph.setDragTarget(entranceRootGlyph.getLegendGlyph());
        }
    }

    /**
     * 单击图例
     *
     */
    public void onClick(IFPoint2D point, IFChartGlyph glyph) {
        // With a plot present, the series is switched to the opposite of its current legend state
        // and the chart is asked to redraw with animation.
        if (glyph.getPlotGlyph() != null) {
            IFPlotGlyph plotGlyph = glyph.getPlotGlyph();
            IFDataSeries series = plotGlyph.getSeries(seriesIndex);
            // disable still holds the old state here: a hidden entry makes its series appear, and
            // a shown one makes it disappear.
            if (disable) {
                series.setPaintState(IFChartPaintStateType.APPEAR);
            } else {
                series.setPaintState(IFChartPaintStateType.DISAPPEAR);
            }
            plotGlyph.changeCurrentSeries();
            glyph.setNeedRefreshNoAnimate(true);
            glyph.setNeedAnimateDraw(true);
        }

        // Flipped even when the chart has no plot glyph, so the entry still turns grey or recovers
        // its color.
        disable = ! disable;
    }

    @Override
    public boolean isSupportRotate(IFPoint2D point, IFChartGlyph glyph) {
        return false;
    }

    @Override
    public void onRotateStart(IFPoint2D e, IFChartGlyph chart) {
    }

    @Override
    public void onRotateEnd(IFPoint2D e, IFPoint2D e2, IFChartGlyph glyph) {

    }

    /**
     * Moving over an item moves the legend as a whole.
     */
    public void doOnMove(IFPoint2D firstPoint, IFPoint2D secondPoint, IFChartGlyph entranceRootGlyph) {
        entranceRootGlyph.getLegendGlyph().doOnMove(firstPoint, secondPoint, entranceRootGlyph);
    }

    public void onDragEnd(IFPoint2D firstPoint, IFPoint2D secondPoint, IFChartGlyph chart) {
        chart.getLegendGlyph().onDragEnd(firstPoint, secondPoint, chart);
    }

    public void findLongPressDragTargetGlyph(IFChartGlyph entranceRootGlyph) {
        entranceRootGlyph.setDragTarget(entranceRootGlyph.getLegendGlyph());
    }

    public void findDragTargetGlyph(IFChartGlyph entranceRootGlyph) {
        entranceRootGlyph.setDragTarget(entranceRootGlyph.getLegendGlyph());
    }

    public void onDragStart(IFPoint2D firstPoint, IFChartGlyph chart) {
        chart.getLegendGlyph().onDragStart(firstPoint, chart);
    }

    public void longDragStart(IFPoint2D firstPoint, IFChartGlyph chart) {
    }

    /**
     * Defers to the owning legend; an item built without one is always draggable.
     */
    public boolean isDragEnable() {
        if(legendGlyph == null) {
            return true;
        }
        return legendGlyph.isDragEnable();
    }

    /**
     * 让标识的颜色与series的颜色同步
     *
     */
    public void synchronizeLegendColorWithSeries(int seriesColor) {
        // Only IFColorBackground instances are recolored in place; any other background type keeps
        // its own fill.
        if (this.lineMarkerIcon != null) {
            if(this.lineMarkerIcon.getBackground() instanceof IFColorBackground) {
                ((IFColorBackground) this.lineMarkerIcon.getBackground()).setColor(seriesColor);
            }

            if (this.lineMarkerIcon.getMarker() != null) {
                IFMarker marker = this.lineMarkerIcon.getMarker();
                if(marker.getBackground() instanceof IFColorBackground) {
                    ((IFColorBackground) marker.getBackground()).setColor(seriesColor);
                }
            }
        }
    }

    public IFChartRect getRect() {
        return bounds;
    }

    public boolean isDisable() {
        return disable;
    }

}
