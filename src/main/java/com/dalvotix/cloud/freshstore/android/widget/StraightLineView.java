/*
 * Draws one straight line, horizontal or vertical, solid or dashed, with colour, width and dash
 * pattern taken from XML attributes. The constructors read the attributes once and build the paint
 * from them, and nothing in the class changes them afterwards. onDraw rebuilds the path on each
 * draw from the measured size. The line starts at the view's top-left corner and runs its full
 * width or full height.
 */
package com.dalvotix.cloud.freshstore.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.dalvotix.cloud.freshstore.R;

/**
 * <p>
 * <h3>功能：绘制水平或垂直的直线，可设置实线或者虚线，可设置线条的各种属性</h3><br>
 * </p>
 */
public class StraightLineView extends View {

    /**
     * 方向-水平
     */
    private static final int LINE_ORIENTATION_HORIZONTAL = 0;
    /**
     * 方向-垂直
     */
    private static final int LINE_ORIENTATION_VERTICAL = 1;

    /**
     * 默认画笔颜色
     */
    private static final int DEF_PAINT_COLOR = 0xff000000;
    /**
     * 默认画笔大小
     */
    private static final int DEF_PAINT_WIDTH = 2;

    /**
     * 类型-实线
     */
    private static final int LINE_TYPE_ACTUAL = 0;
    /**
     * 类型-虚线
     */
    private static final int LINE_TYPE_DASH   = 1;

    /**
     * dash默认宽度
     */
    private static final int DEF_DASH_WIDTH  = 3;
    /**
     * dash默认间隙
     */
    private static final int DEF_DASH_GAP    = 2;
    /**
     * dash默认起始位置
     */
    private static final int DEF_DASH_PHASE  = 0;

    /**
     * 0表示实线，1表示虚线
     */
    private int lineType;
    /**
     * 线条方向
     */
    private int orientation;
    /**
     * 画笔颜色
     */
    private int mPaintColor;
    /**
     * 画笔宽度
     */
    private int mPaintWidth;
    /**
     * 虚线刻度线宽度
     */
    private int dashWidth;
    /**
     * 虚线间隔宽度
     */
    private int dashGap;
    /**
     * 虚线起始偏移量
     */
    private int dashPhase;

    /**
     * 画笔
     */
    private Paint mPaint;
    /**
     * 路径
     */
    private Path mPath;
    /**
     * 虚线间隔样式
     */
    private DashPathEffect dashPathEffect;

    public StraightLineView(Context context) {
        this(context, null);
    }

    public StraightLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StraightLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes must be read before initPaint, which builds the paint from them.
        initAttrs(context, attrs);
        initPaint();
    }

    /**
     * 初始化属性
     *
     * @param context 上下文
     * @param attrs   属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StraightLineView);
        lineType = ta.getInt(R.styleable.StraightLineView_lineType, LINE_TYPE_ACTUAL);
        orientation = ta.getInt(R.styleable.StraightLineView_straightLineViewOrientation, LINE_ORIENTATION_HORIZONTAL);
        mPaintColor = ta.getColor(R.styleable.StraightLineView_paintColor, DEF_PAINT_COLOR);
        // The default width is 2 dp converted to pixels and truncated to an int, so on a screen
        // with density 1.5 it is 3 px.
        mPaintWidth = ta.getDimensionPixelSize(R.styleable.StraightLineView_paintWidth,
                (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_PAINT_WIDTH, dm));
        // Dash attributes are read only for the dashed type. For a solid line they stay 0 and are
        // never used.
        if (lineType == LINE_TYPE_DASH) {
            dashWidth = ta.getDimensionPixelSize(R.styleable.StraightLineView_dashWidth,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_DASH_WIDTH, dm));
            dashGap = ta.getDimensionPixelSize(R.styleable.StraightLineView_dashGap,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_DASH_GAP, dm));
            // The phase default is 0 pixels and is not converted from dp like the other defaults.
            dashPhase = ta.getDimensionPixelSize(R.styleable.StraightLineView_dashPhase, DEF_DASH_PHASE);
        }
        // The TypedArray must not be read after recycle.
        ta.recycle();
    }

    private void initPaint() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Style
        mPaint.setStyle(Paint.Style.STROKE);
        // Color
        mPaint.setColor(mPaintColor);
        // Width
        mPaint.setStrokeWidth(mPaintWidth);
        // 虚线方式
        if (lineType == LINE_TYPE_DASH) {
            // The interval array alternates drawn and skipped lengths in pixels: by default 3 dp
            // drawn, then 2 dp skipped.
            dashPathEffect = new DashPathEffect(new float[]{dashWidth, dashGap}, dashPhase);
            mPaint.setPathEffect(dashPathEffect);
        }

        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        //绘制直线
        mPath.reset();
        // After reset the path starts at (0, 0), so the horizontal line runs along the top edge
        // and the vertical line along the left edge. Any other orientation value leaves the path
        // empty, and nothing is drawn.
        if (orientation == LINE_ORIENTATION_HORIZONTAL) {// 水平线
            // The path is reset on each draw, so it holds only the one segment for the current
            // size.
            mPath.lineTo(width, 0);
        } else if (orientation == LINE_ORIENTATION_VERTICAL) {// 垂直线
            mPath.lineTo(0, height);
        }

        canvas.drawPath(mPath, mPaint);
    }
}
