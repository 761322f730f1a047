/*
 * Binds the adapter_list_goods layout, whose root is a LinearLayout holding twenty-five required
 * child views. The inflate overloads create the layout and pass it to bind. bind looks up each
 * child in field order, aborts on the first missing one, and then builds the binding. Unlike the
 * simpler bindings, the public rootView field here is not the root. It is a RelativeLayout found
 * under the ID R.id.rootView, while getRoot returns the outer LinearLayout that was passed in.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

public final class AdapterListGoodsBinding implements ViewBinding {
  /**
   * The outer LinearLayout; a different object from the rootView field below.
   */
  private final LinearLayout rootView_;

  public final ImageView cbItemCheck;

  public final FrameLayout flImage;

  public final FrameLayout flRight;

  public final ImageView iconPromote;

  public final ImageView iconSuggest;

  public final YHShapeableImageView imageView;

  public final TextView infoView;

  public final ImageView ivBack;

  public final ImageView ivMoreInfo;

  public final LinearLayout llNewProductCreatetime;

  public final ImageView newAddBtView;

  public final TextView numberView;

  public final TextView priceView;

  public final RelativeLayout rlMoreInfo;

  public final RelativeLayout rlTitle;

  /**
   * A descendant RelativeLayout looked up by R.id.rootView, not the view returned by getRoot.
   */
  public final RelativeLayout rootView;

  public final TextView titleView;

  public final TextView tvAverageCount;

  public final TextView tvDeliveryDay;

  public final TextView tvInStock;

  public final TextView tvInventory;

  public final TextView tvLack;

  public final TextView tvMoreSupplier;

  public final TextView tvProductCreatetime;

  public final TextView tvSuggestCount;

  private AdapterListGoodsBinding(LinearLayout rootView_, ImageView cbItemCheck, FrameLayout flImage,
      FrameLayout flRight, ImageView iconPromote, ImageView iconSuggest,
      YHShapeableImageView imageView, TextView infoView, ImageView ivBack, ImageView ivMoreInfo,
      LinearLayout llNewProductCreatetime, ImageView newAddBtView, TextView numberView,
      TextView priceView, RelativeLayout rlMoreInfo, RelativeLayout rlTitle,
      RelativeLayout rootView, TextView titleView, TextView tvAverageCount, TextView tvDeliveryDay,
      TextView tvInStock, TextView tvInventory, TextView tvLack, TextView tvMoreSupplier,
      TextView tvProductCreatetime, TextView tvSuggestCount) {
    this.rootView_ = rootView_;
    this.cbItemCheck = cbItemCheck;
    this.flImage = flImage;
    this.flRight = flRight;
    this.iconPromote = iconPromote;
    this.iconSuggest = iconSuggest;
    this.imageView = imageView;
    this.infoView = infoView;
    this.ivBack = ivBack;
    this.ivMoreInfo = ivMoreInfo;
    this.llNewProductCreatetime = llNewProductCreatetime;
    this.newAddBtView = newAddBtView;
    this.numberView = numberView;
    this.priceView = priceView;
    this.rlMoreInfo = rlMoreInfo;
    this.rlTitle = rlTitle;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvAverageCount = tvAverageCount;
    this.tvDeliveryDay = tvDeliveryDay;
    this.tvInStock = tvInStock;
    this.tvInventory = tvInventory;
    this.tvLack = tvLack;
    this.tvMoreSupplier = tvMoreSupplier;
    this.tvProductCreatetime = tvProductCreatetime;
    this.tvSuggestCount = tvSuggestCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  public static AdapterListGoodsBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent, so the result is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static AdapterListGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // Inflates unattached and attaches manually only on request; attachToRoot true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_list_goods, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterListGoodsBinding bind(View rootView) {
    // Breaks out of the block when a required view is missing.
    int id;
    // Lookups run in the same order as the fields, and id is set before each one. After a break,
    // id names the first absent view; if both fl_image and tv_lack were missing, only fl_image
    // would be reported.
    missingId: {
      id = R.id.cb_item_check;
      ImageView cbItemCheck = rootView.findViewById(id);
      if (cbItemCheck == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = rootView.findViewById(id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.icon_promote;
      ImageView iconPromote = rootView.findViewById(id);
      if (iconPromote == null) {
        break missingId;
      }

      id = R.id.icon_suggest;
      ImageView iconSuggest = rootView.findViewById(id);
      if (iconSuggest == null) {
        break missingId;
      }

      id = R.id.imageView;
      YHShapeableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoView;
      TextView infoView = rootView.findViewById(id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more_info;
      ImageView ivMoreInfo = rootView.findViewById(id);
      if (ivMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_new_product_createtime;
      LinearLayout llNewProductCreatetime = rootView.findViewById(id);
      if (llNewProductCreatetime == null) {
        break missingId;
      }

      id = R.id.newAddBtView;
      ImageView newAddBtView = rootView.findViewById(id);
      if (newAddBtView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = rootView.findViewById(id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rl_more_info;
      RelativeLayout rlMoreInfo = rootView.findViewById(id);
      if (rlMoreInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // Found through findViewById, which also matches the view it is called on, so the
      // RelativeLayout could be the root itself only if the root were not a LinearLayout; in that
      // case the cast below fails.
      id = R.id.rootView;
      RelativeLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_average_count;
      TextView tvAverageCount = rootView.findViewById(id);
      if (tvAverageCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_day;
      TextView tvDeliveryDay = rootView.findViewById(id);
      if (tvDeliveryDay == null) {
        break missingId;
      }

      id = R.id.tv_in_stock;
      TextView tvInStock = rootView.findViewById(id);
      if (tvInStock == null) {
        break missingId;
      }

      id = R.id.tv_inventory;
      TextView tvInventory = rootView.findViewById(id);
      if (tvInventory == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = rootView.findViewById(id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tv_more_supplier;
      TextView tvMoreSupplier = rootView.findViewById(id);
      if (tvMoreSupplier == null) {
        break missingId;
      }

      id = R.id.tv_product_createtime;
      TextView tvProductCreatetime = rootView.findViewById(id);
      if (tvProductCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_suggest_count;
      TextView tvSuggestCount = rootView.findViewById(id);
      if (tvSuggestCount == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all twenty-five lookups succeed, so a
      // wrong root type surfaces as a ClassCastException, not as a missing view.
      return new AdapterListGoodsBinding((LinearLayout) rootView, cbItemCheck, flImage, flRight,
          iconPromote, iconSuggest, imageView, infoView, ivBack, ivMoreInfo, llNewProductCreatetime,
          newAddBtView, numberView, priceView, rlMoreInfo, rlTitle, rootView2, titleView,
          tvAverageCount, tvDeliveryDay, tvInStock, tvInventory, tvLack, tvMoreSupplier,
          tvProductCreatetime, tvSuggestCount);
    }
    // Uses the ID left by the failed lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
