/*
 * Holds typed references to the views of the activity_batch_order layout so callers can reach its
 * inputs, lists and labels without repeated lookups. Either inflate overload builds the tree and
 * ends in bind, or a caller passes an already inflated tree straight to bind. bind looks up each
 * required id in a fixed order and throws as soon as one is absent. Otherwise it hands every found
 * view to the private constructor, so each public field of a returned instance is non-null. The
 * root must be a LinearLayout, because bind casts it.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dalvotix.cloud.freshstore.R;
import com.dalvotix.cloud.freshstore.android.widget.keyboard.OfoKeyboardView;

public final class ActivityBatchOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; the public root field holds this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout batchOrderTopLayout;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final EditText etInventoryNum;

  @NonNull
  public final EditText etProductCode;

  @NonNull
  public final EditText etProductNum;

  @NonNull
  public final OfoKeyboardView keyboardView;

  @NonNull
  public final LinearLayout llStoreage;

  @NonNull
  public final RelativeLayout llTypeChoose;

  @NonNull
  public final TextView resultProductName;

  /**
   * Not found by id: bind fills it with the same cast rootView, so it and rootView always refer to
   * one view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvProductSum;

  @NonNull
  public final TextView tvRgElectronic;

  @NonNull
  public final TextView tvRgShop;

  @NonNull
  public final RecyclerView xRecyclerView;

  @NonNull
  public final BGARefreshLayout xrefreshview;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check;
   * arguments must arrive in field order.
   */
  private ActivityBatchOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout batchOrderTopLayout, @NonNull Button btnReply,
      @NonNull EditText etInventoryNum, @NonNull EditText etProductCode,
      @NonNull EditText etProductNum, @NonNull OfoKeyboardView keyboardView,
      @NonNull LinearLayout llStoreage, @NonNull RelativeLayout llTypeChoose,
      @NonNull TextView resultProductName, @NonNull LinearLayout root, @NonNull TextView tvCodeName,
      @NonNull TextView tvProductSum, @NonNull TextView tvRgElectronic, @NonNull TextView tvRgShop,
      @NonNull RecyclerView xRecyclerView, @NonNull BGARefreshLayout xrefreshview) {
    this.rootView = rootView;
    this.batchOrderTopLayout = batchOrderTopLayout;
    this.btnReply = btnReply;
    this.etInventoryNum = etInventoryNum;
    this.etProductCode = etProductCode;
    this.etProductNum = etProductNum;
    this.keyboardView = keyboardView;
    this.llStoreage = llStoreage;
    this.llTypeChoose = llTypeChoose;
    this.resultProductName = resultProductName;
    this.root = root;
    this.tvCodeName = tvCodeName;
    this.tvProductSum = tvProductSum;
    this.tvRgElectronic = tvRgElectronic;
    this.tvRgShop = tvRgShop;
    this.xRecyclerView = xRecyclerView;
    this.xrefreshview = xrefreshview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater has no parent to build layout params for the
   * root; whoever later adds the root to a container supplies them.
   */
  @NonNull
  public static ActivityBatchOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below, so the root
    // is added at most once; a given parent still lets the inflater build layout params. If
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_batch_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout lacking a required id fails here rather than
    // at first use of the field.
    return bind(root);
  }

  @NonNull
  public static ActivityBatchOrderBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress; when one returns null, break leaves the labelled
    // block with id still naming that view, and the code after the block turns it into the
    // exception message.
    int id;
    missingId: {
      id = R.id.batch_order_top_layout;
      LinearLayout batchOrderTopLayout = rootView.findViewById(R.id.batch_order_top_layout);
      if (batchOrderTopLayout == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      Button btnReply = rootView.findViewById(R.id.btn_reply);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.et_inventory_num;
      EditText etInventoryNum = rootView.findViewById(R.id.et_inventory_num);
      if (etInventoryNum == null) {
        break missingId;
      }

      id = R.id.et_product_code;
      EditText etProductCode = rootView.findViewById(R.id.et_product_code);
      if (etProductCode == null) {
        break missingId;
      }

      id = R.id.et_product_num;
      EditText etProductNum = rootView.findViewById(R.id.et_product_num);
      if (etProductNum == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      OfoKeyboardView keyboardView = rootView.findViewById(R.id.keyboard_view);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_storeage;
      LinearLayout llStoreage = rootView.findViewById(R.id.ll_storeage);
      if (llStoreage == null) {
        break missingId;
      }

      id = R.id.ll_type_choose;
      RelativeLayout llTypeChoose = rootView.findViewById(R.id.ll_type_choose);
      if (llTypeChoose == null) {
        break missingId;
      }

      id = R.id.result_product_name;
      TextView resultProductName = rootView.findViewById(R.id.result_product_name);
      if (resultProductName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the absent-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_code_name;
      TextView tvCodeName = rootView.findViewById(R.id.tv_code_name);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tv_product_sum;
      TextView tvProductSum = rootView.findViewById(R.id.tv_product_sum);
      if (tvProductSum == null) {
        break missingId;
      }

      id = R.id.tv_rg_electronic;
      TextView tvRgElectronic = rootView.findViewById(R.id.tv_rg_electronic);
      if (tvRgElectronic == null) {
        break missingId;
      }

      id = R.id.tv_rg_shop;
      TextView tvRgShop = rootView.findViewById(R.id.tv_rg_shop);
      if (tvRgShop == null) {
        break missingId;
      }

      id = R.id.xRecyclerView;
      RecyclerView xRecyclerView = rootView.findViewById(R.id.xRecyclerView);
      if (xRecyclerView == null) {
        break missingId;
      }

      id = R.id.xrefreshview;
      BGARefreshLayout xrefreshview = rootView.findViewById(R.id.xrefreshview);
      if (xrefreshview == null) {
        break missingId;
      }

      return new ActivityBatchOrderBinding((LinearLayout) rootView, batchOrderTopLayout, btnReply,
          etInventoryNum, etProductCode, etProductNum, keyboardView, llStoreage, llTypeChoose,
          resultProductName, root, tvCodeName, tvProductSum, tvRgElectronic, tvRgShop, xRecyclerView,
          xrefreshview);
    }
    // getResourceName gives the full package:type/entry name, so an absent btn_reply yields a
    // message ending in id/btn_reply. Only the first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
