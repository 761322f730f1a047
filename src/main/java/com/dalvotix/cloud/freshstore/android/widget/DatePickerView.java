/*
 * Draws a column of strings around a selected index and changes that index while the user drags
 * vertically. onTouchEvent adds the drag to mMoveLen and calls moveBy each time the drag passes
 * half a row. onDraw paints the rows shifted by whatever drag is left over. On release the
 * leftover drag is cleared and the listener gets the selected text. setData resets the selection
 * to the first item, so setSelected must be called after it.
 */
package com.dalvotix.cloud.freshstore.android.widget;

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
 * One wheel of the date picker: a column of texts, the middle one selected and drawn larger. A drag
 * moves the column a row at a time; with loop on, the column wraps around.
 */
public class DatePickerView extends View {
    /**
     * The view's height is split into this many equal rows. onDraw also paints one extra row above
     * and below, so text slides in during a drag.
     */
    private static final int VISIBLE_ROWS = 5;

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastDownY;
    /**
     * Drag in pixels not yet turned into a row change; it is positive when the finger moved down.
     * The loops in onTouchEvent keep it within half a row.
     */
    private float mMoveLen = 0;
    private boolean canScroll = true;
    /**
     * When true, indexes wrap around the list size in both drawing and moving. When false, the
     * first and last items are hard ends.
     */
    private boolean loop = true;
    private onSelectListener mSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> datas) {
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        mCurrentSelected = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // Out-of-range indexes are ignored and the selection stays, including the -1 that indexOf
        // returns for a missing text.
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(mDataList.indexOf(text));
    }

    public String getSelected() {
        // An empty list gives "" rather than an index error.
        return mDataList.isEmpty() ? "" : mDataList.get(mCurrentSelected);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
    }

    private float rowHeight() {
        // E.g. a view 250 px tall gives 50 px rows.
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mDataList.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f + mMoveLen;
        // With 5 rows the offsets run from -3 to 3: seven rows, one more than is visible on each
        // side.
        for (int offset = -VISIBLE_ROWS / 2 - 1; offset <= VISIBLE_ROWS / 2 + 1; offset++) {
            int index = mCurrentSelected + offset;
            if (loop) {
                // The double modulo maps negative indexes into range: with 10 items and index -2,
                // (-2 % 10 + 10) % 10 = 8.
                index = ((index % mDataList.size()) + mDataList.size()) % mDataList.size();
            } else if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + offset * row;
            float distance = Math.abs(y - getHeight() / 2f) / row;
            // Scale drops by a quarter for each row of distance from the centre: 0 rows gives 1, 2
            // rows give 0.5, and 4 or more give 0. Text size therefore runs from 70% to 100% of
            // 0.45 row, and alpha never falls below 30%.
            float scale = Math.max(0f, 1f - distance * 0.25f);
            mPaint.setTextSize(row * 0.45f * (0.7f + 0.3f * scale));
            // The centre row is highlighted only while the drag is under half a row; every other
            // row is grey.
            mPaint.setColor(offset == 0 && Math.abs(mMoveLen) < row / 2 ? Color.parseColor("#FF7E00") : Color.GRAY);
            mPaint.setAlpha((int) (255 * Math.max(0.3f, scale)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs vertically on y, instead
            // of putting the baseline there.
            canvas.drawText(mDataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                // Keeps a parent, such as a scroll view, from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                float row = rowHeight();
                // Each half row of downward drag selects the previous item and shifts the offset
                // back by a full row. E.g. a 30 px drag with 50 px rows moves to index - 1 and
                // leaves an offset of -20. At an end with loop off, moveBy fails and the offset is
                // cleared, so the column does not drift past the end.
                while (mMoveLen > row / 2) {
                    if (!moveBy(-1)) {
                        mMoveLen = 0;
                        break;
                    }
                    mMoveLen -= row;
                }
                while (mMoveLen < -row / 2) {
                    if (!moveBy(1)) {
                        mMoveLen = 0;
                        break;
                    }
                    mMoveLen += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no fling or settle animation: the leftover drag is dropped and the
                // column snaps to the current selection.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    // The listener fires on every release or cancel, even when the selection did
                    // not change.
                    mSelectListener.onSelect(getSelected());
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Returns false only when loop is off and the step would leave the list; the index is then
     * left unchanged.
     */
    private boolean moveBy(int step) {
        int next = mCurrentSelected + step;
        if (loop) {
            mCurrentSelected = ((next % mDataList.size()) + mDataList.size()) % mDataList.size();
            return true;
        }
        if (next < 0 || next >= mDataList.size()) {
            return false;
        }
        mCurrentSelected = next;
        return true;
    }
}
