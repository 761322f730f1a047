/*
 * Wraps the apply_extral_item layout and exposes its LinearLayout root and eight child views as
 * final fields. inflate builds the tree and passes it to bind, which looks up each ID in a fixed
 * order. bind either builds the binding or throws an exception that names the first ID it could
 * not find. Unlike the other fields, applyItemLl is not looked up: it is the root view itself, so
 * applyItemLl and getRoot() return the same object. Code that changes one of them, such as its
 * visibility or click listener, changes the other.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ApplyExtralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyIdTv;

  @NonNull
  public final LinearLayout applyItemLl;

  @NonNull
  public final TextView applyOrderIdTv;

  @NonNull
  public final LinearLayout checkExtralLl;

  @NonNull
  public final TextView extraPriceTv;

  @NonNull
  public final TextView farmerNameTv;

  @NonNull
  public final LinearLayout orderLl;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView supperNameTv;

  /**
   * Private; bind is its only caller, so every field is non-null once an instance exists.
   */
  private ApplyExtralItemBinding(@NonNull LinearLayout rootView, @NonNull TextView applyIdTv,
      @NonNull LinearLayout applyItemLl, @NonNull TextView applyOrderIdTv,
      @NonNull LinearLayout checkExtralLl, @NonNull TextView extraPriceTv,
      @NonNull TextView farmerNameTv, @NonNull LinearLayout orderLl, @NonNull TextView orderTitle,
      @NonNull TextView supperNameTv) {
    this.rootView = rootView;
    this.applyIdTv = applyIdTv;
    this.applyItemLl = applyItemLl;
    this.applyOrderIdTv = applyOrderIdTv;
    this.checkExtralLl = checkExtralLl;
    this.extraPriceTv = extraPriceTv;
    this.farmerNameTv = farmerNameTv;
    this.orderLl = orderLl;
    this.orderTitle = orderTitle;
    this.supperNameTv = supperNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyExtralItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped; pass a parent, even with
    // attachToParent false, to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyExtralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView itself, so bind always sees the item root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.apply_extral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyExtralItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.apply_id_tv;
      TextView applyIdTv = rootView.findViewById(id);
      if (applyIdTv == null) {
        break missingId;
      }

      // Nothing is looked up here, so id is not changed and a missing-view message can never name
      // applyItemLl. Because the cast happens here, a root that is not a LinearLayout throws
      // ClassCastException before the remaining lookups run.
      LinearLayout applyItemLl = (LinearLayout) rootView;

      id = R.id.apply_order_id_tv;
      TextView applyOrderIdTv = rootView.findViewById(id);
      if (applyOrderIdTv == null) {
        break missingId;
      }

      id = R.id.check_extral_ll;
      // findViewById walks the root and its descendants; if two views share this ID, the first one
      // found in that walk is bound.
      LinearLayout checkExtralLl = rootView.findViewById(id);
      if (checkExtralLl == null) {
        break missingId;
      }

      id = R.id.extra_price_tv;
      TextView extraPriceTv = rootView.findViewById(id);
      if (extraPriceTv == null) {
        break missingId;
      }

      id = R.id.farmer_name_tv;
      TextView farmerNameTv = rootView.findViewById(id);
      if (farmerNameTv == null) {
        break missingId;
      }

      id = R.id.order_ll;
      LinearLayout orderLl = rootView.findViewById(id);
      if (orderLl == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.supper_name_tv;
      TextView supperNameTv = rootView.findViewById(id);
      if (supperNameTv == null) {
        break missingId;
      }

      // This cast of rootView already succeeded when applyItemLl was assigned, so it cannot fail
      // here.
      return new ApplyExtralItemBinding((LinearLayout) rootView, applyIdTv, applyItemLl,
          applyOrderIdTv, checkExtralLl, extraPriceTv, farmerNameTv, orderLl, orderTitle,
          supperNameTv);
    }
    // For example, if apply_id_tv and apply_order_id_tv exist but check_extral_ll does not, the
    // block breaks with id equal to R.id.check_extral_ll. Its full resource name then goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
