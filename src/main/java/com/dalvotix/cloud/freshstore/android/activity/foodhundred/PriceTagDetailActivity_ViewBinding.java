/*
 * Connects PriceTagDetailActivity to its layout. Each bound field is looked up by id, cast to its
 * declared type and assigned on the activity. Seven of the views also get a click listener that
 * forwards to the activity's onClick. Those seven views are kept in fields so that unbind can
 * detach their listeners after clearing the activity's fields. After one unbind, the binding
 * refuses to unbind again.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class PriceTagDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call.
     */
    private PriceTagDetailActivity target;

    /**
     * These references exist only so that unbind can remove their click listeners.
     */
    private View viewNavBack;
    private View viewPriceDirection;
    private View viewMinus;
    private View viewPrintQuantity;
    private View viewAdd;
    private View viewOk;
    private View viewCancel;

    public PriceTagDetailActivity_ViewBinding(PriceTagDetailActivity target) {
        // Binds against the activity's whole window, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. Butter Knife's Utils throws when an id is missing or the view has
     * the wrong type, and the quoted field text names the culprit in that error.
     */
    public PriceTagDetailActivity_ViewBinding(final PriceTagDetailActivity target, View source) {
        this.target = target;

        View view;
        // The view is found first and cast afterwards, because both the field and the click
        // listener need it.
        view = Utils.findRequiredView(source, R.id.nav_back_iv, "field 'nav_back_iv' and method 'onClick'");
        target.nav_back_iv = Utils.castView(view, R.id.nav_back_iv, "field 'nav_back_iv'", ImageView.class);
        viewNavBack = view;
        // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before forwarding,
        // which keeps a double tap from starting two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Fields that take no clicks need only a typed lookup, with no listener and no saved
        // reference.
        target.nav_title_txt = Utils.findRequiredViewAsType(source, R.id.nav_title_txt, "field 'nav_title_txt'", TextView.class);
        target.mSlvSuccess = Utils.findRequiredViewAsType(source, R.id.slv_success, "field 'mSlvSuccess'", ScrollView.class);
        target.mFlFailure = Utils.findRequiredViewAsType(source, R.id.fl_failure, "field 'mFlFailure'", FrameLayout.class);
        target.txt_trade_name = Utils.findRequiredViewAsType(source, R.id.txt_trade_name, "field 'txt_trade_name'", TextView.class);
        target.tv_bar_code = Utils.findRequiredViewAsType(source, R.id.tv_bar_code, "field 'tv_bar_code'", TextView.class);
        target.txt_sales_promotional = Utils.findRequiredViewAsType(source, R.id.txt_sales_promotional, "field 'txt_sales_promotional'", TextView.class);
        target.txt_encoding = Utils.findRequiredViewAsType(source, R.id.txt_encoding, "field 'txt_encoding'", TextView.class);
        target.tv_small_encoding = Utils.findRequiredViewAsType(source, R.id.tv_small_encoding, "field 'tv_small_encoding'", TextView.class);
        target.tv_small_name = Utils.findRequiredViewAsType(source, R.id.tv_small_name, "field 'tv_small_name'", TextView.class);
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_standard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
        target.tv_pieces_number = Utils.findRequiredViewAsType(source, R.id.tv_pieces_number, "field 'tv_pieces_number'", TextView.class);
        target.tv_now_price = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tv_now_price'", TextView.class);
        target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        // The whole direction row is clickable, not just its text, and clicks on it open the
        // picker in the activity.
        view = Utils.findRequiredView(source, R.id.ll_price_direction, "field 'll_price_direction' and method 'onClick'");
        target.ll_price_direction = Utils.castView(view, R.id.ll_price_direction, "field 'll_price_direction'", LinearLayout.class);
        viewPriceDirection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.txt_price_direction = Utils.findRequiredViewAsType(source, R.id.txt_price_direction, "field 'txt_price_direction'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_minus, "field 'ibtn_minus' and method 'onClick'");
        target.ibtn_minus = Utils.castView(view, R.id.ibtn_minus, "field 'ibtn_minus'", ImageButton.class);
        viewMinus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The quantity text is clickable too; in the activity, a click on it opens the count input
        // dialog.
        view = Utils.findRequiredView(source, R.id.txt_print_quantity, "field 'txt_print_quantity' and method 'onClick'");
        target.txt_print_quantity = Utils.castView(view, R.id.txt_print_quantity, "field 'txt_print_quantity'", TextView.class);
        viewPrintQuantity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_add, "field 'ibtn_add' and method 'onClick'");
        target.ibtn_add = Utils.castView(view, R.id.ibtn_add, "field 'ibtn_add'", ImageButton.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The ok and cancel buttons share the same onClick; the activity tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.ok_btn, "field 'ok_btn' and method 'onClick'");
        target.ok_btn = Utils.castView(view, R.id.ok_btn, "field 'ok_btn'", Button.class);
        viewOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'onClick'");
        target.cancel_btn = Utils.castView(view, R.id.cancel_btn, "field 'cancel_btn'", Button.class);
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PriceTagDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so that a later call sees null even if a step below fails.
        this.target = null;

        // Nulls every bound field, so the activity no longer holds views after unbinding.
        target.nav_back_iv = null;
        target.nav_title_txt = null;
        target.mSlvSuccess = null;
        target.mFlFailure = null;
        target.txt_trade_name = null;
        target.tv_bar_code = null;
        target.txt_sales_promotional = null;
        target.txt_encoding = null;
        target.tv_small_encoding = null;
        target.tv_small_name = null;
        target.tv_product_name = null;
        target.tv_shop_name = null;
        target.tv_standard = null;
        target.tv_pieces_number = null;
        target.tv_now_price = null;
        target.tv_old_price = null;
        target.tv_start_date = null;
        target.tv_end_date = null;
        target.ll_price_direction = null;
        target.txt_price_direction = null;
        target.ibtn_minus = null;
        target.txt_print_quantity = null;
        target.ibtn_add = null;
        target.ok_btn = null;
        target.cancel_btn = null;

        // Detaching the listeners drops their references back to the activity.
        viewNavBack.setOnClickListener(null);
        viewNavBack = null;
        viewPriceDirection.setOnClickListener(null);
        viewPriceDirection = null;
        viewMinus.setOnClickListener(null);
        viewMinus = null;
        viewPrintQuantity.setOnClickListener(null);
        viewPrintQuantity = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
