/*
 * Binds territory_good_detail_item, whose root is a RelativeLayout holding five text views and one
 * LinearLayout. bind looks up good_number_tv, good_price_tv, good_spec_tv, llDes, tvDes and tvName
 * in that order. When all six exist it returns a binding with them and the root; when one is
 * missing it throws a NullPointerException naming that id. The constructor is private and only
 * bind calls it, so every instance has passed these checks.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class TerritoryGoodDetailItemBinding implements ViewBinding {
    /**
     * Because the root is stored and returned as a RelativeLayout, callers can use RelativeLayout
     * methods on getRoot without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView goodNumberTv;

    @NonNull
    public final TextView goodPriceTv;

    @NonNull
    public final TextView goodSpecTv;

    /**
     * Typed as LinearLayout, so the view under llDes must be a LinearLayout or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llDes;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvName;

    private TerritoryGoodDetailItemBinding(@NonNull RelativeLayout rootView,
                                           @NonNull TextView goodNumberTv, @NonNull TextView goodPriceTv,
                                           @NonNull TextView goodSpecTv, @NonNull LinearLayout llDes, @NonNull TextView tvDes,
                                           @NonNull TextView tvName) {
        this.rootView = rootView;
        this.goodNumberTv = goodNumberTv;
        this.goodPriceTv = goodPriceTv;
        this.goodSpecTv = goodSpecTv;
        this.llDes = llDes;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TerritoryGoodDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TerritoryGoodDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params only. The inflater does not attach the view, so
        // root is this item's own RelativeLayout.
        View root = inflater.inflate(R.layout.territory_good_detail_item, parent, false);
        // With attachToParent true, a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TerritoryGoodDetailItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // The checks run in declaration order, so if llDes and tvName are both absent, llDes
        // breaks first and is the id reported.
        missingId:
        {
            id = R.id.good_number_tv;
            TextView goodNumberTv = rootView.findViewById(id);
            if (goodNumberTv == null) {
                break missingId;
            }

            id = R.id.good_price_tv;
            TextView goodPriceTv = rootView.findViewById(id);
            if (goodPriceTv == null) {
                break missingId;
            }

            id = R.id.good_spec_tv;
            TextView goodSpecTv = rootView.findViewById(id);
            if (goodSpecTv == null) {
                break missingId;
            }

            id = R.id.llDes;
            LinearLayout llDes = rootView.findViewById(id);
            if (llDes == null) {
                break missingId;
            }

            id = R.id.tvDes;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Casting to RelativeLayout makes bind throw ClassCastException for a root of any
            // other type, after all six lookups have passed.
            return new TerritoryGoodDetailItemBinding((RelativeLayout) rootView, goodNumberTv,
                    goodPriceTv, goodSpecTv, llDes, tvDes, tvName);
        }
        // The id from the failed lookup becomes its full resource name, so the message identifies
        // which of the six views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
