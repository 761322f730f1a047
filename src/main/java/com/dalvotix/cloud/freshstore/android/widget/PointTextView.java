/*
 * TextView that draws a filled red dot of radius 20 centred on its right edge, 20 pixels down,
 * with the text drawn over it.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class PointTextView extends TextView {
    public PointTextView(Context context) {
        super(context);
    }

    public PointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PointTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float radium = 20;
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);

        // With the centre at x = width, only the left half of the dot lies inside the view;
        // drawing before super.onDraw keeps the text on top.
        canvas.drawCircle(width, 20, radium, paint);
        super.onDraw(canvas);
    }
}
