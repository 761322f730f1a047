/*
 * Binds the views of the item_product_report_search layout to typed fields, so callers do not need
 * to call findViewById themselves. Both inflate overloads build the view tree from that layout and
 * hand it to bind. bind looks up each child by ID in a fixed order and passes every result to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. The root
 * must be a ConstraintLayout, and the first child ID that cannot be found stops binding with a
 * NullPointerException that names it. All fields are final, so a binding reflects the tree as it
 * was when bound.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ItemProductReportSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckedTextView checkView;

  /**
   * Same object as rootView. bind fills it by casting the root instead of searching for it, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintAll;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final FrameLayout flSpec;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView submitEndTime;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProducePlace;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView yuan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. It only stores references and does no lookups.
   */
  private ItemProductReportSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckedTextView checkView, @NonNull ConstraintLayout constraintAll,
      @NonNull FrameLayout flPic, @NonNull FrameLayout flSpec, @NonNull ImageView imgPic,
      @NonNull ImageView rightIcon, @NonNull RelativeLayout rlItem,
      @NonNull TextView submitEndTime, @NonNull TextView tvCreatetime, @NonNull TextView tvDesc,
      @NonNull TextView tvEndTime, @NonNull TextView tvLocation, @NonNull TextView tvMulti,
      @NonNull TextView tvPrice, @NonNull TextView tvProducePlace, @NonNull TextView tvProductCode,
      @NonNull TextView tvSpec, @NonNull TextView tvSpecNum, @NonNull TextView tvState,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView yuan) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.constraintAll = constraintAll;
    this.flPic = flPic;
    this.flSpec = flSpec;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no layout params from a
   * container. Use the three-argument form when the item goes into a list or another ViewGroup.
   */
  @NonNull
  public static ItemProductReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the view detached. Attaching is done explicitly just below, before bind
    // runs.
    View root = inflater.inflate(R.layout.item_product_report_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductReportSearchBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the break leaves it set to that
    // ID for the error message after the block.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw only when some view is missing. Lookups run in field order, so only the first
    // missing ID is reported. For example, if check_view is found but fl_pic is not, id is
    // R.id.fl_pic and nothing after it is checked.
    missingId: {
      id = R.id.check_view;
      CheckedTextView checkView = rootView.findViewById(R.id.check_view);
      if (checkView == null) {
        break missingId;
      }

      // No lookup or null check is needed here, because the root itself fills constraintAll. The
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintAll = (ConstraintLayout) rootView;

      id = R.id.fl_pic;
      FrameLayout flPic = rootView.findViewById(R.id.fl_pic);
      if (flPic == null) {
        break missingId;
      }

      id = R.id.fl_spec;
      FrameLayout flSpec = rootView.findViewById(R.id.fl_spec);
      if (flSpec == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(R.id.img_pic);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(R.id.rl_item);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.submit_end_time;
      TextView submitEndTime = rootView.findViewById(R.id.submit_end_time);
      if (submitEndTime == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = rootView.findViewById(R.id.tv_createtime);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TextView tvMulti = rootView.findViewById(R.id.tv_multi);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_produce_place;
      TextView tvProducePlace = rootView.findViewById(R.id.tv_produce_place);
      if (tvProducePlace == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(R.id.tv_product_code);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(R.id.tv_spec);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_num;
      TextView tvSpecNum = rootView.findViewById(R.id.tv_spec_num);
      if (tvSpecNum == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = rootView.findViewById(R.id.yuan);
      if (yuan == null) {
        break missingId;
      }

      // Reached only after all twenty child lookups succeeded. The root is passed twice, once as
      // rootView and once as constraintAll.
      return new ItemProductReportSearchBinding((ConstraintLayout) rootView, checkView,
          constraintAll, flPic, flSpec, imgPic, rightIcon, rlItem, submitEndTime, tvCreatetime,
          tvDesc, tvEndTime, tvLocation, tvMulti, tvPrice, tvProducePlace, tvProductCode, tvSpec,
          tvSpecNum, tvState, tvTitle, tvUnit, yuan);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
