/*
 * Inflates or wraps the item_store_children_layout layout and holds its LinearLayout root and a
 * single TextView in final fields, with bind doing the lookup for every creation route.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemStoreChildrenLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView storeChildrenTitle;

    private ItemStoreChildrenLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView storeChildrenTitle) {
        this.rootView = rootView;
        this.storeChildrenTitle = storeChildrenTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root because attachToRoot is false; addView attaches it only
        // when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.item_store_children_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreChildrenLayoutBinding bind(@NonNull View rootView) {
        // With only one view to find, a direct null check replaces the labeled block; a missing
        // store_children_title throws a NullPointerException naming that ID.
        int id = R.id.store_children_title;
        TextView storeChildrenTitle = rootView.findViewById(id);
        if (storeChildrenTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ItemStoreChildrenLayoutBinding((LinearLayout) rootView, storeChildrenTitle);
    }
}
