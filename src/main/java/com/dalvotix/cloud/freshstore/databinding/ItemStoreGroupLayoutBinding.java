/*
 * Inflates or wraps the item_store_group_layout layout and holds its LinearLayout root, an
 * ImageView and a TextView in final fields. Both inflate overloads pass the inflated root to bind,
 * which looks up the two children and returns a holder only if both exist.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemStoreGroupLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView storeGroupIv;

    @NonNull
    public final TextView storeGroupTitle;

    /**
     * Private so bind is the only constructor path and both child fields are non-null.
     */
    private ItemStoreGroupLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView storeGroupIv, @NonNull TextView storeGroupTitle) {
        this.rootView = rootView;
        this.storeGroupIv = storeGroupIv;
        this.storeGroupTitle = storeGroupTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_store_group_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreGroupLayoutBinding bind(@NonNull View rootView) {
        int id;
        // store_group_iv is looked up first; if it is missing the break leaves id at
        // R.id.store_group_iv and store_group_title is never searched, so only the first absent
        // view is reported.
        missingId: {
            id = R.id.store_group_iv;
            ImageView storeGroupIv = rootView.findViewById(id);
            if (storeGroupIv == null) {
                break missingId;
            }

            id = R.id.store_group_title;
            TextView storeGroupTitle = rootView.findViewById(id);
            if (storeGroupTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ItemStoreGroupLayoutBinding((LinearLayout) rootView, storeGroupIv,
                    storeGroupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
