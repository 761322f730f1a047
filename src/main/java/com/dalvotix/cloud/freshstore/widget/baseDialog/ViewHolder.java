/*
 * Caches the views of one inflated layout by id in a SparseArray. getView finds a view on first
 * use and returns the cached one after that. setText and setOnClickListener go through getView and
 * share the cache.
 */
package com.dalvotix.cloud.freshstore.widget.baseDialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * The views of a BaseDialogFragment's layout, looked up once by id.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(View view) {
        convertView = view;
    }

    public static ViewHolder create(View view) {
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id that is not found stores null, which reads back as not cached, so that lookup
            // is repeated each time.
            views.put(viewId, view);
        }
        // The cast to T is unchecked; a wrong type throws ClassCastException where the caller uses
        // the result.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
