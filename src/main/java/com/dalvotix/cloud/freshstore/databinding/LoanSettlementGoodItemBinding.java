/*
 * Gives typed access to the five TextViews of the loan_settlement_good_item layout, whose root is
 * a LinearLayout. The single-argument inflate delegates to the three-argument one, which inflates
 * the layout, optionally adds it to the parent and calls bind. bind looks the five views up by ID
 * and either constructs the holder or throws NullPointerException naming the first absent ID. All
 * fields are final and hold the views found at bind time.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class LoanSettlementGoodItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView adPayTv;
    public final TextView goodNameTv;
    public final TextView goodNumberTv;
    public final TextView goodPriceTv;
    public final TextView goodTotalTv;

    /**
     * Private, so bind is the only caller; it passes the views in parameter order, and since all
     * five are TextViews, a reordering there would compile but swap which text lands in which
     * view.
     */
    private LoanSettlementGoodItemBinding(LinearLayout rootView, TextView adPayTv,
            TextView goodNameTv, TextView goodNumberTv,
            TextView goodPriceTv, TextView goodTotalTv) {
        this.rootView = rootView;
        this.adPayTv = adPayTv;
        this.goodNameTv = goodNameTv;
        this.goodNumberTv = goodNumberTv;
        this.goodPriceTv = goodPriceTv;
        this.goodTotalTv = goodTotalTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoanSettlementGoodItemBinding inflate(LayoutInflater inflater) {
        // Without a parent the root is inflated standalone and returned unattached, so the caller
        // must add it to a container itself.
        return inflate(inflater, null, false);
    }

    public static LoanSettlementGoodItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.loan_settlement_good_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoanSettlementGoodItemBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Lookups run in alphabetical order of ID name, which decides which ID is reported
            // when more than one is missing.
            id = R.id.ad_pay_tv;
            TextView adPayTv = rootView.findViewById(R.id.ad_pay_tv);
            if (adPayTv == null) {
                break missingId;
            }

            id = R.id.good_name_tv;
            TextView goodNameTv = rootView.findViewById(R.id.good_name_tv);
            if (goodNameTv == null) {
                break missingId;
            }

            id = R.id.good_number_tv;
            TextView goodNumberTv = rootView.findViewById(R.id.good_number_tv);
            if (goodNumberTv == null) {
                break missingId;
            }

            id = R.id.good_price_tv;
            TextView goodPriceTv = rootView.findViewById(R.id.good_price_tv);
            if (goodPriceTv == null) {
                break missingId;
            }

            id = R.id.good_total_tv;
            TextView goodTotalTv = rootView.findViewById(R.id.good_total_tv);
            if (goodTotalTv == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is
            // thrown here.
            return new LoanSettlementGoodItemBinding((LinearLayout) rootView, adPayTv, goodNameTv,
                goodNumberTv, goodPriceTv, goodTotalTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
