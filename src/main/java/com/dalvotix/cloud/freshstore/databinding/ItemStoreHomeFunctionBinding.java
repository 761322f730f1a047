/*
 * Inflates or wraps the item_store_home_function layout and holds its LinearLayout root, two
 * ImageViews and a TextView in final fields. Every creation route goes through bind, which finds
 * ivIcon, ivUnRead and tvName in that order and throws on the first one missing.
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

public final class ItemStoreHomeFunctionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivUnRead;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that all three child fields are set only after bind has checked them.
     */
    private ItemStoreHomeFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ImageView ivUnRead, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivUnRead = ivUnRead;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Gives callers the same root instance bind received, for use as the item's view.
        return rootView;
    }

    @NonNull
    public static ItemStoreHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because attachToRoot is false; parent, if given, contributes
        // only layout params until addView runs.
        View root = inflater.inflate(R.layout.item_store_home_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreHomeFunctionBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so the shared throw below can name whichever view was
        // missing; if ivUnRead is absent, id is R.id.ivUnRead and the ivIcon already found is
        // dropped.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivUnRead;
            ImageView ivUnRead = rootView.findViewById(id);
            if (ivUnRead == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException is
            // thrown.
            return new ItemStoreHomeFunctionBinding((LinearLayout) rootView, ivIcon, ivUnRead,
                    tvName);
        }
        // The missing view is reported by resource name, and the failure is a NullPointerException
        // rather than a holder with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
