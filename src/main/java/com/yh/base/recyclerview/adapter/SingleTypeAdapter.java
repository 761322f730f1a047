/*
 * A BaseAdapter for lists with one row kind. The second constructor registers the given delegate
 * at once, while the first leaves that to a later addItemViewDelegate call.
 */
package com.yh.base.recyclerview.adapter;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

/**
 * A list with one kind of row (its ItemViewDelegate is added with addItemViewDelegate).
 */
public class SingleTypeAdapter<T, VB extends ViewBinding, FLAG> extends BaseAdapter<T, VB, FLAG> {

    public SingleTypeAdapter(Context context) {
        super(context);
    }

    public SingleTypeAdapter(Context context, ItemViewDelegate<T, VB, FLAG> delegate) {
        super(context);
        addItemViewDelegate(delegate);
    }
}
