/*
 * A tappable row that shows a 20 dp box image and a text label to its right. A tap flips the
 * checked flag through setChecked, which swaps the box image, and then calls the listener's
 * singleTab. Calling setChecked from code changes the image but never calls the listener. Both
 * constructors share init; the one taking an AttributeSet starts with no listener until
 * setListener is called.
 */
package com.fr.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.base.IFSingleTabListener;
import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

/**
 * A square check box with its text (remember password, log in automatically): a tap turns it on
 * or off, then tells the listener.
 */
public class IFRectCheckbox extends LinearLayout {

    private ImageView box;
    private TextView textView;
    /**
     * The only state; showChecked derives the box image from it, so it must change only through
     * setChecked.
     */
    private boolean checked = false;
    private IFSingleTabListener listener;

    public IFRectCheckbox(Context context, IFSingleTabListener listener) {
        super(context);
        this.listener = listener;
        // init runs after the listener is stored, but the click handler reads the field only at
        // tap time, so a later setListener is also honoured.
        init(context);
    }

    public IFRectCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        box = new ImageView(context);
        int size = IFHelper.dip2px(context, 20);
        addView(box, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextColor(Color.DKGRAY);
        textView.setTextSize(15);
        textView.setPadding(IFHelper.dip2px(context, 8), 0, 0, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Draws the unchecked image right away, so the box is never empty before the first tap.
        showChecked();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips before the listener runs, so the listener can read the new state
                // through isChecked.
                setChecked(!checked);
                if (IFRectCheckbox.this.listener != null) {
                    IFRectCheckbox.this.listener.singleTab();
                }
            }
        });
    }

    private void showChecked() {
        // Checked shows the pressed many-choice icon and unchecked the normal one; CoreRadio uses
        // these same two icons for its multi-choice mark.
        box.setImageResource(IFResourceUtil.getDrawableId(getContext(), checked ? "icon_many_press" : "icon_many_normal"));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setListener(IFSingleTabListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        showChecked();
    }
}
