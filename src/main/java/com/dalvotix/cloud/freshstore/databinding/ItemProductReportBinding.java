/*
 * Binds the item_product_report layout to public final fields. The layout is a RelativeLayout root
 * with an image frame, a custom shapeable image view, an icon and fifteen text views. inflate
 * creates the tree and passes its root to bind, and bind checks every required child in a fixed
 * order, building the holder only when all are found. The root doubles as rlItem, so getRoot and
 * rlItem always return the same view.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.base.lib.widget.YHShapeableImageView;
import com.dalvotix.cloud.freshstore.R;

/**
 * The private constructor is reached only from bind after all lookups pass, so no field of a
 * binding is ever null.
 */
public final class ItemProductReportBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout flPic;

  public final YHShapeableImageView imgPic;

  public final ImageView rightIcon;

  public final RelativeLayout rlItem;

  public final TextView submitEndTime;

  public final TextView tvCreatetime;

  public final TextView tvDesc;

  public final TextView tvEndTime;

  public final TextView tvLocation;

  public final TextView tvMulti;

  public final TextView tvPrice;

  public final TextView tvProducePlace;

  public final TextView tvProductCode;

  public final TextView tvSpec;

  public final TextView tvSpecNum;

  public final TextView tvState;

  public final TextView tvTitle;

  public final TextView tvUnit;

  public final TextView yuan;

  private ItemProductReportBinding(RelativeLayout rootView, FrameLayout flPic,
      YHShapeableImageView imgPic, ImageView rightIcon, RelativeLayout rlItem,
      TextView submitEndTime, TextView tvCreatetime, TextView tvDesc, TextView tvEndTime,
      TextView tvLocation, TextView tvMulti, TextView tvPrice, TextView tvProducePlace,
      TextView tvProductCode, TextView tvSpec, TextView tvSpecNum, TextView tvState,
      TextView tvTitle, TextView tvUnit, TextView yuan) {
    this.rootView = rootView;
    this.flPic = flPic;
    this.imgPic = imgPic;
    this.rightIcon = rightIcon;
    this.rlItem = rlItem;
    this.submitEndTime = submitEndTime;
    this.tvCreatetime = tvCreatetime;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvLocation = tvLocation;
    this.tvMulti = tvMulti;
    this.tvPrice = tvPrice;
    this.tvProducePlace = tvProducePlace;
    this.tvProductCode = tvProductCode;
    this.tvSpec = tvSpec;
    this.tvSpecNum = tvSpecNum;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.yuan = yuan;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false applies the parent's layout parameters yet
    // returns the item root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_product_report, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error code after it, with id left at the
    // failed view's id.
    missingId: {
      id = R.id.fl_pic;
      FrameLayout flPic = rootView.findViewById(id);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.img_pic;
      // The result is assigned to the custom image view type, so a view of another class under
      // img_pic would throw ClassCastException here rather than the missing-view error.
      YHShapeableImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      // rlItem needs no lookup because it is the root itself; the cast throws ClassCastException
      // if the root is not a RelativeLayout, before the remaining text views are checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.submit_end_time;
      TextView submitEndTime = rootView.findViewById(id);
      if (submitEndTime == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TextView tvMulti = rootView.findViewById(id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_produce_place;
      TextView tvProducePlace = rootView.findViewById(id);
      if (tvProducePlace == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_num;
      TextView tvSpecNum = rootView.findViewById(id);
      if (tvSpecNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // yuan is the last lookup, so reaching the return means all eighteen child lookups
      // succeeded.
      id = R.id.yuan;
      TextView yuan = rootView.findViewById(id);
      if (yuan == null) {
        break missingId;
      }

      // rootView and rlItem are the same object, passed twice: once as the root and once as the
      // exposed field.
      return new ItemProductReportBinding((RelativeLayout) rootView, flPic, imgPic, rightIcon,
          rlItem, submitEndTime, tvCreatetime, tvDesc, tvEndTime, tvLocation, tvMulti, tvPrice,
          tvProducePlace, tvProductCode, tvSpec, tvSpecNum, tvState, tvTitle, tvUnit, yuan);
    }
    // For example, if tv_spec and tv_unit are both missing, tv_spec is met first, so id holds it
    // and the message names only tv_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
