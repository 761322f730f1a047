/*
 * Inflates or wraps the item_space_exec layout and holds its LinearLayout root, a RecyclerView and
 * two TextViews in final fields. Both inflate overloads end in bind, and bind is the only place
 * the child lookups and null checks happen, so a holder made by any of the three routes has every
 * field set.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemSpaceExecBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvShelfNumber;

    @NonNull
    public final TextView tvUpdateTime;

    private ItemSpaceExecBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvShelfNumber, @NonNull TextView tvUpdateTime) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvShelfNumber = tvShelfNumber;
        this.tvUpdateTime = tvUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpaceExecBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpaceExecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root rather than
        // parent, and parent only supplies layout params; attaching is left to addView below,
        // which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_space_exec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpaceExecBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every missing-view check share one throw: id always holds the
        // last ID tried, so if tv_shelf_number is absent the break leaves id equal to
        // R.id.tv_shelf_number and the message names that view.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_shelf_number;
            TextView tvShelfNumber = rootView.findViewById(id);
            if (tvShelfNumber == null) {
                break missingId;
            }

            id = R.id.tv_update_time;
            TextView tvUpdateTime = rootView.findViewById(id);
            if (tvUpdateTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ItemSpaceExecBinding((LinearLayout) rootView, recyclerView, tvShelfNumber,
                    tvUpdateTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
