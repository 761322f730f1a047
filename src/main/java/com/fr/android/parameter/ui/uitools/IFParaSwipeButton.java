/*
 * Lays a touch-capturing strip over a target view and shows a red action button when the user
 * swipes across it far enough in the set direction. addTargetView stacks the target and the strip
 * in a FrameLayout. The strip's touch listener records raw x on down and up, then showButton
 * toggles the button through isButtonEnable. Clicking the button applies the operation chosen by
 * setOperationType to the target. addTargetView must be called once, since the root frame is
 * attached only there.
 */
package com.fr.android.parameter.ui.uitools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.agent.android.harvest.crash.CrashTrail;
import com.fr.android.stable.IFHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 控件层 横向滑动出现按钮
 */
public class IFParaSwipeButton extends LinearLayout {
    private LinearLayout layout;
    private LinearLayout transLayout;
    private FrameLayout root;//最顶层
    private TextView button;
    private View targetView;

    /**
     * Raw screen x of the last down and up on the strip; only isButtonEnable compares them.
     */
    private int downX = 0;
    private int upX = 0;
    /**
     * In dip; converted to px with IFHelper.dip2px on each check.
     */
    private static final int MIN_SWIPE_LENGTH = 50;//最小移动距离
    private static final int SWIPE_LEFT = 0;
    private static final int SWIPE_RIGHT = 1;
    /**
     * Any value other than SWIPE_LEFT (0) or SWIPE_RIGHT (1) makes isButtonEnable always false.
     */
    private int swipeDirection = SWIPE_LEFT;

    /**
     * These codes are private, so callers of setOperationType pass the raw numbers 0, 1 or 2.
     */
    private static final int REMOVE_ITEM = 0;
    private static final int REMOVE_TEXT = 1;
    private static final int DEFAULT_TEXT = 2;

    private static final int BUTTON_WIDTH = 55;
    private static final int BUTTON_HEIGHT = 35;

    /**
     * Defaults to 0, REMOVE_ITEM, so a widget whose type was never set hides its target on click.
     */
    private int operation;

    public IFParaSwipeButton(Context context) {
        super(context);
        initLayout(context);
        initTouchListener();
        initOnClickEvent();
    }

    private void initLayout(Context context) {
        root = new FrameLayout(context);
        ViewGroup.LayoutParams rootPara = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(rootPara);

        //透明层 touch事件接收层
        layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutPara = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutPara);
        layout.setOrientation(HORIZONTAL);
        layout.setGravity(Gravity.RIGHT);

        transLayout = new LinearLayout(context);
        // The strip is a fixed 40 dip tall, so the button covers only the top of a taller target;
        // layout's right gravity pins the button to the right edge, less 5 px end padding.
        LinearLayout.LayoutParams transPara = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, IFHelper.dip2px(context, 40));
        transLayout.setLayoutParams(transPara);
        transLayout.setPadding(0, 0, 5, 0);
        transLayout.setGravity(Gravity.CENTER_VERTICAL);

        button = new TextView(context);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(IFHelper.dip2px(context, BUTTON_WIDTH), IFHelper.dip2px(context, BUTTON_HEIGHT));
        button.setLayoutParams(buttonParams);
        button.setBackgroundColor(Color.RED);
        button.setTextColor(Color.WHITE);
        button.setTextSize(17);
        button.setGravity(Gravity.CENTER);
        // Starts hidden and disabled; showButton uses isEnabled as the shown/hidden flag.
        button.setVisibility(INVISIBLE);
        button.setEnabled(false);

        layout.addView(button);
        transLayout.addView(layout);

    }

    private void initTouchListener() {
        transLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getRawX();
                        // Light grey marks the strip as pressed until the finger lifts.
                        transLayout.setBackgroundColor(Color.LTGRAY);
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getRawX();

                        transLayout.setBackgroundColor(Color.TRANSPARENT);
                        showButton();
                        break;
                }
                // Returning true keeps the gesture on the strip, so ACTION_UP arrives after
                // ACTION_DOWN.
                return true;
            }
        });
    }

    private void initOnClickEvent() {
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CrashTrail.getInstance().onClickEventEnter(v, IFParaSwipeButton.class);
                // The button stays shown after a click and is hidden by the next touch-up on the
                // strip.
                switch (operation) {
                    case REMOVE_TEXT:
                        // REMOVE_TEXT requires the target to be a TextView; otherwise the cast
                        // throws ClassCastException.
                        TextView view = ((TextView) targetView);
                        view.setText("");
                        break;
                    case DEFAULT_TEXT:

                        break;
                    case REMOVE_ITEM:
                    default:
                        targetView.setVisibility(GONE);
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Acts as a toggle: a hidden button appears only after a qualifying swipe, while a shown one
     * is hidden by any touch-up on the strip, tap or swipe alike.
     */
    private void showButton() {
        if (!button.isEnabled()) {
            if (isButtonEnable()) {
                button.setEnabled(true);
                button.setVisibility(VISIBLE);
            }
        } else {
            removeButton();
        }

    }

    private boolean isButtonEnable() {

        // && binds tighter than ||, so each distance test pairs with its own direction. If the 50
        // dip threshold converts to 100 px, a left swipe from x 400 to 250 (150 px) qualifies and
        // 400 to 350 (50 px) does not. The same move under SWIPE_RIGHT fails, since upX - downX is
        // negative.
        return ((downX - upX) >= IFHelper.dip2px(getContext(), MIN_SWIPE_LENGTH)) && swipeDirection == SWIPE_LEFT ||
                ((upX - downX) >= IFHelper.dip2px(getContext(), MIN_SWIPE_LENGTH)) && swipeDirection == SWIPE_RIGHT;
    }

    private void removeButton() {
        button.setVisibility(INVISIBLE);
        button.setEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // With the strip GONE, no swipe can reveal the button, and touches reach the target view
        // instead.
        if (enabled) {
            transLayout.setVisibility(VISIBLE);

        } else {
            transLayout.setVisibility(GONE);
        }
        super.setEnabled(enabled);
    }

    public void addTargetView(View view) {
        targetView = view;
        // The target is added before the strip, so the strip is drawn above it and gets touches
        // first; a second call fails because transLayout already has a parent.
        root.addView(targetView);

        root.addView(transLayout);
        addView(root);
    }

    public void setOperationType(int op) {
        operation = op;
    }

    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    public int getSwipeDirection() {
        return swipeDirection;
    }


    /**
     * Unlike the constructor's setTextSize(17), which uses sp, this path takes dip and so ignores
     * the user's font scale.
     */
    public void setTextSize(int textSize) {
        // The size is converted to px and then passed to TextView.setTextSize as a px value.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, IFHelper.dip2px(getContext(), textSize));
    }

    public void setTextColor(int color) {
        button.setTextColor(color);
    }

    public void setBackground(int color) {
        button.setBackgroundColor(color);
    }

    @Override
    public void setBackground(Drawable drawable) {
        button.setBackgroundDrawable(drawable);
    }

    public void setButtonSize(int width, int height) {
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(IFHelper.dip2px(getContext(), width), IFHelper.dip2px(getContext(), height));
        button.setLayoutParams(buttonParams);
    }


}
