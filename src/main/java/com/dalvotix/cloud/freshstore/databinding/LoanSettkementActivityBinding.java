/*
 * Holds typed references to the 27 child views of the loan_settkement_activity layout, which is
 * rooted in a FrameLayout, so an activity can fill 20 TextViews, five LinearLayouts, one ImageView
 * and one RecyclerView without calling findViewById itself. The inflate overloads build the view
 * tree and hand it to bind. bind resolves every child by ID in alphabetical order of ID name and
 * either returns a fully populated instance or throws before any instance exists. Because all
 * fields are final and set once, a binding keeps the views found at bind time even if the tree
 * later changes.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class LoanSettkementActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Every public field is final and non-null once construction succeeds, since bind reaches the
     * constructor only after all 27 lookups return a view, so callers can use them without null
     * checks.
     */
    public final TextView canUserTv;
    public final LinearLayout checkAdPayLl;
    public final LinearLayout checkStockLl;
    public final TextView cumulativePriceTv;
    public final TextView demandLocationTv;
    public final TextView farmerBankTv;
    public final TextView farmerCardTv;
    public final TextView farmerIdTv;
    public final TextView farmerNameTv;
    public final TextView goodNumTv;
    public final TextView goodPriceTv;
    public final TextView goodsCountTv;
    /**
     * Only the reference is stored; this class attaches no adapter or layout manager, so the
     * caller supplies both.
     */
    public final RecyclerView goodsRv;
    public final TextView inventoryLocationTv;
    public final LinearLayout lookRemarkLl;
    public final ImageView needShowIv;
    public final TextView orgTv;
    public final TextView payModeTv;
    public final TextView payTypeTv;
    public final TextView phoneTv;
    public final LinearLayout preLl;
    public final TextView prePayTv;
    public final TextView priceCountTv;
    public final TextView remarkTv;
    public final TextView supplierTv;
    public final TextView sureTv;
    public final LinearLayout userMoneyLl;

    /**
     * Private so instances come only from bind. The parameter order must match the argument list
     * at bind's return, and because most parameters share the TextView type, swapping two of them
     * would still compile while binding the wrong views.
     */
    private LoanSettkementActivityBinding(FrameLayout rootView, TextView canUserTv,
            LinearLayout checkAdPayLl, LinearLayout checkStockLl,
            TextView cumulativePriceTv, TextView demandLocationTv,
            TextView farmerBankTv, TextView farmerCardTv,
            TextView farmerIdTv, TextView farmerNameTv,
            TextView goodNumTv, TextView goodPriceTv,
            TextView goodsCountTv, RecyclerView goodsRv,
            TextView inventoryLocationTv, LinearLayout lookRemarkLl,
            ImageView needShowIv, TextView orgTv, TextView payModeTv,
            TextView payTypeTv, TextView phoneTv, LinearLayout preLl,
            TextView prePayTv, TextView priceCountTv, TextView remarkTv,
            TextView supplierTv, TextView sureTv,
            LinearLayout userMoneyLl) {
        this.rootView = rootView;
        this.canUserTv = canUserTv;
        this.checkAdPayLl = checkAdPayLl;
        this.checkStockLl = checkStockLl;
        this.cumulativePriceTv = cumulativePriceTv;
        this.demandLocationTv = demandLocationTv;
        this.farmerBankTv = farmerBankTv;
        this.farmerCardTv = farmerCardTv;
        this.farmerIdTv = farmerIdTv;
        this.farmerNameTv = farmerNameTv;
        this.goodNumTv = goodNumTv;
        this.goodPriceTv = goodPriceTv;
        this.goodsCountTv = goodsCountTv;
        this.goodsRv = goodsRv;
        this.inventoryLocationTv = inventoryLocationTv;
        this.lookRemarkLl = lookRemarkLl;
        this.needShowIv = needShowIv;
        this.orgTv = orgTv;
        this.payModeTv = payModeTv;
        this.payTypeTv = payTypeTv;
        this.phoneTv = phoneTv;
        this.preLl = preLl;
        this.prePayTv = prePayTv;
        this.priceCountTv = priceCountTv;
        this.remarkTv = remarkTv;
        this.supplierTv = supplierTv;
        this.sureTv = sureTv;
        this.userMoneyLl = userMoneyLl;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoanSettkementActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attaching, the root is inflated standalone and returned
        // detached; LayoutInflater then has no container from which to derive layout parameters
        // for the root.
        return inflate(inflater, null, false);
    }

    public static LoanSettkementActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false in the inflater call so that root is the layout's own FrameLayout
        // rather than the parent; attaching, when requested, happens through addView below, which
        // fails if parent is null.
        View root = inflater.inflate(R.layout.loan_settkement_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also be called on a tree inflated elsewhere, provided its root is a FrameLayout and it
     * contains views with all 27 IDs.
     */
    public static LoanSettkementActivityBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block makes each failed lookup jump past the constructor call to the throw,
        // with id still holding the ID that was just tried.
        missingId: {
            id = R.id.can_user_tv;
            TextView canUserTv = rootView.findViewById(R.id.can_user_tv);
            if (canUserTv == null) {
                break missingId;
            }

            id = R.id.check_ad_pay_ll;
            LinearLayout checkAdPayLl = rootView.findViewById(R.id.check_ad_pay_ll);
            if (checkAdPayLl == null) {
                break missingId;
            }

            id = R.id.check_stock_ll;
            LinearLayout checkStockLl = rootView.findViewById(R.id.check_stock_ll);
            if (checkStockLl == null) {
                break missingId;
            }

            id = R.id.cumulative_price_tv;
            TextView cumulativePriceTv = rootView.findViewById(R.id.cumulative_price_tv);
            if (cumulativePriceTv == null) {
                break missingId;
            }

            id = R.id.demand_location_tv;
            TextView demandLocationTv = rootView.findViewById(R.id.demand_location_tv);
            if (demandLocationTv == null) {
                break missingId;
            }

            id = R.id.farmer_bank_tv;
            TextView farmerBankTv = rootView.findViewById(R.id.farmer_bank_tv);
            if (farmerBankTv == null) {
                break missingId;
            }

            id = R.id.farmer_card_tv;
            TextView farmerCardTv = rootView.findViewById(R.id.farmer_card_tv);
            if (farmerCardTv == null) {
                break missingId;
            }

            id = R.id.farmer_id_tv;
            TextView farmerIdTv = rootView.findViewById(R.id.farmer_id_tv);
            if (farmerIdTv == null) {
                break missingId;
            }

            id = R.id.farmer_name_tv;
            TextView farmerNameTv = rootView.findViewById(R.id.farmer_name_tv);
            if (farmerNameTv == null) {
                break missingId;
            }

            id = R.id.good_num_tv;
            TextView goodNumTv = rootView.findViewById(R.id.good_num_tv);
            if (goodNumTv == null) {
                break missingId;
            }

            id = R.id.good_price_tv;
            TextView goodPriceTv = rootView.findViewById(R.id.good_price_tv);
            if (goodPriceTv == null) {
                break missingId;
            }

            id = R.id.goods_count_tv;
            TextView goodsCountTv = rootView.findViewById(R.id.goods_count_tv);
            if (goodsCountTv == null) {
                break missingId;
            }

            // The declared local type decides the cast applied to findViewById's result; if the
            // view with this ID is not a RecyclerView, a ClassCastException is raised instead of
            // the missing-view error.
            id = R.id.goods_rv;
            RecyclerView goodsRv = rootView.findViewById(R.id.goods_rv);
            if (goodsRv == null) {
                break missingId;
            }

            id = R.id.inventory_location_tv;
            TextView inventoryLocationTv = rootView.findViewById(R.id.inventory_location_tv);
            if (inventoryLocationTv == null) {
                break missingId;
            }

            id = R.id.look_remark_ll;
            LinearLayout lookRemarkLl = rootView.findViewById(R.id.look_remark_ll);
            if (lookRemarkLl == null) {
                break missingId;
            }

            id = R.id.need_show_iv;
            ImageView needShowIv = rootView.findViewById(R.id.need_show_iv);
            if (needShowIv == null) {
                break missingId;
            }

            id = R.id.org_tv;
            TextView orgTv = rootView.findViewById(R.id.org_tv);
            if (orgTv == null) {
                break missingId;
            }

            id = R.id.pay_mode_tv;
            TextView payModeTv = rootView.findViewById(R.id.pay_mode_tv);
            if (payModeTv == null) {
                break missingId;
            }

            id = R.id.pay_type_tv;
            TextView payTypeTv = rootView.findViewById(R.id.pay_type_tv);
            if (payTypeTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = rootView.findViewById(R.id.phone_tv);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.pre_ll;
            LinearLayout preLl = rootView.findViewById(R.id.pre_ll);
            if (preLl == null) {
                break missingId;
            }

            id = R.id.pre_pay_tv;
            TextView prePayTv = rootView.findViewById(R.id.pre_pay_tv);
            if (prePayTv == null) {
                break missingId;
            }

            id = R.id.price_count_tv;
            TextView priceCountTv = rootView.findViewById(R.id.price_count_tv);
            if (priceCountTv == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = rootView.findViewById(R.id.remark_tv);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.supplier_tv;
            TextView supplierTv = rootView.findViewById(R.id.supplier_tv);
            if (supplierTv == null) {
                break missingId;
            }

            id = R.id.sure_tv;
            TextView sureTv = rootView.findViewById(R.id.sure_tv);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.user_money_ll;
            LinearLayout userMoneyLl = rootView.findViewById(R.id.user_money_ll);
            if (userMoneyLl == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast assumes the layout's root is a
            // FrameLayout and throws ClassCastException otherwise.
            return new LoanSettkementActivityBinding((FrameLayout) rootView, canUserTv, checkAdPayLl,
                checkStockLl, cumulativePriceTv, demandLocationTv, farmerBankTv, farmerCardTv,
                farmerIdTv, farmerNameTv, goodNumTv, goodPriceTv, goodsCountTv, goodsRv,
                inventoryLocationTv, lookRemarkLl, needShowIv, orgTv, payModeTv, payTypeTv,
                phoneTv, preLl, prePayTv, priceCountTv, remarkTv, supplierTv, sureTv,
                userMoneyLl);
        }
        // Converts the numeric ID to its resource name so the message is readable. For example, if
        // only user_money_ll is missing, all 26 earlier lookups pass and the message names a
        // resource of the form package:id/user_money_ll. If several are missing, only the
        // alphabetically first ID appears.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a layout lacking any of these IDs fails as soon
        // as it is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
