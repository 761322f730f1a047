/*
 * Draws a 3x3 pad of dots and follows one touch stroke across it, recording each newly touched dot
 * in order in pattern and marking it in selected. Touch down clears the previous drawing and
 * starts a stroke; moves add dots within a third of a cell from their centers; lifting or
 * cancelling the touch hands a copy of the list to the listener. setPattern only recolors what is
 * shown, and clearPattern resets it, directly or after a delay through one reusable runnable.
 * Every position comes from cellSize, so the grid follows the view's size and padding.
 */
package com.dalvotix.cloud.freshstore.android.activity.user.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 gesture pad: the user links dots with one stroke; when the finger lifts, the listener
 * gets the linked cells in order. The pattern can be shown as normal or as an error and cleared
 * after a delay.
 */
public class LockPatternView extends View {

    /** How the drawn pattern is shown. */
    public enum DisplayMode {
        /**
         * ERROR only changes the color of lines and selected dots.
         */
        DEFAULT, ERROR
    }

    /** One dot of the 3x3 pad. */
    public static class Cell {
        /**
         * Immutable; the view creates the nine cells once and reuses them, so the same position is
         * always the same object.
         */
        private final int row;
        private final int column;

        public Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** 0..8, row by row. */
        public int getIndex() {
            // Row-major index, for example row 1, column 2 gives 5; LockPatternUtil stores this
            // value as one byte.
            return row * 3 + column;
        }

        @Override
        public String toString() {
            return "(r=" + row + ",c=" + column + ")";
        }
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<Cell> pattern);
    }

    private static final int COLOR_DEFAULT = Color.parseColor("#2E8BFF");
    private static final int COLOR_ERROR = Color.parseColor("#FF3B30");
    private static final int COLOR_DOT = Color.parseColor("#CCCCCC");

    /**
     * Filled in the constructor, so hitCell always returns one of these nine objects.
     */
    private final Cell[][] cells = new Cell[3][3];
    /**
     * Mirrors pattern so a dot can be added only once per stroke.
     */
    private final boolean[][] selected = new boolean[3][3];
    private final List<Cell> pattern = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private boolean inProgress;
    /**
     * -1 means no finger is down; onDraw skips the trailing line then.
     */
    private float touchX = -1, touchY = -1;

    /**
     * Kept in a field so the same instance can be removed from the queue before it runs.
     */
    private final Runnable clearPatternRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                cells[r][c] = new Cell(r, c);
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // 6 dp converted to pixels, so the line looks the same on every screen density.
        linePaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    /** Shows the current pattern in the given mode. */
    public void setPattern(DisplayMode mode) {
        this.displayMode = mode;
        invalidate();
    }

    /**
     * Returns a copy, so callers cannot change the view's own list.
     */
    public List<Cell> getPattern() {
        return new ArrayList<>(pattern);
    }

    /**
     * Also sets the mode back to DEFAULT, so an error drawing does not turn the next stroke red.
     */
    public void clearPattern() {
        pattern.clear();
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                selected[r][c] = false;
            }
        }
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    /**
     * Removes any earlier request first, so only the last delay counts; for example a 600 ms clear
     * posted twice fires once, 600 ms after the second call.
     */
    public void postClearPatternRunnable(long delayMillis) {
        removeCallbacks(clearPatternRunnable);
        postDelayed(clearPatternRunnable, delayMillis);
    }

    public void removePostClearPatternRunnable() {
        removeCallbacks(clearPatternRunnable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Makes the view square using the smaller side; if one side measures 0, the larger is
        // used, so 300 by 0 becomes 300 by 300.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    /**
     * A third of the smaller padded side; for a 300 px square without padding each cell is 100 px.
     */
    private float cellSize() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerX(int column) {
        // Centre of the column's cell; with 100 px cells and no padding, column 2 is at 0 + 200 +
        // 50 = 250.
        return getPaddingLeft() + cellSize() * column + cellSize() / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + cellSize() * row + cellSize() / 2f;
    }

    /**
     * A dot counts as hit within a third of a cell from its centre, about 33 px for 100 px cells;
     * touches between dots hit nothing.
     */
    private Cell hitCell(float x, float y) {
        float radius = cellSize() / 3f;
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                float dx = x - centerX(c);
                float dy = y - centerY(r);
                if (dx * dx + dy * dy <= radius * radius) {
                    return cells[r][c];
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        // A null hit or an already selected dot is ignored, so crossing an old dot again does not
        // add it twice.
        if (cell != null && !selected[cell.getRow()][cell.getColumn()]) {
            selected[cell.getRow()][cell.getColumn()] = true;
            pattern.add(cell);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view takes no touches, so no stroke or listener call can start.
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touch down cancels a pending clear and wipes the last drawing, so every stroke
                // starts empty in DEFAULT mode.
                removePostClearPatternRunnable();
                clearPattern();
                inProgress = true;
                if (onPatternListener != null) {
                    onPatternListener.onPatternStart();
                }
                addCell(hitCell(x, y));
                touchX = x;
                touchY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves outside a stroke, such as those after a touch that began on a disabled
                // view, are ignored.
                if (inProgress) {
                    addCell(hitCell(x, y));
                    touchX = x;
                    touchY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled touch ends the stroke like lifting the finger, and the dots so far
                // are still reported.
                if (inProgress) {
                    inProgress = false;
                    touchX = touchY = -1;
                    invalidate();
                    // A stroke that touched no dot is not reported at all.
                    if (onPatternListener != null && !pattern.isEmpty()) {
                        // Passes a copy, so a later clearPattern does not empty the list the
                        // listener kept.
                        onPatternListener.onPatternComplete(new ArrayList<>(pattern));
                    }
                }
                return true;
            default:
                // Other actions, such as a second finger, go to the default handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = displayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_DEFAULT;
        // Dots are an eighth of a cell wide in radius and 1.5 times that when selected.
        float dotRadius = cellSize() / 8f;
        linePaint.setColor(color);
        // Joins consecutive cells in drawing order; a pattern with one cell draws no line.
        for (int i = 1; i < pattern.size(); i++) {
            Cell a = pattern.get(i - 1);
            Cell b = pattern.get(i);
            canvas.drawLine(centerX(a.getColumn()), centerY(a.getRow()),
                    centerX(b.getColumn()), centerY(b.getRow()), linePaint);
        }
        // While the finger is down, a line runs from the last dot to the finger.
        if (inProgress && !pattern.isEmpty() && touchX >= 0) {
            Cell last = pattern.get(pattern.size() - 1);
            canvas.drawLine(centerX(last.getColumn()), centerY(last.getRow()), touchX, touchY, linePaint);
        }
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                // Selected dots take the mode color, the others the fixed gray dot color.
                dotPaint.setColor(selected[r][c] ? color : COLOR_DOT);
                canvas.drawCircle(centerX(c), centerY(r), selected[r][c] ? dotRadius * 1.5f : dotRadius, dotPaint);
            }
        }
    }
}
