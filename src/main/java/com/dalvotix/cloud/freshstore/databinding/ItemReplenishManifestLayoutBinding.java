/*
 * Holds typed references to the item_replenish_manifest_layout layout: a LinearLayout root with a
 * CheckBox, five TextViews and a nested LinearLayout. Both inflate overloads pass the inflated
 * root to bind. bind looks up seven children by ID in field order and throws with the name of the
 * first one missing. The stickyHeaderView field is the root itself, cast to LinearLayout partway
 * through the lookups.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemReplenishManifestLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox itemCbx;

  public final TextView itemDisCenterNameTxt;

  public final TextView itemLogisticsModeTxt;

  public final TextView itemMinimumMountTxt;

  public final TextView itemPriceSpreadTxt;

  /**
   * A real child view found by ID, unlike stickyHeaderView, even though both fields have the same
   * type.
   */
  public final LinearLayout llStartPrice;

  /**
   * Alias of the root view, so its visibility or layout applies to the whole item.
   */
  public final LinearLayout stickyHeaderView;

  public final TextView tvLable;

  private ItemReplenishManifestLayoutBinding(LinearLayout rootView, CheckBox itemCbx,
      TextView itemDisCenterNameTxt, TextView itemLogisticsModeTxt, TextView itemMinimumMountTxt,
      TextView itemPriceSpreadTxt, LinearLayout llStartPrice, LinearLayout stickyHeaderView,
      TextView tvLable) {
    this.rootView = rootView;
    this.itemCbx = itemCbx;
    this.itemDisCenterNameTxt = itemDisCenterNameTxt;
    this.itemLogisticsModeTxt = itemLogisticsModeTxt;
    this.itemMinimumMountTxt = itemMinimumMountTxt;
    this.itemPriceSpreadTxt = itemPriceSpreadTxt;
    this.llStartPrice = llStartPrice;
    this.stickyHeaderView = stickyHeaderView;
    this.tvLable = tvLable;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemReplenishManifestLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemReplenishManifestLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so root is the layout's own
    // LinearLayout; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_replenish_manifest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemReplenishManifestLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.item_cbx;
      CheckBox itemCbx = rootView.findViewById(id);
      if (itemCbx == null) {
        break missingId;
      }

      id = R.id.item_dis_center_name_txt;
      TextView itemDisCenterNameTxt = rootView.findViewById(id);
      if (itemDisCenterNameTxt == null) {
        break missingId;
      }

      id = R.id.item_logistics_mode_txt;
      TextView itemLogisticsModeTxt = rootView.findViewById(id);
      if (itemLogisticsModeTxt == null) {
        break missingId;
      }

      id = R.id.item_minimum_mount_txt;
      TextView itemMinimumMountTxt = rootView.findViewById(id);
      if (itemMinimumMountTxt == null) {
        break missingId;
      }

      id = R.id.item_price_spread_txt;
      TextView itemPriceSpreadTxt = rootView.findViewById(id);
      if (itemPriceSpreadTxt == null) {
        break missingId;
      }

      id = R.id.ll_start_price;
      // findViewById is generic, so this assignment casts the match to LinearLayout; a view of
      // another type under this ID throws ClassCastException.
      LinearLayout llStartPrice = rootView.findViewById(id);
      if (llStartPrice == null) {
        break missingId;
      }

      // This cast runs after six lookups. A root missing, for example, item_cbx reports that ID,
      // while a root of the wrong type with all six present throws ClassCastException here before
      // tv_lable is checked.
      LinearLayout stickyHeaderView = (LinearLayout) rootView;

      id = R.id.tv_lable;
      TextView tvLable = rootView.findViewById(id);
      if (tvLable == null) {
        break missingId;
      }

      return new ItemReplenishManifestLayoutBinding((LinearLayout) rootView, itemCbx,
          itemDisCenterNameTxt, itemLogisticsModeTxt, itemMinimumMountTxt, itemPriceSpreadTxt,
          llStartPrice, stickyHeaderView, tvLable);
    }
    // For example, if everything except tv_lable is found, the root cast succeeds and the message
    // names tv_lable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
