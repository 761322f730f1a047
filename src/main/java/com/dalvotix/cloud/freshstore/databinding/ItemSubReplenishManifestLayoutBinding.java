/*
 * Gives typed access to the children of the item_sub_replenish_manifest_layout resource, whose
 * root must be a LinearLayout, so callers never do their own id lookups or casts. Both inflate
 * overloads build the view tree and hand its root to bind. bind resolves each required child by id
 * in a fixed order and builds the immutable holder through the private constructor; if a child is
 * absent it instead throws a NullPointerException naming that child's id. getRoot returns the
 * inflated root, for example to serve as a list row.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemSubReplenishManifestLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object again as rootLayout, so this field and
   * rootLayout always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addNumsEt;

  @NonNull
  public final ImageView addNumsIv;

  @NonNull
  public final TextView itemNotCycleTxt;

  @NonNull
  public final CheckBox itemSubCbx;

  @NonNull
  public final TextView itemSubCodeTxt;

  @NonNull
  public final TextView itemSubPriceTxt;

  @NonNull
  public final LinearLayout llInventory;

  @NonNull
  public final LinearLayout numsLl;

  @NonNull
  public final ImageView reduceNumsIv;

  @NonNull
  public final TextView remarkInfoView;

  @NonNull
  public final LinearLayout remarkLayout;

  /**
   * Not found by id: bind fills it by casting the root itself, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvInventoryNum;

  @NonNull
  public final TextView tvLack;

  @NonNull
  public final TextView tvMoreSupplier;

  private ItemSubReplenishManifestLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNumsEt, @NonNull ImageView addNumsIv, @NonNull TextView itemNotCycleTxt,
      @NonNull CheckBox itemSubCbx, @NonNull TextView itemSubCodeTxt,
      @NonNull TextView itemSubPriceTxt, @NonNull LinearLayout llInventory,
      @NonNull LinearLayout numsLl, @NonNull ImageView reduceNumsIv,
      @NonNull TextView remarkInfoView, @NonNull LinearLayout remarkLayout,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvInventoryNum, @NonNull TextView tvLack,
      @NonNull TextView tvMoreSupplier) {
    this.rootView = rootView;
    this.addNumsEt = addNumsEt;
    this.addNumsIv = addNumsIv;
    this.itemNotCycleTxt = itemNotCycleTxt;
    this.itemSubCbx = itemSubCbx;
    this.itemSubCodeTxt = itemSubCodeTxt;
    this.itemSubPriceTxt = itemSubPriceTxt;
    this.llInventory = llInventory;
    this.numsLl = numsLl;
    this.reduceNumsIv = reduceNumsIv;
    this.remarkInfoView = remarkInfoView;
    this.remarkLayout = remarkLayout;
    this.rootLayout = rootLayout;
    this.tvInventoryNum = tvInventoryNum;
    this.tvLack = tvLack;
    this.tvMoreSupplier = tvMoreSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes are not applied; use the three-argument form when the row goes into a known
   * ViewGroup.
   */
  @NonNull
  public static ItemSubReplenishManifestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubReplenishManifestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for it. Passing false makes inflate
    // return the layout's own root instead of parent, and bind needs that root.
    View root = inflater.inflate(R.layout.item_sub_replenish_manifest_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it and
    // a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. Each cast assumes the view under that
   * id has the declared type; a wrong type throws ClassCastException, which the missing-id path
   * below does not report. Lookups run in declaration order, so if both tv_lack and
   * tv_more_supplier are absent the message names tv_lack.
   */
  @NonNull
  public static ItemSubReplenishManifestLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Any break leaves this block, skips the return and reaches the exception below; id still
    // holds the last id tried, which is the one not found.
    missingId: {
      id = R.id.add_nums_et;
      TextView addNumsEt = (TextView) rootView.findViewById(id);
      if (addNumsEt == null) {
        break missingId;
      }

      id = R.id.add_nums_iv;
      ImageView addNumsIv = (ImageView) rootView.findViewById(id);
      if (addNumsIv == null) {
        break missingId;
      }

      id = R.id.item_not_cycle_txt;
      TextView itemNotCycleTxt = (TextView) rootView.findViewById(id);
      if (itemNotCycleTxt == null) {
        break missingId;
      }

      id = R.id.item_sub_cbx;
      CheckBox itemSubCbx = (CheckBox) rootView.findViewById(id);
      if (itemSubCbx == null) {
        break missingId;
      }

      id = R.id.item_sub_code_txt;
      TextView itemSubCodeTxt = (TextView) rootView.findViewById(id);
      if (itemSubCodeTxt == null) {
        break missingId;
      }

      id = R.id.item_sub_price_txt;
      TextView itemSubPriceTxt = (TextView) rootView.findViewById(id);
      if (itemSubPriceTxt == null) {
        break missingId;
      }

      id = R.id.ll_inventory;
      LinearLayout llInventory = (LinearLayout) rootView.findViewById(id);
      if (llInventory == null) {
        break missingId;
      }

      id = R.id.nums_ll;
      LinearLayout numsLl = (LinearLayout) rootView.findViewById(id);
      if (numsLl == null) {
        break missingId;
      }

      id = R.id.reduce_nums_iv;
      ImageView reduceNumsIv = (ImageView) rootView.findViewById(id);
      if (reduceNumsIv == null) {
        break missingId;
      }

      id = R.id.remarkInfoView;
      TextView remarkInfoView = (TextView) rootView.findViewById(id);
      if (remarkInfoView == null) {
        break missingId;
      }

      id = R.id.remarkLayout;
      LinearLayout remarkLayout = (LinearLayout) rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      // The root is cast here, between the remarkLayout and tv_inventory_num lookups. A root that
      // is not a LinearLayout throws ClassCastException at this point, even if later ids are also
      // missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_inventory_num;
      TextView tvInventoryNum = (TextView) rootView.findViewById(id);
      if (tvInventoryNum == null) {
        break missingId;
      }

      id = R.id.tv_lack;
      TextView tvLack = (TextView) rootView.findViewById(id);
      if (tvLack == null) {
        break missingId;
      }

      id = R.id.tv_more_supplier;
      TextView tvMoreSupplier = (TextView) rootView.findViewById(id);
      if (tvMoreSupplier == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root appears twice in the argument
      // list, once as rootView and once as rootLayout.
      return new ItemSubReplenishManifestLayoutBinding((LinearLayout) rootView, addNumsEt,
          addNumsIv, itemNotCycleTxt, itemSubCbx, itemSubCodeTxt, itemSubPriceTxt, llInventory,
          numsLl, reduceNumsIv, remarkInfoView, remarkLayout, rootLayout, tvInventoryNum, tvLack,
          tvMoreSupplier);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // id/tv_lack, and the thrown message appends that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
