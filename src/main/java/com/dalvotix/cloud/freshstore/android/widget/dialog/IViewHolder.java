/*
 * Wraps one inflated view and caches its child lookups by id, so repeated setters find each child
 * with a single findViewById.
 */
package com.dalvotix.cloud.freshstore.android.widget.dialog;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class IViewHolder {

    private SparseArray<View> views;
    private View convertView;

    private IViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static IViewHolder create(View convertView) {
        IViewHolder viewHolder = new IViewHolder(convertView);
        return viewHolder;
    }

    /**
     * A null lookup is cached as well but searched again on the next call, since the null check
     * fails again. The cast is unchecked, so a wrong T fails at the caller with
     * ClassCastException.
     */
    public <T extends View> T getViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public void setText(int viewId, String text) {
        View view = getViewById(viewId);
        // Empty or null text is ignored, which keeps whatever text the layout already has.
        if (view instanceof TextView && !TextUtils.isEmpty(text))
            ((TextView) view).setText(text);
    }

    public void setTextColor(int viewId, int textColor) {
        View view = getViewById(viewId);
        // A color of 0 is ignored, so this cannot make the text fully transparent.
        if (view instanceof TextView && 0 != textColor)
            ((TextView) view).setTextColor(textColor);
    }

    /**
     * Unlike the text setters, these call straight through, so an id missing from the layout
     * throws NullPointerException.
     */
    public void setBackgroundResource(int viewId, int colorResId) {
        View view = getViewById(viewId);
        view.setBackgroundResource(colorResId);
    }

    public void setBackgroundColor(int viewId, int color) {
        View view = getViewById(viewId);
        view.setBackgroundColor(color);
    }

    public final void setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getViewById(viewId);
        view.setOnClickListener(listener);
    }
}
