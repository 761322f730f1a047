/*
 * Hides the real text, cursor and background of an EditText and paints six bordered boxes instead,
 * with a dot in a box for each typed character. A length filter caps the text at six, and a text
 * watcher redraws after each edit and tells the listener once the length reaches six. The listener
 * has to be set before the sixth digit, since the watcher checks for it only then.
 */
package com.dalvotix.cloud.freshstore.widget.payEdit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The payment password input: six boxes, each showing a dot for a typed digit. When the sixth digit
 * is typed the listener gets the whole password.
 */
public class SplitEditTextView extends AppCompatEditText {
    private static final int LENGTH = 6;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // A longer paste is cut to six characters, so the boxes never overflow.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        // The digits stay hidden; only the dots drawn in onDraw show how many were typed.
        setTextColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setColor(Color.BLACK);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // Fires on every edit that leaves six characters, e.g. deleting and retyping the
                // last digit fires again.
                if (s.length() == LENGTH && onInputListener != null) {
                    onInputListener.onInputFinished(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only boxes and dots are drawn; each box is a sixth of the
        // width, e.g. 100 px of 600, inset 1 px on each side.
        float width = getWidth() / (float) LENGTH;
        float height = getHeight();
        int typed = getText() == null ? 0 : getText().length();
        for (int i = 0; i < LENGTH; i++) {
            box.set(i * width + 1, 1, (i + 1) * width - 1, height - 1);
            canvas.drawRect(box, borderPaint);
            if (i < typed) {
                // The radius is an eighth of the smaller side, e.g. 10 for a 100 by 80 box.
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(width, height) / 8, dotPaint);
            }
        }
    }
}
