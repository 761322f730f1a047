/*
 * Builds a four-by-four grid of TextView keys in code from two parallel tables, one of labels and
 * one of codes. A tapped key sends its code to the single listener. The special keys use negative
 * codes so they cannot clash with the character codes of the digit and point keys.
 */
package com.dalvotix.cloud.freshstore.android.widget.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The key pad of the batch-order keyboard: digits, point, delete, clear (AC), previous, next and
 * OK. Each key reports its code to the listener (digits as '0'..'9', see the KEY_ constants).
 */
public class OfoKeyboardView extends LinearLayout {
    public static final int KEY_DELETE = -5;
    public static final int KEY_AC = -100;
    public static final int KEY_BEFORE = -101;
    public static final int KEY_NEXT = -102;
    public static final int KEY_OK = -103;
    public static final int KEY_POINT = '.';

    /**
     * The loops run over LABELS and read CODES at the same row and column, so the two tables must
     * keep the same shape and order.
     */
    private static final String[][] LABELS = {
            {"1", "2", "3", "删除"},
            {"4", "5", "6", "AC"},
            {"7", "8", "9", "上一个"},
            {".", "0", "下一个", "确定"}};
    private static final int[][] CODES = {
            {'1', '2', '3', KEY_DELETE},
            {'4', '5', '6', KEY_AC},
            {'7', '8', '9', KEY_BEFORE},
            {KEY_POINT, '0', KEY_NEXT, KEY_OK}};

    public interface OnKeyPressListener {
        void onKey(int code);
    }

    private OnKeyPressListener onKeyListener;

    public OfoKeyboardView(Context context) {
        this(context, null);
    }

    public OfoKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        // Key height is 48 dp and the gap 1 dp, both cut down to whole pixels; at density 2.0 that
        // is 96 px and 2 px.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        int gap = (int) context.getResources().getDisplayMetrics().density;
        for (int row = 0; row < LABELS.length; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < LABELS[row].length; col++) {
                TextView key = new TextView(context);
                key.setText(LABELS[row][col]);
                key.setGravity(Gravity.CENTER);
                key.setTextColor(Color.BLACK);
                key.setBackgroundColor(CODES[row][col] == KEY_OK ? Color.parseColor("#FF7E00") : Color.WHITE);
                // Copied into a final local so each click listener keeps its own key's code; with
                // no listener set, clicks are ignored.
                final int code = CODES[row][col];
                key.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onKeyListener != null) {
                            onKeyListener.onKey(code);
                        }
                    }
                });
                // Width 0 with weight 1 splits each row into four equal columns, and the margins
                // let the grey background show as lines between the keys.
                LayoutParams lp = new LayoutParams(0, height, 1);
                lp.setMargins(gap, gap, gap, gap);
                line.addView(key, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyPressListener(OnKeyPressListener listener) {
        this.onKeyListener = listener;
    }
}
