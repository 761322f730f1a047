/*
 * Builds a 56 dp round orange TextView, adds it to the parent's bottom-right corner and returns
 * it. A touch listener works alongside the click listener: it passes the press on to the view's
 * normal click handling until the finger moves past an 8 dp slop. After that it moves the view by
 * translation, clamped to the parent's bounds, and swallows the release so that a drag never ends
 * in a click.
 */
package com.dalvotix.cloud.freshstore.android.widget.foodhundred;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A round floating button (the scan shortcut of the price-tag screens) that the user can drag
 * within its parent; a tap without dragging runs the click listener.
 */
public class FloatDragView {

    /**
     * Only the static helper is used; nothing creates instances.
     */
    private FloatDragView() {
    }

    public static View addFloatDragView(Activity activity, final RelativeLayout parent, View.OnClickListener listener) {
        final TextView button = new TextView(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        int size = (int) (56 * density);
        button.setText("扫码");
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#FF7E00"));
        button.setBackground(bg);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        int margin = (int) (24 * density);
        // The bottom margin is three times the others, i.e. 72 dp.
        lp.setMargins(margin, margin, margin, margin * 3);
        parent.addView(button, lp);
        button.setOnClickListener(listener);
        // Movement below this distance still counts as a tap.
        final int touchSlop = (int) (8 * density);
        button.setOnTouchListener(new View.OnTouchListener() {
            // Per-gesture state, reset on every ACTION_DOWN.
            float downX;
            float downY;
            float startX;
            float startY;
            boolean dragged;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        // The starting translation, so a second drag continues from where the
                        // first one left the view.
                        startX = v.getTranslationX();
                        startY = v.getTranslationY();
                        dragged = false;
                        // Returning false lets the view's own touch handling see the press, which
                        // it needs to fire the click on release.
                        return false;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Raw screen coordinates are used because the view moves under the finger,
                        // which would shift event.getX.
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            dragged = true;
                        }
                        if (dragged) {
                            // These bounds keep the view inside the parent: e.g. left 900 and
                            // right 1068 in a parent 1080 wide allow a translation from -900 to
                            // 12. Only the translation changes, so the layout rules stay as they
                            // are.
                            float minX = -v.getLeft();
                            float maxX = parent.getWidth() - v.getRight();
                            float minY = -v.getTop();
                            float maxY = parent.getHeight() - v.getBottom();
                            v.setTranslationX(Math.max(minX, Math.min(maxX, startX + dx)));
                            v.setTranslationY(Math.max(minY, Math.min(maxY, startY + dy)));
                            return true;
                        }
                        return false;
                    case MotionEvent.ACTION_UP:
                        // After a drag the release is consumed, so the click listener doesn't run;
                        // a tap returns false and clicks.
                        return dragged;
                    default:
                        return false;
                }
            }
        });
        return button;
    }
}
