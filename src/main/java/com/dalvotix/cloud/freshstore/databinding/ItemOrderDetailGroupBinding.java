/*
 * Holds final references to the root and nine child views of the item_order_detail_group layout,
 * so an order-detail group row can be filled directly. The inflate methods build the layout, add
 * it to a parent only on request, and pass the root to bind. bind looks up each child by ID in a
 * fixed order and constructs the binding only when all nine are found; otherwise it throws a
 * NullPointerException naming the first ID that was missing.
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

@SuppressWarnings("WeakerAccess")
public final class ItemOrderDetailGroupBinding implements ViewBinding {
    /**
     * Not looked up by ID: bind casts the view it receives, so that view must be the layout's
     * LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @SuppressWarnings({"NullableProblems", "NullabilityAnnotations"})
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only container among the children; the other eight fields are TextViews whose IDs use
     * the tv_ and txt_ prefixes that bind must match exactly.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvAuditDesc;

    @NonNull
    public final TextView txtDeliveryOrderNo;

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

    private ItemOrderDetailGroupBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llContent,
            @NonNull TextView tvAuditDesc,
            @NonNull TextView txtDeliveryOrderNo,
            @NonNull TextView txtLogisticsTracking,
            @NonNull TextView txtOrderCode,
            @NonNull TextView txtOrderNums,
            @NonNull TextView txtOrderTime,
            @NonNull TextView txtShowDetails,
            @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvAuditDesc = tvAuditDesc;
        this.txtDeliveryOrderNo = txtDeliveryOrderNo;
        this.txtLogisticsTracking = txtLogisticsTracking;
        this.txtOrderCode = txtOrderCode;
        this.txtOrderNums = txtOrderNums;
        this.txtOrderTime = txtOrderTime;
        this.txtShowDetails = txtShowDetails;
        this.txtTitle = txtTitle;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not applied against any
     * container.
     */
    @NonNull
    public static ItemOrderDetailGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attachToRoot false yields parent-based layout parameters while
        // still returning the layout's own root for bind. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_order_detail_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Nested null checks make construction depend on all nine lookups succeeding. viewId tracks
     * the lookup in progress, so the first failed check reaches the throw carrying the ID that was
     * not found.
     */
    @NonNull
    public static ItemOrderDetailGroupBinding bind(View view) {
        int viewId = R.id.ll_content;
        @Nullable final LinearLayout llContent = view.findViewById(viewId);
        if (llContent != null)  {
            // The resource ID here is tv_auditDesc, in mixed case, unlike the other IDs; any
            // rename in the layout must be matched here.
            viewId = R.id.tv_auditDesc;
            @Nullable final TextView tvAuditDesc = view.findViewById(viewId);
            if (tvAuditDesc != null)  {
                viewId = R.id.txt_delivery_order_no;
                @Nullable final TextView txtDeliveryOrderNo = view.findViewById(viewId);
                if (txtDeliveryOrderNo != null)  {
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
                                            // Runs only when every lookup succeeded; the cast
                                            // throws a ClassCastException if the bound view is not
                                            // a LinearLayout.
                                            return new ItemOrderDetailGroupBinding(
                                                    (LinearLayout) view,
                                                    llContent,
                                                    tvAuditDesc,
                                                    txtDeliveryOrderNo,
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
        }

        // Example: if txt_order_time were absent, the lookups of ll_content through txt_order_nums
        // would succeed, viewId would remain R.id.txt_order_time, and the message would end with
        // that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }
}
