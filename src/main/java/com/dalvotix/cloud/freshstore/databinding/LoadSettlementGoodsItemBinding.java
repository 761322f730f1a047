/*
 * Wraps the load_settlement_goods_item layout so callers reach its four child views through typed
 * final fields instead of repeated lookups. Both inflate overloads create the view tree and pass
 * it to bind, which finds each child by ID and either builds the holder or throws with the name of
 * the absent view. bind can also be called directly on a tree that already exists, and the holder
 * only stores the references found at that moment.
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

public final class LoadSettlementGoodsItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CheckedTextView checkAllCtv;
    public final LinearLayout goodsAllLl;
    public final TextView nameTv;
    public final TextView totalPriceTv;

    private LoadSettlementGoodsItemBinding(LinearLayout rootView, CheckedTextView checkAllCtv,
            LinearLayout goodsAllLl, TextView nameTv,
            TextView totalPriceTv) {
        this.rootView = rootView;
        this.checkAllCtv = checkAllCtv;
        this.goodsAllLl = goodsAllLl;
        this.nameTv = nameTv;
        this.totalPriceTv = totalPriceTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadSettlementGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoadSettlementGoodsItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false means the returned view is the layout's own root and
        // not the parent, which bind needs for its LinearLayout cast; the parent still supplies
        // layout parameters, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.load_settlement_goods_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoadSettlementGoodsItemBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.check_all_ctv;
            CheckedTextView checkAllCtv = rootView.findViewById(R.id.check_all_ctv);
            if (checkAllCtv == null) {
                break missingId;
            }

            id = R.id.goods_all_ll;
            LinearLayout goodsAllLl = rootView.findViewById(R.id.goods_all_ll);
            if (goodsAllLl == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.total_price_tv;
            TextView totalPriceTv = rootView.findViewById(R.id.total_price_tv);
            if (totalPriceTv == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LoadSettlementGoodsItemBinding((LinearLayout) rootView, checkAllCtv, goodsAllLl,
                    nameTv, totalPriceTv);
        }
        // Reached only through a break, so id holds the last ID tried; e.g. if check_all_ctv is
        // found but goods_all_ll is absent, the message names a resource of the form
        // package:id/goods_all_ll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
