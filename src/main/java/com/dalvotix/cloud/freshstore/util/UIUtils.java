/*
 * Drawing and view helpers. One returns half a font's line height, and one traces a rectangle with
 * per-corner radii into a Path. The rest are null-tolerant wrappers for setting text and
 * visibility and for checking visibility.
 */
package com.dalvotix.cloud.freshstore.util;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

public class UIUtils {

    /**
     * 获取文本居中的y轴坐标
     *
     * @param paint
     */
    public static float getTextVerticalCenter(TextPaint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Returns half the font's full height, not a baseline position: with top -20 and bottom 5
        // the result is 12.5.
        return ((fontMetrics.bottom - fontMetrics.top) / 2);
    }

    /**
     * 设置圆角
     *
     * @param leftTop     左上为0
     * @param rightTop    右上为0
     * @param leftBottom  左下为0
     * @param rightBottom 右下为0
     */
    public static void setFillet(Path path, RectF rectF, float leftTop, float rightTop, float leftBottom, float rightBottom) {
        // A single rectangle is reused as the bounding box for each corner's arc.
        RectF roundRect = new RectF();
        // 用于定义的圆角的形状和大小的界限

        if (leftTop <= 0) {
            //左上
            path.moveTo(rectF.left, rectF.top);
        } else {
            //左上
            path.moveTo(rectF.left, rectF.top + leftTop);
            // Each arc sits in a square of side twice the radius in its corner; with rect (0,0,…)
            // and leftTop 10 the box is (0,0,20,20), the path starts at (0,10) and the arc ends at
            // (10,0).
            roundRect.set(rectF.left, rectF.top, rectF.left + (leftTop * 2), rectF.top + (leftTop * 2));
            // forceMoveTo false joins the arc to the current point instead of starting a new
            // contour.
            path.arcTo(roundRect, 180, 90, false);
        }

        // The outline runs clockwise from top-left through top-right, bottom-right and
        // bottom-left; a radius of zero or less gives a square corner.
        if (rightTop <= 0) {
            //右上点
            path.lineTo(rectF.right, rectF.top);
        } else {
            //右上点
            path.lineTo(rectF.right - rightTop, rectF.top);
            roundRect.set(rectF.right - (rightTop * 2), rectF.top, rectF.right, rectF.top + (rightTop * 2));
            // Sweeps 90 degrees clockwise from -90, the top side of the arc box.
            path.arcTo(roundRect, -90, 90, false);
        }

        if (rightBottom <= 0) {
            //右下点
            path.lineTo(rectF.right, rectF.bottom);
        } else {
            //右下点
            path.lineTo(rectF.right, rectF.bottom - rightBottom);
            roundRect.set(rectF.right - (rightBottom * 2), rectF.bottom - (rightBottom * 2), rectF.right, rectF.bottom);
            // Sweeping from 0 to 90 degrees goes from the right edge down to the bottom edge.
            path.arcTo(roundRect, 0, 90, false);
        }

        // The method does not close the path, so the edge back to the start point is left to the
        // caller.
        if (leftBottom <= 0) {
            path.lineTo(rectF.left, rectF.bottom);
        } else {
            //左下点
            path.lineTo(rectF.left + leftBottom, rectF.bottom);
            roundRect.set(rectF.left, rectF.bottom - (leftBottom * 2), rectF.left + (leftBottom * 2), rectF.bottom);
            // Sweeping from 90 to 180 degrees goes from the bottom edge to the left edge.
            path.arcTo(roundRect, 90, 90, false);
        }
    }

    /**
     * 给TextView设置文本
     *
     * @param textView TextView控件
     * @param text     文本
     */
    public static void setText(TextView textView, CharSequence text) {
        // A null view is ignored silently.
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * 设置View的visibility属性
     *
     * @param view       View控件
     * @param visibility 可见性
     */
    public static void setVisibility(View view, int visibility) {
        // The view is only touched when its visibility actually changes.
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 判断view是否可见
     *
     * @param view
     * @return
     */
    public static boolean isViewVisible(View view) {
        // Returns false for a null view and for both INVISIBLE and GONE.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

}
