/*
 * Draws one area-chart series. Nothing is drawn when the paint state says not to draw. During a
 * long drag the series shape and its points are drawn shifted by the drag offset at half opacity.
 * Otherwise they are drawn normally, together with the optional style overlay and the top border
 * line. In either case, when the series is a drag-combine target, every shape is also outlined.
 */
package com.fr.android.chart.plot;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fr.android.chart.IFChartPaintStateType;
import com.fr.android.chart.base.IFChartHighUtils;
import com.fr.android.chart.shape.IFChartFoldLine;

import org.json.JSONObject;

public class IFDataSeries4Area extends IFDataSeries {
    /**
     * Alpha used while dragging; 127 out of 255 is about half opacity.
     */
    private final static int DRAG_ALPHA = 127;

    public IFDataSeries4Area(JSONObject item) {
        super(item);
    }

    public IFDataSeries4Area(IFDataSeries series) {
        super(series);
    }

    // 面积图顶上的填色用边框包装起来
    private IFChartFoldLine topFoldLine = null;

    public void setTopFoldLine(IFChartFoldLine fold) {
        topFoldLine = fold;
    }

    public IFChartFoldLine getTopFoldLine() {
        return topFoldLine;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A paint state that says not to draw skips everything, including the drag-combine
        // outline.
        if (!IFChartPaintStateType.isDraw(paintState)) {
            return;
        }

        // 先把画笔属性清空
        paint.reset();

        if (isLongDraging) {
            // Shifts the canvas so the series follows the drag; the matching negative translate
            // below restores the canvas for whatever draws next.
            canvas.translate(translateX, translateY);
            if (drawImpl != null) {
                drawImpl.draw(canvas, paint, DRAG_ALPHA);
            }
            int dataPointCount = this.getDataPointCount();
            for (int i = 0; i < dataPointCount; i++) {
                this.getDataPoint(i).draw(canvas, paint, DRAG_ALPHA);
            }
            canvas.translate(-translateX, -translateY);

        } else {
            if (drawImpl != null) {
                // When the style asks to avoid the origin drawing, the plain shape is skipped and
                // only the style's own painting below shows.
                if (dataSeriesStyle == null || !dataSeriesStyle.isAvoidOriginDraw()) {
                    drawImpl.draw(canvas, paint);
                }

            }
            if (dataSeriesStyle != null) {
                dataSeriesStyle.paintStyle(canvas, paint);
            }
            // The border is drawn after the fill so it sits over it, and the points are drawn last
            // so they end up on top.
            if (topFoldLine != null) {
                topFoldLine.draw(canvas, paint);
            }
            int dataPointCount = this.getDataPointCount();
            for (int i = 0; i < dataPointCount; i++) {
                this.getDataPoint(i).draw(canvas, paint);
            }
        }

        // Outlines are drawn after either branch and outside the drag translation, so they use
        // untranslated coordinates.
        if (isDragCombiTo) {
            if (drawImpl != null) {
                IFChartHighUtils.drawSeriesDragBorder(canvas, paint, drawImpl);
            }
            int dataPointCount = this.getDataPointCount();
            for (int i = 0; i < dataPointCount; i++) {
                IFChartHighUtils.drawSeriesDragBorder(canvas, paint, this.getDataPoint(i).getDrawImpl());
            }
        }

    }
    
  
    /**
     * 进到浮动区间后变成透明
     */
    public void makeAlpha4Drag(){
    	 // Only sets the inherited dragAlpha; draw passes DRAG_ALPHA directly while long-dragging.
    	 dragAlpha = DRAG_ALPHA;
    }

    protected String getType() {
        return "DataSeries4Area";
    }

}
