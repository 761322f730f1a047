// Stand-in for MPAndroidChart 3.0.1 copied under com.github.mikephil.chart_3_0_1v, which no registry here serves:
// a line chart: the visible data sets as lines (with circles) over the x axis and the left/right
// y axes, their labels and limit lines; a tap shows the marker at the nearest point and then counts
// as a click.
package com.github.mikephil.chart_3_0_1v.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.github.mikephil.chart_3_0_1v.components.LimitLine;
import com.github.mikephil.chart_3_0_1v.components.XAxis;
import com.github.mikephil.chart_3_0_1v.components.YAxis;
import com.github.mikephil.chart_3_0_1v.data.Entry;
import com.github.mikephil.chart_3_0_1v.data.LineData;
import com.github.mikephil.chart_3_0_1v.highlight.Highlight;
import com.github.mikephil.chart_3_0_1v.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chart_3_0_1v.utils.ViewPortHandler;

import java.util.TreeSet;

public class LineChart extends Chart {
    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Highlight highlight;
    private float highlightPx;
    private float highlightPy;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        axisPaint.setColor(0xFF999999);
        axisPaint.setStrokeWidth(1f);
        textPaint.setColor(0xFF666666);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setData(LineData data) {
        mData = data;
        highlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public LineData getLineData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Zooming is not kept in the stand-in: the chart always shows its whole range. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        invalidate();
    }

