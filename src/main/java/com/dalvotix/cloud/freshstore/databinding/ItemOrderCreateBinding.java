/*
 * Holds final references to the root and the twenty-one child views of the item_order_create
 * layout, so code that fills an order-creation row can reach each view without repeated lookups.
 * The inflate methods build the layout, optionally add it to a parent, and pass its root to bind.
 * bind finds each child by ID in a fixed order and calls the private constructor only when all of
 * them are present. When one is absent, bind throws a NullPointerException naming the first
 * missing ID, so this class and the layout file must declare the same IDs with matching view
 * types.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.StraightLineView;

/**
 * The WeakerAccess suppression stops the IDE from suggesting narrower access for the public fields
 * and methods, which stay public so any holder of a binding can reach the views.
 */
@SuppressWarnings("WeakerAccess")
public final class ItemOrderCreateBinding implements ViewBinding {
    /**
     * The layout's top-level LinearLayout; bind gets it by casting the view it was given, not by
     * an ID lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Returns the view given to bind, typed as LinearLayout so callers need no cast; this is the
     * view to place in a hierarchy or hand to whatever holds the row.
     */
    @NonNull
    @SuppressWarnings({"NullableProblems", "NullabilityAnnotations"})
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Found under R.id.checkBox; this field and each view field below are non-null once
     * construction succeeds, because bind calls the constructor only after all twenty-one lookups
     * have found a view.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView ivExtension;

