/*
 * Inflates or wraps the item_space_exec_image layout and holds its RelativeLayout root, two
 * ImageViews and a TextView in final fields. Each inflate overload hands its inflated root to
 * bind, which looks the three children up in a fixed order and fails on the first one it cannot
 * find.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemSpaceExecImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btDelete;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvImageUpload;

    private ItemSpaceExecImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btDelete,
            @NonNull ImageView imageView, @NonNull TextView tvImageUpload) {
        this.rootView = rootView;
        this.btDelete = btDelete;
        this.imageView = imageView;
        this.tvImageUpload = tvImageUpload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpaceExecImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the addView branch is never
        // taken on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpaceExecImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params
        // while still returning the root itself, which bind needs.
        View root = inflater.inflate(R.layout.item_space_exec_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpaceExecImageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bt_delete, then imageView, then tv_image_upload; if the first two are found
        // but tv_image_upload is not, the block exits with id still set to R.id.tv_image_upload
        // and the views already found are discarded.
        missingId: {
            id = R.id.bt_delete;
            ImageView btDelete = rootView.findViewById(id);
            if (btDelete == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tv_image_upload;
            TextView tvImageUpload = rootView.findViewById(id);
            if (tvImageUpload == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemSpaceExecImageBinding((RelativeLayout) rootView, btDelete, imageView, tvImageUpload);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the view's resource name,
        // never as a holder with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
