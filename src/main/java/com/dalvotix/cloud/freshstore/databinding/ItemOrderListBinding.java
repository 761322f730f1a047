/*
 * Holds final references to the root and nine child views of the item_order_list layout, so code
 * that fills an order-list row can set its text and image views directly. The inflate methods
 * build the layout and pass its root to bind. bind finds each child by ID in a fixed order and
 * constructs the binding only when all nine exist; otherwise it throws a NullPointerException
 * naming the first ID not found. The field types must match the layout's view classes, or the
 * assignments in bind fail with a ClassCastException.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

@SuppressWarnings("WeakerAccess")
public final class ItemOrderListBinding implements ViewBinding {
    /**
     * Obtained by casting the view handed to bind, so that view must be the layout's LinearLayout
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @SuppressWarnings({"NullableProblems", "NullabilityAnnotations"})
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final TextView applyTime;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView itemCopyTxt;

    @NonNull
    public final TextView itemOrderidTxt;

    @NonNull
    public final TextView itemReasonTxt;

    @NonNull
    public final TextView itemRequestCodeTxt;

    /**
     * Typed as RelativeLayout, so the view under ll_order_id must be a RelativeLayout or a
     * subclass of it, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final RelativeLayout llOrderId;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productNums;

    private ItemOrderListBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView applyTime,
            @NonNull ImageView arrow,
            @NonNull TextView itemCopyTxt,
            @NonNull TextView itemOrderidTxt,
            @NonNull TextView itemReasonTxt,
            @NonNull TextView itemRequestCodeTxt,
            @NonNull RelativeLayout llOrderId,
            @NonNull TextView productName,
            @NonNull TextView productNums
    ) {
        this.rootView = rootView;
        this.applyTime = applyTime;
        this.arrow = arrow;
        this.itemCopyTxt = itemCopyTxt;
        this.itemOrderidTxt = itemOrderidTxt;
        this.itemReasonTxt = itemReasonTxt;
        this.itemRequestCodeTxt = itemRequestCodeTxt;
        this.llOrderId = llOrderId;
        this.productName = productName;
        this.productNums = productNums;
    }

    /**
     * Inflates with a null parent, so the root's layout_* attributes are not resolved against any
     * container.
     */
    @NonNull
    public static ItemOrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout's own root, not the parent, so
        // bind receives the view it expects.
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true, and then parent must be non-null or
            // addView throws a NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Nested null checks gate construction on all nine lookups succeeding. viewId records the
     * lookup being tried, so the first failed check falls through to the throw with that ID.
     */
    @NonNull
    public static ItemOrderListBinding bind(View view) {
        // Setting viewId before each findViewById is what lets the final throw name the exact view
        // that was not found.
        int viewId = R.id.apply_time;
        @Nullable final TextView applyTime = view.findViewById(viewId);
        if (applyTime != null)  {
            viewId = R.id.arrow;
            @Nullable final ImageView arrow = view.findViewById(viewId);
            if (arrow != null)  {
                viewId = R.id.item_copy_txt;
                @Nullable final TextView itemCopyTxt = view.findViewById(viewId);
                if (itemCopyTxt != null)  {
                    viewId = R.id.item_orderid_txt;
                    @Nullable final TextView itemOrderidTxt = view.findViewById(viewId);
                    if (itemOrderidTxt != null)  {
                        viewId = R.id.item_reason_txt;
                        @Nullable final TextView itemReasonTxt = view.findViewById(viewId);
                        if (itemReasonTxt != null)  {
                            viewId = R.id.item_request_code_txt;
                            @Nullable final TextView itemRequestCodeTxt = view.findViewById(viewId);
                            if (itemRequestCodeTxt != null)  {
                                viewId = R.id.ll_order_id;
                                @Nullable final RelativeLayout llOrderId = view.findViewById(viewId);
                                if (llOrderId != null)  {
                                    viewId = R.id.product_name;
                                    @Nullable final TextView productName = view.findViewById(viewId);
                                    if (productName != null)  {
                                        viewId = R.id.product_nums;
                                        @Nullable final TextView productNums = view.findViewById(viewId);
                                        if (productNums != null)  {
                                            // Reached only when every child was found; the cast
                                            // assumes the bound view is the layout's LinearLayout
                                            // root.
                                            return new ItemOrderListBinding(
                                                    (LinearLayout) view,
                                                    applyTime,
                                                    arrow,
                                                    itemCopyTxt,
                                                    itemOrderidTxt,
                                                    itemReasonTxt,
                                                    itemRequestCodeTxt,
                                                    llOrderId,
                                                    productName,
                                                    productNums
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if product_nums were absent, the eight earlier lookups would succeed, viewId
        // would remain R.id.product_nums, and the message would end with that ID's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }
}
