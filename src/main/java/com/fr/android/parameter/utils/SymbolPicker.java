/*
 * Lets the user pick a comparison symbol on each side of a value label, forming a range such as
 * lower ≤ value < upper, where index 0 means ≤ and index 1 means <. The pickers exist only while
 * the view is attached: they are built on attach and dropped on detach. leftPickerValue and
 * rightPickerValue keep the chosen indices across that cycle. Setters and getters work in either
 * state, using the pickers when present and the cached indices otherwise.
 */
package com.fr.android.parameter.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.fr.android.stable.IFResourceUtil;

public class SymbolPicker extends LinearLayout {

    private static final int WEIGHT = 1;
    /**
     * Labels shown for picker indices 0 and 1; each picker's range is sized from this array.
     */
    private static final String[] COMPARE_SYMBOL = new String[]{"≤","<"};

    /**
     * Kept so that the views can be built later in onAttachedToWindow rather than in the
     * constructor.
     */
    private Context context;
    private NumberPicker leftSymbolPicker;
    private NumberPicker rightSymbolPicker;
    /**
     * Cached indices, updated by the setters and by user changes, and restored into the new
     * pickers on each attach.
     */
    private int leftPickerValue = 0;
    private int rightPickerValue = 0;

    private OnValueChangedListener onValueChangedListener;

    public SymbolPicker(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // New pickers are built on every attach, which is why detach removes all views; the cached
        // indices are applied after the listeners are set.
        initLayout(this.context);
        initListener();
        leftSymbolPicker.setValue(leftPickerValue);
        rightSymbolPicker.setValue(rightPickerValue);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Listeners are cleared before the views are dropped, so the old pickers no longer hold
        // this view's callbacks.
        leftSymbolPicker.setOnValueChangedListener(null);
        rightSymbolPicker.setOnValueChangedListener(null);
        removeAllViews();
        // With the pickers null, the setters and getters fall back to the cached indices until the
        // next attach.
        leftSymbolPicker = null;
        rightSymbolPicker = null;
    }

    private void initLayout(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        leftSymbolPicker = new NumberPicker(context);
        // Both pickers offer the same two symbols, at indices 0 and 1.
        leftSymbolPicker.setDisplayedValues(COMPARE_SYMBOL);
        leftSymbolPicker.setMaxValue(COMPARE_SYMBOL.length - 1);
        leftSymbolPicker.setMinValue(0);
        LayoutParams lps;
        lps = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftSymbolPicker.setLayoutParams(lps);
        TextView tv = new TextView(context);
        tv.setText(context.getString(IFResourceUtil.getStringId(context, "fr_value")));
        tv.setGravity(Gravity.CENTER);
        lps = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tv.setLayoutParams(lps);
        rightSymbolPicker = new NumberPicker(context);
        rightSymbolPicker.setDisplayedValues(COMPARE_SYMBOL);
        rightSymbolPicker.setMaxValue(COMPARE_SYMBOL.length - 1);
        rightSymbolPicker.setMinValue(0);
        lps = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightSymbolPicker.setLayoutParams(lps);
        setGravity(Gravity.CENTER_HORIZONTAL);
        addView(leftSymbolPicker);
        addView(tv);
        addView(rightSymbolPicker);
    }

    private void initListener() {
        leftSymbolPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The cache is updated too, so a user's change survives detach and reattach.
                leftPickerValue = newVal;
                if (onValueChangedListener != null) {
                    onValueChangedListener.onValueChanged(newVal, rightSymbolPicker.getValue());
                }
            }
        });
        rightSymbolPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                rightPickerValue = newVal;
                if (onValueChangedListener != null) {
                    onValueChangedListener.onValueChanged(leftSymbolPicker.getValue(), newVal);
                }
            }
        });
    }

    /**
     * Stores the index even while detached, so the next attach applies it.
     */
    public void setLeftSymbol (int symbol) {
        leftPickerValue = symbol;
        if (leftSymbolPicker != null) {
            leftSymbolPicker.setValue(symbol);
        }
    }

    public void setRightSymbol (int symbol) {
        rightPickerValue = symbol;
        if (rightSymbolPicker != null) {
            rightSymbolPicker.setValue(symbol);
        }
    }

    public int getLeftSymbol () {
        return leftSymbolPicker == null ? leftPickerValue : leftSymbolPicker.getValue();
    }

    public int getRightSymbol () {
        return rightSymbolPicker == null ? rightPickerValue : rightSymbolPicker.getValue();
    }

    public void setOnValueChangedListener(OnValueChangedListener onValueChangedListener) {
        this.onValueChangedListener = onValueChangedListener;
    }

    /**
     * Callback with the left and right symbol indices, each 0 for ≤ or 1 for <.
     */
    public interface OnValueChangedListener {
        void onValueChanged(int leftValue, int rightValue);
    }
}
