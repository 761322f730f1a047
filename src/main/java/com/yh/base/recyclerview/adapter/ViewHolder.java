/*
 * Keeps a row's generated view binding next to RecyclerView's holder, whose itemView is the
 * binding's root. ItemViewDelegateManager passes getBinding() to the delegate that binds the row.
 */
package com.yh.base.recyclerview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row holding its view binding.
 */
public class ViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {

    private final VB binding;

    public ViewHolder(Context context, VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static <VB extends ViewBinding> ViewHolder<VB> createViewHolder(Context context, VB binding) {
        return new ViewHolder<>(context, binding);
    }

    public VB getBinding() {
        return binding;
    }
}
