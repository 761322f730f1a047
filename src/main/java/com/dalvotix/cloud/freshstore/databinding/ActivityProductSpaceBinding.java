/*
 * Holds direct references to the views of the activity_product_space layout so callers can use
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which hand the new view tree to bind, or passes an already inflated tree to bind
 * directly. bind looks up thirty-four child ids in a fixed order and casts each result to its
 * expected type. Only when every lookup is non-null does it call the private constructor, so every
 * field of a returned instance is non-null. A missing id stops the lookups and raises a
 * NullPointerException naming that id.
 */
package com.dalvotix.cloud.freshstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalvotix.cloud.freshstore.R;

public final class ActivityProductSpaceBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; a layout whose top element has another type
   * fails with a ClassCastException at the end of bind, after every child id has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and is set once from the lookup in bind, so if the view tree
   * is later changed these references still point at the views found at bind time.
   */
  @NonNull
  public final FrameLayout flFailure;

  @NonNull
  public final ImageView ivModifyParams;

  @NonNull
  public final ImageView ivProductScanner;

  @NonNull
  public final LinearLayout llFace;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final LinearLayout llProductTag;

  @NonNull
  public final RelativeLayout rlItemRight;

  @NonNull
  public final ScrollView slvSuccess;

  @NonNull
  public final TextView txtDeep;

  @NonNull
  public final TextView txtDeepTag;

  @NonNull
  public final TextView txtFace;

  @NonNull
  public final TextView txtFaceTag;

  @NonNull
  public final TextView txtFloor;

  @NonNull
  public final TextView txtFloorTag;

  @NonNull
  public final TextView txtIsJda;

  @NonNull
  public final TextView txtIsJdaTag;

  @NonNull
  public final TextView txtMaintenanceStatus;

  @NonNull
  public final TextView txtMaintenanceStatusTag;

  @NonNull
  public final TextView txtModifier;

  @NonNull
  public final TextView txtModifierTag;

  @NonNull
  public final TextView txtModifityTime;

  @NonNull
  public final TextView txtModifityTimeTag;

  @NonNull
  public final TextView txtProductCode;

  @NonNull
  public final TextView txtProductCodeTag;

  @NonNull
  public final TextView txtProductNotExis;

  @NonNull
  public final TextView txtProductTag1;

  @NonNull
  public final TextView txtProductTag2;

  @NonNull
  public final TextView txtProductTitle;

  @NonNull
  public final TextView txtSalesUnit;

  @NonNull
  public final TextView txtSalesUnitTag;

  @NonNull
  public final TextView txtSmallCategory;

  @NonNull
  public final TextView txtSmallCategoryTag;

  @NonNull
  public final TextView txtSpaceCount;

  @NonNull
  public final TextView txtSpaceCountTag;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked; the
   * constructor does no checking of its own and stores each argument in the field of the same
   * name.
   */
  private ActivityProductSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFailure, @NonNull ImageView ivModifyParams,
      @NonNull ImageView ivProductScanner, @NonNull LinearLayout llFace,
      @NonNull LinearLayout llFloor, @NonNull LinearLayout llProductTag,
      @NonNull RelativeLayout rlItemRight, @NonNull ScrollView slvSuccess, @NonNull TextView txtDeep,
      @NonNull TextView txtDeepTag, @NonNull TextView txtFace, @NonNull TextView txtFaceTag,
      @NonNull TextView txtFloor, @NonNull TextView txtFloorTag, @NonNull TextView txtIsJda,
      @NonNull TextView txtIsJdaTag, @NonNull TextView txtMaintenanceStatus,
      @NonNull TextView txtMaintenanceStatusTag, @NonNull TextView txtModifier,
      @NonNull TextView txtModifierTag, @NonNull TextView txtModifityTime,
      @NonNull TextView txtModifityTimeTag, @NonNull TextView txtProductCode,
      @NonNull TextView txtProductCodeTag, @NonNull TextView txtProductNotExis,
      @NonNull TextView txtProductTag1, @NonNull TextView txtProductTag2,
      @NonNull TextView txtProductTitle, @NonNull TextView txtSalesUnit,
      @NonNull TextView txtSalesUnitTag, @NonNull TextView txtSmallCategory,
      @NonNull TextView txtSmallCategoryTag, @NonNull TextView txtSpaceCount,
      @NonNull TextView txtSpaceCountTag) {
    this.rootView = rootView;
    this.flFailure = flFailure;
    this.ivModifyParams = ivModifyParams;
    this.ivProductScanner = ivProductScanner;
    this.llFace = llFace;
    this.llFloor = llFloor;
    this.llProductTag = llProductTag;
    this.rlItemRight = rlItemRight;
    this.slvSuccess = slvSuccess;
    this.txtDeep = txtDeep;
    this.txtDeepTag = txtDeepTag;
    this.txtFace = txtFace;
    this.txtFaceTag = txtFaceTag;
    this.txtFloor = txtFloor;
    this.txtFloorTag = txtFloorTag;
    this.txtIsJda = txtIsJda;
    this.txtIsJdaTag = txtIsJdaTag;
    this.txtMaintenanceStatus = txtMaintenanceStatus;
    this.txtMaintenanceStatusTag = txtMaintenanceStatusTag;
    this.txtModifier = txtModifier;
    this.txtModifierTag = txtModifierTag;
    this.txtModifityTime = txtModifityTime;
    this.txtModifityTimeTag = txtModifityTimeTag;
    this.txtProductCode = txtProductCode;
    this.txtProductCodeTag = txtProductCodeTag;
    this.txtProductNotExis = txtProductNotExis;
    this.txtProductTag1 = txtProductTag1;
    this.txtProductTag2 = txtProductTag2;
    this.txtProductTitle = txtProductTitle;
    this.txtSalesUnit = txtSalesUnit;
    this.txtSalesUnitTag = txtSalesUnitTag;
    this.txtSmallCategory = txtSmallCategory;
    this.txtSmallCategoryTag = txtSmallCategoryTag;
    this.txtSpaceCount = txtSpaceCount;
    this.txtSpaceCountTag = txtSpaceCountTag;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, and
   * nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityProductSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters for the root during inflation; attaching
   * is done separately so that bind always receives the layout's own root. If attachToParent is
   * true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityProductSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false because with true, inflate would return parent instead of the
    // new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_product_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the NullPointerException from bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the listed ids, since findViewById searches rootView and
   * all its descendants; if an id appears more than once, the first match that search meets is
   * used.
   */
  @NonNull
  public static ActivityProductSpaceBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // The labelled block lets each failed lookup reach the error code below with a single break,
    // and the block can only be left normally through its return.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and only the first missing id
      // is reported: if both fl_failure and txt_deep are absent, the message names fl_failure and
      // txt_deep is never looked up.
      id = R.id.fl_failure;
      // If a view with this id exists but is not a FrameLayout, the cast throws ClassCastException
      // instead of the missing-view error; the same holds for every typed lookup below.
      FrameLayout flFailure = (FrameLayout) rootView.findViewById(id);
      if (flFailure == null) {
        break missingId;
      }

      id = R.id.iv_modify_params;
      ImageView ivModifyParams = (ImageView) rootView.findViewById(id);
      if (ivModifyParams == null) {
        break missingId;
      }

      id = R.id.iv_product_scanner;
      ImageView ivProductScanner = (ImageView) rootView.findViewById(id);
      if (ivProductScanner == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = (LinearLayout) rootView.findViewById(id);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_floor;
      LinearLayout llFloor = (LinearLayout) rootView.findViewById(id);
      if (llFloor == null) {
        break missingId;
      }

      id = R.id.ll_product_tag;
      LinearLayout llProductTag = (LinearLayout) rootView.findViewById(id);
      if (llProductTag == null) {
        break missingId;
      }

      id = R.id.rl_item_right;
      RelativeLayout rlItemRight = (RelativeLayout) rootView.findViewById(id);
      if (rlItemRight == null) {
        break missingId;
      }

      id = R.id.slv_success;
      ScrollView slvSuccess = (ScrollView) rootView.findViewById(id);
      if (slvSuccess == null) {
        break missingId;
      }

      id = R.id.txt_deep;
      TextView txtDeep = (TextView) rootView.findViewById(id);
      if (txtDeep == null) {
        break missingId;
      }

      id = R.id.txt_deep_tag;
      TextView txtDeepTag = (TextView) rootView.findViewById(id);
      if (txtDeepTag == null) {
        break missingId;
      }

      id = R.id.txt_face;
      TextView txtFace = (TextView) rootView.findViewById(id);
      if (txtFace == null) {
        break missingId;
      }

      id = R.id.txt_face_tag;
      TextView txtFaceTag = (TextView) rootView.findViewById(id);
      if (txtFaceTag == null) {
        break missingId;
      }

      id = R.id.txt_floor;
      TextView txtFloor = (TextView) rootView.findViewById(id);
      if (txtFloor == null) {
        break missingId;
      }

      id = R.id.txt_floor_tag;
      TextView txtFloorTag = (TextView) rootView.findViewById(id);
      if (txtFloorTag == null) {
        break missingId;
      }

      id = R.id.txt_is_jda;
      TextView txtIsJda = (TextView) rootView.findViewById(id);
      if (txtIsJda == null) {
        break missingId;
      }

      id = R.id.txt_is_jda_tag;
      TextView txtIsJdaTag = (TextView) rootView.findViewById(id);
      if (txtIsJdaTag == null) {
        break missingId;
      }

      id = R.id.txt_maintenance_status;
      TextView txtMaintenanceStatus = (TextView) rootView.findViewById(id);
      if (txtMaintenanceStatus == null) {
        break missingId;
      }

      id = R.id.txt_maintenance_status_tag;
      TextView txtMaintenanceStatusTag = (TextView) rootView.findViewById(id);
      if (txtMaintenanceStatusTag == null) {
        break missingId;
      }

      id = R.id.txt_modifier;
      TextView txtModifier = (TextView) rootView.findViewById(id);
      if (txtModifier == null) {
        break missingId;
      }

      id = R.id.txt_modifier_tag;
      TextView txtModifierTag = (TextView) rootView.findViewById(id);
      if (txtModifierTag == null) {
        break missingId;
      }

      id = R.id.txt_modifity_time;
      TextView txtModifityTime = (TextView) rootView.findViewById(id);
      if (txtModifityTime == null) {
        break missingId;
      }

      id = R.id.txt_modifity_time_tag;
      TextView txtModifityTimeTag = (TextView) rootView.findViewById(id);
      if (txtModifityTimeTag == null) {
        break missingId;
      }

      id = R.id.txt_product_code;
      TextView txtProductCode = (TextView) rootView.findViewById(id);
      if (txtProductCode == null) {
        break missingId;
      }

      id = R.id.txt_product_code_tag;
      TextView txtProductCodeTag = (TextView) rootView.findViewById(id);
      if (txtProductCodeTag == null) {
        break missingId;
      }

      id = R.id.txt_product_not_exis;
      TextView txtProductNotExis = (TextView) rootView.findViewById(id);
      if (txtProductNotExis == null) {
        break missingId;
      }

      id = R.id.txt_product_tag1;
      TextView txtProductTag1 = (TextView) rootView.findViewById(id);
      if (txtProductTag1 == null) {
        break missingId;
      }

      id = R.id.txt_product_tag2;
      TextView txtProductTag2 = (TextView) rootView.findViewById(id);
      if (txtProductTag2 == null) {
        break missingId;
      }

      id = R.id.txt_product_title;
      TextView txtProductTitle = (TextView) rootView.findViewById(id);
      if (txtProductTitle == null) {
        break missingId;
      }

      id = R.id.txt_sales_unit;
      TextView txtSalesUnit = (TextView) rootView.findViewById(id);
      if (txtSalesUnit == null) {
        break missingId;
      }

      id = R.id.txt_sales_unit_tag;
      TextView txtSalesUnitTag = (TextView) rootView.findViewById(id);
      if (txtSalesUnitTag == null) {
        break missingId;
      }

      id = R.id.txt_small_category;
      TextView txtSmallCategory = (TextView) rootView.findViewById(id);
      if (txtSmallCategory == null) {
        break missingId;
      }

      id = R.id.txt_small_category_tag;
      TextView txtSmallCategoryTag = (TextView) rootView.findViewById(id);
      if (txtSmallCategoryTag == null) {
        break missingId;
      }

      id = R.id.txt_space_count;
      TextView txtSpaceCount = (TextView) rootView.findViewById(id);
      if (txtSpaceCount == null) {
        break missingId;
      }

      id = R.id.txt_space_count_tag;
      TextView txtSpaceCountTag = (TextView) rootView.findViewById(id);
      if (txtSpaceCountTag == null) {
        break missingId;
      }

      // Reached only once all thirty-four lookups have returned non-null views; the cast of
      // rootView happens here, last, so a wrong root type is detected only after every child was
      // found.
      return new ActivityProductSpaceBinding((LinearLayout) rootView, flFailure, ivModifyParams,
          ivProductScanner, llFace, llFloor, llProductTag, rlItemRight, slvSuccess, txtDeep,
          txtDeepTag, txtFace, txtFaceTag, txtFloor, txtFloorTag, txtIsJda, txtIsJdaTag,
          txtMaintenanceStatus, txtMaintenanceStatusTag, txtModifier, txtModifierTag,
          txtModifityTime, txtModifityTimeTag, txtProductCode, txtProductCodeTag,
          txtProductNotExis, txtProductTag1, txtProductTag2, txtProductTitle, txtSalesUnit,
          txtSalesUnitTag, txtSmallCategory, txtSmallCategoryTag, txtSpaceCount, txtSpaceCountTag);
    }
    // id still holds the value assigned just before the failing break, so the name matches the
    // view that was not found; for example, a missing txt_deep gives a message ending in
    // id/txt_deep.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
