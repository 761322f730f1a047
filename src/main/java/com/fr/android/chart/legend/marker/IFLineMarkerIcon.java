/*
 * Legend icon built from an optional marker shape, an optional line and a fallback square, all
 * sized by iconSize and colored from one background. draw paints the marker at the icon center. It
 * draws a horizontal line through the middle when no real marker is shown, and the square only
 * when neither of those was drawn. For a disabled entry the icon and marker backgrounds are
 * switched to grey during the call and restored before it returns.
 */
package com.fr.android.chart.legend.marker;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.base.IFBackgroundFactory;
import com.fr.android.base.IFColorBackground;
import com.fr.android.base.IFGraphHelper;
import com.fr.android.chart.IFBackground;
import com.fr.android.chart.legend.IFLegendItem;
import com.fr.android.chart.shape.IFChartLine2D;
import com.fr.android.chart.shape.IFChartRect;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFLine;

import org.json.JSONObject;

public class IFLineMarkerIcon {
    private float iconSize = 10; // 标识图形的默认尺寸
    private IFBackground background; // 背景
    private IFLine lineStyle = IFLine.NONE; // 线型
    private IFMarker marker = null; // 标记
    private int alpha = 255; // 不透明度设置

    public IFLineMarkerIcon() {
        this.iconSize = IFHelper.dip2px4Chart(this.iconSize);
        marker = new IFSquareFilledMarker();
    }

    /**
     * A null object returns early, which leaves iconSize at its unconverted default and both
     * marker and background null. A missing alpha key reads as NaN, which the int cast turns into
     * 0.
     */
    public IFLineMarkerIcon(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        this.iconSize = IFHelper.dip2px4Chart(this.iconSize);
        this.lineStyle = IFLine.parse(jsonObject.optInt("lineStyle"));
        this.alpha = (int) (jsonObject.optDouble("alpha") * 255);
        this.background = IFBackgroundFactory.createBackground(jsonObject
                .optJSONObject("background"));
        this.marker = IFMarkerFactory.createMarker(jsonObject);
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setMarker(IFMarker marker) {
        this.marker = marker;
    }

    public IFMarker getMarker() {
        return marker;
    }

    public void setBackground(IFBackground background) {
        this.background = background;
    }

    public IFBackground getBackground() {
        return background;
    }

    public void setLineStyle(IFLine lineStyle) {
        this.lineStyle = lineStyle;
    }

    public IFLine getLineStyle() {
        return lineStyle;
    }

    /**
     * 绘制图形公用代码
     *
     */
    public void draw(Canvas canvas, Paint paint, double x, double y, boolean disable) {
        canvas.save();
        paint.reset();

        // Saved so the grey swap below lasts only for this call; later draws still use the real
        // background.
        IFBackground legendBackground = this.background; // 将在代码中改变，方法结束之前重新复位
        if (disable) {
            paint.setAlpha(IFLegendItem.DISABLE_ALPHA);
            this.background = IFColorBackground
                    .getInstance(IFLegendItem.DISABLE_COLOR);
        }

        // 标记图形
        boolean hasMarker = true;
        // hasMarker stays true only while nothing has been drawn, and it decides whether the
        // fallback square is painted.
        IFMarker marker = getMarker();
        if (marker != null) {
            hasMarker = false;

            IFMarker color = getMarker();
            IFBackground markerBackground = color.getBackground();
            // The marker borrows the icon background when it has none of its own or when grey is
            // required, and gets its own background back right after painting.
            if (markerBackground == null || disable) {
                color.setBackground(this.background);
            }
            color.paint(canvas, paint, x + iconSize / 2.0, y + iconSize / 2.0);
            // 仍然设为标记图形原来的颜色
            color.setBackground(markerBackground);
        }

        boolean isNullMarker = true;
        // The line is drawn only when there is no marker or the marker reports itself as a null
        // marker; IFMarker's own isNullMarker returns false.
        if (this.marker != null) {
            isNullMarker = marker.isNullMarker();
        }
        // 线条（对于饼图等是矩形，而对于折线图等是直线）
        if (getLineStyle() != IFLine.NONE && this.background != null && isNullMarker) {
            hasMarker = false;
            paint.setStrokeWidth(IFGraphHelper.getLineStyleSize(getLineStyle()));
            this.background.draw(canvas, paint, new IFChartLine2D(x, y + iconSize
                    / 2.0, x + iconSize, y + iconSize / 2.0));
        }

        // 标记和尺寸都为空，绘制背景来显示
        if (hasMarker && this.background != null) {
            // 显示背景
            this.background.paint(canvas, paint, new IFChartRect(x, y, iconSize, iconSize));
        }

        this.background = legendBackground;
        canvas.restore();
    }

    public void setIconSize(float size) {
        iconSize = size;
    }
}
