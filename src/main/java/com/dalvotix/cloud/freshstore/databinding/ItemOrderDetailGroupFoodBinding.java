/*
 * Holds final references to the root and eight child views of the item_order_detail_group_food
 * layout: an image, a container and six text views. The inflate methods build the layout and pass
 * its root to bind, which finds the children by ID in a fixed order and constructs the binding
 * only if all are present, throwing a NullPointerException naming the first missing ID. It uses
 * the same R.id.txt_* constants as ItemOrderDetailGroupBinding. Because findViewById searches only
 * inside the view it is called on, the shared IDs do not clash between the two layouts.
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

@SuppressWarnings("WeakerAccess")
public final class ItemOrderDetailGroupFoodBinding implements ViewBinding {
    /**
     * Taken from the view passed to bind by a cast, not by an ID lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @SuppressWarnings({"NullableProblems", "NullabilityAnnotations"})
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * ivShowDetailsTip and llShowDetails, found under iv_show_details_tip and ll_show_details, are
     * the two children of this layout that are not text views.
     */
    @NonNull
    public final ImageView ivShowDetailsTip;

    @NonNull
    public final LinearLayout llShowDetails;

    @NonNull
    public final TextView txtLogisticsTracking;

    @NonNull
    public final TextView txtOrderCode;

    @NonNull
    public final TextView txtOrderNums;

    @NonNull
    public final TextView txtOrderTime;

    @NonNull
    public final TextView txtShowDetails;

    @NonNull
    public final TextView txtTitle;

    private ItemOrderDetailGroupFoodBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivShowDetailsTip,
            @NonNull LinearLayout llShowDetails,
            @NonNull TextView txtLogisticsTracking,
            @NonNull TextView txtOrderCode,
            @NonNull TextView txtOrderNums,
            @NonNull TextView txtOrderTime,
            @NonNull TextView txtShowDetails,
            @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.ivShowDetailsTip = ivShowDetailsTip;
        this.llShowDetails = llShowDetails;
        this.txtLogisticsTracking = txtLogisticsTracking;
        this.txtOrderCode = txtOrderCode;
        this.txtOrderNums = txtOrderNums;
        this.txtOrderTime = txtOrderTime;
        this.txtShowDetails = txtShowDetails;
        this.txtTitle = txtTitle;
    }

    /**
     * Passes no parent, so the root's layout_* attributes are not resolved against a container.
     */
    @NonNull
    public static ItemOrderDetailGroupFoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailGroupFoodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Forcing attachToRoot to false makes the inflater return the layout's root, which bind
        // needs, while still using parent for layout parameters.
        View root = inflater.inflate(R.layout.item_order_detail_group_food, parent, false);
        if (attachToParent) {
            // Adds the root only when asked; with attachToParent true, parent must be non-null or
            // this call throws a NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Each lookup happens only after the previous one has found its view. viewId names the view
     * being sought, so a failure anywhere in the chain reaches the throw with the ID that was not
     * found.
     */
    @NonNull
    public static ItemOrderDetailGroupFoodBinding bind(View view) {
        int viewId = R.id.iv_show_details_tip;
        @Nullable final ImageView ivShowDetailsTip = view.findViewById(viewId);
        if (ivShowDetailsTip != null)  {
            viewId = R.id.ll_show_details;
            @Nullable final LinearLayout llShowDetails = view.findViewById(viewId);
            if (llShowDetails != null)  {
                viewId = R.id.txt_logistics_tracking;
                @Nullable final TextView txtLogisticsTracking = view.findViewById(viewId);
                if (txtLogisticsTracking != null)  {
                    viewId = R.id.txt_order_code;
                    @Nullable final TextView txtOrderCode = view.findViewById(viewId);
                    if (txtOrderCode != null)  {
                        viewId = R.id.txt_order_nums;
                        @Nullable final TextView txtOrderNums = view.findViewById(viewId);
                        if (txtOrderNums != null)  {
                            viewId = R.id.txt_order_time;
                            @Nullable final TextView txtOrderTime = view.findViewById(viewId);
                            if (txtOrderTime != null)  {
                                viewId = R.id.txt_show_details;
                                @Nullable final TextView txtShowDetails = view.findViewById(viewId);
                                if (txtShowDetails != null)  {
                                    viewId = R.id.txt_title;
                                    @Nullable final TextView txtTitle = view.findViewById(viewId);
                                    if (txtTitle != null)  {
                                        // Reached only when all eight lookups succeeded; the cast
                                        // requires the bound view to be the layout's LinearLayout
                                        // root.
                                        return new ItemOrderDetailGroupFoodBinding(
                                                (LinearLayout) view,
                                                ivShowDetailsTip,
                                                llShowDetails,
                                                txtLogisticsTracking,
                                                txtOrderCode,
                                                txtOrderNums,
                                                txtOrderTime,
                                                txtShowDetails,
                                                txtTitle
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: a layout without ll_show_details stops the chain right after
        // iv_show_details_tip is found, leaving viewId at R.id.ll_show_details, whose full
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }
}
