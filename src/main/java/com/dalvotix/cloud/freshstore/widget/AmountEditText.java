/*
 * Edit field for a numeric amount, with a minus button drawn at its left end and a plus button at
 * its right, each a square as tall as the content area. setPadding widens the side padding to make
 * room for the buttons, and onMeasure rebuilds both squares and their outlines from the measured
 * size. A tap that starts and ends inside an allowed button rewrites the text one step down or up.
 * A text watcher parses every text change back into the amount field, which the touch and draw
 * code read. onDraw colors each button from a color state list, according to whether minAmount or
 * maxAmount blocks its step and whether it is pressed.
 */
package com.dalvotix.cloud.freshstore.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.util.UIUtils;

public class AmountEditText extends AppCompatEditText {

    // 箭头绘制路径
    private Path leftPath = new Path();
    /**
     * Both paths are rebuilt in onMeasure from the button rects and drawn filled in onDraw.
     */
    private Path rightPath = new Path();

    // 箭头背景
    private RectF leftRect = new RectF();
    /**
     * Button squares in view coordinates, set in onMeasure and also used as hit areas in
     * onTouchEvent.
     */
    private RectF rightRect = new RectF();

    // 箭头圆角
    private RectF leftRectFillet = new RectF();
    /**
     * These are not shapes. Each holds four fillet dimensions from XML in its left, top, right and
     * bottom fields, all 0 when unset, and onMeasure passes them to UIUtils.setFillet.
     */
    private RectF rightRectFillet = new RectF();

    // 按钮
    private RectF btnRectF;

    // 最小
    private int minAmount = 0;
    // 最大
    private int maxAmount = -1;

    // 数量
    private float amount = 0;

    // 背景色
    private ColorStateList backgroundColor = ContextCompat
            .getColorStateList(getContext(), R.color.amount_edit_background_color);
    // 背景色2
    private int defaultBackgroundColor = ContextCompat
            .getColor(getContext(), R.color.background_f2);

    // 显示线段颜色
    private int lineColor = ContextCompat.getColor(getContext(), R.color.line_color_bf);

    // 原生左边距
    private int leftPadding;
    // 原生右边距
    private int rightPadding;

    // 间距
    private float aetSpace = getContext().getResources().getDimension(R.dimen.height_2);

    // 画笔
    private TextPaint textPaint = new TextPaint();

