package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

/**
 * A view binding class for the layout file item_shelf_list.xml
 */
public final class ItemShelfListBinding implements ViewBinding {
    /**
     * The root view of this binding
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final FrameLayout flTopView;

    @NonNull
    public final TextView tvShelfGroupName;

    @NonNull
    public final TextView tvShelfLargeName;

    @NonNull
    public final TextView tvShelfMiddleKey;

    @NonNull
    public final TextView tvShelfMiddleName;

    @NonNull
    public final TextView tvShelfShopName;

    @NonNull
    public final TextView tvShelfState;

    private ItemShelfListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
                                 @NonNull FrameLayout flTopView, @NonNull TextView tvShelfGroupName,
                                 @NonNull TextView tvShelfLargeName,
                                 @NonNull TextView tvShelfMiddleKey,
                                 @NonNull TextView tvShelfMiddleName,
                                 @NonNull TextView tvShelfShopName,
                                 @NonNull TextView tvShelfState) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.flTopView = flTopView;
        this.tvShelfGroupName = tvShelfGroupName;
        this.tvShelfLargeName = tvShelfLargeName;
        this.tvShelfMiddleKey = tvShelfMiddleKey;
        this.tvShelfMiddleName = tvShelfMiddleName;
        this.tvShelfShopName = tvShelfShopName;
        this.tvShelfState = tvShelfState;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemShelfListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new view binding from the specified layout.
     * @param inflater A layout inflater.
     * @param parent The parent of this view.
     * @param attachToParent If true, this layout will be added as a child of the parent.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemShelfListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, since attaching happens separately.
        View view = inflater.inflate(R.layout.item_shelf_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the specified View.
     * @param view The view that contains a view.
     * @return A view binding of the layout.
     */
    @NonNull
    public static ItemShelfListBinding bind(@NonNull View view) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // These lookups follow field order, so a missing arrow hides any later missing
            // children.
            id = R.id.arrow;
            ImageView arrow = view.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.fl_top_view;
            // fl_top_view must be a FrameLayout; a different type throws ClassCastException, not
            // the missing-view message.
            FrameLayout fl_top_view = view.findViewById(id);
            if (fl_top_view == null) {
                break missingId;
            }

            id = R.id.tv_shelf_group_name;
            TextView tv_shelf_group_name = view.findViewById(id);
            if (tv_shelf_group_name == null) {
                break missingId;
            }

            id = R.id.tv_shelf_large_name;
            TextView tv_shelf_large_name = view.findViewById(id);
            if (tv_shelf_large_name == null) {
                break missingId;
            }

            id = R.id.tv_shelf_middle_key;
            TextView tv_shelf_middle_key = view.findViewById(id);
            if (tv_shelf_middle_key == null) {
                break missingId;
            }

            id = R.id.tv_shelf_middle_name;
            TextView tv_shelf_middle_name = view.findViewById(id);
            if (tv_shelf_middle_name == null) {
                break missingId;
            }

            id = R.id.tv_shelf_shop_name;
            TextView tv_shelf_shop_name = view.findViewById(id);
            if (tv_shelf_shop_name == null) {
                break missingId;
            }

            id = R.id.tv_shelf_state;
            TextView tv_shelf_state = view.findViewById(id);
            if (tv_shelf_state == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. The five name and key TextViews are adjacent and
            // share a type, so their order against the constructor must stay aligned.
            return new ItemShelfListBinding((RelativeLayout) view, arrow, fl_top_view,
                    tv_shelf_group_name, tv_shelf_large_name, tv_shelf_middle_key,
                    tv_shelf_middle_name, tv_shelf_shop_name, tv_shelf_state);
        }
        // Names the first child that was not found, using its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
