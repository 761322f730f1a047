/*
 * Binds the three child views of the loan_settlement_child_good_item layout, a CheckedTextView and
 * two TextViews under a LinearLayout root, to final fields. Inflating goes through bind, which
 * checks check_all_ctv, usered_price_tv and usered_time_tv in that order and throws on the first
 * one missing, so a returned instance always has all three views.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class LoanSettlementChildGoodItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The same check_all_ctv ID also appears in the load_settlement_goods_item layout;
     * findViewById searches only this root's own tree, so the other layout does not interfere.
     */
    public final CheckedTextView checkAllCtv;
    public final TextView useredPriceTv;
    public final TextView useredTimeTv;

    private LoanSettlementChildGoodItemBinding(LinearLayout rootView,
            CheckedTextView checkAllCtv, TextView useredPriceTv,
            TextView useredTimeTv) {
        this.rootView = rootView;
        this.checkAllCtv = checkAllCtv;
        this.useredPriceTv = useredPriceTv;
        this.useredTimeTv = useredTimeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoanSettlementChildGoodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoanSettlementChildGoodItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching is done by
        // addView below, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.loan_settlement_child_good_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoanSettlementChildGoodItemBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.check_all_ctv;
            CheckedTextView checkAllCtv = rootView.findViewById(R.id.check_all_ctv);
            if (checkAllCtv == null) {
                break missingId;
            }

            id = R.id.usered_price_tv;
            TextView useredPriceTv = rootView.findViewById(R.id.usered_price_tv);
            if (useredPriceTv == null) {
                break missingId;
            }

            id = R.id.usered_time_tv;
            TextView useredTimeTv = rootView.findViewById(R.id.usered_time_tv);
            if (useredTimeTv == null) {
                break missingId;
            }

            return new LoanSettlementChildGoodItemBinding((LinearLayout) rootView, checkAllCtv,
                useredPriceTv, useredTimeTv);
        }
        // For example, a layout lacking usered_time_tv passes the first two lookups and produces a
        // message naming a resource of the form package:id/usered_time_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
