/*
 * Wraps the search bar layout: a LinearLayout root holding an EditTextWithDelete input and a
 * cancel TextView, exposed as public final fields. The inflate overloads build the layout
 * detached, optionally add it to the parent, and then call bind. bind looks up et_search and then
 * tv_cancel. If either is absent, it throws NullPointerException naming the missing resource
 * instead of returning a partial binding.
 */
package com.dalvotix.freshstore.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.android.widget.EditTextWithDelete;
import com.dalvotix.freshstore.baseui.R;

/**
 * 搜索栏
 */
public final class PurchaseActiobarSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextWithDelete etSearch;

    @NonNull
    public final TextView tvCancel;

    private PurchaseActiobarSearchBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextWithDelete etSearch, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseActiobarSearchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseActiobarSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps the returned view as the layout
        // root. If attachToParent is true, parent must be non-null.
        final View root = inflater.inflate(R.layout.purchase_actiobar_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseActiobarSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup leaves the block with id still holding the id just tried, so the
        // message names that view. For example, a missing tv_cancel exits with id equal to
        // R.id.tv_cancel.
        missingId:
        {
            id = R.id.et_search;
            EditTextWithDelete etSearch = rootView.findViewById(id);
            if (etSearch != null) {
                id = R.id.tv_cancel;
                TextView tvCancel = rootView.findViewById(id);
                if (tvCancel != null) {
                    return new PurchaseActiobarSearchBinding((LinearLayout) rootView, etSearch,
                            tvCancel);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
