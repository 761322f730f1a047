/*
 * Wraps an inflated product details main layout whose root is a FrameLayout and exposes eighteen
 * of its descendant views as public final fields, so callers can reach them without their own
 * lookups. An instance comes only from inflate or bind. inflate builds the tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id, throws at the
 * first one that is absent, and otherwise passes the root and every child to the private
 * constructor. The fields are set once there, so a binding stays tied to the single tree it was
 * built from.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import base.library.xtablayout.XTabLayout;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityProductDetailsMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed as FrameLayout because bind casts
   * the root to that class before constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox addFavoritesCbx;

  @NonNull
  public final ImageButton addProductIv;

  @NonNull
  public final LinearLayout addProductLl;

  @NonNull
  public final FrameLayout flProductNotExist;

  @NonNull
  public final Button joinOrdersBtn;

  @NonNull
  public final FrameLayout joinOrdersRl;

  @NonNull
  public final ImageView productBackIv;

  @NonNull
  public final TextView productCountTxt;

  @NonNull
  public final ViewPager productMainVp;

  @NonNull
  public final ImageView productScannerIv;

  @NonNull
  public final ImageButton reduceProductIv;

  @NonNull
  public final TextView replenishListCountTxt;

  @NonNull
  public final FrameLayout replenishListRl;

  @NonNull
  public final TextView replenishListTxt;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final XTabLayout tabProductDetail;

  @NonNull
  public final TextView trackLogisticsTxt;

  @NonNull
  public final TextView txtProductNotExis;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null; the constructor itself checks nothing and only stores the references.
   */
  private ActivityProductDetailsMainBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox addFavoritesCbx, @NonNull ImageButton addProductIv,
      @NonNull LinearLayout addProductLl, @NonNull FrameLayout flProductNotExist,
      @NonNull Button joinOrdersBtn, @NonNull FrameLayout joinOrdersRl,
      @NonNull ImageView productBackIv, @NonNull TextView productCountTxt,
      @NonNull ViewPager productMainVp, @NonNull ImageView productScannerIv,
      @NonNull ImageButton reduceProductIv, @NonNull TextView replenishListCountTxt,
      @NonNull FrameLayout replenishListRl, @NonNull TextView replenishListTxt,
      @NonNull RelativeLayout rlBottom, @NonNull XTabLayout tabProductDetail,
      @NonNull TextView trackLogisticsTxt, @NonNull TextView txtProductNotExis) {
    this.rootView = rootView;
    this.addFavoritesCbx = addFavoritesCbx;
    this.addProductIv = addProductIv;
    this.addProductLl = addProductLl;
    this.flProductNotExist = flProductNotExist;
    this.joinOrdersBtn = joinOrdersBtn;
    this.joinOrdersRl = joinOrdersRl;
    this.productBackIv = productBackIv;
    this.productCountTxt = productCountTxt;
    this.productMainVp = productMainVp;
    this.productScannerIv = productScannerIv;
    this.reduceProductIv = reduceProductIv;
    this.replenishListCountTxt = replenishListCountTxt;
    this.replenishListRl = replenishListRl;
    this.replenishListTxt = replenishListTxt;
    this.rlBottom = rlBottom;
    this.tabProductDetail = tabProductDetail;
    this.trackLogisticsTxt = trackLogisticsTxt;
    this.txtProductNotExis = txtProductNotExis;
  }

  /**
   * Returns the root that bind received, not any of the child views held in the public fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; with no parent the inflater
   * cannot build layout params for the root, so the root's layout size attributes are not applied
   * here.
   */
  @NonNull
  public static ActivityProductDetailsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create fitting layout params for the root;
    // attachment is left to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.activity_product_details_main, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailsMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that returned null.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block, so only one missing id
      // is reported; if both add_product_iv and rl_bottom are absent, for example, the message
      // names add_product_iv.
      id = R.id.add_favorites_cbx;
      CheckBox addFavoritesCbx = rootView.findViewById(id);
      if (addFavoritesCbx == null) {
        break missingId;
      }

      id = R.id.add_product_iv;
      ImageButton addProductIv = rootView.findViewById(id);
      if (addProductIv == null) {
        break missingId;
      }

      id = R.id.add_product_ll;
      LinearLayout addProductLl = rootView.findViewById(id);
      if (addProductLl == null) {
        break missingId;
      }

      id = R.id.fl_product_not_exist;
      FrameLayout flProductNotExist = rootView.findViewById(id);
      if (flProductNotExist == null) {
        break missingId;
      }

      id = R.id.join_orders_btn;
      Button joinOrdersBtn = rootView.findViewById(id);
      if (joinOrdersBtn == null) {
        break missingId;
      }

      id = R.id.join_orders_rl;
      FrameLayout joinOrdersRl = rootView.findViewById(id);
      if (joinOrdersRl == null) {
        break missingId;
      }

      id = R.id.product_back_iv;
      ImageView productBackIv = rootView.findViewById(id);
      if (productBackIv == null) {
        break missingId;
      }

      id = R.id.product_count_txt;
      TextView productCountTxt = rootView.findViewById(id);
      if (productCountTxt == null) {
        break missingId;
      }

      id = R.id.product_main_vp;
      ViewPager productMainVp = rootView.findViewById(id);
      if (productMainVp == null) {
        break missingId;
      }

      id = R.id.product_scanner_iv;
      ImageView productScannerIv = rootView.findViewById(id);
      if (productScannerIv == null) {
        break missingId;
      }

      id = R.id.reduce_product_iv;
      ImageButton reduceProductIv = rootView.findViewById(id);
      if (reduceProductIv == null) {
        break missingId;
      }

      id = R.id.replenish_list_count_txt;
      TextView replenishListCountTxt = rootView.findViewById(id);
      if (replenishListCountTxt == null) {
        break missingId;
      }

      id = R.id.replenish_list_rl;
      FrameLayout replenishListRl = rootView.findViewById(id);
      if (replenishListRl == null) {
        break missingId;
      }

      id = R.id.replenish_list_txt;
      TextView replenishListTxt = rootView.findViewById(id);
      if (replenishListTxt == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tab_product_detail;
      XTabLayout tabProductDetail = rootView.findViewById(id);
      if (tabProductDetail == null) {
        break missingId;
      }

      id = R.id.track_logistics_txt;
      TextView trackLogisticsTxt = rootView.findViewById(id);
      if (trackLogisticsTxt == null) {
        break missingId;
      }

      id = R.id.txt_product_not_exis;
      TextView txtProductNotExis = rootView.findViewById(id);
      if (txtProductNotExis == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // bind was given a root that is not a FrameLayout.
      return new ActivityProductDetailsMainBinding((FrameLayout) rootView, addFavoritesCbx,
          addProductIv, addProductLl, flProductNotExist, joinOrdersBtn, joinOrdersRl, productBackIv,
          productCountTxt, productMainVp, productScannerIv, reduceProductIv, replenishListCountTxt,
          replenishListRl, replenishListTxt, rlBottom, tabProductDetail, trackLogisticsTxt,
          txtProductNotExis);
    }
    // Reached only by a break; getResourceName turns the integer id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the id in the message reports a layout that lacks a required view at bind
    // time, instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
