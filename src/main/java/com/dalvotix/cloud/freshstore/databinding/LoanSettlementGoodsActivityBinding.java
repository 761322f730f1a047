/*
 * Binds the loan_settlement_goods_activity layout, a FrameLayout root holding a RecyclerView and
 * two TextViews, to typed final fields. The inflate overloads create the tree and route it through
 * bind. bind resolves goods_rv, price_total_tv and sure_tv in that order and throws before
 * constructing anything if one is absent.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class LoanSettlementGoodsActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Only the reference is stored; this class attaches no adapter or layout manager.
     */
    public final RecyclerView goodsRv;
    public final TextView priceTotalTv;
    public final TextView sureTv;

    private LoanSettlementGoodsActivityBinding(FrameLayout rootView,
            RecyclerView goodsRv, TextView priceTotalTv,
            TextView sureTv) {
        this.rootView = rootView;
        this.goodsRv = goodsRv;
        this.priceTotalTv = priceTotalTv;
        this.sureTv = sureTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoanSettlementGoodsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoanSettlementGoodsActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, not the parent,
        // which bind casts to FrameLayout; a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.loan_settlement_goods_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoanSettlementGoodsActivityBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.goods_rv;
            RecyclerView goodsRv = rootView.findViewById(R.id.goods_rv);
            if (goodsRv == null) {
                break missingId;
            }

            id = R.id.price_total_tv;
            TextView priceTotalTv = rootView.findViewById(R.id.price_total_tv);
            if (priceTotalTv == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = rootView.findViewById(R.id.sure_tv);
            if (sureTv == null) {
                break missingId;
            }

            return new LoanSettlementGoodsActivityBinding((FrameLayout) rootView, goodsRv,
                priceTotalTv, sureTv);
        }
        // For example, with goods_rv present but price_total_tv absent, id was last set to
        // R.id.price_total_tv, so the exception names that ID; sure_tv is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