    public AmountEditText(Context context) {
        this(context, null);
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Field initializers run once super returns, so the defaults above are in place before
        // initTypeArray overrides them from XML.
        initTypeArray(context, attrs);
        initPaint();

        // Removes the default background drawable; the buttons are painted in onDraw instead.
        setBackground(null);

        // Stores the padding as it stands after construction. onMeasure passes these values back
        // to setPadding, so the button inset is always recomputed from them.
        leftPadding = getPaddingLeft();
        rightPadding = getPaddingRight();

        addTextChangedListener(new SuperTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // 记录数量
                try {
                    // Keeps amount in step with the text, whether it was typed or set by setAmount
                    // or a button tap. Text that does not parse, such as an empty field, leaves
                    // amount at its last value; for example, clearing "3.0" keeps amount at 3.0.
                    amount = Float.parseFloat(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Centers the text inside the padded area between the two buttons.
        setGravity(Gravity.CENTER);
    }

    /**
     * Reads the styleable attributes, each falling back to the field's current value or to 0 when
     * absent.
     */
    private void initTypeArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.AmountEditText);
            float fillletLeft = typedArray.getDimension(R.styleable.AmountEditText_fillletLeft, 0);
            float fillletTop = typedArray.getDimension(R.styleable.AmountEditText_fillletTop, 0);
            float fillletRight = typedArray.getDimension(R.styleable.AmountEditText_fillletRight, 0);
            float fillletBottom = typedArray.getDimension(R.styleable.AmountEditText_fillletBottom, 0);

            float fillletLeft2 = typedArray.getDimension(R.styleable.AmountEditText_fillletLeft2, 0);
            float fillletTop2 = typedArray.getDimension(R.styleable.AmountEditText_fillletTop2, 0);
            float fillletRight2 = typedArray.getDimension(R.styleable.AmountEditText_fillletRight2, 0);
            float fillletBottom2 = typedArray.getDimension(R.styleable.AmountEditText_fillletBottom2, 0);

            leftRectFillet.set(fillletLeft, fillletTop, fillletRight, fillletBottom);
            rightRectFillet.set(fillletLeft2, fillletTop2, fillletRight2, fillletBottom2);

            // A color state list here replaces backgroundColor entirely, so its entries decide the
            // enabled, disabled and pressed colors in drawLeft and drawRight.
            ColorStateList tempBackgroundColor = typedArray.getColorStateList(R.styleable.AmountEditText_amountEditTextBackgroundColor);
            if (tempBackgroundColor != null) {
                // 设置了统一颜色
                backgroundColor = tempBackgroundColor;
            } else {
                // The same attribute is read as a plain color when no color state list is set there.
                defaultBackgroundColor = typedArray.getColor(R.styleable.AmountEditText_amountEditTextBackgroundColor, defaultBackgroundColor);
            }

            // Both bounds read minAmount, so a value set there becomes both min and max.
            minAmount = typedArray.getInt(R.styleable.AmountEditText_minAmount, minAmount);
            maxAmount = typedArray.getInt(R.styleable.AmountEditText_minAmount, maxAmount);

            aetSpace = typedArray.getDimension(R.styleable.AmountEditText_aetSpace, aetSpace);

            lineColor = typedArray.getColor(R.styleable.AmountEditText_lineColor, lineColor);
        } finally {
            // The null check covers obtainStyledAttributes itself throwing; otherwise recycle runs
            // even when a read fails.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * FILL makes drawPath fill the button shapes. The same paint then draws the sign lines after
     * its color is switched.
     */
    private void initPaint() {
        // 设置绘制类型
        textPaint.setStyle(Paint.Style.FILL);
        // 设置抗锯齿
        textPaint.setAntiAlias(true);
        // 设置文字对齐方式
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Sets both the field and the text, and the text watcher then parses the text back into
     * amount. Float concatenation gives "2.0" for 2, so the field shows a decimal point.
     */
    public void setAmount(float amount) {
        this.amount = amount;
        setText(amount + "");
    }

    /**
     * Every padding request is widened on the left and right by the content height, reserving a
     * square for each button. Example: with measured height 40 and top and bottom padding 5,
     * setPadding(0, 5, 0, 5) stores 0 and 0 but applies 30, 5, 30, 5.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        leftPadding = left;
        rightPadding = right;

        // Uses the vertical padding in effect before this call, since super.setPadding has not run
        // yet.
        int pading = getMeasuredHeight() - getPaddingBottom() - getPaddingTop();

        super.setPadding(left + pading, top, right + pading, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Must run first, because the measured size read below comes from it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        // Passing the stored originals rather than getPaddingLeft() keeps the inset from
        // compounding on each pass; the call recomputes it from the new measured height.
        setPadding(leftPadding, paddingTop, rightPadding, paddingBottom);
        // 高度
        int height = getMeasuredHeight() - paddingTop - paddingBottom;
        // 宽度
        int width = getMeasuredWidth() - leftPadding - rightPadding;

        // Both buttons are squares of side height, placed inside the original horizontal padding.
        // Example: measured 200 by 40, with padding 0 left and right and 5 top and bottom, gives
        // height 30 and width 200, so leftRect is (0,5,30,35) and rightRect is (170,5,200,35).
        leftRect.set(leftPadding, paddingTop, leftPadding + height, paddingTop + height);
        rightRect.set(leftPadding + width - height, paddingTop, leftPadding + width, paddingTop + height);

        // Rebuilt from the fresh rects so the drawn shapes follow size changes.
        UIUtils.setFillet(leftPath, leftRect, leftRectFillet.left, leftRectFillet.top, leftRectFillet.right, leftRectFillet.bottom);
        UIUtils.setFillet(rightPath, rightRect, rightRectFillet.left, rightRectFillet.top, rightRectFillet.right, rightRectFillet.bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press arms a button only if its step is allowed. Minus needs amount above minAmount;
        // plus needs either no limit (maxAmount 0 or below, default -1) or amount below maxAmount.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (event.getX() <= leftRect.right) {
                if (amount > minAmount) {
                    btnRectF = leftRect;
                    // Returning true consumes the down, so the EditText does not handle it. A
                    // press on a blocked button or in the middle falls through to super instead.
                    return true;
                }
            } else if (event.getX() >= rightRect.left) {
                if ((maxAmount <= 0 || amount < maxAmount)) {
                    btnRectF = rightRect;
                    return true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Sliding out of the armed square disarms it, so a later release changes nothing.
            if (btnRectF != null) {
                if (!(btnRectF.left <= event.getX() && btnRectF.right >= event.getX() &&
                        btnRectF.top <= event.getY() && btnRectF.bottom >= event.getY())) {
                    btnRectF = null;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Only a release inside the still-armed square steps the amount, and CANCEL just
            // disarms. The new text goes through the watcher, which updates amount; for example,
            // minus on 2.0 writes "1.0". Limits were checked at the down event, not here.
            if (btnRectF != null && event.getAction() == MotionEvent.ACTION_UP) {
                if (btnRectF.left <= event.getX() && btnRectF.right >= event.getX() &&
                        btnRectF.top <= event.getY() && btnRectF.bottom >= event.getY()) {
                    if (btnRectF == leftRect) {
                        setText((amount - 1) + "");
                    } else if (btnRectF == rightRect) {
                        setText((amount + 1) + "");
                    }
                }
            }
            btnRectF = null;
        }
        // Move and up events, and downs not claimed above, still reach the normal EditText
        // handling.
        return super.onTouchEvent(event);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Text and cursor are drawn by super first, and the buttons are then painted over them.
        super.onDraw(canvas);

        // 左
        drawLeft(canvas);
        // 右
        drawRight(canvas);
    }

    /**
     * 左
     *
     * @param canvas 画布
     */
    private void drawLeft(Canvas canvas) {
        // The disabled check comes first, so a minus at or below minAmount takes the disabled
        // color even while armed. Otherwise the armed and idle cases each pick their own state
        // set, and backgroundColor maps that set to the fill color.
        int[] stateSet;

        if (amount <= minAmount) {
            stateSet = new int[]{-android.R.attr.state_enabled};
        } else if (btnRectF == leftRect) {
            stateSet = new int[]{-android.R.attr.state_pressed};
        } else {
            stateSet = new int[]{android.R.attr.state_enabled};
        }

        // If no entry matches the state, the default background color is used.
        int color = backgroundColor.getColorForState(stateSet, defaultBackgroundColor);

        textPaint.setColor(color);

        canvas.drawPath(leftPath, textPaint);

        // Minus sign: a horizontal line through the center, one third of the square's width long.
        // For a 30-pixel square it spans centerX-5 to centerX+5.
        textPaint.setColor(lineColor);

        canvas.drawLine(leftRect.centerX() - (leftRect.right - leftRect.left) / 6, leftRect.centerY(),
                leftRect.centerX() + (leftRect.right - leftRect.left) / 6, leftRect.centerY(),
                textPaint);
    }

    /**
     * 右
     *
     * @param canvas 画布
     */
    private void drawRight(Canvas canvas) {
        int[] stateSet;

        // Mirrors the touch rule: plus shows disabled only when a positive maxAmount is set and
        // reached.
        if (maxAmount > 0 && amount >= maxAmount) {
            stateSet = new int[]{-android.R.attr.state_enabled};
        } else if (btnRectF == rightRect) {
            stateSet = new int[]{-android.R.attr.state_pressed};
        } else {
            stateSet = new int[]{android.R.attr.state_enabled};
        }

        int color = backgroundColor.getColorForState(stateSet, defaultBackgroundColor);

        textPaint.setColor(color);

        canvas.drawPath(rightPath, textPaint);

        textPaint.setColor(lineColor);

        canvas.drawLine(rightRect.centerX() - (rightRect.right - rightRect.left) / 6, rightRect.centerY(),
                rightRect.centerX() + (rightRect.right - rightRect.left) / 6, rightRect.centerY(),
                textPaint);

        // Plus sign: the horizontal stroke above, crossed by a vertical one that is one third of
        // the square's height.
        canvas.drawLine(rightRect.centerX(), rightRect.centerY() - (rightRect.bottom - rightRect.top) / 6,
                rightRect.centerX(), rightRect.centerY() + (rightRect.bottom - rightRect.top) / 6,
                textPaint);
    }

    /**
     * 中
     *
     * @param canvas 画布
     */
    private void drawEdit(Canvas canvas) {
        // Fills the strip between the buttons with the enabled color, leaving aetSpace on each
        // side. With the rects from onMeasure's example and aetSpace 2, the strip runs from x 32
        // to 168 and y 5 to 35.
        int[] stateSet = {android.R.attr.state_enabled};
        int color = backgroundColor.getColorForState(stateSet, defaultBackgroundColor);
        textPaint.setColor(color);
        canvas.drawRect(leftRect.right + aetSpace, leftRect.top,
                rightRect.left - aetSpace, leftRect.bottom, textPaint);
    }

    private OnAmountEditListener onAmountEditListener;

    public void setOnAmountEditListener(OnAmountEditListener onAmountEditListener) {
        this.onAmountEditListener = onAmountEditListener;
    }

    public interface OnAmountEditListener {
        void changeAmount(float amount);
    }
}
