package com.fr.android.ui.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The nine dots the user joins with a finger; the pattern is the dots' numbers (0 to 8) in the
 * order they were joined.
 */
public class IFGestureLockView extends View {

    public interface OnPatternListener {
        void onPatternDone(String pattern);
    }

    private static final int DOTS = 3;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> chosen = new ArrayList<Integer>();
    private float touchX = -1;
    private float touchY = -1;
    private OnPatternListener listener;
    private boolean error = false;

    public IFGestureLockView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the last pattern in red (wrong), or clears it.
     */
    public void showError(boolean error) {
        this.error = error;
        if (!error) {
            chosen.clear();
        }
        invalidate();
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / (float) DOTS;
    }

    private float centerX(int index) {
        return (getWidth() - cellSize() * DOTS) / 2f + cellSize() * (index % DOTS + 0.5f);
    }

    private float centerY(int index) {
        return (getHeight() - cellSize() * DOTS) / 2f + cellSize() * (index / DOTS + 0.5f);
    }

    private int dotAt(float x, float y) {
        float radius = cellSize() / 3f;
        for (int i = 0; i < DOTS * DOTS; i++) {
            float dx = x - centerX(i);
            float dy = y - centerY(i);
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                error = false;
                chosen.clear();
                // fall through: the first dot may be under the finger
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                int dot = dotAt(touchX, touchY);
                if (dot >= 0 && !chosen.contains(dot)) {
                    chosen.add(dot);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = -1;
                StringBuilder pattern = new StringBuilder();
                for (Integer index : chosen) {
                    pattern.append(index);
                }
                if (listener != null && pattern.length() > 0) {
                    listener.onPatternDone(pattern.toString());
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int active = error ? Color.RED : Color.rgb(0x3f, 0x8c, 0xe8);
        linePaint.setColor(active);
        for (int i = 1; i < chosen.size(); i++) {
            canvas.drawLine(centerX(chosen.get(i - 1)), centerY(chosen.get(i - 1)),
                    centerX(chosen.get(i)), centerY(chosen.get(i)), linePaint);
        }
        if (touchX >= 0 && !chosen.isEmpty()) {
            int last = chosen.get(chosen.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
        float radius = cellSize() / 8f;
        for (int i = 0; i < DOTS * DOTS; i++) {
            dotPaint.setColor(chosen.contains(i) ? active : Color.LTGRAY);
            canvas.drawCircle(centerX(i), centerY(i), radius, dotPaint);
        }
    }
}
