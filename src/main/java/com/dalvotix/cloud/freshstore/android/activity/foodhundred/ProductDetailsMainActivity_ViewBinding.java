/*
 * Connects ProductDetailsMainActivity's annotated fields to views found by id and sends clicks on
 * the bound views to its onClick. The constructor finds each required view under the source view
 * and casts it to the field's type. For each of the nine clickable ids it also keeps the view and
 * attaches a debouncing listener. unbind undoes all of this and may be called only once per
 * instance.
 */
package com.dalvotix.cloud.freshstore.android.activity.foodhundred;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import base.library.xtablayout.XTabLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvotix.cloud.freshstore.R;

public class ProductDetailsMainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings are gone and a second unbind throws.
     */
    private ProductDetailsMainActivity target;

    /**
     * Views that got a click listener are kept so unbind can remove each listener after the
     * activity's fields are set to null.
     */
    private View productBackIvView;
    private View trackLogisticsTxtView;
    private View replenishListTxtView;
    private View addFavoritesCbxView;
    private View joinOrdersBtnView;
    private View reduceProductIvView;
    private View productCountTxtView;
    private View addProductIvView;
    private View productScannerIvView;

    public ProductDetailsMainActivity_ViewBinding(ProductDetailsMainActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView or findRequiredViewAsType call throws if the id is absent, using the
     * quoted field and method description in its message, so a layout missing any of these ids
     * fails here rather than later.
     */
    public ProductDetailsMainActivity_ViewBinding(final ProductDetailsMainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.product_back_iv, "field 'mProductBackIv' and method 'onClick'");
        // castView checks that the found view has the field's type, again naming the field in the
        // failure message.
        target.mProductBackIv = Utils.castView(view, R.id.product_back_iv, "field 'mProductBackIv'", ImageView.class);
        productBackIvView = view;
        // DebouncingOnClickListener filters rapid repeated taps shared across all bound views, so
        // a double tap does not run onClick twice, e.g. sending two quantity updates.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view goes to the same onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.track_logistics_txt, "field 'mTrackLogisticsTxt' and method 'onClick'");
        target.mTrackLogisticsTxt = Utils.castView(view, R.id.track_logistics_txt, "field 'mTrackLogisticsTxt'", TextView.class);
        trackLogisticsTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are found and cast in one call and are not kept, since they
        // need no listener cleanup.
        target.mTabProductDetail = Utils.findRequiredViewAsType(source, R.id.tab_product_detail, "field 'mTabProductDetail'", XTabLayout.class);
        target.product_main_vp = Utils.findRequiredViewAsType(source, R.id.product_main_vp, "field 'product_main_vp'", ViewPager.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        // This view gets a listener and calls onClick, but onClick's switch has no case for its
        // id, so only the analytics report runs.
        view = Utils.findRequiredView(source, R.id.replenish_list_txt, "field 'replenish_list_txt' and method 'onClick'");
        target.replenish_list_txt = Utils.castView(view, R.id.replenish_list_txt, "field 'replenish_list_txt'", TextView.class);
        replenishListTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.replenish_list_count_txt = Utils.findRequiredViewAsType(source, R.id.replenish_list_count_txt, "field 'replenish_list_count_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_favorites_cbx, "field 'add_favorites_cbx' and method 'onClick'");
        target.add_favorites_cbx = Utils.castView(view, R.id.add_favorites_cbx, "field 'add_favorites_cbx'", CheckBox.class);
        addFavoritesCbxView = view;
        // The checkbox's own toggle still happens; this listener only adds the onClick call on top
        // of it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.join_orders_btn, "field 'join_orders_btn' and method 'onClick'");
        target.join_orders_btn = Utils.castView(view, R.id.join_orders_btn, "field 'join_orders_btn'", Button.class);
        joinOrdersBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.add_product_ll = Utils.findRequiredViewAsType(source, R.id.add_product_ll, "field 'add_product_ll'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reduce_product_iv, "field 'reduce_product_iv' and method 'onClick'");
        target.reduce_product_iv = Utils.castView(view, R.id.reduce_product_iv, "field 'reduce_product_iv'", ImageButton.class);
        reduceProductIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_count_txt, "field 'mProductCountTxt' and method 'onClick'");
        target.mProductCountTxt = Utils.castView(view, R.id.product_count_txt, "field 'mProductCountTxt'", TextView.class);
        productCountTxtView = view;
        // Tapping the count text opens the quantity input dialog through onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_product_iv, "field 'add_product_iv' and method 'onClick'");
        target.add_product_iv = Utils.castView(view, R.id.add_product_iv, "field 'add_product_iv'", ImageButton.class);
        addProductIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mFlProductNotExist = Utils.findRequiredViewAsType(source, R.id.fl_product_not_exist, "field 'mFlProductNotExist'", FrameLayout.class);
        // The field is bound to txt_product_not_exis, so the layout must use that exact id.
        target.mTxtProductNotExist = Utils.findRequiredViewAsType(source, R.id.txt_product_not_exis, "field 'mTxtProductNotExist'", TextView.class);
        view = Utils.findRequiredView(source, R.id.product_scanner_iv, "field 'mScanCode' and method 'onClick'");
        target.mScanCode = Utils.castView(view, R.id.product_scanner_iv, "field 'mScanCode'", ImageView.class);
        productScannerIvView = view;
        // The scanner icon's click starts the scanner and closes the activity through onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and cleared before any other work, so a second call sees null and
        // throws instead of clearing twice.
        ProductDetailsMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these assignments the activity's view fields are null; its code checks some of
        // them, such as join_orders_btn, before use.
        target.mProductBackIv = null;
        target.mTrackLogisticsTxt = null;
        target.mTabProductDetail = null;
        target.product_main_vp = null;
        target.mRlBottom = null;
        target.replenish_list_txt = null;
        target.replenish_list_count_txt = null;
        target.add_favorites_cbx = null;
        target.join_orders_btn = null;
        target.add_product_ll = null;
        target.reduce_product_iv = null;
        target.mProductCountTxt = null;
        target.add_product_iv = null;
        target.mFlProductNotExist = null;
        target.mTxtProductNotExist = null;
        target.mScanCode = null;

        // Removing each listener drops the anonymous listener's reference to the activity held by
        // the view.
        productBackIvView.setOnClickListener(null);
        productBackIvView = null;
        trackLogisticsTxtView.setOnClickListener(null);
        trackLogisticsTxtView = null;
        replenishListTxtView.setOnClickListener(null);
        replenishListTxtView = null;
        addFavoritesCbxView.setOnClickListener(null);
        addFavoritesCbxView = null;
        joinOrdersBtnView.setOnClickListener(null);
        joinOrdersBtnView = null;
        reduceProductIvView.setOnClickListener(null);
        reduceProductIvView = null;
        productCountTxtView.setOnClickListener(null);
        productCountTxtView = null;
        addProductIvView.setOnClickListener(null);
        addProductIvView = null;
        productScannerIvView.setOnClickListener(null);
        productScannerIvView = null;
    }
}
