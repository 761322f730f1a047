/*
 * Wraps an inflated root view and caches child lookups by id in a SparseArray, so repeated calls
 * on the same id search the tree once. The text setters cast the looked-up view to TextView.
 */
package com.dalvotix.cloud.freshstore.util.dialog;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {

    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View itemView) {
        return new ViewHolder(itemView);
    }

    // 通过ID获取控件
    public <T extends View> T getView(int viewId) {
        // A missing id is cached as null, which SparseArray returns the same as absent, so the
        // next call searches again. The setters then throw on the null view.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a wrong T surfaces as a ClassCastException at the caller.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setHideView(int viewId, boolean isHide) {
        getView(viewId).setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Null or empty text is set as an empty string.
     */
    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(TextUtils.isEmpty(text) ? "" : text);
    }

    public void setText(int viewId, int resId) {
        ((TextView) getView(viewId)).setText(resId);
    }

    public void setTextColor(int viewId, int colorResId) {
        ((TextView) getView(viewId)).setTextColor(colorResId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }

    public void setBackgroundResource(int viewId, int imgResId) {
        getView(viewId).setBackgroundResource(imgResId);
    }

    public void setBackgroundColor(int viewId, int colorResId) {
        getView(viewId).setBackgroundColor(colorResId);
    }


}