    /**
     * Both line fields are typed as the project's StraightLineView, so the views under line_bottom
     * and line_top must be of that class; otherwise the assignment in bind fails with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final StraightLineView lineBottom;

    @NonNull
    public final StraightLineView lineTop;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llRightContent;

    @NonNull
    public final TextView tvArrivalDate;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvDistributionRegion;

    @NonNull
    public final TextView tvExtension;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsTotalPrice;

    @NonNull
    public final TextView tvInventoryAddress;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvNumberPiece;

    @NonNull
    public final TextView tvNumberPiecePart;

    @NonNull
    public final TextView tvPercent;

    @NonNull
    public final TextView tvPriceEnter;

    @NonNull
    public final TextView tvReceivingAddress;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSupplier;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; the constructor stores the references without checking them again.
     */
    private ItemOrderCreateBinding(
            @NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox,
            @NonNull ImageView ivExtension,
            @NonNull StraightLineView lineBottom,
            @NonNull StraightLineView lineTop,
            @NonNull LinearLayout llDetail,
            @NonNull LinearLayout llRightContent,
            @NonNull TextView tvArrivalDate,
            @NonNull TextView tvCost,
            @NonNull TextView tvDistributionRegion,
            @NonNull TextView tvExtension,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsTotalPrice,
            @NonNull TextView tvInventoryAddress,
            @NonNull TextView tvNumber,
            @NonNull TextView tvNumberPiece,
            @NonNull TextView tvNumberPiecePart,
            @NonNull TextView tvPercent,
            @NonNull TextView tvPriceEnter,
            @NonNull TextView tvReceivingAddress,
            @NonNull TextView tvRemark,
            @NonNull TextView tvSupplier
    ) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.ivExtension = ivExtension;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.llDetail = llDetail;
        this.llRightContent = llRightContent;
        this.tvArrivalDate = tvArrivalDate;
        this.tvCost = tvCost;
        this.tvDistributionRegion = tvDistributionRegion;
        this.tvExtension = tvExtension;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsTotalPrice = tvGoodsTotalPrice;
        this.tvInventoryAddress = tvInventoryAddress;
        this.tvNumber = tvNumber;
        this.tvNumberPiece = tvNumberPiece;
        this.tvNumberPiecePart = tvNumberPiecePart;
        this.tvPercent = tvPercent;
        this.tvPriceEnter = tvPriceEnter;
        this.tvReceivingAddress = tvReceivingAddress;
        this.tvRemark = tvRemark;
        this.tvSupplier = tvSupplier;
    }

    /**
     * Passes a null parent, so the root's layout_* attributes from the XML are not resolved
     * against any container; use the three-argument form when the eventual parent is known.
     */
    @NonNull
    public static ItemOrderCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters for that parent without adding the view. The inflater therefore returns the
        // layout's own root rather than the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.item_order_create, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws a
            // NullPointerException; the one-argument inflate passes false and never gets here.
            parent.addView(root);
        }

        // bind works the same on an attached or a detached root, because it only searches within
        // the view it receives.
        return bind(root);
    }

    /**
     * Each lookup sits inside the null check of the one before it, so the binding is built only
     * when all twenty-one views exist. viewId holds the ID of the last lookup tried, so any failed
     * check falls out of the nesting to the throw with that ID. The view passed in must be the
     * layout's root LinearLayout, since the constructor call casts it.
     */
    @NonNull
    public static ItemOrderCreateBinding bind(View view) {
        // viewId is set before each findViewById so the throw at the end can name the exact view
        // that was not found.
        int viewId = R.id.checkBox;
        @Nullable final CheckBox checkBox = view.findViewById(viewId);
        if (checkBox != null)  {
            viewId = R.id.iv_extension;
            // The ImageView found under iv_extension is held as ivExpansion here and stored in the
            // ivExtension field by the constructor.
            @Nullable final ImageView ivExpansion = view.findViewById(viewId);
            if (ivExpansion != null)  {
                viewId = R.id.line_bottom;
                @Nullable final StraightLineView lineBottom = view.findViewById(viewId);
                if (lineBottom != null)  {
                    viewId = R.id.line_top;
                    @Nullable final StraightLineView lineTop = view.findViewById(viewId);
                    if (lineTop != null)  {
                        viewId = R.id.ll_detail;
                        @Nullable final LinearLayout llDetail = view.findViewById(viewId);
                        if (llDetail != null)  {
                            viewId = R.id.ll_right_content;
                            @Nullable final LinearLayout llRightContent = view.findViewById(viewId);
                            if (llRightContent != null)  {
                                viewId = R.id.tv_arrival_date;
                                @Nullable final TextView tvArrivalDate = view.findViewById(viewId);
                                if (tvArrivalDate != null)  {
                                    viewId = R.id.tv_cost;
                                    @Nullable final TextView tvCost = view.findViewById(viewId);
                                    if (tvCost != null)  {
                                        viewId = R.id.tv_distribution_region;
                                        @Nullable final TextView tvDistributionRegion = view.findViewById(viewId);
                                        if (tvDistributionRegion != null)  {
                                            viewId = R.id.tv_extension;
                                            @Nullable final TextView tvExtension = view.findViewById(viewId);
                                            if (tvExtension != null)  {
                                                viewId = R.id.tv_goods_name;
                                                @Nullable final TextView tvGoodsName = view.findViewById(viewId);
                                                if (tvGoodsName != null)  {
                                                    viewId = R.id.tv_goods_total_price;
                                                    @Nullable final TextView tvGoodsTotalPrice = view.findViewById(viewId);
                                                    if (tvGoodsTotalPrice != null)  {
                                                        viewId = R.id.tv_inventory_address;
                                                        @Nullable final TextView tvInventoryAddress = view.findViewById(viewId);
                                                        if (tvInventoryAddress != null)  {
                                                            viewId = R.id.tv_number;
                                                            @Nullable final TextView tvNumber = view.findViewById(viewId);
                                                            if (tvNumber != null)  {
                                                                viewId = R.id.tv_number_piece;
                                                                @Nullable final TextView tvNumberPiece = view.findViewById(viewId);
                                                                if (tvNumberPiece != null)  {
                                                                    viewId = R.id.tv_number_piece_part;
                                                                    @Nullable final TextView tvNumberPiecePart = view.findViewById(viewId);
                                                                    if (tvNumberPiecePart != null)  {
                                                                        viewId = R.id.tv_percent;
                                                                        @Nullable final TextView tvPercent = view.findViewById(viewId);
                                                                        if (tvPercent != null)  {
                                                                            viewId = R.id.tv_price_enter;
                                                                            @Nullable final TextView tvPriceEnter = view.findViewById(viewId);
                                                                            if (tvPriceEnter != null)  {
                                                                                viewId = R.id.tv_receiving_address;
                                                                                @Nullable final TextView tvReceivingAddress = view.findViewById(viewId);
                                                                                if (tvReceivingAddress != null)  {
                                                                                    viewId = R.id.tv_remark;
                                                                                    @Nullable final TextView tvRemark = view.findViewById(viewId);
                                                                                    if (tvRemark != null)  {
                                                                                        viewId = R.id.tv_supplier;
                                                                                        @Nullable final TextView tvSupplier = view.findViewById(viewId);
                                                                                        if (tvSupplier != null)  {
                                                                                            // Reached only after all lookups have succeeded. The
                                                                                            // cast assumes the bound view is the layout's
                                                                                            // LinearLayout root and throws a ClassCastException
                                                                                            // for any other root type.
                                                                                            return new ItemOrderCreateBinding(
                                                                                                    (LinearLayout) view,
                                                                                                    checkBox,
                                                                                                    ivExpansion,
                                                                                                    lineBottom,
                                                                                                    lineTop,
                                                                                                    llDetail,
                                                                                                    llRightContent,
                                                                                                    tvArrivalDate,
                                                                                                    tvCost,
                                                                                                    tvDistributionRegion,
                                                                                                    tvExtension,
                                                                                                    tvGoodsName,
                                                                                                    tvGoodsTotalPrice,
                                                                                                    tvInventoryAddress,
                                                                                                    tvNumber,
                                                                                                    tvNumberPiece,
                                                                                                    tvNumberPiecePart,
                                                                                                    tvPercent,
                                                                                                    tvPriceEnter,
                                                                                                    tvReceivingAddress,
                                                                                                    tvRemark,
                                                                                                    tvSupplier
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
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null. Example: if the layout had no tv_cost, the
        // nesting stops right after tv_arrival_date is found, viewId still equals R.id.tv_cost,
        // and the message ends with that ID's full resource name, the package followed by
        // id/tv_cost.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }
}
