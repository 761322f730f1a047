/*
 * One row of a choice list: single-line text that shortens with an ellipsis on the left, and a 22
 * dp mark image on the right. The mark shows one of four states: chosen or not chosen, each drawn
 * as a single-choice or a many-choice icon, or a "+" icon, or nothing. select and deselect set the
 * chosen flag and pick the icon from it and multiChoice. setMultiChoice repaints the current state
 * in the new style. The row starts not chosen, in single-choice style.
 */
package com.fr.android.ui.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fr.android.stable.IFHelper;
import com.fr.android.stable.IFResourceUtil;

/**
 * One choice of a parameter editor's list: its text, and on the right a mark when it is chosen (a
 * tick, or a ticked box when several may be chosen; the same marks as the tree editor's), or a
 * "+" when the row adds the typed value.
 */
public class CoreRadio extends LinearLayout {

    private final TextView textView;
    private final ImageView mark;
    private boolean multiChoice = false;
    /**
     * Only select and deselect change this; setAddButton and setNoButton change the image alone
     * and leave it as it was.
     */
    private boolean selected = false;

    public CoreRadio(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = IFHelper.dip2px(context, 15);
        setPadding(padding, 0, padding, 0);
        setMinimumHeight(IFHelper.dip2px(context, 44));
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(15);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the text all the room the mark does not take, so long text
        // is cut with an ellipsis before the mark.
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mark = new ImageView(context);
        addView(mark, new LayoutParams(IFHelper.dip2px(context, 22), IFHelper.dip2px(context, 22)));
        // Draws the unchosen single-choice icon right away, so the row never shows an empty mark.
        deselect();
    }

    /**
     * The text, which may mark the searched part (a spannable text).
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    /**
     * Several choices may be chosen: the mark is a box, ticked or not.
     */
    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
        // Repaints the current state with the new icon style, so switching modes keeps the choice.
        if (selected) {
            select();
        } else {
            deselect();
        }
    }

    public void select() {
        selected = true;
        // Making the mark visible undoes an earlier setNoButton.
        mark.setVisibility(VISIBLE);
        mark.setImageResource(IFResourceUtil.getDrawableId(getContext(),
                multiChoice ? "icon_many_press" : "icon_only_press"));
    }

    public void deselect() {
        selected = false;
        mark.setVisibility(VISIBLE);
        mark.setImageResource(IFResourceUtil.getDrawableId(getContext(),
                multiChoice ? "icon_many_normal" : "icon_only_normal"));
    }

    /**
     * The row adds the typed value to the choices.
     */
    public void setAddButton() {
        // Replaces only the image, so isChecked-like state in selected is untouched; a later
        // select or deselect restores the choice icon.
        mark.setVisibility(VISIBLE);
        mark.setImageResource(IFResourceUtil.getDrawableId(getContext(), "icon_add_normal"));
    }

    public void setNoButton() {
        // GONE removes the mark's 22 dp space, so the text takes the whole row.
        mark.setVisibility(GONE);
    }
}