    private float[] xRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float x = set.getEntryForIndex(i).getX();
                    min = Math.min(min, x);
                    max = Math.max(max, x);
                }
            }
        }
        if (mXAxis.isAxisMinCustom()) min = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) max = mXAxis.getAxisMaximum();
        if (min > max) { min = 0; max = 1; }
        if (min == max) { max = min + 1; }
        return new float[]{min, max};
    }

    private float[] yRange(YAxis axis) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                if (set.getAxisDependency() != axis.getAxisDependency()) continue;
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float y = set.getEntryForIndex(i).getY();
                    if (Float.isNaN(y)) continue;
                    min = Math.min(min, y);
                    max = Math.max(max, y);
                }
            }
        }
        // The range is the data's exact extent, unlike MPAndroidChart's YAxis, which by default
        // pads it with a top and bottom space of 10% of the range.
        if (axis.isAxisMinCustom()) min = axis.getAxisMinimum();
        if (axis.isAxisMaxCustom()) max = axis.getAxisMaximum();
        if (min > max) { min = 0; max = 1; }
        if (min == max) { max = min + 1; }
        return new float[]{min, max};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f - textPaint.measureText(mNoDataText) / 2, getHeight() / 2f, textPaint);
            return;
        }
        float textH = textPaint.getTextSize();
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? textPaint.measureText(mAxisLeft.label(yRange(mAxisLeft)[1])) + textH : textH);
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? textPaint.measureText(mAxisRight.label(yRange(mAxisRight)[1])) + textH : textH);
        float top = getPaddingTop() + textH;
        float bottom = getHeight() - getPaddingBottom() - textH * 2;
        mViewPortHandler.setContentRect(left, top, right, bottom);
        RectF content = mViewPortHandler.getContentRect();
        float[] xr = xRange();

        // Limit lines are drawn with the axes, before the data, so they are always behind it
        // whatever setDrawLimitLinesBehindData says; MPAndroidChart draws them in front by
        // default. Grid lines are never drawn here.
        drawYAxis(canvas, mAxisLeft, content, true);
        drawYAxis(canvas, mAxisRight, content, false);
        if (mXAxis.isEnabled()) {
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(content.left, content.bottom, content.right, content.bottom, axisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                // One label for each distinct x value in the data, rather than the evenly spaced
                // labels MPAndroidChart computes from a label count.
                TreeSet<Float> xs = new TreeSet<>();
                for (ILineDataSet set : mData.getDataSets()) {
                    for (int i = 0; i < set.getEntryCount(); i++) xs.add(set.getEntryForIndex(i).getX());
                }
                for (float x : xs) {
                    String label = mXAxis.label(x);
                    float px = toPx(x, xr, content.left, content.right);
                    canvas.drawText(label, px - textPaint.measureText(label) / 2, content.bottom + textH * 1.5f, textPaint);
                }
            }
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
            float[] yr = yRange(axis);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Float.isNaN(e.getY())) { started = false; continue; }
                float px = toPx(e.getX(), xr, content.left, content.right);
                float py = toPy(e.getY(), yr, content);
                if (started) path.lineTo(px, py); else path.moveTo(px, py);
                started = true;
            }
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getCircleColor());
            // Circles are filled solid, while MPAndroidChart draws them with a hole by default.
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Float.isNaN(e.getY())) continue;
                canvas.drawCircle(toPx(e.getX(), xr, content.left, content.right), toPy(e.getY(), yr, content),
                        set.getCircleRadius(), linePaint);
            }
        }
        // Only the marker shows the highlight, while MPAndroidChart's line chart also draws
        // highlight lines through the point.
        if (highlight != null && mDrawMarkers && mMarker != null) {
            mMarker.draw(canvas, highlightPx, highlightPy);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, boolean leftSide) {
        if (!axis.isEnabled()) return;
        float[] yr = yRange(axis);
        float x = leftSide ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, content.top, x, content.bottom, axisPaint);
        }
        if (axis.isDrawLabelsEnabled()) {
            // Always six labels at equal fifths of the range, so 0 to 10 gives 0, 2, 4, 6, 8, 10,
            // whereas MPAndroidChart rounds its label interval to a tidy value.
            for (int i = 0; i <= 5; i++) {
                float value = yr[0] + (yr[1] - yr[0]) * i / 5f;
                String label = axis.label(value);
                float py = toPy(value, yr, content) + textPaint.getTextSize() / 3;
                float tx = leftSide ? x - textPaint.measureText(label) - 4 : x + 4;
                canvas.drawText(label, tx, py, textPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && yr[0] <= 0 && yr[1] >= 0) {
            float py = toPy(0, yr, content);
            canvas.drawLine(content.left, py, content.right, py, axisPaint);
        }
        for (LimitLine line : axis.getLimitLines()) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setColor(line.getLineColor());
            p.setStrokeWidth(line.getLineWidth());
            p.setPathEffect(line.getDashPathEffect());
            float py = toPy(line.getLimit(), yr, content);
            Path path = new Path();
            path.moveTo(content.left, py);
            path.lineTo(content.right, py);
            canvas.drawPath(path, p);
            if (line.getLabel() != null) {
                Paint tp = new Paint(textPaint);
                tp.setColor(line.getLineColor());
                boolean rightSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean above = line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                float tx = rightSide ? content.right - tp.measureText(line.getLabel()) - 4 : content.left + 4;
                canvas.drawText(line.getLabel(), tx, above ? py - 4 : py + tp.getTextSize(), tp);
            }
        }
    }

    private static float toPx(float x, float[] range, float left, float right) {
        return left + (x - range[0]) / (range[1] - range[0]) * (right - left);
    }

    private static float toPy(float y, float[] range, RectF content) {
        return content.bottom - (y - range[0]) / (range[1] - range[0]) * (content.bottom - content.top);
    }

    /**
     * Taps only: the drag, scale and pinch switches are never read. Every ACTION_UP highlights,
     * even one that ends a drag. Tapping the same point again keeps it highlighted, whereas
     * MPAndroidChart clears a highlight that is tapped a second time.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            highlightNearest(event.getX());
            performClick();
        }
        return true;
    }

    private void highlightNearest(float touchX) {
        if (mData == null) return;
        RectF content = mViewPortHandler.getContentRect();
        float[] xr = xRange();
        float best = Float.MAX_VALUE;
        Entry bestEntry = null;
        int bestSet = -1;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (Float.isNaN(e.getY())) continue;
                float d = Math.abs(toPx(e.getX(), xr, content.left, content.right) - touchX);
                if (d < best) {
                    best = d;
                    bestEntry = e;
                    bestSet = s;
                }
            }
        }
        if (bestEntry == null) return;
        ILineDataSet set = mData.getDataSetByIndex(bestSet);
        YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        highlight = new Highlight(bestEntry.getX(), bestEntry.getY(), bestSet);
        highlightPx = toPx(bestEntry.getX(), xr, content.left, content.right);
        highlightPy = toPy(bestEntry.getY(), yRange(axis), content);
        if (mMarker != null) {
            mMarker.refreshContent(bestEntry, highlight);
        }
        invalidate();
    }
}
